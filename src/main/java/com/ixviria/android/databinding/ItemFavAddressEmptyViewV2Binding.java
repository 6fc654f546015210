/*
 * Declares the abstract binding for a second empty address-list view, holding its primary and
 * secondary text views. It has no bindable variables, so its subclass has nothing to rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFavAddressEmptyViewV2Binding extends ViewDataBinding {


    @NonNull
    public final TextView mPrimaryText;
    @NonNull
    public final TextView mSecondaryText;

    public ItemFavAddressEmptyViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView primaryText,
                                               TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mPrimaryText = primaryText;
        this.mSecondaryText = secondaryText;
    }




}
