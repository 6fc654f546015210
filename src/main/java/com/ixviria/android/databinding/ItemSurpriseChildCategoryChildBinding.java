/*
 * Declares the label text view and a bindable ObservableBoolean selection state for a child
 * category item, and leaves setSelectedState abstract for a subclass. The constructor only stores
 * the label view it is given.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSurpriseChildCategoryChildBinding extends ViewDataBinding {

    /**
     * Because it is an ObservableBoolean, its value can still change through set() after the
     * binding receives it.
     */
    @Bindable
    public ObservableBoolean mSelectedState;
    @NonNull
    public final AppCompatTextView labelText;

    public ItemSurpriseChildCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }

    public abstract void setSelectedState(@Nullable ObservableBoolean selectedState);

}
