/*
 * Declares the bindable title string for a reason-title row;
 * ItemStorageCheckerReasonTitleBindingImpl implements setTitle and writes mTitle into its text
 * view.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStorageCheckerReasonTitleBinding extends ViewDataBinding {

    @Bindable
    public String mTitle;

    public ItemStorageCheckerReasonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

}
