/*
 * Builds a sort-type row binding that binds no data. It maps the layout, passes the icon and title
 * views to the base constructor and only clears its dirty flag in executeBindings.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCategorySortTypeBindingImpl extends ItemCategorySortTypeBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The two child views are found by id and placed in slots 1 and 2, and slot 0 holds the root.
    sViewsWithIds.put(2131364968, 1);
    sViewsWithIds.put(2131363270, 2);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public  long mDirtyFlags = -1L;
  public ItemCategorySortTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemCategorySortTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] is cast to RtlImageView and bindings[1] to AppCompatTextView to match the base
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough with nothing bound. It keeps hasPendingBindings true until the first
        // executeBindings.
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
      // Any id is reported as set even though nothing is stored, since this binding has no
      // variables to assign.
      boolean variableSet = true;
      return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
