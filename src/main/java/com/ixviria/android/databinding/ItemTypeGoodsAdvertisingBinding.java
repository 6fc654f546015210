/*
 * Declares the typed view handles and the two bindable variables for a vertical goods-advertising
 * item. A concrete subclass fills the handles from the inflated view tree and implements the
 * setters that push an ad and its style onto those views. The constructor hands the binding
 * component, root and observable field count to ViewDataBinding, then keeps each view reference in
 * a final field. The handles are therefore fixed for the binding's life, while the two variables
 * can be replaced at any time.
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
import com.ixviria.android.view.shape.RoundRectView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;
import com.vv.commonkit.widget.RtlDrawableTextView;

public abstract class ItemTypeGoodsAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRippleView;

  @NonNull
  public final RoundedImageView image;

  /**
   * Current ad shown by the item. It is written by setGoodsAdvertising and read only when bindings
   * execute, so changing this field directly does not refresh the views.
   */
  @Bindable
  public GoodsAdvertising mGoodsAdvertising;

  /**
   * Source of the item's colours and drawables. When it is null, the implementation passes null
   * colours and drawables to the views.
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
  public final View titleBgView;

  @NonNull
  public final View circleFlagView;

  @NonNull
  public final View dividerView;

  public ItemTypeGoodsAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRippleView, RoundedImageView image, RoundRectView roundRectView,
      FrameLayout itemContainer, TextView titleLabelView, AppCompatTextView titleView,
      RtlDrawableTextView viewMoreView, View titleBgView, View circleFlagView, View dividerView) {
    // The references are stored only after the superclass constructor has run, so none of them can
    // be read during ViewDataBinding setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRippleView = bottomRippleView;
    this.image = image;
    this.itemContainer = itemContainer;
    this.titleLabelView = titleLabelView;
    this.titleView = titleView;
    this.viewMoreView = viewMoreView;
    this.titleBgView = titleBgView;
    this.circleFlagView = circleFlagView;
    this.dividerView = dividerView;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than touching
   * views immediately. The same pattern applies to setItemAdType.
   */
  public abstract void setGoodsAdvertising(@androidx.annotation.Nullable com.ixviria.android.model.domain.GoodsAdvertising goodsAdvertising);

  public abstract void setItemAdType(@androidx.annotation.Nullable com.ixviria.android.model.domain.GoodsItemAdType itemAdType);
}
