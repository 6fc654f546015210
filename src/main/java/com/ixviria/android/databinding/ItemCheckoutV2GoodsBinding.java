/*
 * Declares the goods-item binding for checkout. It holds the row's view references and a bindable
 * goods-info variable, and leaves setGoodsInfo to the generated subclass, whose constructor
 * supplies the views.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2;

public abstract class ItemCheckoutV2GoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View newUserCouponTipsTv;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.vv.bodylib.vbody.ui.view.image.RoundedImageView thumbImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView styleText;
    @NonNull
    public final android.widget.TextView listPriceText;
    @NonNull
    public final android.widget.TextView extraText;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Written only by setGoodsInfo in the subclass and read back through getGoodsInfo; it may be
     * null.
     */
    @Bindable
    public CheckoutGoodsInfoV2 mGoodsInfo;
    /**
     * The parameter order is the order in which the subclass passes views from its bindings array,
     * not the field order, and each argument is stored as-is.
     */
    public ItemCheckoutV2GoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.vv.bodylib.vbody.ui.view.image.RoundedImageView thumbImage,
        androidx.appcompat.widget.AppCompatTextView styleText, android.widget.TextView listPriceText,
        android.widget.TextView extraText, android.widget.TextView nameText
        , android.view.View newUserCouponTipsTv
        , android.widget.TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
    this.newUserCouponTipsTv = newUserCouponTipsTv;
    this.titleTv = titleTv;
        this.rootLayout = rootLayout;
        this.thumbImage = thumbImage;
        this.styleText = styleText;
        this.listPriceText = listPriceText;
        this.extraText = extraText;
        this.nameText = nameText;
    }
    /**
     * Implementations store the value and mark it dirty so the next pass refreshes every bound
     * view.
     */
    public abstract void setGoodsInfo(@Nullable CheckoutGoodsInfoV2 GoodsInfo);

  @Nullable
  public CheckoutGoodsInfoV2 getGoodsInfo() {
    return mGoodsInfo;
  }
}
