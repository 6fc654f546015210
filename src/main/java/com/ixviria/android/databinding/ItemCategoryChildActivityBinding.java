/*
 * Abstract binding that exposes the RecyclerView childList of a layout with no variables; the
 * subclass finds the view and passes it in.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemCategoryChildActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView childList;

    public ItemCategoryChildActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView childList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childList = childList;
    }
}
