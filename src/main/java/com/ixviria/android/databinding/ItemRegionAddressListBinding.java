/*
 * Holds the name text view, the divider view and the bindable RegionData for one row of a region
 * address list. The Impl subclass implements setRegionData and binds the name and a text color
 * that depends on the checked state.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.cod.RegionData;

public abstract class ItemRegionAddressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;
  @NonNull
  public final View divider;

  /**
   * Read by the subclass's executeBindings, which takes the region name and the checked observable
   * from it.
   */
  @Bindable public RegionData mRegionData;

  public ItemRegionAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.divider = divider;
  }
  public abstract void setRegionData(@Nullable RegionData RegionData);


}
