/*
 * Exposes the one ImageView of the goods theme activity entry layout; a subclass constructor
 * passes it in and it is kept in a final field.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsThemeActivityEnterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView1;

  protected ItemGoodsThemeActivityEnterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
  }
}
