/*
 * Abstract binding for a coupon item layout. It holds eight views and two bindable variables, a
 * CouponBindData and a CouponItemViewModel. A subclass supplies the views through the constructor
 * and implements the two setters, and the getters return whatever those setters last stored.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CouponBindData;
import com.ixviria.android.module.main.cart.CouponItemViewModel;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class NewItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView iconLeft;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final RtlImageView iconRight;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView expiryText;

  /**
   * Null until setBindData is called, and returned as is by getBindData.
   */
  @Bindable
  public CouponBindData mBindData;

  /**
   * Null until setViewModel is called, and returned as is by getViewModel.
   */
  @Bindable
  public CouponItemViewModel mViewModel;

  /**
   * The view arguments must arrive in this order, because each one is assigned to the field of the
   * same position.
   */
  public NewItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlImageView iconLeft, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView originalPriceText, RtlImageView iconRight,
      AppCompatTextView valueText, AppCompatTextView expiryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.iconRight = iconRight;
    this.valueText = valueText;
    this.expiryText = expiryText;
  }

  public abstract void setBindData(@Nullable CouponBindData bindData);

  public abstract void setViewModel(@Nullable CouponItemViewModel viewModel);

    /**
     * Gives direct access to the last value stored by setBindData, or null before that.
     */
    public CouponBindData getBindData() {
        return mBindData;
    }

    public CouponItemViewModel getViewModel() {
        return mViewModel;
    }
}
