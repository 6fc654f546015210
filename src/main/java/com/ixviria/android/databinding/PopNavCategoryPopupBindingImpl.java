/*
 * Connects eight id-tagged views of a navigation category layout to the fields of
 * PopNavCategoryPopupBinding and tracks whether a rebind is pending. The static table gives each
 * view id a slot in the array that mapBindings builds, and the constructor casts each slot to the
 * type the parent expects. The layout declares no variables and no observable fields, so a rebind
 * only clears the single dirty bit that invalidateAll sets.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import com.ixviria.android.R;
import com.ixviria.android.BR;

public class PopNavCategoryPopupBindingImpl extends PopNavCategoryPopupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is reserved for the root view, so ids are numbered from 1. For example,
    // category_back_title lands in bindings[1] and becomes the first view passed to the parent
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.category_back_title, 1);
    sViewsWithIds.put(R.id.category_icon, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.category_list, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.category_back, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_category_type, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.title, 8);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public PopNavCategoryPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 is the array size: the root in slot 0 plus the eight mapped views in slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PopNavCategoryPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed fields, which matches the empty switch in onFieldChange. The
    // casts must follow the parent constructor's parameter order, or a ClassCastException follows.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (View) bindings[5]
        , (RtlImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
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
        // Guarded by the instance lock because executeBindings reads and clears the same flag,
        // possibly on another thread.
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
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
