/*
 * Abstract binding for the review center layout that holds its empty view, list, refresh
 * container, tab strip and included title bar as final fields.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityReviewCenterBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    /**
     * Views arrive in this fixed parameter order, and a subclass must pass them in that order,
     * since each one is assigned to the field of the same name.
     */
    public ActivityReviewCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View emptyView
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TabLayout tabLayout
        , IncludeTitleBarBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }
}
