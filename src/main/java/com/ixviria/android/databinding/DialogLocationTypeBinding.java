/*
 * Holds the location type dialog's business and home text buttons and one plain view, passed in by
 * a subclass and fixed for the life of the binding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLocationTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView businessBtn;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView homeBtn;

  protected DialogLocationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView businessBtn
      , View view2
      , TextView homeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessBtn = businessBtn;
    this.view2 = view2;
    this.homeBtn = homeBtn;
  }
}
