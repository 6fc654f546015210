/*
 * Holds the single TransformersLayout handle of an item layout. It declares no bindable variable
 * and passes the other arguments up to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixviria.transformerslayout.TransformersLayout;

public abstract class ItemAccountActivityEntranceBinding extends ViewDataBinding {
    @NonNull
    public final TransformersLayout entranceLayout;
    public ItemAccountActivityEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TransformersLayout entranceLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entranceLayout = entranceLayout;
    }
}
