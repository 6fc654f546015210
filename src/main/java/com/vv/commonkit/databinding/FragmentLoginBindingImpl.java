/*
 * Binds the login screen's views to a LoginViewModel and a LoginClickListener. Seven LiveData
 * values from the view model drive the account and password fields, two error flags, an error
 * message, the password icon and the Google image, and text typed into the two fields is written
 * back into the matching LiveData. A change never touches a view directly: it sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected LiveData, re-registers observers on them and pushes the values into the views.
 * Clicks on four views reach onItemClick, which forwards them to the click listener set at that
 * moment.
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

/**
 * Dirty bits used throughout: 0x1 to 0x40 are the seven observed LiveData (local field ids 0 to 6,
 * in onFieldChange order), 0x80 is the view model, 0x100 is the click listener and 0x200 is a full
 * refresh.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements IndexedClickListener.IndexedClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views at indices 11 to 16 are located by resource id. Indices 0 to 10 are the views that
    // take part in bindings, and the constructor clears their tags after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 11);
    sViewsWithIds.put(R.id.layout_account, 12);
    sViewsWithIds.put(R.id.layout_psw, 13);
    sViewsWithIds.put(R.id.third_sign_in_tag, 14);
    sViewsWithIds.put(R.id.third_login_layout, 15);
    sViewsWithIds.put(R.id.img_facebook, 16);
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
  // Inverse Binding Event Handlers
  private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.loginRegisterEmailOb
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
      com.vv.commonkit.login.vm.LoginViewModel viewModel = mViewModel;
      if ((viewModel) != (null)) {
        androidx.lifecycle.MutableLiveData<String> viewModelLoginRegisterEmailOb = viewModel.getLoginRegisterEmailOb();
        if ((viewModelLoginRegisterEmailOb) != (null)) {
          // setValue sets bit 0x1 through onFieldChange, so the next pass calls setText with the
          // same string. TextViewBindingAdapter.setText skips text that matches what is already
          // shown, which keeps the edit from looping.
          viewModelLoginRegisterEmailOb.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same two-way path for the password field into loginRegisterPasswordOb, with the same handling
   * when the view model or the LiveData is null.
   */
  private InverseBindingListener etPswandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.loginRegisterPasswordOb
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etPsw);
      com.vv.commonkit.login.vm.LoginViewModel viewModel = mViewModel;
      if ((viewModel) != (null)) {
        androidx.lifecycle.MutableLiveData<String> viewModelLoginRegisterPasswordOb = viewModel.getLoginRegisterPasswordOb();
        if ((viewModelLoginRegisterPasswordOb) != (null)) {
          viewModelLoginRegisterPasswordOb.setValue(callbackArg_0);
        }
      }
    }
  };

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the size of the bindings array, one slot for each view index from 0 to 16 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observed local fields, matching slots 0 to 6 passed to
    // updateLiveDataRegistration and the cases in onFieldChange.
    super(bindingComponent, root, 7
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[16]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.etAccount.setTag(null);
    this.tvLoginAccountErrorFlag.setTag(null);
    this.etPsw.setTag(null);
    this.ivPasswordIcon.setTag(null);
    this.tvLoginPswErrorFlag.setTag(null);
    this.tvErrorMessage.setTag(null);
    this.tvForgotPassword.setTag(null);
    this.btnLogin.setTag(null);
    this.tvNext.setTag(null);
    this.imgGoogle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedClickListener(this, 1);
    mCallback2 = new IndexedClickListener(this, 2);
    mCallback3 = new IndexedClickListener(this, 3);
    mCallback4 = new IndexedClickListener(this, 4);
    // Forces the first pass to bind every view. It is also the only way the click listeners and
    // text watchers get installed, because that happens only under bit 0x200.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because every mask in executeBindings includes 0x200. This also
      // replaces the field's initial all-ones value, since field initializers run before the
      // constructor body that calls this.
      mDirtyFlags = 0x200L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any variable id other than viewModel and clickListener, and leaves both
    // fields untouched in that case.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.vv.commonkit.login.vm.LoginViewModel) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((com.vv.commonkit.login.vm.LoginClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.vv.commonkit.login.vm.LoginViewModel ViewModel) {
    // A new view model dirties all seven LiveData paths, because each of their masks (0x281 to
    // 0x2c0) contains 0x80. A null view model binds null into every bound view.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setClickListener(@Nullable com.vv.commonkit.login.vm.LoginClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // No mask in executeBindings tests 0x100. onItemClick reads mClickListener at click time, so
      // a new listener takes effect without any view being rebound.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when an observed LiveData in slot localFieldId changes. An id outside 0 to 6 returns
    // false and requests nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoginRegisterEmailOb((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelAccountErrorOb((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelLoginRegisterPasswordOb((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelPasswordVisibleOb((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelPasswordErrorOb((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelErrorMessageOb((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 6 :
        return onChangeViewModelGoogleServiceAvailable((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoginRegisterEmailOb(androidx.lifecycle.MutableLiveData<String> ViewModelLoginRegisterEmailOb, int fieldId) {
    // Only a change reported as BR._all sets this field's bit and returns true, so a rebind is
    // requested; any other fieldId is ignored. The six handlers below follow the same rule, each
    // with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAccountErrorOb(androidx.lifecycle.MutableLiveData<Boolean> ViewModelAccountErrorOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoginRegisterPasswordOb(androidx.lifecycle.MutableLiveData<String> ViewModelLoginRegisterPasswordOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPasswordVisibleOb(androidx.lifecycle.MutableLiveData<Boolean> ViewModelPasswordVisibleOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPasswordErrorOb(androidx.lifecycle.MutableLiveData<Boolean> ViewModelPasswordErrorOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorMessageOb(androidx.lifecycle.MutableLiveData<String> ViewModelErrorMessageOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGoogleServiceAvailable(androidx.lifecycle.MutableLiveData<Boolean> ViewModelGoogleServiceAvailable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and is handled by a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both fields are read once into locals, so the whole pass uses one view model and one click
    // listener even if a setter runs meanwhile.
    com.vv.commonkit.login.vm.LoginViewModel viewModel = mViewModel;
    com.vv.commonkit.login.vm.LoginClickListener clickListener = mClickListener;
    String viewModelLoginRegisterEmailObGet = null;
    Boolean viewModelAccountErrorObGet = null;
    String viewModelLoginRegisterPasswordObGet = null;
    Boolean viewModelPasswordVisibleObGet = null;
    Boolean viewModelPasswordErrorObGet = null;
    String viewModelErrorMessageObGet = null;
    Boolean viewModelGoogleServiceAvailableGet = null;

    // Each mask joins one LiveData bit with 0x80 and 0x200. For example, 0x281 re-reads the email
    // when that LiveData changed, when the view model was replaced, or when all bindings were
    // invalidated.
    if ((dirtyFlags & 0x281L) != 0) {
      androidx.lifecycle.MutableLiveData<String> viewModelLoginRegisterEmailOb = null;
      if (viewModel != null) {
        // read viewModel.loginRegisterEmailOb
        viewModelLoginRegisterEmailOb = viewModel.getLoginRegisterEmailOb();
      }
      // Points observer slot 0 at the current LiveData, so replacing the view model stops updates
      // from the old one. Passing null when there is no view model leaves the slot empty.
      updateLiveDataRegistration(0, viewModelLoginRegisterEmailOb);
      if (viewModelLoginRegisterEmailOb != null) {
        viewModelLoginRegisterEmailObGet = viewModelLoginRegisterEmailOb.getValue();
      }
    }
    if ((dirtyFlags & 0x282L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> viewModelAccountErrorOb = null;
      if (viewModel != null) {
        // read viewModel.accountErrorOb
        viewModelAccountErrorOb = viewModel.getAccountErrorOb();
      }
      updateLiveDataRegistration(1, viewModelAccountErrorOb);
      if (viewModelAccountErrorOb != null) {
        viewModelAccountErrorObGet = viewModelAccountErrorOb.getValue();
      }
    }
    if ((dirtyFlags & 0x284L) != 0) {
      androidx.lifecycle.MutableLiveData<String> viewModelLoginRegisterPasswordOb = null;
      if (viewModel != null) {
        // read viewModel.loginRegisterPasswordOb
        viewModelLoginRegisterPasswordOb = viewModel.getLoginRegisterPasswordOb();
      }
      updateLiveDataRegistration(2, viewModelLoginRegisterPasswordOb);
      if (viewModelLoginRegisterPasswordOb != null) {
        viewModelLoginRegisterPasswordObGet = viewModelLoginRegisterPasswordOb.getValue();
      }
    }
    if ((dirtyFlags & 0x288L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> viewModelPasswordVisibleOb = null;
      if (viewModel != null) {
        // read viewModel.passwordVisibleOb
        viewModelPasswordVisibleOb = viewModel.getPasswordVisibleOb();
      }
      updateLiveDataRegistration(3, viewModelPasswordVisibleOb);
      if (viewModelPasswordVisibleOb != null) {
        viewModelPasswordVisibleObGet = viewModelPasswordVisibleOb.getValue();
      }
    }
    if ((dirtyFlags & 0x290L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> viewModelPasswordErrorOb = null;
      if (viewModel != null) {
        // read viewModel.passwordErrorOb
        viewModelPasswordErrorOb = viewModel.getPasswordErrorOb();
      }
      updateLiveDataRegistration(4, viewModelPasswordErrorOb);
      if (viewModelPasswordErrorOb != null) {
        viewModelPasswordErrorObGet = viewModelPasswordErrorOb.getValue();
      }
    }
    if ((dirtyFlags & 0x2a0L) != 0) {
      androidx.lifecycle.MutableLiveData<String> viewModelErrorMessageOb = null;
      if (viewModel != null) {
        // read viewModel.errorMessageOb
        viewModelErrorMessageOb = viewModel.getErrorMessageOb();
      }
      updateLiveDataRegistration(5, viewModelErrorMessageOb);
      if (viewModelErrorMessageOb != null) {
        viewModelErrorMessageObGet = viewModelErrorMessageOb.getValue();
      }
    }
    if ((dirtyFlags & 0x2c0L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> viewModelGoogleServiceAvailable = null;
      if (viewModel != null) {
        // read viewModel.googleServiceAvailable
        viewModelGoogleServiceAvailable = viewModel.getGoogleServiceAvailable();
      }
      updateLiveDataRegistration(6, viewModelGoogleServiceAvailable);
      if (viewModelGoogleServiceAvailable != null) {
        viewModelGoogleServiceAvailableGet = viewModelGoogleServiceAvailable.getValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x281L) != 0) {
      TextViewBindingAdapter.setText(this.etAccount, viewModelLoginRegisterEmailObGet);
    }
    if ((dirtyFlags & 0x282L) != 0) {
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.tvLoginAccountErrorFlag, viewModelAccountErrorObGet);
    }
    if ((dirtyFlags & 0x284L) != 0) {
      TextViewBindingAdapter.setText(this.etPsw, viewModelLoginRegisterPasswordObGet);
    }
    if ((dirtyFlags & 0x288L) != 0) {
      // safeUnbox turns a null Boolean into false, so with no value yet the icon is
      // ic_hide_password; true shows ic_show_password.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordIcon, ViewDataBinding.safeUnbox(viewModelPasswordVisibleObGet) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPasswordIcon.getContext(), R.drawable.ic_show_password) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPasswordIcon.getContext(), R.drawable.ic_hide_password));
    }
    if ((dirtyFlags & 0x290L) != 0) {
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.tvLoginPswErrorFlag, viewModelPasswordErrorObGet);
    }
    if ((dirtyFlags & 0x2a0L) != 0) {
      TextViewBindingAdapter.setText(this.tvErrorMessage, viewModelErrorMessageObGet);
    }
    if ((dirtyFlags & 0x2c0L) != 0) {
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.imgGoogle, viewModelGoogleServiceAvailableGet);
    }
    // Runs only after invalidateAll, so the listeners and text watchers are attached once rather
    // than on each value change. The watchers are what invoke the two inverse listeners above.
    if ((dirtyFlags & 0x200L) != 0) {
      this.ivPasswordIcon.setOnClickListener(mCallback1);
      this.tvForgotPassword.setOnClickListener(mCallback2);
      this.btnLogin.setOnClickListener(mCallback3);
      this.tvNext.setOnClickListener(mCallback4);
      TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etPsw, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPswandroidTextAttrChanged);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // sourceId selects the action: 1 is the password icon, 2 forgot password, 3 the login button
    // and 4 next. With no click listener set, the click does nothing, and any other id falls
    // through the switch without effect.
    switch(sourceId) {
      case 1: {
        // clickListener.togglePasswordVisibility()
        com.vv.commonkit.login.vm.LoginClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.togglePasswordVisibility();
        }
        break;
      }
      case 2: {
        // clickListener.onForgotPasswordClick()
        com.vv.commonkit.login.vm.LoginClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.onForgotPasswordClick();
        }
        break;
      }
      case 3: {
        // clickListener.onLoginClick()
        com.vv.commonkit.login.vm.LoginClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.onLoginClick();
        }
        break;
      }
      case 4: {
        // clickListener.onNextClick()
        com.vv.commonkit.login.vm.LoginClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.onNextClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
