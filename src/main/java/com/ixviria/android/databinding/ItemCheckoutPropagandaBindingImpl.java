/*
 * Concrete binding for the propaganda item that maps seven child views by id into a nine-slot
 * array and passes them to the base. It tracks bit 0x1 for the title and 0x2 for a full
 * invalidation. Both setters notify observers and request a rebind, but executeBindings only
 * clears the flags, so this class changes no view.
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

public class ItemCheckoutPropagandaBindingImpl extends ItemCheckoutPropagandaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.propaganda, 1);
    sViewsWithIds.put(R.id.rv_propaganda, 2);
        // Slot numbers here must equal the indexes the constructor reads: address_des_tv 3,
        // checkout_module 4, country_des_tv 6, shipping_address 7, tv_user_id 8.
        sViewsWithIds.put(com.ixviria.android.R.id.address_des_tv, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.checkout_module, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.country_des_tv, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.shipping_address, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_user_id, 8);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemCheckoutPropagandaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover the root at 0 and every index up to 8, the highest id slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemCheckoutPropagandaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order; for example, bindings[6] is passed
    // as the country text view.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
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
        // 0x2 marks a full invalidation, while setTitle uses 0x1.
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
        // The click listener is checked before the other variables and returns true at once.
        if (com.ixviria.android.BR.clickListener == variableId) {
            setClickListener((com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener) variable);
            return true;
        }
    boolean variableSet = true;
    // Any id other than clickListener or title returns false.
    if (BR.title == variableId) {
      setTitle((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable Object title) {
    this.mTitle = title;
    synchronized(this) {
      // OR keeps any pending 0x2 bit; for example, right after construction the flags become 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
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
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    public void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // Unlike setTitle, this sets no dirty bit, but it still notifies observers of
        // BR.clickListener and schedules a rebind.
        notifyPropertyChanged(com.ixviria.android.BR.clickListener);
        super.requestRebind();
    }
}
