/*
 * Declares the views and the click-listener variable of the my-orders row that its generated
 * implementation binds: an included notification binding, an orders layout and list, a view-all
 * label and three further views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.module.main.account.AccountDecorator;
import com.vv.commonkit.widget.RtlDrawableTextView;

import unnamed.ItemViewModel;

public abstract class ItemAccountMyOrdersBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dividerOrders;
    @NonNull
    public final android.view.View llAccountNotificationRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMultiOrderEntrance;
    /**
     * Stored by setAccountDecorator and read by the implementation each time the view-all label is
     * tapped.
     */
    @Bindable
    public AccountDecorator.NavigationClickListener mAccountDecorator;
    /**
     * Binding of the included notification layout; the implementation passes invalidation, pending
     * checks and the lifecycle owner down to it.
     */
    @NonNull
    public final ItemAccountNotificationBinding notificationBinding;
    @NonNull
    public final View ordersView;
    @NonNull
    public final LinearLayout ordersLayout;
    @NonNull
    public final RecyclerView ordersList;
    @NonNull
    public final AppCompatTextView viewAllLabel;

    /**
     * Parameter names follow the layout ids while the fields use shorter names, so
     * ordersEntriesLayout becomes ordersLayout, accountMyOrderEntersRv becomes ordersList and
     * accountAllOrdersLabel becomes viewAllLabel.
     */
    public ItemAccountMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemAccountNotificationBinding notificationBinding
        , View ordersView
        , LinearLayout ordersEntriesLayout
        , RecyclerView accountMyOrderEntersRv
        , AppCompatTextView accountAllOrdersLabel
        , RtlDrawableTextView accountAllOrders
        , android.view.View dividerOrders
        , android.view.View llAccountNotificationRoot
        , androidx.recyclerview.widget.RecyclerView rvMultiOrderEntrance
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.dividerOrders = dividerOrders;
    this.llAccountNotificationRoot = llAccountNotificationRoot;
    this.rvMultiOrderEntrance = rvMultiOrderEntrance;
        this.notificationBinding = notificationBinding;
        this.ordersView = ordersView;
        this.ordersLayout = ordersEntriesLayout;
        this.ordersList = accountMyOrderEntersRv;
        this.viewAllLabel = accountAllOrdersLabel;
    }

    public abstract  void setOrdersData(@Nullable ItemViewModel ordersData);

    /**
     * The implementation stores the listener in mAccountDecorator and sets a dirty bit for it.
     */
    public abstract  void setAccountDecorator(@Nullable AccountDecorator.NavigationClickListener accountDecorator);

}
