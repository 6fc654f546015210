/*
 * Binds the surprise-success dialog. setRewardCoupon stores the coupon and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings reads both bits and writes the coupon's display
 * amount, formatted into a string resource, into the untagged text view in slot 4. The flags are
 * shared between setter threads and the binding pass, so every read and write of them happens
 * under the object's lock.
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

public class DialogSurpriseSuccessBindingImpl extends DialogSurpriseSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only three views have ids. Slot 4 holds a view found through its binding tag, because it
    // carries an expression.
    sViewsWithIds.put(R.id.coupon_icon, 1);
    sViewsWithIds.put(R.id.subtitle_text, 2);
    sViewsWithIds.put(R.id.limit_tv, 3);
  }
  // views
  @NonNull
  private final View mboundView0;
  /**
   * The text view that shows the formatted coupon amount. It has no id and is reachable only
   * through this field.
   */
  @NonNull
  private final android.widget.TextView mboundView4;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public DialogSurpriseSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 5 covers the root, three id views and the tagged text view in slot 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogSurpriseSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    // Clears the binding tag that mapBindings used to locate this view.
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the "everything" bit, separate from 0x1, which marks only the coupon. Both fall
        // under the mask 0x3 checked in executeBindings.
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
    // Only BR.rewardCoupon is accepted. Any other id leaves the coupon unchanged and returns
    // false.
    if (BR.rewardCoupon == variableId) {
      setRewardCoupon((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRewardCoupon(@Nullable Object rewardCoupon) {
    this.mRewardCoupon = rewardCoupon;
    synchronized(this) {
      // Sets bit 0x1 alongside any pending bits, so a pending full rebind (0x2) is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners that rewardCoupon changed before the view update runs.
    notifyPropertyChanged(BR.rewardCoupon);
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and clears them under the lock, so a setter call made during
      // binding sets fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the won coupon's amount, e.g. "10% off"
    if ((dirtyFlags & 0x3L) != 0 && mRewardCoupon != null) {
      // Runs when either bit is set and the coupon is non-null. With a null coupon the text keeps
      // its previous value, and a non-null value that is not a SurpriseRewardCoupon throws a
      // ClassCastException.
      String amount = ((com.ixviria.android.model.businessobj.SurpriseRewardCoupon) mRewardCoupon).getDisplay_coupon_amount();
      // The amount becomes the format argument of the string resource, so the final text is that
      // resource with the amount filled in.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4,
          this.mboundView4.getResources().getString(R.string.snow_guide_exclusive_deal_sec_desc_text, amount));
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
