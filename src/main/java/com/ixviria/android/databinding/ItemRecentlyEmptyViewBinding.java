/*
 * Declares the empty-state item binding: the emptyText view and a bindable ClickListener slot,
 * which the concrete subclass fills through setClickListener.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecentlyEmptyViewBinding extends ViewDataBinding {
    /**
     * Holds the current listener; the Impl subclass assigns it in setClickListener and reads it
     * when emptyText is tapped.
     */
    @Bindable
    public com.ixviria.android.base.adapter.ClickListener mClickListener;

    public ItemRecentlyEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
    }
    @NonNull
    public final android.widget.TextView emptyText;

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.base.adapter.ClickListener clickListener);
}
