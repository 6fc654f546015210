/*
 * Abstract base for this separator binding; it only forwards the component, root view and field
 * count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSeparateV58dpBinding extends ViewDataBinding {
    public ItemSeparateV58dpBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
