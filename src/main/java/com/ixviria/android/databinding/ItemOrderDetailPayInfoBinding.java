/*
 * Gives callers direct references to the views of the order payment summary layout: paired title
 * and value TextViews for each amount, one LinearLayout container, and plain Views that wrap whole
 * rows. ItemOrderDetailPayInfoBindingImpl looks the views up and passes them to the protected
 * constructor, which assigns each one to its final field. Two bindable values, payChecking and
 * orderDetail, are stored by the subclass setters and read back by the getters, and both may be
 * null.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderDetailPayInfoBinding extends ViewDataBinding {
    /**
     * Declared first but passed second to last to the constructor, right after refundAmountRoot,
     * so its field order and argument order differ.
     */
    @NonNull
    public final android.view.View bonusCardPriceExchangeRoot;
    /**
     * Typed as a plain View and passed as the very last constructor argument.
     */
    @NonNull
    public final android.view.View dokuFormData;
  @NonNull
  public final android.widget.TextView payStatusTitle;

  @NonNull
  public final android.widget.TextView payStatusTv;

  @NonNull
  public final android.widget.TextView balanceTitle;

  @NonNull
  public final android.widget.TextView expectedDutyTitle;

  @NonNull
  public final android.widget.TextView totalTitle;

  @NonNull
  public final android.widget.TextView paymentDiscountTitle;

  @NonNull
  public final android.widget.TextView codServiceTitle;

  @NonNull
  public final android.widget.TextView refundAmountTitle;

  @NonNull
  public final android.widget.TextView bonusCardPriceExchangeTitle;

  /**
   * The only LinearLayout in the set; the Impl casts mapped slot 10 to this type, so the layout
   * element must be a LinearLayout or construction fails with a ClassCastException.
   */
  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final android.widget.TextView shippingDiscountTv;

  /**
   * Typed as a plain View, unlike shippingDiscountTv, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final android.view.View ctShippingDiscount;

  @NonNull
  public final android.widget.TextView balanceTv;

  @NonNull
  public final android.view.View expectedDutyRoot;

  @NonNull
  public final android.widget.TextView expectedDutyTv;

  @NonNull
  public final android.widget.TextView totalTv;

  @NonNull
  public final android.widget.TextView couponTv;

  @NonNull
  public final android.widget.TextView subtotalTv;

  /**
   * subTotal is a plain View and subtotalTv is a TextView; the two names differ only by case, so
   * pick the right one by type.
   */
  @NonNull
  public final android.view.View subTotal;

  @NonNull
  public final android.widget.TextView paymentDiscountTv;

  @NonNull
  public final android.widget.TextView codServiceTv;

  @NonNull
  public final android.widget.TextView refundAmountTv;

  @NonNull
  public final android.widget.TextView bonusCardPriceExchangeTv;

  @NonNull
  public final android.view.View couponRoot;

  @NonNull
  public final android.view.View balanceRoot;

  @NonNull
  public final android.view.View paymentDiscountRoot;

  @NonNull
  public final android.view.View codServiceRoot;

  @NonNull
  public final android.view.View refundAmountRoot;

  /**
   * Boxed Integer, so null is a possible value; unboxing it without a check would throw
   * NullPointerException.
   */
  @Bindable
  protected java.lang.Integer mPayChecking;

  /**
   * Order model held for this layout; only the subclass setter writes it.
   */
  @Bindable
  protected com.ixviria.android.model.businessobj.OrderDetail mOrderDetail;

  /**
   * Parameter order must match the casts in ItemOrderDetailPayInfoBindingImpl, which hands over
   * mapped slots 1 through 30 in this sequence; swapping two parameters of the same type would
   * still compile but wire the wrong view to a field.
   */
  protected ItemOrderDetailPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView payStatusTitle
      , android.widget.TextView payStatusTv
      , android.widget.TextView balanceTitle
      , android.widget.TextView expectedDutyTitle
      , android.widget.TextView totalTitle
      , android.widget.TextView paymentDiscountTitle
      , android.widget.TextView codServiceTitle
      , android.widget.TextView refundAmountTitle
      , android.widget.TextView bonusCardPriceExchangeTitle
      , android.widget.LinearLayout llContainer
      , android.widget.TextView shippingDiscountTv
      , android.view.View ctShippingDiscount
      , android.widget.TextView balanceTv
      , android.view.View expectedDutyRoot
      , android.widget.TextView expectedDutyTv
      , android.widget.TextView totalTv
      , android.widget.TextView couponTv
      , android.widget.TextView subtotalTv
      , android.view.View subTotal
      , android.widget.TextView paymentDiscountTv
      , android.widget.TextView codServiceTv
      , android.widget.TextView refundAmountTv
      , android.widget.TextView bonusCardPriceExchangeTv
      , android.view.View couponRoot
      , android.view.View balanceRoot
      , android.view.View paymentDiscountRoot
      , android.view.View codServiceRoot
      , android.view.View refundAmountRoot
        , android.view.View bonusCardPriceExchangeRoot
        , android.view.View dokuFormData) {
    // The superclass records the root and the count of observable local fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusCardPriceExchangeRoot = bonusCardPriceExchangeRoot;
    this.dokuFormData = dokuFormData;
    this.payStatusTitle = payStatusTitle;
    this.payStatusTv = payStatusTv;
    this.balanceTitle = balanceTitle;
    this.expectedDutyTitle = expectedDutyTitle;
    this.totalTitle = totalTitle;
    this.paymentDiscountTitle = paymentDiscountTitle;
    this.codServiceTitle = codServiceTitle;
    this.refundAmountTitle = refundAmountTitle;
    this.bonusCardPriceExchangeTitle = bonusCardPriceExchangeTitle;
    this.llContainer = llContainer;
    this.shippingDiscountTv = shippingDiscountTv;
    this.ctShippingDiscount = ctShippingDiscount;
    this.balanceTv = balanceTv;
    this.expectedDutyRoot = expectedDutyRoot;
    this.expectedDutyTv = expectedDutyTv;
    this.totalTv = totalTv;
    this.couponTv = couponTv;
    this.subtotalTv = subtotalTv;
    this.subTotal = subTotal;
    this.paymentDiscountTv = paymentDiscountTv;
    this.codServiceTv = codServiceTv;
    this.refundAmountTv = refundAmountTv;
    this.bonusCardPriceExchangeTv = bonusCardPriceExchangeTv;
    this.couponRoot = couponRoot;
    this.balanceRoot = balanceRoot;
    this.paymentDiscountRoot = paymentDiscountRoot;
    this.codServiceRoot = codServiceRoot;
    this.refundAmountRoot = refundAmountRoot;
  }

  public abstract void setPayChecking(@Nullable java.lang.Integer payChecking);

  public abstract void setOrderDetail(@Nullable com.ixviria.android.model.businessobj.OrderDetail orderDetail);

  /**
   * Returns the last value stored by setOrderDetail, or null if none has been set.
   */
  @Nullable
  public com.ixviria.android.model.businessobj.OrderDetail getOrderDetail() {
    return mOrderDetail;
  }

  /**
   * Returns the stored Integer as is; callers must handle null before unboxing.
   */
  @Nullable
  public java.lang.Integer getPayChecking() {
    return mPayChecking;
  }
}
