/*
 * Declares the views and one bindable value for an order list screen with tabs: a TabLayout plus
 * filter, back, search and entry views. The constructor sets each view once. Subclasses must
 * implement the setter for the untyped hasKeywords value.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderTabListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabViewOrders;

  @NonNull
  public final android.view.View filterView;

  @NonNull
  public final android.view.View backView;

  @NonNull
  public final android.view.View searchView;

  @NonNull
  public final android.view.View rnEntryView;

  /**
   * Typed as a plain Object, so any value or null is accepted. getHasKeywords returns whatever the
   * subclass setter last stored, and null before the first call.
   */
  @Bindable
  protected Object mHasKeywords;

  /**
   * The five views must come in this order. Four of them share the type View, so swapping two
   * would still compile but would wire the wrong view.
   */
  protected ActivityOrderTabListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.tabs.TabLayout tabViewOrders
      , android.view.View filterView
      , android.view.View backView
      , android.view.View searchView
      , android.view.View rnEntryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabViewOrders = tabViewOrders;
    this.filterView = filterView;
    this.backView = backView;
    this.searchView = searchView;
    this.rnEntryView = rnEntryView;
  }

  public abstract void setHasKeywords(@Nullable Object hasKeywords);

  @Nullable
  public Object getHasKeywords() {
    return mHasKeywords;
  }
}
