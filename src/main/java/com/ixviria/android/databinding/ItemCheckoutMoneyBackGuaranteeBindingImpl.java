/*
 * Concrete binding that maps the root and two text views and routes taps on them to the bound
 * click listener. The constructor creates two callbacks tagged with ids 1 and 2, and the first
 * executeBindings attaches them through the library's single-click adapter. A tap calls
 * _internalCallbackOnClick with its source id. That method reads the listener field at tap time,
 * so a listener set after binding still receives clicks.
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
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemCheckoutMoneyBackGuaranteeBindingImpl extends ItemCheckoutMoneyBackGuaranteeBinding implements BindingClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
  }
  // views
  @NonNull
  private final View mboundView0;
  @NonNull
  public final android.widget.TextView guaranteeText;
  @NonNull
  public final android.widget.TextView returnPolicyText;
  // variables
  // values
  // listeners
  @Nullable
  private final BodyLibBindingAdapters.SingleOnClickListener mCallback1;
  @Nullable
  private final BodyLibBindingAdapters.SingleOnClickListener mCallback2;
  // Inverse Binding Event Handlers

  public ItemCheckoutMoneyBackGuaranteeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0, guaranteeText at 1, returnPolicyText at 2. With an empty id map,
    // these children are found through their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCheckoutMoneyBackGuaranteeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.guaranteeText = (android.widget.TextView) bindings[1];
    this.guaranteeText.setTag(null);
    this.returnPolicyText = (android.widget.TextView) bindings[2];
    this.returnPolicyText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new BindingClickListener(this, 1);
    // The ids given here are the source ids _internalCallbackOnClick switches on: 1 fires
    // showGuarantee and 2 fires showReturnPolicy.
    mCallback2 = new BindingClickListener(this, 2);
    // Runs after both callbacks exist, because the bind it schedules attaches them to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit executeBindings tests, and it gates attaching the click handlers.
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
    // Only the clickListener id is accepted, and any other id returns false. A value of another
    // type would fail the cast.
    if (BR.clickListener == variableId) {
      setClickListener((com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener) variable);
      return true;
    }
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock so a concurrent invalidation is not lost;
      // the copy is then tested outside it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Handlers are attached only when bit 0x1 is set, as on the first bind after construction. A
    // later listener change needs no reattach, since the callbacks look the listener up on each
    // tap.
    if ((dirtyFlags & 0x1L) != 0) {
      BodyLibBindingAdapters.singleClick(this.guaranteeText, mCallback1);
      BodyLibBindingAdapters.singleClick(this.returnPolicyText, mCallback2);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener clickListener = mClickListener;
    // With no listener bound, taps are ignored.
    if (clickListener == null) {
      return;
    }
    if (sourceId == 1) {
      clickListener.showGuarantee();
    } else if (sourceId == 2) {
      clickListener.showReturnPolicy();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public void setClickListener(@Nullable com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener clickListener) {
    // The callbacks read this field on each tap, so the new listener takes effect on the next tap
    // without any rebind.
    this.mClickListener = clickListener;
  }
}
