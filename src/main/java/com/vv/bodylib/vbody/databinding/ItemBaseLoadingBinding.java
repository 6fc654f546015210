/*
 * Abstract binding for a loading item layout; it forwards the binding component, root and local
 * field count to ViewDataBinding and keeps no view fields.
 */
package com.vv.bodylib.vbody.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseLoadingBinding extends ViewDataBinding {
  public ItemBaseLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
