/*
 * Holds an image view and an AdapterViewFlipper container for a looping-text template item. Both
 * are final and set by the subclass constructor, which also forwards the root and field count to
 * ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConfigTemplateTextLooperBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView1;

  @NonNull
  public final android.widget.AdapterViewFlipper container;

  protected ItemConfigTemplateTextLooperBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView1
      , android.widget.AdapterViewFlipper container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.container = container;
  }
}
