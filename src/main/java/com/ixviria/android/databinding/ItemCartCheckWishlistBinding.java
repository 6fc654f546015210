/*
 * Declares a root-only binding with a bindable String text field that subclasses assign through
 * setText; it exposes no views and no getter.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCartCheckWishlistBinding extends ViewDataBinding {
  protected ItemCartCheckWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected String mText;

  public abstract void setText(@Nullable String text);
}
