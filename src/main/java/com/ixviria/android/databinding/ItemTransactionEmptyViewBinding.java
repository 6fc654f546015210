/*
 * Base type for an empty-state row; it declares no views or variables and only forwards its
 * constructor arguments.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTransactionEmptyViewBinding extends ViewDataBinding {
    public ItemTransactionEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
