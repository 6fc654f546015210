/*
 * Binds the first order coupon dialog. One pass over the inflated tree finds nine id'd views plus
 * the root, and these go to the superclass as typed references. There are no variables or observed
 * fields, so a rebind only clears the dirty flags. The constructor steps run in order: views are
 * mapped first, the root is tagged with this binding, and then invalidateAll schedules the first
 * bind.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixviria.android.R;
import com.ixviria.android.BR;

public class DialogFirstOrderCouponBindingImpl extends DialogFirstOrderCouponBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers, not id names, fix each view's place. text_view1 goes to slot 1 and so becomes
    // the first TextView argument passed up in the constructor.
    sViewsWithIds.put(R.id.text_view1, 1);
    sViewsWithIds.put(R.id.recycler_view1, 2);
    sViewsWithIds.put(R.id.text_view2, 3);
    sViewsWithIds.put(R.id.image_view1, 4);
    sViewsWithIds.put(R.id.text_view3, 5);
    sViewsWithIds.put(R.id.view1, 6);
    sViewsWithIds.put(R.id.view2, 7);
    sViewsWithIds.put(R.id.view3, 8);
    sViewsWithIds.put(R.id.view4, 9);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public DialogFirstOrderCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 covers slot 0 for the root plus slots 1 to 9 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogFirstOrderCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing in this layout is observed, which is why
    // onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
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
        mDirtyFlags = 0x1L;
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
      // Clearing the flags is the whole bind step here. hasPendingBindings then reports false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
