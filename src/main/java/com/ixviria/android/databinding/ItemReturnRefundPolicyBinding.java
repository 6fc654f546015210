/*
 * Holds two text views as final fields, set once by the protected constructor after the binding
 * component, root view and field count reach ViewDataBinding. The class is abstract, and
 * ItemReturnRefundPolicyBindingImpl supplies the mapped views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** A row of the return policy list: the help page's name and content. */
public abstract class ItemReturnRefundPolicyBinding extends ViewDataBinding {
    @NonNull
    public final TextView policyName;
    @NonNull
    public final TextView policyContent;

    protected ItemReturnRefundPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView policyName, TextView policyContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.policyName = policyName;
        this.policyContent = policyContent;
    }
}
