/*
 * Holds the views of the flash-sale title layout (back image, container, title text, divider) as
 * public final fields, which a concrete binding resolves and passes to the constructor; no
 * bindable variables are declared.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFlashSaleTitleBinding extends ViewDataBinding {

    @NonNull
    public final com.vv.bodylib.vbody.ui.view.RtlImageView backImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final View divider;

    public LayoutFlashSaleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vv.bodylib.vbody.ui.view.RtlImageView backImage, androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView titleText, View divider
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.container = container;
        this.titleText = titleText;
        this.divider = divider;
    }

}
