/*
 * Declares the typed views of a checkout goods row and two bindable values, the goods info and a
 * click listener, that a subclass turns into view updates. The views arrive by position through
 * the constructor and are kept in final fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.checkoutv2.CheckoutGoodsInfoV2;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

public abstract class CheckoutGoodItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final RoundedImageView goodsImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Assigning goodsInfo or clickListener directly calls no setter, so nothing is marked dirty
     * and no rebind follows from that alone.
     */
    @Bindable
    public CheckoutGoodsInfoV2 goodsInfo;

    @Bindable
    public CheckoutClickListener clickListener;

    /**
     * Arguments arrive in positional order, and divider, goodsImage and rootLayout are stored in
     * final fields. Reordering parameters of the same type would not be caught by the compiler.
     */
    public CheckoutGoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , RoundedImageView goodsImage
        , ConstraintLayout rootLayout
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.goodsImage = goodsImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setGoodsInfo(@Nullable CheckoutGoodsInfoV2 GoodsInfo);

    public abstract void setClickListener(@Nullable CheckoutClickListener ClickListener);
}
