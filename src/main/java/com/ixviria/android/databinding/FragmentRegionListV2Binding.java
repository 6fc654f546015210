/*
 * Abstract binding exposing a region list's address list, second list and side bar as non-null
 * fields. The constructor forwards component, root and field count to ViewDataBinding and stores
 * these views, taking rvAddress as the trailing argument.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.view.SideBarView;

public abstract class FragmentRegionListV2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddress;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SideBarView sideBar;

    /**
     * The argument order must match FragmentRegionListV2BindingImpl, which passes slot 4 last as
     * rvAddress.
     */
    public FragmentRegionListV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, RecyclerView recyclerView, SideBarView sideBar
        , androidx.recyclerview.widget.RecyclerView rvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
    this.rvAddress = rvAddress;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
    }
}
