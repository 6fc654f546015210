/*
 * Declares the abstract binding for the add-to-cart dialog layout. It holds final references to
 * the dialog's views, each assigned once in the constructor, and two bindable variables: the price
 * data holder and the click-event handler. PwGoodsDetailAdd2cartBindingImpl resolves the views
 * from the inflated layout, implements the two setters and pushes the holder's values into the
 * views. Callers keep this type and change the variables only through the setters.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.module.goods.detail.v4.AddCartDlgVC;
import com.ixviria.android.view.DeleteLineTextView;

public abstract class PwGoodsDetailAdd2cartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView add2cartConfirmBtn;
    @NonNull
    public final android.view.View amountParent;
    @NonNull
    public final android.view.View layoutSkuPrice;

    /**
     * The subclass reads this during each binding pass. Assign it through setCartData, because
     * writing the field directly marks nothing dirty and no rebind follows.
     */
    @Bindable
    public AddCartDlgVC.PriceHolder cartData;

    /**
     * The subclass's listeners read this when a click happens, so it can be swapped without
     * rebinding any view. While it is null, every click does nothing.
     */
    @Bindable
    public AddCartDlgVC.AddcartDlgClickEvent clickEvent;

    @NonNull
    public final Button addToCartButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout colorSection;
    @NonNull
    public final ImageView wishIcon;
    @NonNull
    public final ImageView minusIcon;
    @NonNull
    public final DeleteLineTextView originalPrice;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productName;
    @NonNull
    public final RelativeLayout priceRow;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final ConstraintLayout sizeSection;
    @NonNull
    public final RecyclerView sizeList;
    @NonNull
    public final ConstraintLayout quantitySection;


    /**
     * _localFieldCount is the number of observable slots the subclass may register. The view
     * arguments must already be resolved from _root, and each one is stored unchanged in its
     * matching final field.
     */
    public PwGoodsDetailAdd2cartBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount
            , ImageView closeIcon, TextView dialogTitle, Button addToCartButton, ImageView productImage, ImageView wishIcon, TextView productName, RelativeLayout priceRow, TextView priceText, ConstraintLayout sizeSection, ConstraintLayout quantitySection, ImageView minusIcon, LinearLayout colorSection, DeleteLineTextView originalPrice, RecyclerView sizeList
        , android.widget.TextView add2cartConfirmBtn
        , android.view.View amountParent
        , android.view.View layoutSkuPrice) {
        // The base constructor must run first: it ties this binding to _root and sizes its
        // observable-listener table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
    this.add2cartConfirmBtn = add2cartConfirmBtn;
    this.amountParent = amountParent;
    this.layoutSkuPrice = layoutSkuPrice;
        this.closeIcon = closeIcon;
        this.dialogTitle = dialogTitle;
        this.addToCartButton = addToCartButton;
        this.productImage = productImage;
        this.wishIcon = wishIcon;
        this.productName = productName;
        this.priceRow = priceRow;
        this.priceText = priceText;
        this.sizeSection = sizeSection;
        this.quantitySection = quantitySection;
        this.minusIcon = minusIcon;
        this.colorSection = colorSection;
        this.originalPrice = originalPrice;
        this.sizeList = sizeList;
    }

    /**
     * Null is allowed. The next pass then binds defaults: null strings and false visibility.
     */
    public abstract void setCartData(@Nullable AddCartDlgVC.PriceHolder cartData);


    /**
     * Null is allowed, and clicks then do nothing.
     */
    public abstract void setClickEvent(@Nullable AddCartDlgVC.AddcartDlgClickEvent clickEvent);


}
