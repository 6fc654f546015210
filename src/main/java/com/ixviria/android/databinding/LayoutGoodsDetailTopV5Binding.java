/*
 * Declares the views of a V5 goods-detail top bar and two bindable variables, module data and a
 * click listener. The views include a bubble view, a tab layout, icons and a search view. The
 * constructor passes the root view and observable slot count to ViewDataBinding, then stores every
 * passed view unchanged in a final field. The setters are abstract, so all binding logic lives in
 * a concrete subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.module.goods.detail.v4.widget.DynamicBubbleView;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class LayoutGoodsDetailTopV5Binding extends ViewDataBinding {
  @NonNull
  public final DynamicBubbleView bubbleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RtlImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * A Material TabLayout, shown here inside its own tabContainer.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView searchView;

  @NonNull
  public final View reviews;

  /**
   * Both bindable fields start null until their setter is called.
   */
  @Bindable
  public DetailModuleDataV5 mDetailModuleData;

  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  /**
   * The views must be passed in exactly this parameter order, because each argument is assigned
   * positionally to its field.
   */
  public LayoutGoodsDetailTopV5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, DynamicBubbleView bubbleView, ConstraintLayout rootLayout,
      RtlImageView backIcon, TextView titleText, AppCompatTextView subtitleText,
      TabLayout tabLayout, ConstraintLayout tabContainer, ImageView shareIcon, View divider,
      AppCompatImageView closeIcon, ConstraintLayout topContainer, TextView searchView,
      View reviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleView = bubbleView;
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tabLayout = tabLayout;
    this.tabContainer = tabContainer;
    this.shareIcon = shareIcon;
    this.divider = divider;
    this.closeIcon = closeIcon;
    this.topContainer = topContainer;
    this.searchView = searchView;
    this.reviews = reviews;
  }

  public abstract void setDetailModuleData(@Nullable DetailModuleDataV5 detailModuleData);

  /**
   * Accepts null; the effect of the call depends on the concrete subclass.
   */
  public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener);
}
