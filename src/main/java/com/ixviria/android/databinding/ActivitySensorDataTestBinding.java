/*
 * A binding base for a layout with no stored views or variables; the constructor only forwards the
 * component, root view and local field count.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySensorDataTestBinding extends ViewDataBinding {
    public ActivitySensorDataTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
