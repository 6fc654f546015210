/*
 * Gives typed access to the config-tag fragment's root frame, its image button and the tag list.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConfigTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final android.widget.ImageButton imageButton2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTagList;

  /**
   * A subclass passes the views in the order root frame, button, list. Each parameter has a
   * distinct type, so a misordered call fails to compile.
   */
  protected FragmentConfigTagBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout rootLayout
      , android.widget.ImageButton imageButton2
      , androidx.recyclerview.widget.RecyclerView rvTagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageButton2 = imageButton2;
    this.rvTagList = rvTagList;
  }
}
