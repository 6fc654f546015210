/*
 * Builds the surprise coupon dialog binding from an inflated root. One mapBindings pass fills an
 * eight-slot array: slot 0 holds the root and slots 1 to 7 hold the id'd views, which go to the
 * superclass in that order. With no variables and no observed fields, a rebind does nothing beyond
 * clearing the dirty flags under the instance lock.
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

public class DialogGetSurpriseCouponBindingImpl extends DialogGetSurpriseCouponBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
        // Each slot matches a superclass parameter position: btn_bottom in slot 1 becomes
        // btnBottom, and tv_total in slot 7 becomes tvTotal.
        sViewsWithIds.put(com.ixviria.android.R.id.btn_bottom, 1);
        sViewsWithIds.put(com.ixviria.android.R.id.close_image, 2);
        sViewsWithIds.put(com.ixviria.android.R.id.pb_step, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_category, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_dialog_title, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_list_title, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_total, 7);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public DialogGetSurpriseCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogGetSurpriseCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root view back to this binding after the root's plain tag was cleared on the line
    // before.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts with all bits set, but this assignment during construction leaves only
        // 0x1, so exactly one bind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any nonzero flag means a bind is due. The check runs under the lock so it sees flags
        // written by other threads.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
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
      // Clearing the flags is the whole bind, since no view here takes a bound value.
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
