/*
 * Binds a resend screen's title, message and two buttons to a ForgetPasswordViewModel given
 * through setModule or setVariable(BR.module, …). Nothing is observed: the local field count is 0
 * and onFieldChange handles no ids. The views therefore take the model's values only when
 * executeBindings runs after setModule or invalidateAll. A null module leaves the views as they
 * were.
 */
package com.vv.commonkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import unnamed.ForgetPasswordViewModel;
import com.vv.commonkit.R;
import com.vv.commonkit.BR;

public class ActivityLoginResendBindingImpl extends ActivityLoginResendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the six view ids to slots 1–6 of the seven-slot bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.btn_resend, 3);
    sViewsWithIds.put(R.id.btn_submit, 4);
    sViewsWithIds.put(R.id.tv_tips, 5);
    sViewsWithIds.put(R.id.tv_message, 6);
  }
  // views
  @NonNull
  private final View mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityLoginResendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityLoginResendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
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
        // 0x2 is the invalidate bit and 0x1 the module bit. executeBindings clears both without
        // telling them apart, so either one re-applies everything.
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
    // Any other id returns false; a module of another type fails the cast with ClassCastException.
    if (BR.module == variableId) {
      setModule((ForgetPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModule(@Nullable ForgetPasswordViewModel module) {
    this.module = module;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.module);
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
      // The bits are cleared before module is read, so a setModule during binding sets the bit
      // again and schedules another pass.
      mDirtyFlags = 0;
    }
    ForgetPasswordViewModel m = module;
    if (m == null) return;
    // title with the e-mail, description and the two buttons: resend reopens the form, sign in goes back to log-in
    tvTitle.setText(m.getTitleText().get());
    tvMessage.setText(m.getDescriptionText().get());
    btnResend.setText(m.getPrimaryButtonText().get());
    btnSubmit.setText(m.getSecondaryButtonText().get());
    // The lambdas capture this module instance; after a new setModule, the next pass replaces them
    // with lambdas bound to the new module.
    btnResend.setOnClickListener(v -> m.resendEmail());
    btnSubmit.setOnClickListener(v -> m.showDefaultEmail());
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
