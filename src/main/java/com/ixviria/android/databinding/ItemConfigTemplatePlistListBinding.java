/*
 * Abstract base binding for a layout with a frame, a horizontal recycler view and a title text,
 * and no bindable variables. The constructor only stores the three views it is given in final
 * fields.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemConfigTemplatePlistListBinding extends androidx.databinding.ViewDataBinding {

    public ItemConfigTemplatePlistListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout recycler
        , com.ixviria.android.view.VVHorizontalRecyclerView recyclerView
        , android.widget.TextView title
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The FrameLayout passed in as recycler is stored as frame.
        this.frame = recycler;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public final android.widget.FrameLayout frame;

    @NonNull
    public final com.ixviria.android.view.VVHorizontalRecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView title;
}
