/*
 * Declares the views and the bindable KCartGoodsInfo for a goods row, and leaves setGoodsInfo to
 * ItemStorageCheckerGoodsBindingImpl, which reads mGoodsInfo and updates these views. The
 * constructor only stores the view references that the subclass passes in from its bindings array,
 * and it applies no data.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.cartv2.KCartGoodsInfo;
import com.ixviria.android.view.DeleteLineTextView;
import com.ixviria.android.view.XRadioGroup;
import com.ixviria.android.view.shape.RoundRectView;

public abstract class ItemStorageCheckerGoodsBinding extends ViewDataBinding {

    /**
     * Holds the current goods item; the subclass setter assigns it first, then marks it dirty and
     * requests a rebind.
     */
    @Bindable
    public KCartGoodsInfo mGoodsInfo;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final XRadioGroup radioGroup;
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * Shown only when the item's invalid type is 2, and the radio group only when it is 3.
     */
    @NonNull
    public final AppCompatTextView reasonText;
    @NonNull
    public final AppCompatTextView colorSizeText;
    @NonNull
    public final DeleteLineTextView marketPriceText;
    @NonNull
    public final TextView shopPriceText;
    /**
     * Both dividers follow the item's isLastItem value in the subclass: lastItemDivider through
     * setIsVisible and bottomDivider through setIsGone.
     */
    @NonNull
    public final View lastItemDivider;
    @NonNull
    public final View separatorView;
    @NonNull
    public final View bottomDivider;

    public ItemStorageCheckerGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guidelineCheckBox, ImageView thumbImage, XRadioGroup radioGroup, RoundRectView checkedImage
        , LinearLayout containerLayout, AppCompatTextView reasonText, AppCompatTextView colorSizeText
        , DeleteLineTextView marketPriceText, TextView shopPriceText, View lastItemDivider, View separatorView
        , View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbImage = thumbImage;
        this.radioGroup = radioGroup;
        this.containerLayout = containerLayout;
        this.reasonText = reasonText;
        this.colorSizeText = colorSizeText;
        this.marketPriceText = marketPriceText;
        this.shopPriceText = shopPriceText;
        this.lastItemDivider = lastItemDivider;
        this.separatorView = separatorView;
        this.bottomDivider = bottomDivider;
    }

    /**
     * The implementation in this document stores the value and schedules a rebind, so views change
     * on the next executeBindings and not during this call.
     */
    public abstract void setGoodsInfo(@Nullable KCartGoodsInfo goodsInfo);

}
