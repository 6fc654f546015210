/*
 * Connects a registration form's views to a RegisterViewModel's LiveData fields and to a
 * RegisterClickListener, in both directions. Setting either variable, or a change in any observed
 * LiveData, sets a bit in the shared mDirtyFlags word under a lock and asks for a rebind.
 * executeBindings then takes and clears that word and refreshes only the views whose bits are set.
 * Four EditTexts push typed text back into LiveData through inverse listeners. Three views forward
 * clicks through IndexedClickListener instances to onItemClick, which calls whatever click
 * listener is current at that moment. The constructor ends with invalidateAll so that the first
 * pass binds every view and installs every listener.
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
 * Implementing IndexedClickCallback lets one onItemClick method serve all three click listeners,
 * which it tells apart by the index each listener was created with.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements IndexedClickListener.IndexedClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings receives null for them.
    sIncludes = null;
    // These views have an id but no binding expression. mapBindings stores each one at the slot
    // given here (10 through 17). Slot 0 holds the root, and slots 1 to 9 hold the views that have
    // expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 10);
    sViewsWithIds.put(R.id.layout_psw, 11);
    sViewsWithIds.put(R.id.tv_register_user_policy, 12);
    sViewsWithIds.put(R.id.third_sign_in_tag, 13);
    sViewsWithIds.put(R.id.tv_error_flag_email, 14);
    sViewsWithIds.put(R.id.tv_error_flag_first_name, 15);
    sViewsWithIds.put(R.id.tv_error_flag_last_name, 16);
    sViewsWithIds.put(R.id.tv_error_flag_psw, 17);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  /**
   * Like mCallback1, this is built in the constructor with a fixed index (2 here, 3 for
   * mCallback3). That index becomes the sourceId that onItemClick switches on.
   */
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  // Inverse Binding Event Handlers
  private InverseBindingListener etRegisterFirstNameandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when the text of etRegisterFirstName changes, once executeBindings has installed it
    // with setTextWatcher. It copies that text into viewModel.phone.
    @Override
    public void onChange() {
      // Inverse of viewModel.phone
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegisterFirstName);
      // mViewModel is read once into a local, so the null check and the write use the same
      // instance. With no view model, or a null LiveData, the typed text is simply dropped.
      com.vv.commonkit.login.vm.RegisterViewModel viewModel = mViewModel;
      if ((viewModel) != (null)) {
        androidx.lifecycle.MutableLiveData<String> viewModelPhone = viewModel.getPhone();
        if ((viewModelPhone) != (null)) {
          // The resulting LiveData change marks bit 0x1 dirty. The next pass therefore hands this
          // same value back to TextViewBindingAdapter.setText for etRegisterFirstName.
          viewModelPhone.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same pattern as the listener above: text typed into etRegisterLastName is written into
   * viewModel.password, which is observed under local id 1 (bit 0x2).
   */
  private InverseBindingListener etRegisterLastNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.password
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegisterLastName);
      com.vv.commonkit.login.vm.RegisterViewModel viewModel = mViewModel;
      if ((viewModel) != (null)) {
        androidx.lifecycle.MutableLiveData<String> viewModelPassword = viewModel.getPassword();
        if ((viewModelPassword) != (null)) {
          viewModelPassword.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Text typed into etRegisterEmail is written into viewModel.loginRegisterEmailOb, which is
   * observed under local id 2 (bit 0x4).
   */
  private InverseBindingListener etRegisterEmailandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.loginRegisterEmailOb
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegisterEmail);
      com.vv.commonkit.login.vm.RegisterViewModel viewModel = mViewModel;
      if ((viewModel) != (null)) {
        androidx.lifecycle.MutableLiveData<String> viewModelLoginRegisterEmailOb = viewModel.getLoginRegisterEmailOb();
        if ((viewModelLoginRegisterEmailOb) != (null)) {
          viewModelLoginRegisterEmailOb.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Text typed into etRegisterPsw is written into viewModel.loginRegisterPasswordOb, which is
   * observed under local id 3 (bit 0x8).
   */
  private InverseBindingListener etRegisterPswandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.loginRegisterPasswordOb
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegisterPsw);
      com.vv.commonkit.login.vm.RegisterViewModel viewModel = mViewModel;
      if ((viewModel) != (null)) {
        androidx.lifecycle.MutableLiveData<String> viewModelLoginRegisterPasswordOb = viewModel.getLoginRegisterPasswordOb();
        if ((viewModelLoginRegisterPasswordOb) != (null)) {
          viewModelLoginRegisterPasswordOb.setValue(callbackArg_0);
        }
      }
    }
  };

  public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills an 18-slot array. Tagged views land in
    // slots 0 to 9, and views with ids land in the slots set in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 is the number of local observable ids. It matches onFieldChange cases 0 through 8 and
    // the ids passed to updateLiveDataRegistration.
    super(bindingComponent, root, 9
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the tags mapBindings used to locate these views. setRootTag then ties root to this
    // binding.
    this.mboundView0.setTag(null);
    this.etRegisterFirstName.setTag(null);
    this.etRegisterLastName.setTag(null);
    this.etRegisterEmail.setTag(null);
    this.etRegisterPsw.setTag(null);
    this.birthdayEditText.setTag(null);
    this.tvTip.setTag(null);
    this.cbAgreement.setTag(null);
    this.tvErrorMessage.setTag(null);
    this.btnRegister.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedClickListener(this, 1);
    mCallback2 = new IndexedClickListener(this, 2);
    mCallback3 = new IndexedClickListener(this, 3);
    // The field initializer set mDirtyFlags to all ones before this body ran. invalidateAll
    // replaces that with 0x800, and every mask in executeBindings includes 0x800, so the first
    // pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which discards any other pending bits. Nothing is lost, because
      // 0x800 alone satisfies every mask in executeBindings.
      mDirtyFlags = 0x800L;
    }
    // This only schedules a pass; views do not change until executeBindings runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including 0x400 from setClickListener, even though no
      // executeBindings mask tests that bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Routes a generic variable write by its BR id. A value of the wrong type throws
    // ClassCastException at the cast. An unknown id returns false and leaves state unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((com.vv.commonkit.login.vm.RegisterViewModel) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((com.vv.commonkit.login.vm.RegisterClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x200 is in every LiveData mask. A new view model, or null, therefore makes the next pass
   * re-read all nine LiveData fields and move observation to them. With null, every value read
   * stays null and the checkbox is cleared.
   */
  public void setViewModel(@Nullable com.vv.commonkit.login.vm.RegisterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Bit 0x400 appears in no mask in executeBindings. That is enough, because click callbacks read
   * mClickListener when the click happens, so a new listener takes effect without rebinding any
   * view.
   */
  public void setClickListener(@Nullable com.vv.commonkit.login.vm.RegisterClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id the LiveData was registered under in executeBindings. A true result
    // means the change needs a rebind; an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelLoginRegisterEmailOb((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelLoginRegisterPasswordOb((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeViewModelRegisterSuccess((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelToastMessage((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 7 :
        return onChangeViewModelAgreementChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 8 :
        return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Local id 0 maps to bit 0x1, and each following handler takes the next bit, ending with id 8 at
   * 0x100. In short, the bit is 1 << localFieldId, so id 5 gives 0x20.
   */
  private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<String> ViewModelPhone, int fieldId) {
    // Only a whole-object change (BR._all) marks the bit. Any other fieldId is ignored and returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<String> ViewModelPassword, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoginRegisterEmailOb(androidx.lifecycle.MutableLiveData<String> ViewModelLoginRegisterEmailOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoginRegisterPasswordOb(androidx.lifecycle.MutableLiveData<String> ViewModelLoginRegisterPasswordOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * verifyCode is observed under local id 4 (bit 0x10), and its value is shown in
   * birthdayEditText.
   */
  private boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<String> ViewModelVerifyCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * registerSuccess is observed under local id 5 (bit 0x20) and drives the visibility of tvTip.
   */
  private boolean onChangeViewModelRegisterSuccess(androidx.lifecycle.MutableLiveData<Boolean> ViewModelRegisterSuccess, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelToastMessage(androidx.lifecycle.MutableLiveData<String> ViewModelToastMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * agreementChecked is observed under local id 7 (bit 0x80) and sets cbAgreement's checked state.
   */
  private boolean onChangeViewModelAgreementChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelAgreementChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * errorMessage is observed under local id 8 (bit 0x100) and fills tvErrorMessage.
   */
  private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the word in one locked step keeps bits set by changes during this pass
    // for the next pass, rather than losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read once, so the whole pass works from one view model even if
    // setViewModel runs concurrently.
    com.vv.commonkit.login.vm.RegisterViewModel viewModel = mViewModel;
    com.vv.commonkit.login.vm.RegisterClickListener clickListener = mClickListener;
    String viewModelPhoneGet = null;
    String viewModelPasswordGet = null;
    String viewModelLoginRegisterEmailObGet = null;
    String viewModelLoginRegisterPasswordObGet = null;
    String viewModelVerifyCodeGet = null;
    Boolean viewModelRegisterSuccessGet = null;
    String viewModelToastMessageGet = null;
    Boolean viewModelAgreementCheckedGet = null;
    String viewModelErrorMessageGet = null;

    // Mask 0xa01 is 0x800 (full rebind) | 0x200 (view model) | 0x1 (phone). A phone change alone
    // gives dirtyFlags 0x1, and 0x1 & 0xa01 = 0x1, so of the value blocks only this read and its
    // setText run.
    if ((dirtyFlags & 0xa01L) != 0) {
      androidx.lifecycle.MutableLiveData<String> viewModelPhone = null;
      if (viewModel != null) {
        // read viewModel.phone
        viewModelPhone = viewModel.getPhone();
      }
      // Points local id 0 at the current LiveData. Passing null stops observing the LiveData of a
      // previous view model.
      updateLiveDataRegistration(0, viewModelPhone);
      if (viewModelPhone != null) {
        // A LiveData that has no value yet returns null, and that null is passed to setText as is.
        viewModelPhoneGet = viewModelPhone.getValue();
      }
    }
    if ((dirtyFlags & 0xa02L) != 0) {
      androidx.lifecycle.MutableLiveData<String> viewModelPassword = null;
      if (viewModel != null) {
        // read viewModel.password
        viewModelPassword = viewModel.getPassword();
      }
      updateLiveDataRegistration(1, viewModelPassword);
      if (viewModelPassword != null) {
        viewModelPasswordGet = viewModelPassword.getValue();
      }
    }
    if ((dirtyFlags & 0xa04L) != 0) {
      androidx.lifecycle.MutableLiveData<String> viewModelLoginRegisterEmailOb = null;
      if (viewModel != null) {
        // read viewModel.loginRegisterEmailOb
        viewModelLoginRegisterEmailOb = viewModel.getLoginRegisterEmailOb();
      }
      updateLiveDataRegistration(2, viewModelLoginRegisterEmailOb);
      if (viewModelLoginRegisterEmailOb != null) {
        viewModelLoginRegisterEmailObGet = viewModelLoginRegisterEmailOb.getValue();
      }
    }
    if ((dirtyFlags & 0xa08L) != 0) {
      androidx.lifecycle.MutableLiveData<String> viewModelLoginRegisterPasswordOb = null;
      if (viewModel != null) {
        // read viewModel.loginRegisterPasswordOb
        viewModelLoginRegisterPasswordOb = viewModel.getLoginRegisterPasswordOb();
      }
      updateLiveDataRegistration(3, viewModelLoginRegisterPasswordOb);
      if (viewModelLoginRegisterPasswordOb != null) {
        viewModelLoginRegisterPasswordObGet = viewModelLoginRegisterPasswordOb.getValue();
      }
    }
    if ((dirtyFlags & 0xa10L) != 0) {
      androidx.lifecycle.MutableLiveData<String> viewModelVerifyCode = null;
      if (viewModel != null) {
        // read viewModel.verifyCode
        viewModelVerifyCode = viewModel.getVerifyCode();
      }
      updateLiveDataRegistration(4, viewModelVerifyCode);
      if (viewModelVerifyCode != null) {
        viewModelVerifyCodeGet = viewModelVerifyCode.getValue();
      }
    }
    // This read and the toastMessage read below both feed tvTip: one sets its visibility and the
    // other its text, each under its own bit.
    if ((dirtyFlags & 0xa20L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> viewModelRegisterSuccess = null;
      if (viewModel != null) {
        // read viewModel.registerSuccess
        viewModelRegisterSuccess = viewModel.getRegisterSuccess();
      }
      updateLiveDataRegistration(5, viewModelRegisterSuccess);
      if (viewModelRegisterSuccess != null) {
        viewModelRegisterSuccessGet = viewModelRegisterSuccess.getValue();
      }
    }
    if ((dirtyFlags & 0xa40L) != 0) {
      androidx.lifecycle.MutableLiveData<String> viewModelToastMessage = null;
      if (viewModel != null) {
        // read viewModel.toastMessage
        viewModelToastMessage = viewModel.getToastMessage();
      }
      updateLiveDataRegistration(6, viewModelToastMessage);
      if (viewModelToastMessage != null) {
        viewModelToastMessageGet = viewModelToastMessage.getValue();
      }
    }
    if ((dirtyFlags & 0xa80L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> viewModelAgreementChecked = null;
      if (viewModel != null) {
        // read viewModel.agreementChecked
        viewModelAgreementChecked = viewModel.getAgreementChecked();
      }
      updateLiveDataRegistration(7, viewModelAgreementChecked);
      if (viewModelAgreementChecked != null) {
        viewModelAgreementCheckedGet = viewModelAgreementChecked.getValue();
      }
    }
    // Mask 0xb00 is 0x800 | 0x200 | 0x100, the errorMessage bit.
    if ((dirtyFlags & 0xb00L) != 0) {
      androidx.lifecycle.MutableLiveData<String> viewModelErrorMessage = null;
      if (viewModel != null) {
        // read viewModel.errorMessage
        viewModelErrorMessage = viewModel.getErrorMessage();
      }
      updateLiveDataRegistration(8, viewModelErrorMessage);
      if (viewModelErrorMessage != null) {
        viewModelErrorMessageGet = viewModelErrorMessage.getValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0xa01L) != 0) {
      TextViewBindingAdapter.setText(this.etRegisterFirstName, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0xa02L) != 0) {
      TextViewBindingAdapter.setText(this.etRegisterLastName, viewModelPasswordGet);
    }
    if ((dirtyFlags & 0xa04L) != 0) {
      TextViewBindingAdapter.setText(this.etRegisterEmail, viewModelLoginRegisterEmailObGet);
    }
    if ((dirtyFlags & 0xa08L) != 0) {
      TextViewBindingAdapter.setText(this.etRegisterPsw, viewModelLoginRegisterPasswordObGet);
    }
    if ((dirtyFlags & 0xa10L) != 0) {
      // birthdayEditText displays viewModel.verifyCode.
      TextViewBindingAdapter.setText(this.birthdayEditText, viewModelVerifyCodeGet);
    }
    if ((dirtyFlags & 0xa20L) != 0) {
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.tvTip, viewModelRegisterSuccessGet);
    }
    if ((dirtyFlags & 0xa40L) != 0) {
      TextViewBindingAdapter.setText(this.tvTip, viewModelToastMessageGet);
    }
    if ((dirtyFlags & 0xa80L) != 0) {
      // safeUnbox turns a null Boolean into false, so the box stays unchecked until
      // agreementChecked holds true.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreement, ViewDataBinding.safeUnbox(viewModelAgreementCheckedGet));
    }
    if ((dirtyFlags & 0xb00L) != 0) {
      TextViewBindingAdapter.setText(this.tvErrorMessage, viewModelErrorMessageGet);
    }
    // Click listeners and text watchers are attached only on a full rebind (bit 0x800): the first
    // pass and any pass after invalidateAll. They are not attached on each value change.
    if ((dirtyFlags & 0x800L) != 0) {
      this.birthdayEditText.setOnClickListener(mCallback1);
      this.cbAgreement.setOnClickListener(mCallback2);
      this.btnRegister.setOnClickListener(mCallback3);
      // Only the inverse listener is passed and the before, on and after hooks are null, so this
      // watcher only feeds typed text back into the view model.
      TextViewBindingAdapter.setTextWatcher(this.etRegisterFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRegisterFirstNameandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etRegisterLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRegisterLastNameandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etRegisterEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRegisterEmailandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etRegisterPsw, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRegisterPswandroidTextAttrChanged);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // sourceId is the index an IndexedClickListener was built with. Any value other than 1, 2 or 3
    // does nothing, and the clicked view argument is not used.
    switch(sourceId) {
      case 1: {
        // clickListener.onBirthdayClick()
        com.vv.commonkit.login.vm.RegisterClickListener clickListener = mClickListener;
        // With no click listener set, the click is ignored.
        if ((clickListener) != (null)) {
          clickListener.onBirthdayClick();
        }
        break;
      }
      case 2: {
        // clickListener.toggleAgreement()
        com.vv.commonkit.login.vm.RegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          // The checkbox's displayed state is written from agreementChecked in executeBindings,
          // not here.
          clickListener.toggleAgreement();
        }
        break;
      }
      case 3: {
        // clickListener.onRegisterClick()
        com.vv.commonkit.login.vm.RegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          // The register button only forwards to the listener. Any result reaches the views
          // through LiveData such as registerSuccess, toastMessage and errorMessage.
          clickListener.onRegisterClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
