/*
 * Resolves ten view slots in one mapBindings pass, hands slots 1 to 9 to the parent constructor
 * and keeps the root from slot 0. It binds no variables and observes no fields, so its only state
 * is mDirtyFlags: invalidateAll sets it, hasPendingBindings reports it, and executeBindings just
 * clears it without touching any view.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.ixviria.android.R;
import com.ixviria.android.BR;

public class ActivityOrderSearchBindingImpl extends ActivityOrderSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to the array slot whose cast in the private constructor must match the view's
    // real type; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_container, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.search_input, 3);
    sViewsWithIds.put(R.id.history_tags, 4);
    sViewsWithIds.put(R.id.back_icon, 5);
    sViewsWithIds.put(R.id.clear_icon, 6);
    sViewsWithIds.put(R.id.search_button, 7);
    sViewsWithIds.put(R.id.result_text, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.cl_history_container, 9);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityOrderSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0 plus the nine ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityOrderSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (View) bindings[2]
        , (AppCompatEditText) bindings[3]
        , (FlexboxLayout) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
            , (android.view.View) bindings[9]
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
        // 0x1 is the single dirty bit; construction ends with this value because it overwrites the
        // field initialiser's all-ones value.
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
    // Every variable id is rejected, so this returns false for any input, including null.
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
    // Clearing is the whole pass: with no variables there is nothing to write to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
