/*
 * Connects a LoginRegisterViewModel's eight LiveData values to the login form's views and routes
 * five clicks to a LoginRegisterClickListener. Changes only set bits in mDirtyFlags: setViewModel
 * sets 0x100, setClickListener 0x200, invalidateAll 0x400, and each LiveData change reported
 * through onFieldChange sets one bit from 0x1 to 0x80. executeBindings takes and clears the flags,
 * re-reads and re-registers each LiveData whose own, view-model or full bit is set, then writes
 * the views. Two inverse listeners push typed text back into the email and password LiveData, and
 * each IndexedClickListener calls onItemClick with its source id.
 */
package com.vv.commonkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vv.commonkit.BR;
import com.vv.commonkit.R;

import unnamed.IndexedClickListener;

public class FragmentLoginBBindingImpl extends FragmentLoginBBinding implements IndexedClickListener.IndexedClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tv_sign_in is found by id, at slot 9; the other bound views are found through their
    // binding tags, which the constructor clears afterwards, which is why tvSignIn gets no
    // setTag(null).
    sViewsWithIds.put(R.id.tv_sign_in, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnClickListener mCallback5;
  // Inverse Binding Event Handlers
  private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.loginRegisterEmailOb
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
      com.vv.commonkit.login.vm.LoginRegisterViewModel viewModel = mViewModel;
      if ((viewModel) != (null)) {
        androidx.lifecycle.MutableLiveData<String> viewModelLoginRegisterEmailOb = viewModel.getLoginRegisterEmailOb();
        if ((viewModelLoginRegisterEmailOb) != (null)) {
          viewModelLoginRegisterEmailOb.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same as the email listener, but for etPassword and loginRegisterPasswordOb.
   */
  private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.loginRegisterPasswordOb
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
      com.vv.commonkit.login.vm.LoginRegisterViewModel viewModel = mViewModel;
      if ((viewModel) != (null)) {
        androidx.lifecycle.MutableLiveData<String> viewModelLoginRegisterPasswordOb = viewModel.getLoginRegisterPasswordOb();
        if ((viewModelLoginRegisterPasswordOb) != (null)) {
          viewModelLoginRegisterPasswordOb.setValue(callbackArg_0);
        }
      }
    }
  };

  public FragmentLoginBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 is the root ConstraintLayout, 1 to 8 the tagged views, 9 tv_sign_in.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 8 local fields are the eight LiveData slots that executeBindings registers under ids 0
    // to 7 and that onFieldChange switches on.
    super(bindingComponent, root, 8
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.etAccount.setTag(null);
    this.ivClearEmail.setTag(null);
    this.tvAccountError.setTag(null);
    this.etPassword.setTag(null);
    this.ivShowPassword.setTag(null);
    this.tvPasswordError.setTag(null);
    this.tvForgotPassword.setTag(null);
    this.btnSubmit.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedClickListener(this, 1);
    mCallback2 = new IndexedClickListener(this, 2);
    mCallback3 = new IndexedClickListener(this, 3);
    mCallback4 = new IndexedClickListener(this, 4);
    mCallback5 = new IndexedClickListener(this, 5);
    // Runs last, after the views and callbacks exist, so the first executeBindings pass attaches
    // the listeners and reads every LiveData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing: earlier bits can be dropped because 0x400 is part of every mask
      // in executeBindings, so every block runs anyway.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is set, including the all-ones starting value before the first
    // pass.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id leaves both variables unchanged and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.vv.commonkit.login.vm.LoginRegisterViewModel) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((com.vv.commonkit.login.vm.LoginRegisterClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.vv.commonkit.login.vm.LoginRegisterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x100 is in all eight LiveData masks, so a new view model causes every LiveData to be
      // re-read and its observer slot moved to the new instance.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Property-change callbacks are told first, then requestRebind schedules executeBindings to
    // apply bit 0x100.
    super.requestRebind();
  }

  public void setClickListener(@Nullable com.vv.commonkit.login.vm.LoginRegisterClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // 0x200 is in no mask in executeBindings, so this rebind changes no view; the listener is
      // read from mClickListener only when a click arrives.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case numbers equal the slots passed to updateLiveDataRegistration; each handler returns
    // true only after setting its dirty bit, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoginRegisterEmailOb((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelHasEmailInput((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelEmailErrorVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelEmailErrorText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelLoginRegisterPasswordOb((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeViewModelPasswordVisibleOb((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelPasswordErrorVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 7 :
        return onChangeViewModelPasswordErrorText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoginRegisterEmailOb(androidx.lifecycle.MutableLiveData<String> ViewModelLoginRegisterEmailOb, int fieldId) {
    // Only a whole-object change (BR._all) marks the email text dirty; any other field id returns
    // false and leaves the flags as they were. The seven handlers below follow the same rule for
    // bits 0x2 to 0x80.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasEmailInput(androidx.lifecycle.MutableLiveData<Boolean> ViewModelHasEmailInput, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmailErrorVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelEmailErrorVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmailErrorText(androidx.lifecycle.MutableLiveData<String> ViewModelEmailErrorText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoginRegisterPasswordOb(androidx.lifecycle.MutableLiveData<String> ViewModelLoginRegisterPasswordOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPasswordVisibleOb(androidx.lifecycle.MutableLiveData<Boolean> ViewModelPasswordVisibleOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPasswordErrorVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelPasswordErrorVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPasswordErrorText(androidx.lifecycle.MutableLiveData<String> ViewModelPasswordErrorText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed under the lock, so a change arriving during this pass sets a new
    // bit for the next pass instead of being cleared with this one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read once into locals, so the whole pass works with one view model and
    // one listener even if a setter runs meanwhile.
    com.vv.commonkit.login.vm.LoginRegisterViewModel viewModel = mViewModel;
    com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
    // Each value stays null unless its block below runs.
    String viewModelLoginRegisterEmailObGet = null;
    Boolean viewModelHasEmailInputGet = null;
    Boolean viewModelEmailErrorVisibleGet = null;
    String viewModelEmailErrorTextGet = null;
    String viewModelLoginRegisterPasswordObGet = null;
    Boolean viewModelPasswordVisibleObGet = null;
    Boolean viewModelPasswordErrorVisibleGet = null;
    String viewModelPasswordErrorTextGet = null;

    // Mask 0x501 is the email bit 0x1 plus the view-model bit 0x100 and the full bit 0x400; e.g.
    // after only a password change (0x10) this block is skipped, and the matching write below is
    // skipped too, so etAccount keeps its text.
    if ((dirtyFlags & 0x501L) != 0) {
      androidx.lifecycle.MutableLiveData<String> viewModelLoginRegisterEmailOb = null;
      if (viewModel != null) {
        // read viewModel.loginRegisterEmailOb
        viewModelLoginRegisterEmailOb = viewModel.getLoginRegisterEmailOb();
      }
      // Registering slot 0 with the current LiveData, or with null when there is no view model,
      // keeps onFieldChange case 0 tied to the instance actually shown.
      updateLiveDataRegistration(0, viewModelLoginRegisterEmailOb);
      if (viewModelLoginRegisterEmailOb != null) {
        viewModelLoginRegisterEmailObGet = viewModelLoginRegisterEmailOb.getValue();
      }
    }
    // 0x502 pairs hasEmailInput (0x2) with the view-model and full bits; it drives the visibility
    // of the clear-email icon.
    if ((dirtyFlags & 0x502L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> viewModelHasEmailInput = null;
      if (viewModel != null) {
        // read viewModel.hasEmailInput
        viewModelHasEmailInput = viewModel.getHasEmailInput();
      }
      updateLiveDataRegistration(1, viewModelHasEmailInput);
      if (viewModelHasEmailInput != null) {
        viewModelHasEmailInputGet = viewModelHasEmailInput.getValue();
      }
    }
    if ((dirtyFlags & 0x504L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> viewModelEmailErrorVisible = null;
      if (viewModel != null) {
        // read viewModel.emailErrorVisible
        viewModelEmailErrorVisible = viewModel.getEmailErrorVisible();
      }
      updateLiveDataRegistration(2, viewModelEmailErrorVisible);
      if (viewModelEmailErrorVisible != null) {
        viewModelEmailErrorVisibleGet = viewModelEmailErrorVisible.getValue();
      }
    }
    if ((dirtyFlags & 0x508L) != 0) {
      androidx.lifecycle.MutableLiveData<String> viewModelEmailErrorText = null;
      if (viewModel != null) {
        // read viewModel.emailErrorText
        viewModelEmailErrorText = viewModel.getEmailErrorText();
      }
      updateLiveDataRegistration(3, viewModelEmailErrorText);
      if (viewModelEmailErrorText != null) {
        viewModelEmailErrorTextGet = viewModelEmailErrorText.getValue();
      }
    }
    if ((dirtyFlags & 0x510L) != 0) {
      androidx.lifecycle.MutableLiveData<String> viewModelLoginRegisterPasswordOb = null;
      if (viewModel != null) {
        // read viewModel.loginRegisterPasswordOb
        viewModelLoginRegisterPasswordOb = viewModel.getLoginRegisterPasswordOb();
      }
      updateLiveDataRegistration(4, viewModelLoginRegisterPasswordOb);
      if (viewModelLoginRegisterPasswordOb != null) {
        viewModelLoginRegisterPasswordObGet = viewModelLoginRegisterPasswordOb.getValue();
      }
    }
    // 0x520 reads passwordVisibleOb, which picks the eye icon below.
    if ((dirtyFlags & 0x520L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> viewModelPasswordVisibleOb = null;
      if (viewModel != null) {
        // read viewModel.passwordVisibleOb
        viewModelPasswordVisibleOb = viewModel.getPasswordVisibleOb();
      }
      updateLiveDataRegistration(5, viewModelPasswordVisibleOb);
      if (viewModelPasswordVisibleOb != null) {
        viewModelPasswordVisibleObGet = viewModelPasswordVisibleOb.getValue();
      }
    }
    if ((dirtyFlags & 0x540L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> viewModelPasswordErrorVisible = null;
      if (viewModel != null) {
        // read viewModel.passwordErrorVisible
        viewModelPasswordErrorVisible = viewModel.getPasswordErrorVisible();
      }
      updateLiveDataRegistration(6, viewModelPasswordErrorVisible);
      if (viewModelPasswordErrorVisible != null) {
        viewModelPasswordErrorVisibleGet = viewModelPasswordErrorVisible.getValue();
      }
    }
    if ((dirtyFlags & 0x580L) != 0) {
      androidx.lifecycle.MutableLiveData<String> viewModelPasswordErrorText = null;
      if (viewModel != null) {
        // read viewModel.passwordErrorText
        viewModelPasswordErrorText = viewModel.getPasswordErrorText();
      }
      updateLiveDataRegistration(7, viewModelPasswordErrorText);
      if (viewModelPasswordErrorText != null) {
        viewModelPasswordErrorTextGet = viewModelPasswordErrorText.getValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x501L) != 0) {
      // Views are written only after all reads, each guarded by the same mask as its read, so a
      // skipped read never writes its null placeholder.
      TextViewBindingAdapter.setText(this.etAccount, viewModelLoginRegisterEmailObGet);
    }
    if ((dirtyFlags & 0x502L) != 0) {
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.ivClearEmail, viewModelHasEmailInputGet);
    }
    if ((dirtyFlags & 0x504L) != 0) {
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.tvAccountError, viewModelEmailErrorVisibleGet);
    }
    if ((dirtyFlags & 0x508L) != 0) {
      TextViewBindingAdapter.setText(this.tvAccountError, viewModelEmailErrorTextGet);
    }
    if ((dirtyFlags & 0x510L) != 0) {
      TextViewBindingAdapter.setText(this.etPassword, viewModelLoginRegisterPasswordObGet);
    }
    if ((dirtyFlags & 0x520L) != 0) {
      // safeUnbox turns a null or false value into false, so the hide-password icon shows until
      // passwordVisibleOb holds true.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivShowPassword, ViewDataBinding.safeUnbox(viewModelPasswordVisibleObGet) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivShowPassword.getContext(), R.drawable.ic_show_password) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivShowPassword.getContext(), R.drawable.ic_hide_password));
    }
    if ((dirtyFlags & 0x540L) != 0) {
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.tvPasswordError, viewModelPasswordErrorVisibleGet);
    }
    if ((dirtyFlags & 0x580L) != 0) {
      TextViewBindingAdapter.setText(this.tvPasswordError, viewModelPasswordErrorTextGet);
    }
    // Only on full invalidation: click listeners and text watchers are attached once rather than
    // on every data change.
    if ((dirtyFlags & 0x400L) != 0) {
      // Tapping the root layout calls hideKeyboard through source id 1.
      this.mboundView0.setOnClickListener(mCallback1);
      this.ivClearEmail.setOnClickListener(mCallback2);
      this.ivShowPassword.setOnClickListener(mCallback3);
      this.tvForgotPassword.setOnClickListener(mCallback4);
      this.btnSubmit.setOnClickListener(mCallback5);
      // Only the inverse listener is passed; the before, on and after text callbacks are null.
      TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // Each case reads mClickListener at click time and does nothing while it is null.
    switch(sourceId) {
      case 1: {
        // clickListener.hideKeyboard()
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.hideKeyboard();
        }
        break;
      }
      case 2: {
        // clickListener.clearEmail()
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.clearEmail();
        }
        break;
      }
      case 3: {
        // clickListener.togglePasswordVisibility()
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.togglePasswordVisibility();
        }
        break;
      }
      case 4: {
        // clickListener.openForgotPassword()
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.openForgotPassword();
        }
        break;
      }
      case 5: {
        // clickListener.submitLoginRegister(true)
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          // The submit button always passes true.
          clickListener.submitLoginRegister(true);
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
