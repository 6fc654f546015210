/*
 * Declares the abstract binding for an empty favourites view. It holds the empty-state text view
 * and a bindable ClickListener, and leaves setClickListener to a subclass that decides how the
 * listener is used.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.base.adapter.ClickListener;

public abstract class ItemFavEmptyViewBinding extends ViewDataBinding {


    @Bindable
    public ClickListener mClickListener;

    @NonNull
    public final TextView mEmptyText;

    public ItemFavEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEmptyText = emptyText;
    }


    public abstract void setClickListener(@Nullable ClickListener presenter);



}
