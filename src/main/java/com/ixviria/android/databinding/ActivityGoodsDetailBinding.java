/*
 * Declares the base binding for the goods detail screen. It holds final references to its header,
 * list, refresh and switcher views and to the included bottom layout's binding. It also declares
 * three bindable variables, goods, moduleData and clickListener, whose setters a subclass
 * implements. The constructor stores the views once, so the references stay fixed for the
 * binding's life.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.model.domain.DetailModuleData;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener;
import com.ixviria.android.module.goods.detail.v4.widget.DynamicBubbleView;
import com.ixviria.android.view.VVSwitcherView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View titlebarParent;
  @NonNull
  public final TextView titleView;

  @NonNull
  public final DynamicBubbleView bubbleView;

  @NonNull
  public final RtlImageView backImage;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * The binding of an included layout, passed in rather than a plain view so that its own views
   * and variables are reachable from here.
   */
  @NonNull
  public final LayoutGoodsDetailBottomBinding bottomBinding;

  @NonNull
  public final RtlImageView shareImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VVSwitcherView switcherView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * These bindable fields are changed through the abstract setters below; a direct write schedules
   * no rebind.
   */
  @Bindable
  public Goods goods;

  @Bindable
  public DetailModuleData moduleData;

  @Bindable
  public GoodDetailClickListener clickListener;

  /**
   * Callers must pass views in this parameter order; each stored one is kept as given.
   */
  public ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, DynamicBubbleView bubbleView, RtlImageView backImage,
      RelativeLayout headerLayout, AppCompatImageButton appCompatImageButton,
      LayoutGoodsDetailBottomBinding bottomBinding, RtlImageView shareImage,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, VVSwitcherView switcherView,
      RelativeLayout rootLayout
        , android.view.View titlebarParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebarParent = titlebarParent;
    this.titleView = titleView;
    this.bubbleView = bubbleView;
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.bottomBinding = bottomBinding;
    this.shareImage = shareImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.switcherView = switcherView;
    this.rootLayout = rootLayout;
  }

  /**
   * The setters accept null, and implementing them is left to the subclass.
   */
  public abstract void setClickListener(@Nullable GoodDetailClickListener clickListener);

  public abstract void setModuleData(@Nullable DetailModuleData moduleData);

  public abstract void setGoods(@Nullable Goods goods);
}
