/*
 * Abstract binding for a propaganda item that exposes no views, only the bindable mContent. The
 * subclass's setContent stores it, and getContent returns whatever was last stored, or null before
 * any call.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.Content;

public abstract class ItemBuyerProtectionPropagandaBinding extends ViewDataBinding {
  @Bindable
  public Content mContent;

  public ItemBuyerProtectionPropagandaBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable Content Content);

  @Nullable
  public Content getContent() {
    return mContent;
  }
}
