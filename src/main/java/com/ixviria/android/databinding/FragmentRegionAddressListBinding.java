/*
 * Abstract binding exposing a region address list's address list, progress bar and second list as
 * non-null fields. The constructor forwards component, root and field count to ViewDataBinding and
 * stores each view in parameter order.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRegionAddressListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddress;
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * rvAddress is the trailing argument, and subclasses must pass it last.
     */
    public FragmentRegionAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView rvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
    this.rvAddress = rvAddress;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
