/*
 * Holds typed references to the two recycler views of the multi activity entrance item, with no
 * bindable variables, so binding code only stores views and has nothing to push into them; the
 * subclass passes the views in constructor order, recyclerView before rvMultiActivity.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeModuleMultiActivityEntranceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMultiActivity;
    @NonNull
    public final RecyclerView recyclerView;

    public ItemHomeModuleMultiActivityEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView rvMultiActivity) {
        super(_bindingComponent, _root, _localFieldCount);
    this.rvMultiActivity = rvMultiActivity;
        this.recyclerView = recyclerView;
    }
}
