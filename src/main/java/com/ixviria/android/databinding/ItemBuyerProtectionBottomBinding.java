/*
 * Abstract binding for a buyer-protection bottom item that holds one icon view and the Content it
 * shows. The subclass's setContent stores mContent and schedules the rebind that loads the icon.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.Content;

public abstract class ItemBuyerProtectionBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @Bindable
  public Content mContent;

  public ItemBuyerProtectionBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  public abstract void setContent(@Nullable Content Content);

  @Nullable
  public Content getContent() {
    return mContent;
  }
}
