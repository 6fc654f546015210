/*
 * Exposes the refund-detail header views as final fields, plus one bindable refund head-info bean.
 * The bean enters through the abstract setter and is read back by the getter, which gives null
 * until a bean is set. The constructor passes the binding component, root and observed-field count
 * to ViewDataBinding before storing the views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.order.refund.RefundDetailHeadInfoBean;

public abstract class ItemRequestRefundHeadInfoBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so image-specific calls need a cast; it is the last constructor
     * argument even though it is declared first.
     */
    @NonNull
    public final android.view.View ivRefundBonusIcon;
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView refundId;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final TextView refundTime;

  @NonNull
  public final TextView refundStatus;

  @NonNull
  public final TextView refundMethod;

  @NonNull
  public final TextView refundNote;

  @NonNull
  public final TextView refundLabel;

  @NonNull
  public final TextView refundDetail;

  @NonNull
  public final TextView refundTotal;

  @Bindable
  public RefundDetailHeadInfoBean mRefundDetailHeadInfo;

  /**
   * Arguments bind by position; with ten consecutive TextView parameters, a swapped argument still
   * compiles and lands in the wrong field.
   */
  public ItemRequestRefundHeadInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, Guideline guideline, AppCompatImageView statusIcon,
      ImageView productImage, TextView refundId, TextView refundReason, TextView refundAmount,
      TextView refundTime, TextView refundStatus, TextView refundMethod, TextView refundNote,
      TextView refundLabel, TextView refundDetail, TextView refundTotal
        , android.view.View ivRefundBonusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefundBonusIcon = ivRefundBonusIcon;
    this.divider = divider;
    this.statusIcon = statusIcon;
    this.productImage = productImage;
    this.refundId = refundId;
    this.refundReason = refundReason;
    this.refundAmount = refundAmount;
    this.refundTime = refundTime;
    this.refundStatus = refundStatus;
    this.refundMethod = refundMethod;
    this.refundNote = refundNote;
    this.refundLabel = refundLabel;
    this.refundDetail = refundDetail;
    this.refundTotal = refundTotal;
  }

  /**
   * Nullable, so null clears the bean; how and when views update is left to the subclass.
   */
  public abstract void setRefundDetailHeadInfo(@Nullable RefundDetailHeadInfoBean refundDetailHeadInfo);

    /**
     * Returns the stored bean or null.
     */
    public RefundDetailHeadInfoBean getRefundDetailHeadInfo() {
        return mRefundDetailHeadInfo;
    }
}
