/*
 * Binds an email-and-password form, with its error labels, password-visibility icon and
 * third-party sign-in buttons, to LiveData held by a view model, and sends the form's clicks to a
 * click-listener object. Setters and LiveData change notices set bits in one shared dirty-flag
 * word under this object's lock and ask for a rebind. executeBindings then takes and clears those
 * bits in one step, re-reads and re-registers only the LiveData whose bits are set, and pushes the
 * values into text, visibility and drawables. Two-way binding runs back through inverse listeners
 * that copy typed text into the email and password LiveData. Clicks pass through eight indexed
 * listeners into onItemClick, which forwards each one to the current click listener.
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
 * Implements IndexedClickCallback so all eight IndexedClickListener instances report to the one
 * onItemClick. Layout of mDirtyFlags: bits 0x1 to 0x200 track the ten LiveData slots in local
 * field order 0 to 9, 0x400 the module, 0x800 the click listener, 0x1000 the presenter, and 0x2000
 * a full refresh.
 */
public class FragmentLoginRegisterBindingImpl extends FragmentLoginRegisterBinding implements IndexedClickListener.IndexedClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts, mapBindings has no child bindings to resolve.
    sIncludes = null;
    // Maps views that have no binding tag by their id to a slot in the bindings array; for
    // example, R.id.tv_sign_in ends up in bindings[13], which the constructor passes to the
    // parent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_sign_in, 13);
    sViewsWithIds.put(R.id.tv_register_tip, 14);
    sViewsWithIds.put(R.id.guide_line_top, 15);
    sViewsWithIds.put(R.id.barrier, 16);
    sViewsWithIds.put(R.id.line_start, 17);
    sViewsWithIds.put(R.id.tv_or, 18);
    sViewsWithIds.put(R.id.line_end, 19);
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
  @Nullable
  private final View.OnClickListener mCallback6;
  @Nullable
  private final View.OnClickListener mCallback7;
  @Nullable
  private final View.OnClickListener mCallback8;
  // Inverse Binding Event Handlers
  private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when etAccount's text changes, through the watcher that executeBindings installs on a
    // full refresh, and writes the new text back into the email LiveData.
    @Override
    public void onChange() {
      // Inverse of module.loginRegisterEmailOb
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
      // Reads mModule once, so the null check and the getter call see the same object even if
      // setModule runs in between.
      com.vv.commonkit.login.vm.LoginRegisterViewModel module = mModule;
      if ((module) != (null)) {
        androidx.lifecycle.MutableLiveData<String> moduleLoginRegisterEmailOb = module.getLoginRegisterEmailOb();
        if ((moduleLoginRegisterEmailOb) != (null)) {
          // This change returns through slot 0, sets bit 0x1 and rebinds etAccount with the same
          // text; TextViewBindingAdapter.setText skips text whose contents have not changed, so
          // the echo does not loop or reset the cursor.
          moduleLoginRegisterEmailOb.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same round trip as the account field, but for etPassword, the password LiveData, slot 4 and
   * bit 0x10.
   */
  private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of module.loginRegisterPasswordOb
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
      com.vv.commonkit.login.vm.LoginRegisterViewModel module = mModule;
      if ((module) != (null)) {
        androidx.lifecycle.MutableLiveData<String> moduleLoginRegisterPasswordOb = module.getLoginRegisterPasswordOb();
        if ((moduleLoginRegisterPasswordOb) != (null)) {
          moduleLoginRegisterPasswordOb.setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * mapBindings walks the root view and fills a 20-slot array: tagged views go to slots 0 to 12
   * and the id-mapped views from sViewsWithIds go to slots 13 to 19.
   */
  public FragmentLoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentLoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 10 is the number of observable local fields and matches onFieldChange cases 0 to 9; the
    // casts must follow the order of the slots that mapBindings filled.
    super(bindingComponent, root, 10
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.constraintlayout.widget.Barrier) bindings[16]
        , (android.view.View) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (android.view.View) bindings[19]
        );
    // Slot 0 is the root ConstraintLayout; this class keeps it because it needs it for the click
    // listener set in executeBindings.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.ivBack.setTag(null);
    this.etAccount.setTag(null);
    this.ivClearEmail.setTag(null);
    this.tvAccountError.setTag(null);
    this.etPassword.setTag(null);
    this.ivPasswordVisible.setTag(null);
    this.tvPasswordError.setTag(null);
    this.tvForgotPassword.setTag(null);
    this.btnLogin.setTag(null);
    this.llThirdLogin.setTag(null);
    this.ivFacebook.setTag(null);
    this.ivGoogle.setTag(null);
    // Links the root view to this binding so the binding can be found from the view.
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedClickListener(this, 1);
    // The index given to each listener is the case it selects in onItemClick; executeBindings
    // attaches index 1 to the root, then 2 to 8 to ivBack through ivGoogle.
    mCallback2 = new IndexedClickListener(this, 2);
    mCallback3 = new IndexedClickListener(this, 3);
    mCallback4 = new IndexedClickListener(this, 4);
    mCallback5 = new IndexedClickListener(this, 5);
    mCallback6 = new IndexedClickListener(this, 6);
    mCallback7 = new IndexedClickListener(this, 7);
    mCallback8 = new IndexedClickListener(this, 8);
    // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the first
    // executeBindings installs listeners and reads every LiveData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR: any pending bits can be dropped because 0x2000 alone
      // matches every mask tested in executeBindings.
      mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks only this binding's own bits; the layout has no included child bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An unknown id returns false so the caller can tell that this layout has no such variable; a
    // value of the wrong type fails at the cast with a ClassCastException.
    if (BR.module == variableId) {
      setModule((com.vv.commonkit.login.vm.LoginRegisterViewModel) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((com.vv.commonkit.login.vm.LoginRegisterClickListener) variable);
    }
    else if (BR.thirdLoginPresenter == variableId) {
      setThirdLoginPresenter((unnamed.ThirdLoginPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x400 is part of every LiveData mask, so a new model makes the next pass re-read and
   * re-register all ten LiveData. With null, each registration is dropped and every bound view
   * receives a null value.
   */
  public void setModule(@Nullable com.vv.commonkit.login.vm.LoginRegisterViewModel Module) {
    this.mModule = Module;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.module);
    super.requestRebind();
  }

  /**
   * No mask in executeBindings tests bit 0x800; click callbacks read mClickListener at the moment
   * of the click, so a new listener takes effect without any view update.
   */
  public void setClickListener(@Nullable com.vv.commonkit.login.vm.LoginRegisterClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  public void setThirdLoginPresenter(@Nullable unnamed.ThirdLoginPresenter ThirdLoginPresenter) {
    this.mThirdLoginPresenter = ThirdLoginPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(BR.thirdLoginPresenter);
    super.requestRebind();
  }

  /**
   * Receives the slot id of a LiveData registered in executeBindings and sets that slot's bit;
   * returning true asks for a rebind, while an unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModuleLoginRegisterEmailOb((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeModuleHasEmailInput((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeModuleEmailErrorVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeModuleEmailErrorText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeModuleLoginRegisterPasswordOb((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 5 :
        return onChangeModulePasswordVisibleOb((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangeModulePasswordErrorVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 7 :
        return onChangeModulePasswordErrorText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 8 :
        return onChangeModuleThirdLoginVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 9 :
        return onChangeModuleGoogleServiceAvailable((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all notice, which is what a LiveData change reports, marks bit 0x1; any other field
   * id returns false and schedules nothing.
   */
  private boolean onChangeModuleLoginRegisterEmailOb(androidx.lifecycle.MutableLiveData<String> ModuleLoginRegisterEmailOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModuleHasEmailInput(androidx.lifecycle.MutableLiveData<Boolean> ModuleHasEmailInput, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModuleEmailErrorVisible(androidx.lifecycle.MutableLiveData<Boolean> ModuleEmailErrorVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModuleEmailErrorText(androidx.lifecycle.MutableLiveData<String> ModuleEmailErrorText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4, bit 0x10, drives the text of etPassword.
   */
  private boolean onChangeModuleLoginRegisterPasswordOb(androidx.lifecycle.MutableLiveData<String> ModuleLoginRegisterPasswordOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModulePasswordVisibleOb(androidx.lifecycle.MutableLiveData<Boolean> ModulePasswordVisibleOb, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModulePasswordErrorVisible(androidx.lifecycle.MutableLiveData<Boolean> ModulePasswordErrorVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModulePasswordErrorText(androidx.lifecycle.MutableLiveData<String> ModulePasswordErrorText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModuleThirdLoginVisible(androidx.lifecycle.MutableLiveData<Boolean> ModuleThirdLoginVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 9 holds the last LiveData bit, 0x200; the next bit, 0x400, belongs to the module.
   */
  private boolean onChangeModuleGoogleServiceAvailable(androidx.lifecycle.MutableLiveData<Boolean> ModuleGoogleServiceAvailable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock; changes that arrive while
    // views are updating set fresh bits for the next pass and are not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.vv.commonkit.login.vm.LoginRegisterViewModel module = mModule;
    com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
    unnamed.ThirdLoginPresenter thirdLoginPresenter = mThirdLoginPresenter;
    // These stay null when their block is skipped, but each one is read only under the same mask
    // that would have filled it.
    String moduleLoginRegisterEmailObGet = null;
    Boolean moduleHasEmailInputGet = null;
    Boolean moduleEmailErrorVisibleGet = null;
    String moduleEmailErrorTextGet = null;
    String moduleLoginRegisterPasswordObGet = null;
    Boolean modulePasswordVisibleObGet = null;
    Boolean modulePasswordErrorVisibleGet = null;
    String modulePasswordErrorTextGet = null;
    Boolean moduleThirdLoginVisibleGet = null;
    Boolean moduleGoogleServiceAvailableGet = null;

    // 0x2401 is full refresh 0x2000, module 0x400 and email slot 0x1. If only the password
    // LiveData changed (0x10), this block is skipped.
    if ((dirtyFlags & 0x2401L) != 0) {
      androidx.lifecycle.MutableLiveData<String> moduleLoginRegisterEmailOb = null;
      if (module != null) {
        // read module.loginRegisterEmailOb
        moduleLoginRegisterEmailOb = module.getLoginRegisterEmailOb();
      }
      // Runs even when module is null: passing null unregisters slot 0, and passing a new LiveData
      // moves the observer to it, so the old model's data no longer triggers rebinds.
      updateLiveDataRegistration(0, moduleLoginRegisterEmailOb);
      if (moduleLoginRegisterEmailOb != null) {
        // The value can still be null if the LiveData was never set.
        moduleLoginRegisterEmailObGet = moduleLoginRegisterEmailOb.getValue();
      }
    }
    if ((dirtyFlags & 0x2402L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> moduleHasEmailInput = null;
      if (module != null) {
        // read module.hasEmailInput
        moduleHasEmailInput = module.getHasEmailInput();
      }
      updateLiveDataRegistration(1, moduleHasEmailInput);
      if (moduleHasEmailInput != null) {
        moduleHasEmailInputGet = moduleHasEmailInput.getValue();
      }
    }
    if ((dirtyFlags & 0x2404L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> moduleEmailErrorVisible = null;
      if (module != null) {
        // read module.emailErrorVisible
        moduleEmailErrorVisible = module.getEmailErrorVisible();
      }
      updateLiveDataRegistration(2, moduleEmailErrorVisible);
      if (moduleEmailErrorVisible != null) {
        moduleEmailErrorVisibleGet = moduleEmailErrorVisible.getValue();
      }
    }
    // Error text (slot 3) and error visibility (slot 2) of tvAccountError are tracked separately,
    // so either one can change alone.
    if ((dirtyFlags & 0x2408L) != 0) {
      androidx.lifecycle.MutableLiveData<String> moduleEmailErrorText = null;
      if (module != null) {
        // read module.emailErrorText
        moduleEmailErrorText = module.getEmailErrorText();
      }
      updateLiveDataRegistration(3, moduleEmailErrorText);
      if (moduleEmailErrorText != null) {
        moduleEmailErrorTextGet = moduleEmailErrorText.getValue();
      }
    }
    if ((dirtyFlags & 0x2410L) != 0) {
      androidx.lifecycle.MutableLiveData<String> moduleLoginRegisterPasswordOb = null;
      if (module != null) {
        // read module.loginRegisterPasswordOb
        moduleLoginRegisterPasswordOb = module.getLoginRegisterPasswordOb();
      }
      updateLiveDataRegistration(4, moduleLoginRegisterPasswordOb);
      if (moduleLoginRegisterPasswordOb != null) {
        moduleLoginRegisterPasswordObGet = moduleLoginRegisterPasswordOb.getValue();
      }
    }
    if ((dirtyFlags & 0x2420L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> modulePasswordVisibleOb = null;
      if (module != null) {
        // read module.passwordVisibleOb
        modulePasswordVisibleOb = module.getPasswordVisibleOb();
      }
      updateLiveDataRegistration(5, modulePasswordVisibleOb);
      if (modulePasswordVisibleOb != null) {
        modulePasswordVisibleObGet = modulePasswordVisibleOb.getValue();
      }
    }
    if ((dirtyFlags & 0x2440L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> modulePasswordErrorVisible = null;
      if (module != null) {
        // read module.passwordErrorVisible
        modulePasswordErrorVisible = module.getPasswordErrorVisible();
      }
      updateLiveDataRegistration(6, modulePasswordErrorVisible);
      if (modulePasswordErrorVisible != null) {
        modulePasswordErrorVisibleGet = modulePasswordErrorVisible.getValue();
      }
    }
    if ((dirtyFlags & 0x2480L) != 0) {
      androidx.lifecycle.MutableLiveData<String> modulePasswordErrorText = null;
      if (module != null) {
        // read module.passwordErrorText
        modulePasswordErrorText = module.getPasswordErrorText();
      }
      updateLiveDataRegistration(7, modulePasswordErrorText);
      if (modulePasswordErrorText != null) {
        modulePasswordErrorTextGet = modulePasswordErrorText.getValue();
      }
    }
    // 0x2500 is 0x2000, 0x400 and the third-login slot bit 0x100.
    if ((dirtyFlags & 0x2500L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> moduleThirdLoginVisible = null;
      if (module != null) {
        // read module.thirdLoginVisible
        moduleThirdLoginVisible = module.getThirdLoginVisible();
      }
      updateLiveDataRegistration(8, moduleThirdLoginVisible);
      if (moduleThirdLoginVisible != null) {
        moduleThirdLoginVisibleGet = moduleThirdLoginVisible.getValue();
      }
    }
    // 0x2600 is 0x2000, 0x400 and the Google slot bit 0x200.
    if ((dirtyFlags & 0x2600L) != 0) {
      androidx.lifecycle.MutableLiveData<Boolean> moduleGoogleServiceAvailable = null;
      if (module != null) {
        // read module.googleServiceAvailable
        moduleGoogleServiceAvailable = module.getGoogleServiceAvailable();
      }
      updateLiveDataRegistration(9, moduleGoogleServiceAvailable);
      if (moduleGoogleServiceAvailable != null) {
        moduleGoogleServiceAvailableGet = moduleGoogleServiceAvailable.getValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x2401L) != 0) {
      // All reads finish before any view is touched, so views are updated from one consistent set
      // of values.
      TextViewBindingAdapter.setText(this.etAccount, moduleLoginRegisterEmailObGet);
    }
    if ((dirtyFlags & 0x2402L) != 0) {
      // setIsVisible receives the Boolean as read, which is null when the model or its value is
      // missing.
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.ivClearEmail, moduleHasEmailInputGet);
    }
    if ((dirtyFlags & 0x2404L) != 0) {
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.tvAccountError, moduleEmailErrorVisibleGet);
    }
    if ((dirtyFlags & 0x2408L) != 0) {
      TextViewBindingAdapter.setText(this.tvAccountError, moduleEmailErrorTextGet);
    }
    if ((dirtyFlags & 0x2410L) != 0) {
      TextViewBindingAdapter.setText(this.etPassword, moduleLoginRegisterPasswordObGet);
    }
    if ((dirtyFlags & 0x2420L) != 0) {
      // safeUnbox turns null into false, so ic_hide_password shows until passwordVisibleOb holds
      // true; true selects ic_show_password.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordVisible, ViewDataBinding.safeUnbox(modulePasswordVisibleObGet) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPasswordVisible.getContext(), R.drawable.ic_show_password) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPasswordVisible.getContext(), R.drawable.ic_hide_password));
    }
    if ((dirtyFlags & 0x2440L) != 0) {
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.tvPasswordError, modulePasswordErrorVisibleGet);
    }
    if ((dirtyFlags & 0x2480L) != 0) {
      TextViewBindingAdapter.setText(this.tvPasswordError, modulePasswordErrorTextGet);
    }
    if ((dirtyFlags & 0x2500L) != 0) {
      // Shows or hides the whole third-party login row from slot 8.
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.llThirdLogin, moduleThirdLoginVisibleGet);
    }
    if ((dirtyFlags & 0x2600L) != 0) {
      // Only ivGoogle's visibility follows slot 9; its click listener stays attached either way.
      com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.ivGoogle, moduleGoogleServiceAvailableGet);
    }
    // Runs only on a full refresh: the listeners and watchers never change, so they are installed
    // once after the constructor's invalidateAll, and setModule does not reinstall them. The
    // inverse listeners read mModule when they fire, so they follow a model swap.
    if ((dirtyFlags & 0x2000L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
      this.ivBack.setOnClickListener(mCallback2);
      this.ivClearEmail.setOnClickListener(mCallback3);
      this.ivPasswordVisible.setOnClickListener(mCallback4);
      this.tvForgotPassword.setOnClickListener(mCallback5);
      this.btnLogin.setOnClickListener(mCallback6);
      this.ivFacebook.setOnClickListener(mCallback7);
      this.ivGoogle.setOnClickListener(mCallback8);
      // Only the inverse listener is supplied; the before, on and after text callbacks are null.
      TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // sourceId is the index given in the constructor: 1 root, 2 ivBack, 3 ivClearEmail, 4
    // ivPasswordVisible, 5 tvForgotPassword, 6 btnLogin, 7 ivFacebook, 8 ivGoogle. With no click
    // listener set, every click is ignored.
    switch(sourceId) {
      // Taps that reach the root layout hide the keyboard.
      case 1: {
        // clickListener.hideKeyboard()
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.hideKeyboard();
        }
        break;
      }
      case 2: {
        // clickListener.finishActivity()
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.finishActivity();
        }
        break;
      }
      case 3: {
        // clickListener.clearEmail()
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.clearEmail();
        }
        break;
      }
      case 4: {
        // clickListener.togglePasswordVisibility()
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.togglePasswordVisibility();
        }
        break;
      }
      case 5: {
        // clickListener.openForgotPassword()
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.openForgotPassword();
        }
        break;
      }
      case 6: {
        // clickListener.submitLoginRegister(true)
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          // Passes the literal true; what it means is decided by the listener.
          clickListener.submitLoginRegister(true);
        }
        break;
      }
      case 7: {
        // clickListener.loginWithFacebook()
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.loginWithFacebook();
        }
        break;
      }
      case 8: {
        // clickListener.loginWithGoogle()
        com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = mClickListener;
        if ((clickListener) != (null)) {
          clickListener.loginWithGoogle();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
