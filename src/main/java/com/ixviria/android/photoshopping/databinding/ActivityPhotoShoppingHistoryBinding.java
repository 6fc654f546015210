/*
 * Declares the views of the photo-shopping history screen: a back icon, a delete icon and the
 * history RecyclerView. A subclass finds these views and passes them to the protected constructor,
 * which stores them in final fields that never change.
 */
package com.ixviria.android.photoshopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhotoShoppingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyList;

  protected ActivityPhotoShoppingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivBack
      , android.widget.ImageView ivDelete
      , androidx.recyclerview.widget.RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.historyList = historyList;
  }
}
