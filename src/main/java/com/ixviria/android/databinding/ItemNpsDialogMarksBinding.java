/*
 * Declares the single text view of a marks item, which has no bindable variables.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNpsDialogMarksBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView marksTextView;

    /**
     * The implementation supplies this text view from binding slot 1.
     */
    public ItemNpsDialogMarksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView marksTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marksTextView = marksTextView;
    }
}
