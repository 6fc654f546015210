/*
 * Gives typed access to the summary list view and holds an optional SummaryInfo. The value is read
 * through getSummaryInfo and assigned by a subclass's setSummaryInfo.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupCartSummaryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView summaryRecyclerView;

  protected PopupCartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView summaryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryRecyclerView = summaryRecyclerView;
  }

  /**
   * Nullable; it stays null until setSummaryInfo is called, and the getter returns it exactly as
   * stored.
   */
  @Nullable
  protected com.ixviria.android.model.businessobj.SummaryInfo mSummaryInfo;

  @Nullable
  public com.ixviria.android.model.businessobj.SummaryInfo getSummaryInfo() {
    return mSummaryInfo;
  }

  public abstract void setSummaryInfo(@Nullable com.ixviria.android.model.businessobj.SummaryInfo summaryInfo);
}
