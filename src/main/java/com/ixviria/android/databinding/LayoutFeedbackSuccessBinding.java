/*
 * Holds the typed reference to a feedback success layout's submit button and declares no bindable
 * variables, so its subclass only maps views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFeedbackSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    public LayoutFeedbackSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
    }

}
