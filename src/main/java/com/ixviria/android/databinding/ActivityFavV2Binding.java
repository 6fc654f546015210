/*
 * Declares the typed views and two bindable inputs, a FavGoodsHandler presenter and a
 * FavV2ViewModel, for the layout bound to FavV2ViewModel. ActivityFavV2BindingImpl finds the
 * views, passes them in, and implements both setters. The title bar is held as a nested
 * LayoutFavV2TitleBinding, not as plain views.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.module.favoritev2.FavV2ViewModel;

import unnamed.FavGoodsHandler;

public abstract class ActivityFavV2Binding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Null until setPresenter runs; the impl reads it when a tap fires and skips the action while
     * it is null.
     */
    @Nullable
    @Bindable
    public FavGoodsHandler presenter;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout idSwipeRefreshLayout;

    /**
     * Nested binding for the included title layout; the impl forwards the presenter, the view
     * model, the lifecycle owner and its rebinds to it.
     */
    @NonNull
    public final LayoutFavV2TitleBinding titleBinding;

    @Nullable
    @Bindable
    public FavV2ViewModel viewModel;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatTextView countText;

    /**
     * Parameter order must match the impl's casts of its view array: refresh layout, action text,
     * back button, list, title binding, count text.
     */
    public ActivityFavV2Binding(Object obj, View view, int localFieldCount, SmartRefreshLayout smartRefreshLayout, AppCompatTextView appCompatTextView, AppCompatImageButton appCompatImageButton, RecyclerView recyclerView, LayoutFavV2TitleBinding layoutFavV2TitleBinding, AppCompatTextView appCompatTextView2) {
        super(obj, view, localFieldCount);
        this.idSwipeRefreshLayout = smartRefreshLayout;
        this.actionText = appCompatTextView;
        this.backButton = appCompatImageButton;
        this.recyclerView = recyclerView;
        this.titleBinding = layoutFavV2TitleBinding;
        this.countText = appCompatTextView2;
    }

    public abstract void setPresenter(@Nullable FavGoodsHandler favGoodsHandler);

    public abstract void setViewModel(@Nullable FavV2ViewModel favV2ViewModel);

}
