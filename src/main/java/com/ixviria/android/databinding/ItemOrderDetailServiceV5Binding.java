/*
 * Binding base for an order detail service row whose only bound value is a Content; the subclass
 * implements setContent, and getContent returns the stored mContent, which is null until one is
 * set.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderDetailServiceV5Binding extends ViewDataBinding {
  @Bindable
  protected com.ixviria.android.model.businessobj.Content mContent;

  protected ItemOrderDetailServiceV5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable com.ixviria.android.model.businessobj.Content content);

  @Nullable
  public com.ixviria.android.model.businessobj.Content getContent() {
    return mContent;
  }
}
