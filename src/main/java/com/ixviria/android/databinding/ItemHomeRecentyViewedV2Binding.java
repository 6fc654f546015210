/*
 * Declares the typed binding for the recently viewed section header: one presenter handler
 * variable and final references to the header image, horizontal recycler view, container, and the
 * title and more texts. The subclass implements setHandler.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.view.VVHorizontalRecyclerView;

import unnamed.HomeRecentlyViewedPresenter;

public abstract class ItemHomeRecentyViewedV2Binding extends ViewDataBinding {
    @Bindable
    public HomeRecentlyViewedPresenter mHandler;

    @NonNull
    public final AppCompatImageView headerImage;
    @NonNull
    public final VVHorizontalRecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView moreText;

    /**
     * The icon view is accepted as an argument but kept in no field, unlike the other five views.
     */
    public ItemHomeRecentyViewedV2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, AppCompatImageView headerImage, VVHorizontalRecyclerView recyclerView, ConstraintLayout container, AppCompatTextView titleText, AppCompatTextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleText = titleText;
        this.moreText = moreText;
    }

  /**
   * No getter is declared for mHandler; the subclass reads the field directly in its click
   * callback.
   */
  public abstract void setHandler(@androidx.annotation.Nullable unnamed.HomeRecentlyViewedPresenter handler);
}
