/*
 * Holds view references for the "also like" empty row: only the root RelativeLayout is kept as a
 * field, and the TextView passed to the constructor is not stored here.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchAlsoLikeEmptyViewBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final android.widget.RelativeLayout emptyRoot;

    public ItemSearchAlsoLikeEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout emptyRoot, android.widget.TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyRoot = emptyRoot;
    }

}
