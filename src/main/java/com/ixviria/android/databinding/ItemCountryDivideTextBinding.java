/*
 * Holds the text and line views of a country divider row, with no bindable variables.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCountryDivideTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView dividerText;

  @NonNull
  public final View dividerLine;

  public ItemCountryDivideTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dividerText, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerText = dividerText;
    this.dividerLine = dividerLine;
  }
}
