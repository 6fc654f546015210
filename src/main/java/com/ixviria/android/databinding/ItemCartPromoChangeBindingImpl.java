/*
 * Binds a promo choice row: the title shows the group's cart_group_title, and the radio button is
 * checked when the group's cart_group_id equals the selected promo id. Setters mark 0x1 for the id
 * and 0x2 for the group, while 0x4 marks a full refresh. The ObservableInt is also watched, so a
 * set on it marks 0x1 via onFieldChange. executeBindings snapshots and clears the bits, then
 * rewrites only the views whose inputs changed.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixviria.android.R;
import com.ixviria.android.BR;

public class ItemCartPromoChangeBindingImpl extends ItemCartPromoChangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, mapBindings finds views by their binding tags; the later setTag(null)
    // calls remove those tags once mapped.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemCartPromoChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, the title view at 1 and the radio button at 2, matching the
    // casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCartPromoChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves local observable slot 0, which updateRegistration uses for selectedPromoId.
    super(bindingComponent, root, 1
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.checkView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is neither variable's bit, and both masks in executeBindings include it, so the
        // first pass writes both the title and the checked state.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.group == variableId) {
      setGroup((com.ixviria.android.model.cartv2.CartGroup) variable);
    }
    else if (BR.selectedPromoId == variableId) {
      setSelectedPromoId((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroup(@Nullable com.ixviria.android.model.cartv2.CartGroup group) {
    this.mGroup = group;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.group);
    super.requestRebind();
  }

  @Override
  public void setSelectedPromoId(@Nullable androidx.databinding.ObservableInt selectedPromoId) {
    // Registering at slot 0 drops any listener on a previously set ObservableInt and listens to
    // the new one, or to none if null. Its changes are routed to onFieldChange case 0.
    updateRegistration(0, selectedPromoId);
    this.mSelectedPromoId = selectedPromoId;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selectedPromoId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSelectedPromoId((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectedPromoId(androidx.databinding.ObservableInt SelectedPromoId, int fieldId) {
    // ObservableInt reports value changes with BR._all, so a set marks 0x1; returning true makes
    // the base class request a rebind.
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
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock means a set arriving during the pass leaves fresh
    // bits for the next pass instead of being erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixviria.android.model.cartv2.CartGroup group = mGroup;
    androidx.databinding.ObservableInt selectedPromoId = mSelectedPromoId;
    java.lang.String groupCartGroupTitle = null;
    java.lang.Integer groupCartGroupId = null;
    int selectedPromoIdGet = 0;
    boolean groupCartGroupIdEqualsSelectedPromoIdGet = false;

    if ((dirtyFlags & 0x7L) != 0) {
      // A null group leaves the title and id null, so the title is cleared and the box unchecked.
      if (group != null) {
        // group.cart_group_title
        groupCartGroupTitle = group.getCart_group_title();
        // group.cart_group_id
        groupCartGroupId = group.getCart_group_id();
      }
      // A null selectedPromoId leaves the compared value at 0. For example, group id 7 with
      // selected 7 checks the box, while id 7 with selected 3, or a null id, leaves it unchecked.
      if (selectedPromoId != null) {
        // selectedPromoId.get()
        selectedPromoIdGet = selectedPromoId.get();
      }
      // group.cart_group_id == selectedPromoId.get()
      groupCartGroupIdEqualsSelectedPromoIdGet = groupCartGroupId != null && groupCartGroupId == selectedPromoIdGet;
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1
      TextViewBindingAdapter.setText(this.titleView, groupCartGroupTitle);
    }
    // The title is written only under mask 0x6, a group change or full refresh. The checked state
    // depends on both variables, so any of the three bits rewrites it.
    if ((dirtyFlags & 0x7L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkView, groupCartGroupIdEqualsSelectedPromoIdGet);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selectedPromoId
      flag 1 (0x2L): group
      flag 2 (0x4L): null
  flag mapping end*/
  //end flag binding
}
