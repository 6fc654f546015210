/*
 * Declares the views of a payment success screen: two RecyclerViews, a toolbar, a back button,
 * title text, a refresh container, and the binding of an included progress bar layout. The
 * constructor sets each field once. An untyped actions value can be bound. Subclasses supply its
 * setter, and getActions returns the last stored value or null.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.view.View backButton;

  /**
   * This is a binding object from the bodylib module's progress bar layout, not a View, so its
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding idIncludeProgress;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.view.View idSwipeRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed as Object, so any value or null is accepted; it stays null until the subclass setter
   * runs.
   */
  @Bindable
  protected Object mActions;

  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View toolbar
      , androidx.recyclerview.widget.RecyclerView rvList
      , android.view.View backButton
      , com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding idIncludeProgress
      , android.widget.TextView titleText
      , android.view.View idSwipeRefreshLayout
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rvList = rvList;
    this.backButton = backButton;
    this.idIncludeProgress = idIncludeProgress;
    this.titleText = titleText;
    this.idSwipeRefreshLayout = idSwipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setActions(@Nullable Object actions);

  @Nullable
  public Object getActions() {
    return mActions;
  }
}
