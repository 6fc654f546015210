/*
 * Holds a layout's views as final fields, assigned once from the constructor's arguments, and
 * declares setOrderInfo for a subclass to implement.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityReviewSuccessfullyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reviews;
    @NonNull
    public final android.view.View reviewsHeader;
    // views
    @NonNull
    public final TextView goodsCount;
    @NonNull
    public final RecyclerView reviewList;
    @NonNull
    public final TextView successMessage;
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final TextView doneText;

    /**
     * ActivityReviewSuccessfullyBindingImpl passes these arguments in slot order. Several share
     * the TextView type, so a swapped parameter still compiles but puts a view in the wrong field.
     */
    public ActivityReviewSuccessfullyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView goodsCount, TextView goodsPreparing, RecyclerView reviewList, TextView successMessage, IncludeTitleBarBinding TitleBar, TextView doneGoodsText
        , androidx.recyclerview.widget.RecyclerView reviews
        , android.view.View reviewsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
    this.reviews = reviews;
    this.reviewsHeader = reviewsHeader;
        this.goodsCount = goodsCount;
        this.reviewList = reviewList;
        this.successMessage = successMessage;
        this.titleBar = TitleBar;
        this.doneText = doneGoodsText;
    }

  public abstract void setOrderInfo(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.OrderGoodsInfo orderInfo);
}
