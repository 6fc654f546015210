/*
 * Abstract binding for a category screen that exposes typed views, three included sub-bindings and
 * three @Bindable variable fields. The constructor forwards component, root and field count to
 * ViewDataBinding, then stores the views and included bindings it is given. Six abstract setters
 * leave storing values and rebinding to subclasses. getSearchCategory is the only concrete
 * accessor and returns mSearchHandler.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.CouponsCountdownModule;
import com.ixviria.android.module.main.searchcategory.SearchCategoryModel;
import com.vv.bodylib.vbody.databinding.IncludeStateErrorLayoutBinding;
import com.vv.bodylib.vbody.databinding.ItemWhiteLoadingBinding;

import unnamed.AccountInfo;

public abstract class FragmentNativeCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootContainer;
    @NonNull
    public final android.view.View statusBarHolder;
    /**
     * Like mCouponsCountdown and mSearchHandler, this field is never assigned by the constructor,
     * so it stays null until something sets it.
     */
    @Bindable
    public AccountInfo mCategoryModel;
    @NonNull
    public final HomeHeaderSearchLayoutBinding headerSearchBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IncludeStateErrorLayoutBinding stateErrorBinding;

    @Bindable
    public CouponsCountdownModule mCouponsCountdown;
    @NonNull
    public final IncludeHomepageTimeCountdownTopBinding countdownTopBinding;

    @NonNull
    public final ItemWhiteLoadingBinding loadingLayout;

    @NonNull
    public final FrameLayout erorLayout;

    @NonNull
    public final View contentView;

    @Bindable
    public SearchCategoryModel.CategoryClickListener mSearchHandler;
    /**
     * Parameters are positional and some are renamed on storage: whiteLoadingBinding becomes
     * loadingLayout, frameLayout becomes erorLayout and spacerView becomes contentView. Callers
     * must match this order, not the field names.
     */
    public FragmentNativeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier2, HomeHeaderSearchLayoutBinding headerSearchBinding, RecyclerView recyclerView,
        IncludeStateErrorLayoutBinding stateErrorBinding,
        IncludeHomepageTimeCountdownTopBinding countdownTopBinding, ItemWhiteLoadingBinding whiteLoadingBinding,
        FrameLayout frameLayout, View spacerView, View dividerView
        , android.widget.FrameLayout rootContainer
        , android.view.View statusBarHolder
) {
        super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.statusBarHolder = statusBarHolder;
        // The included sub-bindings are stored as given, so the three included layouts are reached
        // through these fields.
        this.headerSearchBinding = headerSearchBinding;
        this.recyclerView = recyclerView;
        this.stateErrorBinding = stateErrorBinding;
        this.countdownTopBinding = countdownTopBinding;
        this.loadingLayout = whiteLoadingBinding;
        this.erorLayout = frameLayout;
        this.contentView = spacerView;
    }
    public abstract void setUiState(@Nullable AccountInfo uiState);

    public abstract void setCouponsCountdown(@Nullable com.ixviria.android.model.businessobj.CouponsCountdownModule couponsCountdown);
    public abstract void setSearchCategory(@Nullable SearchCategoryModel.CategoryClickListener searchCategory);

    /**
     * Returns null while mSearchHandler is unset, so callers must handle a null listener.
     */
    @Nullable
    public SearchCategoryModel.CategoryClickListener getSearchCategory() {
        return mSearchHandler;
    }

  public abstract void setCategoryData(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.CategoryData categoryData);

  public abstract void setCategoryModel(@androidx.annotation.Nullable unnamed.AccountInfo categoryModel);

  public abstract void setSearchHandler(@androidx.annotation.Nullable com.ixviria.android.module.main.searchcategory.SearchCategoryModel.CategoryClickListener searchHandler);
}
