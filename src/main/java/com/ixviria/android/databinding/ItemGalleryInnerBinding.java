/*
 * Abstract binding base whose constructor forwards the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ItemGalleryInnerBinding extends ViewDataBinding {

  public ItemGalleryInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 innerPage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
