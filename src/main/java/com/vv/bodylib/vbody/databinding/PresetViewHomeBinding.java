/*
 * Exposes four views of a layout as final fields: two plain Views, the root ConstraintLayout and a
 * LinearLayout. The constructor forwards its first three arguments to ViewDataBinding and stores
 * the rest. There is no view model variable.
 */
package com.vv.bodylib.vbody.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PresetViewHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View view1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.view.View view3;

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  /**
   * view1 and view3 are both plain View, so swapping them compiles but exchanges the two fields.
   */
  protected PresetViewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View view1
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , android.view.View view3
      , android.widget.LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
    this.rootLayout = rootLayout;
    this.view3 = view3;
    this.linearLayout2 = linearLayout2;
  }
}
