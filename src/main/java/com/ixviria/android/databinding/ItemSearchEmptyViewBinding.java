/*
 * Holds view references for the search empty-state row: the root RelativeLayout and the message
 * TextView are kept as fields, and the ImageView passed to the constructor is not stored.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchEmptyViewBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final android.widget.RelativeLayout emptyRoot;
    @NonNull
    public final android.widget.TextView emptyText;

    public ItemSearchEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout emptyRoot, android.widget.ImageView emptyImage
        , android.widget.TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyRoot = emptyRoot;
        this.emptyText = emptyText;
    }

}
