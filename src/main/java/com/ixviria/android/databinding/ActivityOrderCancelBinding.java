/*
 * Declares the view holder for the order-cancel layout. Subclasses receive the located views and
 * an included title bar binding through the constructor, which stores them in final fields. The
 * bindable goodsInfo is written only through setGoodsInfo, which the subclass implements to
 * schedule a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.vv.bodylib.vbody.ui.view.RtlEditText;
import com.vv.commonkit.widget.RtlDrawableTextView;

/**
 * Views are public and final, so callers read them directly once the constructor has run.
 */
public abstract class ActivityOrderCancelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView etCancelReason;
    @NonNull
    public final android.widget.TextView goodsPriceTv;
    @NonNull
    public final android.widget.TextView storeNameTv;
    @NonNull
    public final android.view.View tvCancelNotice;
    @NonNull
    public final android.widget.TextView tvReasonView;
  @NonNull
  public final RtlEditText reasonInput;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ConstraintLayout goodsContainer;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView priceText;

  /**
   * Binding of the included title bar layout, whose bind passes are driven from this binding's own
   * passes.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final RtlDrawableTextView cancelButton;

  @NonNull
  public final TextView tipText;

  /**
   * Holds the last value given to setGoodsInfo, and the rebind reads the goods thumbnail from it.
   */
  @Bindable
  public OrderGoodsInfo goodsInfo;

  /**
   * _localFieldCount goes to ViewDataBinding to size the observed-field slots, and each view
   * argument is stored in the field of the same role.
   */
  public ActivityOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlEditText reasonInput, ImageView goodsImage, ConstraintLayout goodsContainer,
      TextView goodsName, TextView descriptionText, TextView priceText,
      IncludeTitleBarBinding titleBar, TextView submitText, RtlDrawableTextView cancelButton,
      TextView tipText
        , android.widget.TextView etCancelReason
        , android.widget.TextView goodsPriceTv
        , android.widget.TextView storeNameTv
        , android.view.View tvCancelNotice
        , android.widget.TextView tvReasonView) {
    // The base constructor must run first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCancelReason = etCancelReason;
    this.goodsPriceTv = goodsPriceTv;
    this.storeNameTv = storeNameTv;
    this.tvCancelNotice = tvCancelNotice;
    this.tvReasonView = tvReasonView;
    this.reasonInput = reasonInput;
    this.goodsImage = goodsImage;
    this.goodsContainer = goodsContainer;
    this.goodsName = goodsName;
    this.priceText = priceText;
    this.titleBar = titleBar;
    this.submitText = submitText;
    this.cancelButton = cancelButton;
    this.tipText = tipText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Null is allowed and hides
   * the goods section.
   */
  public abstract void setGoodsInfo(@Nullable OrderGoodsInfo goodsInfo);
}
