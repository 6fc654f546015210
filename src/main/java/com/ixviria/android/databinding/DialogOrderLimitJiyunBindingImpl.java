/*
 * Builds view references for a dialog layout from the inflated tree. mapBindings fills a nine-slot
 * array from the id table, and slots 1 to 8 are cast and forwarded to the
 * DialogOrderLimitJiyunBinding constructor. Slot 0 is kept in this class as the root
 * ConstraintLayout. It holds no variables and observes nothing, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty bit.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogOrderLimitJiyunBindingImpl extends DialogOrderLimitJiyunBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364460,1);
    sViewsWithIds.put(2131362749,2);
    sViewsWithIds.put(2131363847,3);
    sViewsWithIds.put(2131363415,4);
    sViewsWithIds.put(2131364302,5);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_goods_image, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_goods_num, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.close_iv, 8);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogOrderLimitJiyunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: indices 1 to 8 come from sViewsWithIds plus slot 0, so the count is the highest
    // mapped index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public DialogOrderLimitJiyunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the views in its own order, not slot order: slots 2, 4, 3, 5, 1,
    // then 6, 7, 8. Reordering these casts would bind views to the wrong fields or throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
        );
    // Slot 0 is not in the id table; it is cast to ConstraintLayout and kept here as the root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings relied on to locate this view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending while the dirty bit is set, which runs from construction until the first
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is stored, and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to bind, so clearing the flag under the lock is the whole step.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
