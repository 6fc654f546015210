/*
 * Abstract binding base that holds a single TextView, textView, stored by the constructor after
 * the component, root and local field count are passed to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUpdateContentTextviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  protected ItemUpdateContentTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
