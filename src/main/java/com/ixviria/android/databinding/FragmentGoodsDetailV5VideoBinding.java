/*
 * Declares the views and two nested include bindings of a goods detail layout with a video and a
 * gallery, plus three bindable values: detail module data, a timer module and a click listener. A
 * subclass fills the fields through the constructor from a mapped bindings array and implements
 * the four abstract setters. Three of those setters store into the m fields that executeBindings
 * reads. Page info has a setter but no field here.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.module.goods.detail.v5.widget.GoodsTopToastLayout;
import com.ixviria.android.view.VovaVideoView;

public abstract class FragmentGoodsDetailV5VideoBinding extends ViewDataBinding {
    /**
     * Two ViewPager2 fields exist, vpGalleryBanner here and viewPager below, and each is filled
     * from its own slot.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpGalleryBanner;
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LayoutGoodsDetailBottomV5Binding bottomLayout;

  @NonNull
  public final LayoutGoodsDetailTopV5Binding layoutGoodsDetailTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final VovaVideoView videoView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setDetailModuleData runs. The subclass reads it to fill tvIndex and forwards it to
   * both includes.
   */
  @Bindable
  public DetailModuleDataV5 mDetailModuleData;

  /**
   * The subclass forwards this value only to the bottom include.
   */
  @Bindable
  public TimerModule mTimerModule;

  /**
   * The subclass forwards this value to both the bottom and top includes.
   */
  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  /**
   * topLayout is stored as layoutGoodsDetailTop and indexText as tvIndex, so field names differ
   * from parameter names. The rest keep the same name.
   */
  public FragmentGoodsDetailV5VideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, AppCompatImageView imageView, ImageButton imageButton,
      LayoutGoodsDetailBottomV5Binding bottomLayout, LayoutGoodsDetailTopV5Binding topLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      GoodsTopToastLayout topToastLayout, AppCompatTextView indexText, VovaVideoView videoView,
      ViewPager2 viewPager
        , androidx.viewpager2.widget.ViewPager2 vpGalleryBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpGalleryBanner = vpGalleryBanner;
    this.appBar = appBar;
    this.imageView = imageView;
    this.bottomLayout = bottomLayout;
    this.layoutGoodsDetailTop = topLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvIndex = indexText;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value, set its dirty bit and then request a rebind.
   */
  public abstract void setDetailModuleData(@androidx.annotation.Nullable com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData);

  public abstract void setPageInfo(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.GoodsDetailPageInfo pageInfo);

  public abstract void setTimerModule(@androidx.annotation.Nullable com.ixviria.android.model.time.TimerModule timerModule);

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener);
}
