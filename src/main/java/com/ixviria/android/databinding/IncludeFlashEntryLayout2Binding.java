/*
 * Gives typed access to two linear layouts of the flash-entry include, an inner one and the root.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeFlashEntryLayout2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Both parameters are LinearLayout, and linearLayout2 comes before rootLayout. Swapping them
   * would compile but would exchange the two fields.
   */
  protected IncludeFlashEntryLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout linearLayout2
      , LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.rootLayout = rootLayout;
  }
}
