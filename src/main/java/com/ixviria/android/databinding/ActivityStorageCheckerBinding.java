/*
 * Declares the views of a storage checker screen: an image view, a list of invalid order goods, a
 * back button and a plain view, each assigned once in the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityStorageCheckerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final RecyclerView rvInvalidOrderGoods;

  /**
   * backButton is a TextView, so text methods work on it without a cast.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final View view3;

  /**
   * The four views must come in this order; each has a different type.
   */
  protected ActivityStorageCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView appCompatImageView2
      , RecyclerView rvInvalidOrderGoods
      , TextView backButton
      , View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.rvInvalidOrderGoods = rvInvalidOrderGoods;
    this.backButton = backButton;
    this.view3 = view3;
  }
}
