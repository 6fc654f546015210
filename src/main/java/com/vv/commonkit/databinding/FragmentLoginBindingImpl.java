package com.vv.commonkit.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vv.commonkit.R;
import com.vv.commonkit.login.vm.BaseLoginRegisterViewModel;
import com.vv.commonkit.login.vm.LoginClickListener;
import com.vv.commonkit.login.vm.LoginViewModel;

import com.vv.commonkit.BR;
import unnamed.LoginNavigationListener;
import unnamed.ViewClickListener;

/**
 * Binds the login fragment layout to a LoginViewModel and a LoginClickListener. Each observed
 * LiveData, the two variables and a full rebind own one bit of mDirtyFlags, and executeBindings
 * touches only the views whose bits are set.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression. The number is the view's slot in the
        // array built by mapBindings, so it must stay below the 17 passed there and must not clash
        // with slots 0-10, which hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.layout_account, 12);
        sViewsWithIds.put(R.id.layout_psw, 13);
        sViewsWithIds.put(R.id.flag_tv, 14);
        sViewsWithIds.put(R.id.third_sign_in_tag, 15);
        sViewsWithIds.put(R.id.third_login_layout, 16);
        sViewsWithIds.put(com.vv.commonkit.R.id.et_psw, 17);
        sViewsWithIds.put(com.vv.commonkit.R.id.img_facebook, 18);
        sViewsWithIds.put(com.vv.commonkit.R.id.tv_login_account_error_flag, 19);
        sViewsWithIds.put(com.vv.commonkit.R.id.tv_login_psw_error_flag, 20);
    }
    // views
    @NonNull
    public final ImageView mboundView4;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback9;
    /**
     * Two-way write-back for the account field: copies the edit text into viewModel.getAccount().
     * With no view model or a null LiveData, the typed text is dropped, not queued.
     */
    public InverseBindingListener accountEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAccount()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel.getAccount()
            MutableLiveData<String> viewModelAccount = null;
            // viewModel
            BaseLoginRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAccount() != null
            boolean viewModelAccountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the password field, into viewModel.getPassword(), with the same null
     * handling.
     */
    public InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel
            BaseLoginRegisterViewModel viewModel = mViewModel;
            // viewModel.getPassword()
            MutableLiveData<String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array: slots 0-10 hold bound views and slots 11-16 hold
        // the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots, local field ids 0-6 as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (TextView) bindings[7]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (TextView) bindings[14]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (View) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.etAccount.setTag(null);
        this.passwordEdit.setTag(null);
        this.clearIcon.setTag(null);
        this.showPasswordIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.registerText.setTag(null);
        this.loginText.setTag(null);
        this.noticeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ViewClickListener(this, 5);
        // The number passed to ViewClickListener picks the case in _internalCallbackOnClick, not
        // the digit in the field name. For example, mCallback11 goes to case 5 (phone text) and
        // mCallback9 to case 1 (item layout).
        mCallback5 = new ViewClickListener(this, 6);
        mCallback12 = new ViewClickListener(this, 3);
        mCallback8 = new ViewClickListener(this, 7);
        mCallback6 = new ViewClickListener(this, 2);
        mCallback10 = new ViewClickListener(this, 4);
        mCallback9 = new ViewClickListener(this, 1);
        // Leaves only the full-rebind bit 0x200 set, so the first executeBindings installs
        // listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x200 is part of every mask in executeBindings, so the
                // other bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including 0x100 for the click listener, which
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((LoginClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask that reads the view model, so a new view model re-reads all
            // seven LiveData and moves the observers to its instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable LoginClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No binding tests 0x100. Click handlers fetch mClickListener at click time, so a new
            // listener takes effect without touching any view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals both the bit position in mDirtyFlags and the id given to
        // updateLiveDataRegistration: 0 password, 1 wxButtonVisible, 2 googleLogoutVisible, 3
        // passwordVisible, 4 registerTextVisible, 5 message, 6 account.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWxButtonVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGoogleLogoutVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRegisterTextVisible((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelAccount((MutableLiveData<String>) object, fieldId);
        }
        // Unknown ids report no change and schedule no rebind.
        return false;
    }
    public final boolean onChangeViewModelAccount(MutableLiveData<String> viewModelAccount, int fieldId) {
        // Only BR._all marks the field dirty. Any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(MutableLiveData<String> viewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPasswordVisible(MutableLiveData<Boolean> viewModelPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGoogleLogoutVisible(MutableLiveData<Boolean> viewModelGoogleLogoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMessage(MutableLiveData<String> viewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRegisterTextVisible(MutableLiveData<Boolean> viewModelRegisterTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWxButtonVisible(MutableLiveData<Boolean> viewModelWxButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets bits for
        // the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        LoginViewModel viewModel = mViewModel;
        String viewModelPasswordGetValue;
        String viewModelAccountGetValue;
        boolean viewModelInputComplete;
        int viewModelGoogleLogoutVisibleViewVISIBLEViewGONE;
        String viewModelMessageGetValue;
        Drawable viewModelPasswordVisibleDrawable;
        int viewModelWxButtonVisibleViewVISIBLEViewGONE;
        int viewModelRegisterTextVisibleViewVISIBLEViewGONE;

        // 0x2ff covers bits 0-7 and 9. It leaves out only the click-listener bit, which changes no
        // view state.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // 0x2c1 is full rebind, view model, account and password. Both strings are read
            // together because the code button's enabled state depends on both.
            if ((dirtyFlags & 0x2c1L) != 0) {
                LiveData<String> viewModelPassword;
                LiveData<String> viewModelAccount;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                    viewModelAccount = viewModel.getAccount();
                } else {
                    viewModelPassword = null;
                    viewModelAccount = null;
                }
                // Re-registering with the current LiveData, or null, moves the observer off an old
                // view model's instance. The slot ids must match the onFieldChange cases and dirty
                // bits.
                updateLiveDataRegistration(0, viewModelPassword);
                updateLiveDataRegistration(6, viewModelAccount);
                if (viewModelPassword != null) {
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                } else {
                    viewModelPasswordGetValue = null;
                }
                if (viewModelAccount != null) {
                    viewModelAccountGetValue = viewModelAccount.getValue();
                } else {
                    viewModelAccountGetValue = null;
                }
                // A null value counts as empty, because isEmpty(null) is true.
                boolean passwordEmpty = TextUtils.isEmpty(viewModelPasswordGetValue);
                // enabled only when both account and password are filled in
                viewModelInputComplete = !TextUtils.isEmpty(viewModelAccountGetValue) & !passwordEmpty;
            } else {
                viewModelPasswordGetValue = null;
                viewModelAccountGetValue = null;
                viewModelInputComplete = false;
            }
            long wxButtonVisibleDirty = dirtyFlags & 0x282L;
            if (wxButtonVisibleDirty != 0) {
                LiveData<Boolean> viewModelWxButtonVisible;
                if (viewModel != null) {
                    viewModelWxButtonVisible = viewModel.getWxButtonVisible();
                } else {
                    viewModelWxButtonVisible = null;
                }
                updateLiveDataRegistration(1, viewModelWxButtonVisible);
                // safeUnbox turns a null LiveData or a null value into false, so an unset flag
                // yields View.GONE.
                boolean viewModelWxButtonVisibleGetValue = ViewDataBinding.safeUnbox(viewModelWxButtonVisible != null ? viewModelWxButtonVisible.getValue() : null);
                if (wxButtonVisibleDirty != 0) {
                    dirtyFlags |= viewModelWxButtonVisibleGetValue ? 0x20000L : 0x10000L;
                }
                viewModelWxButtonVisibleViewVISIBLEViewGONE = viewModelWxButtonVisibleGetValue ? View.VISIBLE : View.GONE;
            } else {
                // This value is never applied: the setVisibility below runs only under the same
                // 0x282 mask that selects the branch above.
                viewModelWxButtonVisibleViewVISIBLEViewGONE = 0;
            }
            long googleLogoutVisibleDirty = dirtyFlags & 0x284L;
            if (googleLogoutVisibleDirty != 0) {
                LiveData<Boolean> viewModelGoogleLogoutVisible;
                if (viewModel != null) {
                    viewModelGoogleLogoutVisible = viewModel.getGoogleLogoutVisible();
                } else {
                    viewModelGoogleLogoutVisible = null;
                }
                updateLiveDataRegistration(2, viewModelGoogleLogoutVisible);
                boolean viewModelGoogleLogoutVisibleGetValue = ViewDataBinding.safeUnbox(viewModelGoogleLogoutVisible != null ? viewModelGoogleLogoutVisible.getValue() : null);
                if (googleLogoutVisibleDirty != 0) {
                    dirtyFlags |= viewModelGoogleLogoutVisibleGetValue ? 0x8000L : 0x4000L;
                }
                viewModelGoogleLogoutVisibleViewVISIBLEViewGONE = viewModelGoogleLogoutVisibleGetValue ? View.VISIBLE : View.GONE;
            } else {
                viewModelGoogleLogoutVisibleViewVISIBLEViewGONE = 0;
            }
            long passwordVisibleDirty = dirtyFlags & 0x288L;
            if (passwordVisibleDirty != 0) {
                LiveData<Boolean> viewModelPasswordVisible;
                if (viewModel != null) {
                    viewModelPasswordVisible = viewModel.getPasswordVisible();
                } else {
                    viewModelPasswordVisible = null;
                }
                updateLiveDataRegistration(3, viewModelPasswordVisible);
                boolean viewModelPasswordVisibleGetValue = ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.getValue() : null);
                if (passwordVisibleDirty != 0) {
                    dirtyFlags |= viewModelPasswordVisibleGetValue ? 0x800L : 0x400L;
                }
                // true selects icon_password_show, while false or null selects icon_password_hide.
                // The drawable is resolved with the image view's own context.
                viewModelPasswordVisibleDrawable = AppCompatResources.getDrawable(mboundView4.getContext(),
                        viewModelPasswordVisibleGetValue ? R.drawable.icon_password_show : R.drawable.icon_password_hide);
            } else {
                viewModelPasswordVisibleDrawable = null;
            }
            long registerTextVisibleDirty = dirtyFlags & 0x290L;
            if (registerTextVisibleDirty != 0) {
                LiveData<Boolean> viewModelRegisterTextVisible;
                if (viewModel != null) {
                    viewModelRegisterTextVisible = viewModel.getRegisterTextVisible();
                } else {
                    viewModelRegisterTextVisible = null;
                }
                updateLiveDataRegistration(4, viewModelRegisterTextVisible);
                boolean viewModelRegisterTextVisibleGetValue = ViewDataBinding.safeUnbox(viewModelRegisterTextVisible != null ? viewModelRegisterTextVisible.getValue() : null);
                if (registerTextVisibleDirty != 0) {
                    dirtyFlags |= viewModelRegisterTextVisibleGetValue ? 0x2000L : 0x1000L;
                }
                viewModelRegisterTextVisibleViewVISIBLEViewGONE = viewModelRegisterTextVisibleGetValue ? View.VISIBLE : View.GONE;
            } else {
                viewModelRegisterTextVisibleViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                LiveData<String> viewModelMessage;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                } else {
                    viewModelMessage = null;
                }
                updateLiveDataRegistration(5, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGetValue = viewModelMessage.getValue();
                } else {
                    viewModelMessageGetValue = null;
                }
            } else {
                viewModelMessageGetValue = null;
            }
        } else {
            viewModelMessageGetValue = null;
            viewModelPasswordGetValue = null;
            viewModelAccountGetValue = null;
            viewModelInputComplete = false;
            viewModelRegisterTextVisibleViewVISIBLEViewGONE = 0;
            viewModelGoogleLogoutVisibleViewVISIBLEViewGONE = 0;
            viewModelWxButtonVisibleViewVISIBLEViewGONE = 0;
            viewModelPasswordVisibleDrawable = null;
        }

        // Each setter below is guarded by the same mask that computed its value, so placeholder
        // values from skipped branches never reach a view.
        if ((dirtyFlags & 0x2c1L) != 0) {
            this.titleText.setEnabled(viewModelInputComplete);
        }
        // 0x200 is set only by invalidateAll, so listeners and text watchers are installed once
        // per full rebind, not on every data change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.titleText.setOnClickListener(mCallback10);
            // The watcher routes every edit to the inverse listener above, which writes it into
            // the view model.
            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            this.clearIcon.setOnClickListener(mCallback8);
            this.showPasswordIcon.setOnClickListener(mCallback5);
            this.rootLayout.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback6);
            this.forgotPasswordText.setOnClickListener(mCallback11);
            this.loginText.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // echoing back a value the watcher just wrote does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.etAccount, viewModelAccountGetValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.showPasswordIcon.setVisibility(viewModelGoogleLogoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelPasswordVisibleDrawable);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(this.registerText, viewModelMessageGetValue);
            TextViewBindingAdapter.setText(this.noticeText, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.registerText.setVisibility(viewModelRegisterTextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.noticeText.setVisibility(viewModelWxButtonVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to ViewClickListener in the constructor. Each case reads
        // mClickListener once and ignores the click when it is null.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // clickListener not null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                LoginClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onPhoneTextClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickListener
                LoginNavigationListener clickListener = mClickListener;
                // clickListener not null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onItemLayoutClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickListener not null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                LoginNavigationListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onGoogleLogoutButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                LoginClickListener clickListener = mClickListener;
                // clickListener not null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onWeChatTextClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                LoginClickListener clickListener = mClickListener;
                // clickListener not null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onPasswordIconClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickListener
                LoginClickListener clickListener = mClickListener;
                // clickListener not null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onCodeTextClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickListener not null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                LoginNavigationListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onGoogleButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-6 view model LiveData fields, bit 7 viewModel, bit 8 clickListener, bit 9 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
