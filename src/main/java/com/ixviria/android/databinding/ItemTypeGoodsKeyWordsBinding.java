/*
 * Abstract binding for a keyword item layout that holds references to its root ConstraintLayout
 * and two RecyclerViews, with no bindable variables.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTypeGoodsKeyWordsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView keyWordsList;

    /**
     * Receives views already resolved from the bindings array and passes the component, root and
     * observable slot count on to ViewDataBinding.
     */
    public ItemTypeGoodsKeyWordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView icon
        , RecyclerView keyWordsList
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.keyWordsList = keyWordsList;
    }

}
