/*
 * Keeps references to two text views and a divider view of an inflated layout, so callers can
 * reach them directly; it binds no variables.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogIdCardTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView secondText;

    public DialogIdCardTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView, TextView textView, TextView textView2
        , TextView textView3, TextView textView4, View view3) {
        // View arguments are matched to fields by position, and the first three arguments go
        // unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = textView;
        this.secondText = textView2;
        this.divider = view3;
    }
}
