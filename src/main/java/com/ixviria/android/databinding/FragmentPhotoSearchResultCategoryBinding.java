/*
 * Abstract binding exposing a photo-search result layout's two lists, image button and progress
 * bar as non-null fields. The constructor forwards component, root and field count to
 * ViewDataBinding and stores each view, taking goodsList as the trailing argument.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPhotoSearchResultCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsList;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageButton imageButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Subclasses pass views in this order, so goodsList must come after progressBar.
     */
    public FragmentPhotoSearchResultCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, AppCompatImageButton imageButton, ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView goodsList) {
        super(_bindingComponent, _root, _localFieldCount);
    this.goodsList = goodsList;
        this.recyclerView = recyclerView;
        this.imageButton = imageButton;
        this.progressBar = progressBar;
    }
}
