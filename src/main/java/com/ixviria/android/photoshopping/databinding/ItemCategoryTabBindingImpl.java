/*
 * Binds a category tab item whose root is a single TextView. The view shows the Category's title
 * and is selected when the item's position equals the selected position's value. Each setter
 * stores its value, sets its own dirty bit (0x1 selected position, 0x2 data, 0x4 position) and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the outputs
 * they touch. The selected position is observed, so a set on that ObservableInt marks bit 0x1
 * through onFieldChange and rebinds this item.
 */
package com.ixviria.android.photoshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.photoshopping.BR;
import com.ixviria.android.photoshopping.bean.Category;

public class ItemCategoryTabBindingImpl extends ItemCategoryTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view has an id; the root TextView is the only mapped view, in slot 0.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final TextView mboundView0;

  public ItemCategoryTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemCategoryTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the ObservableInt registered as field 0 by setSelectedPosition.
    super(bindingComponent, root, 1);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 belongs to no variable; it is part of both masks in executeBindings (0xa and 0xd), so
      // a full invalidate recomputes both the title and the selection.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for an id this layout does not declare, so the caller can tell the variable
    // was not set.
    if (BR.data == variableId) {
      setData((Category) variable);
    }
    else if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.selectedPosition == variableId) {
      setSelectedPosition((ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable Category Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  public void setSelectedPosition(@Nullable ObservableInt SelectedPosition) {
    // Removes the listener from any earlier ObservableInt and listens to the new one as local
    // field 0; later set() calls on it reach onFieldChange through this registration.
    updateRegistration(0, SelectedPosition);
    this.mSelectedPosition = SelectedPosition;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selectedPosition);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSelectedPosition((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectedPosition(ObservableInt SelectedPosition, int fieldId) {
    // Only BR._all counts, which is the id an ObservableInt's change notification sends; other ids
    // leave the flags unchanged and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives while the views
    // update sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Category data = mData;
    // safeUnbox turns a null position into 0.
    int positionInt = safeUnbox(mPosition);
    ObservableInt selectedPosition = mSelectedPosition;
    String dataTitle = null;
    boolean positionEqualsSelectedPositionGet = false;
    int selectedPositionGet = 0;

    // 0xa is the data bit or the invalidate bit; after only setPosition (0x4) the title is left as
    // it is.
    if ((dirtyFlags & 0xaL) != 0) {
      if (data != null) {
        dataTitle = data.getTitle();
      }
    }
    // 0xd covers the selected-position, position and invalidate bits. Example: position 2 and a
    // selected value of 2 give setSelected(true). A null ObservableInt counts as 0, so an item at
    // position 0 is then selected.
    if ((dirtyFlags & 0xdL) != 0) {
      if (selectedPosition != null) {
        selectedPositionGet = selectedPosition.get();
      }
      positionEqualsSelectedPositionGet = (positionInt) == (selectedPositionGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.mboundView0.setSelected(positionEqualsSelectedPositionGet);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, dataTitle);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
