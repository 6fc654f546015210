/*
 * Declares the typed view fields for the hot-issues screen: two RecyclerViews and the included
 * title-bar binding, all filled in by the subclass from its mapped bindings array.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHotIssuesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHotIssues;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    /**
     * Parameter order differs from field order, so the subclass must pass recyclerView, then
     * titleBar, then rvHotIssues.
     */
    public ActivityHotIssuesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , IncludeTitleBarBinding titleBar
        , androidx.recyclerview.widget.RecyclerView rvHotIssues
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.rvHotIssues = rvHotIssues;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

}
