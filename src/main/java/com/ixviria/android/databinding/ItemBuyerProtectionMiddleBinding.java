/*
 * Abstract binding for a buyer-protection middle item with an icon, a title and a content text
 * view, all filled from one Content. The subclass implements setContent, which stores mContent and
 * schedules the rebind; getContent just returns the stored value.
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

public abstract class ItemBuyerProtectionMiddleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final GoodsDetailFunctionKeyTextView titleText;

  @Bindable
  public Content mContent;

  public ItemBuyerProtectionMiddleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, TextView contentText,
      GoodsDetailFunctionKeyTextView titleText) {
    // The local field count is forwarded to ViewDataBinding; the subclass passes 0 because it
    // tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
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
