/*
 * Gives typed, final access to a RecyclerView and four plain Views of one layout, stored once by
 * the protected constructor after the root goes to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCategoryFilterLayoutV2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAttrFilter;

  @NonNull
  public final android.view.View filterContainer;

  @NonNull
  public final android.view.View resetText;

  @NonNull
  public final android.view.View confirmText;

  @NonNull
  public final android.view.View progressParent;

  /**
   * Four parameters are plain Views, so only argument position decides which of filterContainer,
   * resetText, confirmText and progressParent each becomes. The subclass must pass them in this
   * order.
   */
  protected DialogCategoryFilterLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView rvAttrFilter
      , android.view.View filterContainer
      , android.view.View resetText
      , android.view.View confirmText
      , android.view.View progressParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAttrFilter = rvAttrFilter;
    this.filterContainer = filterContainer;
    this.resetText = resetText;
    this.confirmText = confirmText;
    this.progressParent = progressParent;
  }
}
