/*
 * Gives typed, final access to four views of one layout (two TextViews, an ImageView and a
 * RecyclerView) and holds two bindable values, a CoinsTaskListDialogHolder and a CoinsTaskBean. A
 * subclass stores the views through the protected constructor and must implement the two setters.
 * The getters just return the protected fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixviria.android.model.bean.CoinsTaskBean;
import unnamed.CoinsTaskListDialogHolder;

public abstract class DialogCoinsTaskListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView titleText;

  /**
   * Null until a subclass setter assigns it, since only the getter reads it here.
   */
  @Bindable
  protected CoinsTaskListDialogHolder mViewModel;

  @Bindable
  protected CoinsTaskBean mCoinsTaskBean;

  protected DialogCoinsTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView emptyText
      , ImageView closeIcon
      , RecyclerView taskList
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.closeIcon = closeIcon;
    this.taskList = taskList;
    this.titleText = titleText;
  }

  /**
   * Abstract; the getter below returns only what the subclass stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable CoinsTaskListDialogHolder viewModel);

  @Nullable
  public CoinsTaskListDialogHolder getViewModel() {
    return mViewModel;
  }

  public abstract void setCoinsTaskBean(@Nullable CoinsTaskBean coinsTaskBean);

  @Nullable
  public CoinsTaskBean getCoinsTaskBean() {
    return mCoinsTaskBean;
  }
}
