/*
 * Concrete binding for the order tab list layout. The public constructor lets mapBindings walk the
 * inflated tree into a six-slot array, and the private constructor casts slots 1 to 5 into the
 * parent's fields. A dirty-flag word records pending work: invalidateAll and setHasKeywords set
 * bits and request a rebind. executeBindings only clears the word, because no view reads the
 * variable.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.R;
import com.ixviria.android.BR;

public class ActivityOrderTabListBindingImpl extends ActivityOrderTabListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so numbering starts
    // at 1, and each number must match the cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_view_orders, 1);
    sViewsWithIds.put(R.id.filter_view, 2);
    sViewsWithIds.put(R.id.back_view, 3);
    sViewsWithIds.put(R.id.search_view, 4);
    sViewsWithIds.put(R.id.rn_entry_view, 5);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityOrderTabListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, one for the root and one for each of the five id-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityOrderTabListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh and bit 0x1 for a hasKeywords change. Assigning
        // instead of OR-ing also replaces the all-ones value the field starts with, since the
        // constructor calls this method.
        mDirtyFlags = 0x2L;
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
    // Only the hasKeywords id is accepted. Any other id changes nothing and returns false, which
    // tells the caller the variable does not belong to this layout.
    if (BR.hasKeywords == variableId) {
      setHasKeywords((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHasKeywords(@Nullable Object hasKeywords) {
    this.mHasKeywords = hasKeywords;
    synchronized(this) {
      // Example: after a rebind the flags are 0; this call makes them 0x1, so hasPendingBindings
      // reports true until executeBindings sets them back to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hasKeywords);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expression writes to a view, so a rebind does nothing but clear the pending flags.
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
