/*
 * Abstract binding with no views or variables of its own; it only hands its arguments to
 * ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityAdyenDropInBinding extends androidx.databinding.ViewDataBinding {

    public ActivityAdyenDropInBinding(
        Object bindingComponent,
        @NonNull View root,
        int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
