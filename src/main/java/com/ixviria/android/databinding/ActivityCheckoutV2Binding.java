/*
 * Base binding for the checkout screen; it keeps final references to its progress bar and
 * FrameLayout container, set once in the constructor, which also passes the component, the root
 * and the observed-field count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckoutV2Binding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;

    public ActivityCheckoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.container = container;
    }
}
