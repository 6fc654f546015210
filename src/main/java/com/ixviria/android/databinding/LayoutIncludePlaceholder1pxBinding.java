/*
 * Abstract binding base for a layout with no views or variables of its own; it only passes its
 * arguments to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutIncludePlaceholder1pxBinding extends ViewDataBinding {

    public LayoutIncludePlaceholder1pxBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
