/*
 * Abstract base for the test adapter screen binding; its constructor forwards only the component,
 * root and local field count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestAdapterBinding extends ViewDataBinding {
    public ActivityTestAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlBar
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
