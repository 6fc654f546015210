/*
 * Abstract binding base that exposes eighteen views, a nested
 * IncludeGoodsDetailCouponTimerV5NewBinding, and a bindable CouponsEntryModule. A concrete
 * subclass supplies every view through the single constructor and implements setCouponsEntry,
 * while getCouponsEntry returns whatever mCouponsEntry currently holds.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.model.businessobj.CouponsEntryModule;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class NewItemCouponPopupWindowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView couponExpired;
    @NonNull
    public final android.widget.TextView couponLimit;
    @NonNull
    public final android.widget.TextView couponTypeFlag;
    @NonNull
    public final android.widget.TextView couponValue;
    @NonNull
    public final android.view.View useCoupon;
    @NonNull
    public final android.widget.TextView couponDes;
  @NonNull
  public final FrameLayout countdownContainer;

  @NonNull
  public final RtlImageView couponImage;

  @NonNull
  public final TextView tvBonusCard;

  @NonNull
  public final TextView statusActionText;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView statusHintText;

  @NonNull
  public final ImageView couponStatusImage;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A child binding rather than a View: the views inside it are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final IncludeGoodsDetailCouponTimerV5NewBinding timerBinding;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @Bindable
  protected CouponsEntryModule mCouponsEntry;

  /**
   * Parameter order differs from field order: the five coupon* TextViews and useCoupon come last,
   * after appCompatTextView12, so callers must pass arguments in this signature's order, not in
   * declaration order.
   */
  protected NewItemCouponPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout countdownContainer
      , RtlImageView couponImage
      , TextView tvBonusCard
      , TextView statusActionText
      , TextView textView9
      , TextView statusHintText
      , ImageView couponStatusImage
      , TextView textView11
      , TextView linkText
      , TextView textView8
      , ProgressBar progressBar
      , IncludeGoodsDetailCouponTimerV5NewBinding timerBinding
      , AppCompatTextView appCompatTextView12
        , android.widget.TextView couponExpired
        , android.widget.TextView couponLimit
        , android.widget.TextView couponTypeFlag
        , android.widget.TextView couponValue
        , android.view.View useCoupon
        , android.widget.TextView couponDes) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment is by name, so the order of these lines has no effect; each final field is set
    // exactly once.
    this.couponExpired = couponExpired;
    this.couponLimit = couponLimit;
    this.couponTypeFlag = couponTypeFlag;
    this.couponValue = couponValue;
    this.useCoupon = useCoupon;
    this.couponDes = couponDes;
    this.countdownContainer = countdownContainer;
    this.couponImage = couponImage;
    this.tvBonusCard = tvBonusCard;
    this.statusActionText = statusActionText;
    this.textView9 = textView9;
    this.statusHintText = statusHintText;
    this.couponStatusImage = couponStatusImage;
    this.textView11 = textView11;
    this.linkText = linkText;
    this.textView8 = textView8;
    this.progressBar = progressBar;
    this.timerBinding = timerBinding;
    this.appCompatTextView12 = appCompatTextView12;
  }

  /**
   * Declared abstract, so the field write and any rebind request happen in the concrete binding.
   */
  public abstract void setCouponsEntry(@Nullable CouponsEntryModule couponsEntry);

  @Nullable
  public CouponsEntryModule getCouponsEntry() {
    return mCouponsEntry;
  }
}
