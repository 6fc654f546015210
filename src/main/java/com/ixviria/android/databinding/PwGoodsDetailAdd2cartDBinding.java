/*
 * Declares the abstract binding for a second add-to-cart dialog layout. It holds final references
 * to the views and to the binding of an included layout, plus three bindable variables for dialog
 * state, click handling and price data. Subclasses implement the three setters. The getters return
 * the fields as they stand, which can be null until a setter stores a value.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.module.goods.detail.v4.widget.DAddCartDlgVC;
import com.ixviria.android.view.DeleteLineTextView;

import unnamed.DAddCartDlgState;
import unnamed.PriceInfo;

public abstract class PwGoodsDetailAdd2cartDBinding extends ViewDataBinding {

    /**
     * The m-prefixed fields hold the bindable variables. Read them through the getters and change
     * them through the abstract setters, so the subclass can schedule a rebind.
     */
    @Bindable
    public DAddCartDlgState mDlgState;

    @Bindable
    public DAddCartDlgVC.DAddCartDlgClickEvent mClickEvent;

    @Bindable
    public PriceInfo mDataState;


    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView stockView;
    @NonNull
    public final TextView titleView;
    /**
     * This is the binding object of an included layout, not a view; the included layout's views
     * are reached through it.
     */
    @NonNull
    public final ButtonFreebuyLayoutBinding freebuyLayout;
    @NonNull
    public final DeleteLineTextView originalPrice;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final ConstraintLayout bottomSection;
    @NonNull
    public final ConstraintLayout topSection;


    /**
     * Each view argument is stored unchanged in its final field. _localFieldCount sizes the base
     * class's observable-listener table.
     */
    public PwGoodsDetailAdd2cartDBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount
            , Button cancelButton, TextView titleView, TextView subtitleView, ImageView thumbnail, Button confirmButton, TextView nameView, TextView countView, TextView stockView, ButtonFreebuyLayoutBinding freebuyLayout, ConstraintLayout topSection, ConstraintLayout bottomSection, DeleteLineTextView originalPrice, RecyclerView optionList, TextView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.thumbnail = thumbnail;
        this.confirmButton = confirmButton;
        this.nameView = nameView;
        this.countView = countView;
        this.stockView = stockView;
        this.freebuyLayout = freebuyLayout;
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        this.originalPrice = originalPrice;
        this.optionList = optionList;
        this.badgeView = badgeView;
    }

    @Nullable
    public DAddCartDlgVC.DAddCartDlgClickEvent getClickEvent() {
        return mClickEvent;
    }

    /**
     * All three setters accept null.
     */
    public abstract void setClickEvent(@Nullable DAddCartDlgVC.DAddCartDlgClickEvent clickEvent);

    public abstract void setDataState(@Nullable PriceInfo dataBean);

    public abstract void setDlgState(@Nullable DAddCartDlgState dlgState);



    /**
     * Returns whatever setDataState last stored, which may be null even though the method is not
     * marked nullable.
     */
    public PriceInfo getDataState() {
        return mDataState;
    }

    /**
     * Likewise returns whatever setDlgState last stored, possibly null.
     */
    public DAddCartDlgState getDlgState() {
        return mDlgState;
    }
}
