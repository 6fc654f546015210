/*
 * Abstract binding for a separator item that adds no fields, forwarding component, root and field
 * count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSeparateV51dpBinding extends ViewDataBinding {
  protected ItemSeparateV51dpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
