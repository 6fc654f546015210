/*
 * Abstract binding for a layout with no variables and no child views, which only passes its
 * arguments on to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryBottomRectBinding extends ViewDataBinding {

    public ItemCategoryBottomRectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
