package com.vv.commonkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.vv.commonkit.R;
import com.vv.commonkit.login.vm.BaseLoginRegisterViewModel;
import com.vv.commonkit.login.vm.RegisterClickListener;
import com.vv.commonkit.login.vm.RegisterViewModel;

import com.vv.commonkit.BR;
import unnamed.LoginNavigationListener;
import unnamed.ViewClickListener;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no binding expression. The number is the slot each one takes
        // in the bindings array built by mapBindings.
        sViewsWithIds.put(R.id.iv_logo, 15);
        sViewsWithIds.put(R.id.layout_psw, 16);
        sViewsWithIds.put(R.id.tv_register_user_policy, 17);
        sViewsWithIds.put(R.id.third_sign_in_tag, 18);
        sViewsWithIds.put(com.vv.commonkit.R.id.et_register_email, 19);
        sViewsWithIds.put(com.vv.commonkit.R.id.et_register_first_name, 20);
        sViewsWithIds.put(com.vv.commonkit.R.id.et_register_psw, 21);
        sViewsWithIds.put(com.vv.commonkit.R.id.tv_error_flag_first_name, 22);
        sViewsWithIds.put(com.vv.commonkit.R.id.tv_error_flag_last_name, 23);
        sViewsWithIds.put(com.vv.commonkit.R.id.tv_error_flag_psw, 24);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final ImageView passwordIcon;
    @Nullable
    public final View.OnClickListener registerClickListener;
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener iconClickListener;
    @Nullable
    public final View.OnClickListener loginClickListener;
    @Nullable
    public final View.OnClickListener birthdayClickListener;
    @Nullable
    public final View.OnClickListener policyClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4000
     * before any pass can run.
     */
    public long dirtyFlags = -1L;

    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: slots 0 to 14 come from tagged views in the layout
        // and 15 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, sViewsWithIds));
    }

    public FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observable local fields. It matches the local ids 0 to 11 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 12
                , (com.vv.commonkit.widget.RtlDrawableTextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
        );
        this.tvBirthday.setTag(null);
        this.tvRegisterUserPolicy.setTag(null);
        this.etUsername.setTag(null);
        this.etPhone.setTag(null);
        this.etPassword.setTag(null);
        this.etVerifyInput.setTag(null);
        this.ivPolicy.setTag(null);
        this.ivLogin.setTag(null);
        this.ivBack.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.passwordIcon = (android.widget.ImageView) bindings[9];
        this.passwordIcon.setTag(null);
        this.tvErrorFlagEmail.setTag(null);
        this.passwordTipView.setTag(null);
        this.sendCodeView.setTag(null);
        this.tvToastMessage.setTag(null);
        // Marks the root view as belonging to this binding, so a later lookup on the same root
        // finds this instance.
        setRootTag(root);
        // The second argument is the source id passed back to onViewClick: 1 back, 2 icon, 3
        // birthday, 4 register, 5 login, 6 policy.
        registerClickListener = new ViewClickListener(this, 4);
        backClickListener = new ViewClickListener(this, 1);
        iconClickListener = new ViewClickListener(this, 2);
        loginClickListener = new ViewClickListener(this, 5);
        birthdayClickListener = new ViewClickListener(this, 3);
        policyClickListener = new ViewClickListener(this, 6);
        // Must come last. It schedules the first full pass, which needs every view and listener
        // above to be assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1000 set by setClickListener alone.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are written only when a block runs while the view model or its LiveData
        // is null. When a block is skipped, its matching view update is skipped by the same mask.
        String usernameValue = null;
        String verifyCodeValue = null;
        String toastMessageValue = null;
        String errorMessageValue = null;
        int registerEnabledVisibility = 0;
        int registerSuccessVisibility = 0;
        int sendCodeEnabledVisibility = 0;
        String passwordValue = null;
        int passwordVisibleVisibility = 0;
        String verifyInputValue = null;
        android.graphics.drawable.Drawable passwordIconDrawable = null;
        String phoneValue = null;

        RegisterViewModel viewModel = mViewModel;

        // Bit layout of dirtyFlags: 0x1 to 0x800 are the twelve LiveData fields by local id (bit =
        // 1 << id, so phone at id 11 is 0x800). 0x1000 is the click listener, 0x2000 the view
        // model and 0x4000 a full invalidation. 0x6fff covers every bit except 0x1000, so a
        // click-listener change alone reads no LiveData.
        if ((dirtyFlags & 0x6fffL) != 0) {
            // Each field block runs if its own bit, the view-model bit or the invalidation bit is
            // set: 0x6001 = 0x4000 | 0x2000 | 0x1. The same mask guards the matching view update
            // below, so a value read here is always applied there.
            if ((dirtyFlags & 0x6001L) != 0) {
                MutableLiveData<String> username = null;
                if (viewModel != null) {
                    // read viewModel.getUsername()
                    username = viewModel.getUsername();
                }
                // Re-registers the observer for local id 0. When there is no view model the
                // argument is null, which drops the previous observation so an old view model's
                // LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, username);
                if (username != null) {
                    usernameValue = username.getValue();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                MutableLiveData<String> verifyCode = null;
                if (viewModel != null) {
                    // read viewModel.getVerifyCode()
                    verifyCode = viewModel.getVerifyCode();
                }
                updateLiveDataRegistration(1, verifyCode);
                if (verifyCode != null) {
                    verifyCodeValue = verifyCode.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                MutableLiveData<String> toastMessage = null;
                if (viewModel != null) {
                    // read viewModel.getToastMessage()
                    toastMessage = viewModel.getToastMessage();
                }
                updateLiveDataRegistration(2, toastMessage);
                if (toastMessage != null) {
                    toastMessageValue = toastMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                MutableLiveData<String> errorMessage = null;
                if (viewModel != null) {
                    // read viewModel.getErrorMessage()
                    errorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(3, errorMessage);
                if (errorMessage != null) {
                    errorMessageValue = errorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                MutableLiveData<Boolean> registerEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getRegisterEnabled()
                    registerEnabled = viewModel.getRegisterEnabled();
                }
                updateLiveDataRegistration(4, registerEnabled);
                // safeUnbox turns a null LiveData or a null value into false, so an unset flag
                // hides the view.
                boolean registerEnabledUnboxed = ViewDataBinding.safeUnbox(registerEnabled != null ? registerEnabled.getValue() : null);
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (registerEnabledUnboxed) {
                        // Bits 0x8000 and up record which branch a boolean took. They are set only
                        // on the local copy and are discarded with it when the pass ends.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // GONE rather than INVISIBLE, so the hidden view takes no layout space.
                registerEnabledVisibility = registerEnabledUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                MutableLiveData<Boolean> registerSuccess = null;
                if (viewModel != null) {
                    // read viewModel.getRegisterSuccess()
                    registerSuccess = viewModel.getRegisterSuccess();
                }
                updateLiveDataRegistration(5, registerSuccess);
                boolean registerSuccessUnboxed = ViewDataBinding.safeUnbox(registerSuccess != null ? registerSuccess.getValue() : null);
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (registerSuccessUnboxed) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                registerSuccessVisibility = registerSuccessUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                MutableLiveData<Boolean> sendCodeEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getSendCodeEnabled()
                    sendCodeEnabled = viewModel.getSendCodeEnabled();
                }
                updateLiveDataRegistration(6, sendCodeEnabled);
                boolean sendCodeEnabledUnboxed = ViewDataBinding.safeUnbox(sendCodeEnabled != null ? sendCodeEnabled.getValue() : null);
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (sendCodeEnabledUnboxed) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                sendCodeEnabledVisibility = sendCodeEnabledUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                MutableLiveData<String> password = null;
                if (viewModel != null) {
                    // read viewModel.getPassword()
                    password = viewModel.getPassword();
                }
                updateLiveDataRegistration(7, password);
                if (password != null) {
                    passwordValue = password.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                MutableLiveData<Boolean> passwordVisible = null;
                if (viewModel != null) {
                    // read viewModel.getPasswordVisible()
                    passwordVisible = viewModel.getPasswordVisible();
                }
                updateLiveDataRegistration(8, passwordVisible);
                boolean passwordVisibleUnboxed = ViewDataBinding.safeUnbox(passwordVisible != null ? passwordVisible.getValue() : null);
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (passwordVisibleUnboxed) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                passwordVisibleVisibility = passwordVisibleUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                MutableLiveData<String> verifyInput = null;
                if (viewModel != null) {
                    // read viewModel.getVerifyInput()
                    verifyInput = viewModel.getVerifyInput();
                }
                updateLiveDataRegistration(9, verifyInput);
                if (verifyInput != null) {
                    verifyInputValue = verifyInput.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                MutableLiveData<Boolean> agreementChecked = null;
                if (viewModel != null) {
                    // read viewModel.getAgreementChecked()
                    agreementChecked = viewModel.getAgreementChecked();
                }
                updateLiveDataRegistration(10, agreementChecked);
                boolean agreementCheckedUnboxed = ViewDataBinding.safeUnbox(agreementChecked != null ? agreementChecked.getValue() : null);
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (agreementCheckedUnboxed) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // agreementChecked ? R.drawable.icon_password_show : R.drawable.icon_password_hide
                passwordIconDrawable = AppCompatResources.getDrawable(passwordIcon.getContext(),
                        agreementCheckedUnboxed ? R.drawable.icon_password_show : R.drawable.icon_password_hide);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                MutableLiveData<String> phone = null;
                if (viewModel != null) {
                    // read viewModel.getPhone()
                    phone = viewModel.getPhone();
                }
                updateLiveDataRegistration(11, phone);
                if (phone != null) {
                    phoneValue = phone.getValue();
                }
            }
        }

        // Click listeners and text watchers depend on no variable, so they are attached only on a
        // full invalidation. They read mClickListener and mViewModel when they fire, so no later
        // pass needs to reattach them.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.tvBirthday.setOnClickListener(birthdayClickListener);
            this.tvRegisterUserPolicy.setOnClickListener(registerClickListener);
            TextViewBindingAdapter.setTextWatcher(this.etUsername, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, usernameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etVerifyInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verifyCodeWatcher);
            this.ivPolicy.setOnClickListener(policyClickListener);
            this.ivLogin.setOnClickListener(loginClickListener);
            this.ivBack.setOnClickListener(backClickListener);
            this.passwordIcon.setOnClickListener(iconClickListener);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.tvBirthday, verifyCodeValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to the current content. This keeps
            // the two-way fields from looping with their inverse watchers and from moving the
            // cursor while typing.
            TextViewBindingAdapter.setText(this.etUsername, usernameValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, phoneValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, passwordValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.etVerifyInput, verifyInputValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.passwordIcon, passwordIconDrawable);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.tvErrorFlagEmail, errorMessageValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.tvErrorFlagEmail.setVisibility(registerEnabledVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.passwordTipView.setVisibility(passwordVisibleVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.sendCodeView.setVisibility(sendCodeEnabledVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.tvToastMessage, toastMessageValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.tvToastMessage.setVisibility(registerSuccessVisibility);
        }
    }

    // Dispatches clicks coming from the ViewClickListener instances by their source id
    @Override
    public final void onViewClick(int sourceId, android.view.View callerView) {
        // sourceId is the value each ViewClickListener was built with in the constructor, and
        // unknown ids are ignored. The listener is read at click time, so a click does nothing
        // while mClickListener is null.
        switch (sourceId) {
            case 5: {
                LoginNavigationListener listener = mClickListener;
                boolean listenerNotNull = (listener) != (null);

                if (listenerNotNull) {
                    listener.onLoginClick();
                }
                break;
            }
            case 6: {
                LoginNavigationListener listener = mClickListener;
                boolean listenerNotNull = (listener) != (null);

                if (listenerNotNull) {
                    listener.onPolicyClick();
                }
                break;
            }
            case 1: {
                LoginNavigationListener listener = mClickListener;
                boolean listenerNotNull = (listener) != (null);

                if (listenerNotNull) {
                    listener.onBackClick();
                }
                break;
            }
            case 2: {
                RegisterClickListener listener = mClickListener;
                boolean listenerNotNull = (listener) != (null);

                if (listenerNotNull) {
                    listener.toggleAgreement();
                }
                break;
            }
            case 4: {
                RegisterClickListener listener = mClickListener;
                boolean listenerNotNull = (listener) != (null);

                if (listenerNotNull) {
                    listener.onRegisterClick();
                }
                break;
            }
            case 3: {
                RegisterClickListener listener = mClickListener;
                boolean listenerNotNull = (listener) != (null);

                if (listenerNotNull) {
                    listener.onBirthdayClick();
                }
                break;
            }
            default:
                break;
        }
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener usernameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUsername().getValue()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etUsername);
            BaseLoginRegisterViewModel viewModel = mViewModel;
            boolean viewModelNotNull = (viewModel) != (null);

            if (viewModelNotNull) {
                MutableLiveData<String> usernameField = viewModel.getUsername();
                boolean usernameFieldNotNull = (usernameField) != (null);
                if (usernameFieldNotNull) {
                    usernameField.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Same write-back for the phone field. It runs from a text-change callback on the main thread,
     * as MutableLiveData.setValue requires.
     */
    public androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone().getValue()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etPhone);
            RegisterViewModel viewModel = mViewModel;
            boolean viewModelNotNull = (viewModel) != (null);

            if (viewModelNotNull) {
                MutableLiveData<String> phoneField = viewModel.getPhone();
                boolean phoneFieldNotNull = (phoneField) != (null);
                if (phoneFieldNotNull) {
                    phoneField.setValue(callbackArg0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword().getValue()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etPassword);
            RegisterViewModel viewModel = mViewModel;
            boolean viewModelNotNull = (viewModel) != (null);

            if (viewModelNotNull) {
                MutableLiveData<String> passwordField = viewModel.getPassword();
                boolean passwordFieldNotNull = (passwordField) != (null);
                if (passwordFieldNotNull) {
                    passwordField.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Same write-back for the verification input field.
     */
    public androidx.databinding.InverseBindingListener verifyCodeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getVerifyInput().getValue()
            String callbackArg0 = TextViewBindingAdapter.getTextString(etVerifyInput);
            BaseLoginRegisterViewModel viewModel = mViewModel;
            boolean viewModelNotNull = (viewModel) != (null);

            if (viewModelNotNull) {
                MutableLiveData<String> verifyInputField = viewModel.getVerifyInput();
                boolean verifyInputFieldNotNull = (verifyInputField) != (null);
                if (verifyInputFieldNotNull) {
                    verifyInputField.setValue(callbackArg0);
                }
            }
        }
    };
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. Dropping other pending bits does no harm, because
                // 0x4000 is in every mask in executeBindings and a full pass rebinds everything
                // anyway.
                dirtyFlags = 0x4000L;

        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was not applied.
        if (BR.clickListener == variableId) {
            setClickListener((com.vv.commonkit.login.vm.RegisterClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.vv.commonkit.login.vm.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.vv.commonkit.login.vm.RegisterClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1000 is outside every mask in executeBindings, so this flag only schedules a pass.
            // The new listener takes effect on the next click, because onViewClick reads
            // mClickListener at that moment.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.vv.commonkit.login.vm.RegisterViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // 0x2000 is in every field mask, so a new view model, or null, rereads and
            // re-registers all twelve LiveData fields.
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateLiveDataRegistration. Returning true
        // makes the base class schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToastMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRegisterEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeRegisterSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSendCodeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangePassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePasswordVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVerifyInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeAgreementChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUsername(androidx.lifecycle.MutableLiveData<java.lang.String> QUsername, int fieldId) {
        // Only a whole-value change (BR._all) counts. Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> QVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToastMessage(androidx.lifecycle.MutableLiveData<java.lang.String> QToastMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> QErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRegisterEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> QRegisterEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRegisterSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> QRegisterSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSendCodeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> QSendCodeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePassword(androidx.lifecycle.MutableLiveData<java.lang.String> QPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePasswordVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> QPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVerifyInput(androidx.lifecycle.MutableLiveData<java.lang.String> QVerifyInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAgreementChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> QAgreementChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhone(androidx.lifecycle.MutableLiveData<java.lang.String> QPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x800 = 1 << 11 for local id 11. Each onChange method sets 1 << its own
                    // local id, the bit tested by the matching mask in executeBindings.
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
}
