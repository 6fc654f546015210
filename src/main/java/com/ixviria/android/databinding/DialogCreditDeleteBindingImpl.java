/*
 * Connects the confirm and cancel buttons in the root view tree to a CreditDeleteDialog held in
 * the creditDeleteDialog variable. The constructor maps five views into the parent's fields,
 * creates two click callbacks numbered 1 and 2 and marks the binding dirty. executeBindings then
 * attaches the callbacks to the buttons through BodyLibBindingAdapters.singleClick. Clicks reach
 * _internalCallbackOnClick, which reads the dialog at that moment, so the variable can change
 * later without rebinding the buttons.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.module.payment.creditv2.CreditDeleteDialog;
import com.ixviria.android.R;
import com.ixviria.android.BR;

public class DialogCreditDeleteBindingImpl extends DialogCreditDeleteBinding implements unnamed.BindingClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 holds the root and these ids take slots 1 to 5, giving the six slots below. Slots 1
    // and 3 are cast to Button for confirmButton and cancelButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.confirm_button, 1);
    sViewsWithIds.put(R.id.content_text, 2);
    sViewsWithIds.put(R.id.cancel_button, 3);
    sViewsWithIds.put(R.id.button_container, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.credit_hint_tv, 5);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  @Nullable
  private final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback1;
  @Nullable
  private final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback2;
  // Inverse Binding Event Handlers

  public DialogCreditDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogCreditDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (TextView) bindings[2]
        , (Button) bindings[3]
        , (LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new unnamed.BindingClickListener(this, 1);
    mCallback2 = new unnamed.BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full refresh that executeBindings acts on. Bit 0x1 comes from
        // setCreditDeleteDialog and needs no view work, because clicks read the dialog themselves.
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
    // A non-null value of another type makes this cast throw ClassCastException. Ids other than
    // creditDeleteDialog return false.
    if (BR.creditDeleteDialog == variableId) {
      setCreditDeleteDialog((CreditDeleteDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCreditDeleteDialog(@Nullable CreditDeleteDialog creditDeleteDialog) {
    this.mCreditDeleteDialog = creditDeleteDialog;
    synchronized(this) {
      // Only bit 0x1 is set, so the rebind this requests leaves the button listeners as they are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.creditDeleteDialog);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.confirmButton, mCallback1);
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.cancelButton, mCallback2);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // A single read keeps the dialog fixed between the null check and the call. With no dialog
    // set, a click does nothing.
    CreditDeleteDialog creditDeleteDialog = mCreditDeleteDialog;
    if (creditDeleteDialog == null) return;
    // Source 1 is mCallback1 on confirmButton. Any other id, which here is only 2 from
    // cancelButton, dismisses.
    if (sourceId == 1) {
      creditDeleteDialog.confirmDelete();
    } else {
      creditDeleteDialog.dismissDialog();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
