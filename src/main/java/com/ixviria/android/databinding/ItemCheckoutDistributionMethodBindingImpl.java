/*
 * Binds a layout of two radio buttons in a radio group, two text views and a tip view, and accepts
 * two DistributionMethod variables, shipping and alternate. Views are found by id through
 * sViewsWithIds. The setters store a value, set a dirty bit and ask for a rebind, while
 * executeBindings writes nothing to the views and only clears the flags.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixviria.android.model.cartv2.DistributionMethod;
import com.ixviria.android.R;
import com.ixviria.android.BR;

public class ItemCheckoutDistributionMethodBindingImpl extends ItemCheckoutDistributionMethodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array, and slot 0 is the root. The slot numbers
    // must match the casts in the constructor; for example, R.id.radio_group maps to 3, which is
    // cast to RadioGroup.
    sViewsWithIds.put(R.id.radio_button_left, 1);
    sViewsWithIds.put(R.id.second_radio, 2);
    sViewsWithIds.put(R.id.radio_group, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_distribution_method_tip, 6);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemCheckoutDistributionMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus the six views listed by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemCheckoutDistributionMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is watched, so the switch in onFieldChange has no
    // cases.
    super(bindingComponent, root, 0
        , (MaterialRadioButton) bindings[1]
        , (MaterialRadioButton) bindings[2]
        , (RadioGroup) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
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
        // 0x4 is the full-invalidation bit, sitting past the two variable bits 0x1 (shipping) and
        // 0x2 (alternate).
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
    if (BR.shippingMethod == variableId) {
      // A value of the wrong type makes the cast throw ClassCastException instead of returning
      // false.
      setShippingMethod((DistributionMethod) variable);
    }
    else if (BR.alternateMethod == variableId) {
      setAlternateMethod((DistributionMethod) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setShippingMethod(@Nullable DistributionMethod shippingMethod) {
    // Stored in a field inherited from the base binding; bit 0x1 then keeps the binding pending
    // until the next executeBindings.
    this.shippingMethod = shippingMethod;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.shippingMethod);
    super.requestRebind();
  }

  public void setAlternateMethod(@Nullable DistributionMethod alternateMethod) {
    this.alternateMethod = alternateMethod;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.alternateMethod);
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
      // No expressions are bound, so clearing the flags is all this step does.
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
