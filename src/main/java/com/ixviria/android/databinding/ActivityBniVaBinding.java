/*
 * Declares the view references and the bindable ItemSelectionHandler for a screen made of a list,
 * an included error layout, an action text and a frame container. A subclass supplies setViewModel
 * and does the actual binding. Code reaches the views through the final fields, which the
 * constructor fills.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding;

import unnamed.ItemSelectionHandler;

public abstract class ActivityBniVaBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View apiError;

    @NonNull
    public final IncludeErrorLayoutBinding errorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Read by getViewModel and by the subclass when a click arrives. It is written only through
     * setViewModel, so that a rebind is scheduled.
     */
    @Bindable
    public ItemSelectionHandler mViewModel;

    /**
     * Keeps only the views it needs in fields. _localFieldCount tells the base class how many
     * observable fields the subclass registers.
     */
    public ActivityBniVaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout container, TextView recommendProductText, TextView actionView,
                                IncludeErrorLayoutBinding errorLayout, RecyclerView recyclerView
        , android.view.View apiError) {
        super(_bindingComponent, _root, _localFieldCount);
    this.apiError = apiError;
        this.actionView = actionView;
        this.errorLayout = errorLayout;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ItemSelectionHandler viewModel);

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView actionView;

  @Nullable
  public ItemSelectionHandler getViewModel() {
    return mViewModel;
  }
}
