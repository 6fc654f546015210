/*
 * Abstract binding base that holds two TextViews, textView1 and textView2, taken by the
 * constructor in that order and stored after ViewDataBinding receives the component, root and
 * local field count.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ModuleNetErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  protected ModuleNetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView textView1
      , TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}
