/*
 * Declares a tag item of the dialog: a tag text view, a title text view and an ObservableBoolean
 * selection flag whose setter an implementation supplies.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNpsDialogTagsBinding extends ViewDataBinding {
    /**
     * Declared apart from the other view but assigned by the same constructor, from its last
     * parameter.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    // views
    @NonNull
    public final AppCompatTextView tagTextView;
    // variables
    @Bindable
    public ObservableBoolean selectedFlag;

    /**
     * The tag view comes before the title view, the reverse of the field order, so callers must
     * pass them in parameter order.
     */
    public ItemNpsDialogTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tagTextView
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
        this.tagTextView = tagTextView;
    }

    /**
     * Takes the observable itself rather than its value, so later set calls on that object are
     * seen by whatever holds it.
     */
    public abstract void setSelectedFlag(@Nullable ObservableBoolean selectedFlag);
}
