/*
 * Abstract binding for a buyer-protection promise item. It has the same icon, title and content
 * views as the middle item, plus ivIcon, which is typed only as View. The subclass implements
 * setContent to store mContent and schedule a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.Content;
import com.ixviria.android.view.GoodsDetailFunctionKeyTextView;

public abstract class ItemBuyerProtectionPromiseBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivIcon;
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final GoodsDetailFunctionKeyTextView titleText;

  @Bindable
  public Content mContent;

  public ItemBuyerProtectionPromiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, TextView contentText,
      GoodsDetailFunctionKeyTextView titleText
        , android.view.View ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.iconImage = iconImage;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  public abstract void setContent(@Nullable Content Content);

  @Nullable
  public Content getContent() {
    return mContent;
  }
}
