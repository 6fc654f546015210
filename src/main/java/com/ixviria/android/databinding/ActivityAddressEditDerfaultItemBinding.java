/*
 * Declares the two check boxes and the bindable AddressDefaultModel of a default-address row. The
 * constructor keeps the check boxes as fields. A concrete subclass implements setDefaultItem and
 * setHint and updates the views from the model.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.AddressDefaultBean;
import unnamed.AddressDefaultModel;

public abstract class ActivityAddressEditDerfaultItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxPrimary;
    @NonNull
    public final CheckBox checkBoxSecondary;

    /**
     * Assigned through setDefaultItem and read by the subclass on each rebind.
     */
    @Bindable
    public AddressDefaultModel defaultItem;

    public ActivityAddressEditDerfaultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBoxPrimary, TextView hint, TextView textView1, CheckBox checkBoxSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxPrimary = checkBoxPrimary;
        this.checkBoxSecondary = checkBoxSecondary;
    }

    public abstract void setDefaultItem(@Nullable AddressDefaultModel defaultItem);

    public abstract void setHint(@Nullable AddressDefaultBean hint);
}
