/*
 * Holds the single text view of a "view all" tracking row, assigned once in the constructor after
 * the base class has recorded the binding component, root and field count.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TrackInfoItemViewAllBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView viewAllText;

  public TrackInfoItemViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView viewAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAllText = viewAllText;
  }
}
