/*
 * Fills the parent's five view fields from a root view tree for a layout with no variables, then
 * runs an empty rebind cycle. The public constructor asks mapBindings for six slots, and the
 * private one casts them into the fields in the parent's argument order and records the binding on
 * the root. invalidateAll sets the dirty bit and requests a rebind. executeBindings only clears
 * the bit that hasPendingBindings reads.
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

public class DialogCheckoutSelectPaymentMethodBindingImpl extends DialogCheckoutSelectPaymentMethodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots do not follow field order: arrow_icon is slot 5 and tv_card_number slot 4, while the
    // two check boxes take 1 and 2 and method_icon takes 3.
    sViewsWithIds.put(R.id.arrow_icon, 5);
    sViewsWithIds.put(R.id.tv_card_number, 4);
    sViewsWithIds.put(R.id.cb_payment_method_quick, 1);
    sViewsWithIds.put(R.id.cb_payment_method_other, 2);
    sViewsWithIds.put(R.id.method_icon, 3);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public DialogCheckoutSelectPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogCheckoutSelectPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first argument is slot 5 and the second slot 4, matching the id table. Reordering either
    // side alone hands a view to the wrong field or fails its cast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.view.View) bindings[3]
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
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
