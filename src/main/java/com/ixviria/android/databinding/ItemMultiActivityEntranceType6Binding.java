/*
 * Base type for the four-image entrance card binding. It keeps the four AutoSwitchImageView slots
 * and the bindable item field, and leaves setItemData to the implementing class, which fills the
 * views from that item.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.MultiActivityItemData;
import com.ixviria.android.view.AutoSwitchImageView;

public abstract class ItemMultiActivityEntranceType6Binding extends ViewDataBinding {
  @NonNull
  public final AutoSwitchImageView imageFour;

  @NonNull
  public final AutoSwitchImageView imageOne;

  @NonNull
  public final AutoSwitchImageView imageThree;

  @NonNull
  public final AutoSwitchImageView imageTwo;

  /**
   * Holds the last item passed to setItemData. The implementing class reads it at bind time.
   */
  @Bindable
  public MultiActivityItemData mItemData;

  public ItemMultiActivityEntranceType6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoSwitchImageView imageOne, AutoSwitchImageView imageTwo,
      AutoSwitchImageView imageThree, AutoSwitchImageView imageFour,
      ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The images are stored in argument order, one to four, so the constructor's parameter order
    // must match the slot order used by the implementing class.
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
  }

  /**
   * Null is allowed. The implementation stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setItemData(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.MultiActivityItemData itemData);
}
