/*
 * Binds a MultiActivityItemData to a layout with one background image view; a subclass passes the
 * view to the constructor and implements setItemData, and getItemData returns what is held in
 * mItemData.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.model.businessobj.MultiActivityItemData;

public abstract class ItemMultiActivityEntranceType3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgImage;

  @Bindable
  protected MultiActivityItemData mItemData;

  protected ItemMultiActivityEntranceType3Binding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView bgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
  }

  public abstract void setItemData(@Nullable MultiActivityItemData itemData);

  @Nullable
  public MultiActivityItemData getItemData() {
    return mItemData;
  }
}
