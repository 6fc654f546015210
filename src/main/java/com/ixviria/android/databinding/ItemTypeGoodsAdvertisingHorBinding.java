/*
 * Declares the view handles and the two bindable variables for a horizontal goods-advertising
 * item, which a concrete subclass fills and binds. The constructor forwards the binding component,
 * root and observable field count to ViewDataBinding and keeps each of the eight views in a final
 * field. Only the ad and ad-type variables can change afterwards, through the abstract setters.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.GoodsAdvertising;
import com.ixviria.android.model.domain.GoodsItemAdType;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;
import com.vv.commonkit.widget.RtlDrawableTextView;

public abstract class ItemTypeGoodsAdvertisingHorBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  /**
   * The ad whose image, titles and click action the item shows. Null is accepted.
   */
  @Bindable
  public GoodsAdvertising mGoodsAdvertising;

  /**
   * Supplies the item's text colour, gradient colours, and flag and ripple drawables.
   */
  @Bindable
  public GoodsItemAdType mItemAdType;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final TextView titleLabelView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final RtlDrawableTextView viewMoreView;

  @NonNull
  public final View circleFlagView;

  @NonNull
  public final View titleBgView;

  @NonNull
  public final View bottomRippleView;

  public ItemTypeGoodsAdvertisingHorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView image, FrameLayout itemContainer,
      TextView titleLabelView, AppCompatTextView titleView, RtlDrawableTextView viewMoreView,
      View circleFlagView, View titleBgView, View bottomRippleView) {
    // The handles are assigned after the superclass constructor returns, in the same order as the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.itemContainer = itemContainer;
    this.titleLabelView = titleLabelView;
    this.titleView = titleView;
    this.viewMoreView = viewMoreView;
    this.circleFlagView = circleFlagView;
    this.titleBgView = titleBgView;
    this.bottomRippleView = bottomRippleView;
  }

  /**
   * Implementations only record the change and request a rebind. The views update when bindings
   * execute.
   */
  public abstract void setGoodsAdvertising(@androidx.annotation.Nullable com.ixviria.android.model.domain.GoodsAdvertising goodsAdvertising);

  public abstract void setItemAdType(@androidx.annotation.Nullable com.ixviria.android.model.domain.GoodsItemAdType itemAdType);
}
