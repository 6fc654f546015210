/*
 * Declares the type-5 item layout's background image view and the @Bindable item, and leaves
 * setItemData to a subclass. The constructor hands the binding component, root and local field
 * count to ViewDataBinding and stores only bgImage.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.MultiActivityItemData;
import com.ixviria.android.view.AutoSwitchImageView;

public abstract class ItemMultiActivityEntranceType5Binding extends ViewDataBinding {
  @NonNull
  public final AutoSwitchImageView bgImage;

  /**
   * Written by the subclass's setItemData.
   */
  @Bindable
  public MultiActivityItemData mItemData;

  public ItemMultiActivityEntranceType5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AutoSwitchImageView bgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
  }

  public abstract void setItemData(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.MultiActivityItemData itemData);
}
