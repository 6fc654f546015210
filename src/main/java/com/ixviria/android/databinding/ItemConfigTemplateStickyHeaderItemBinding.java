/*
 * Holds the one text view of a sticky header item in the config template list; a subclass
 * constructor sets it once through ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConfigTemplateStickyHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView1;

  protected ItemConfigTemplateStickyHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
  }
}
