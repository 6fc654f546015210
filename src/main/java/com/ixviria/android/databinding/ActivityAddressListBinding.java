/*
 * Holds the views of the address list screen: the add-new-address view, the empty-state text and
 * the included title bar binding. The constructor assigns each of them once, from views its
 * subclass maps.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View lvAddNewAddress;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final IncludeTitleBarBinding titlebar;

    /**
     * Arguments arrive in the subclass's cast order; lvAddNewAddress is typed as a plain View, so
     * any view type can fill that slot.
     */
    public ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView emptyText
            , RelativeLayout emptyView
            , IncludeTitleBarBinding titleBar
        , android.view.View lvAddNewAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.lvAddNewAddress = lvAddNewAddress;
        this.emptyText = emptyText;
        this.titlebar = titleBar;
    }
}
