package com.vv.commonkit.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.commonkit.R;
import com.vv.commonkit.login.vm.BaseLoginRegisterViewModel;

import com.vv.commonkit.BR;
import unnamed.GuideNavigationListener;
import unnamed.ViewClickListener;

/**
 * Login B binding. The dirty bits are listed in the flag mapping at the end of the class. Click
 * ids 1 to 7 come back through onViewClick.
 */
public class FragmentLoginBBindingImpl extends FragmentLoginBBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The sign-in view has an id but no binding expressions, so it is placed in slot 11 by id.
        sViewsWithIds.put(R.id.tv_sign_in, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    public final android.view.View.OnClickListener clearEmailClickListener;
    @Nullable
    public final android.view.View.OnClickListener termsClickListener;
    @Nullable
    public final android.view.View.OnClickListener forgotPasswordClickListener;
    @Nullable
    public final android.view.View.OnClickListener signUpClickListener;
    @Nullable
    public final android.view.View.OnClickListener loginClickListener;
    @Nullable
    public final android.view.View.OnClickListener rootClickListener;
    @Nullable
    public final android.view.View.OnClickListener showPasswordClickListener;
    // Two-way binding: writes the edited text back into the view model
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String data = TextViewBindingAdapter.getTextString(passwordEdit);
            // Read into a local once, so the null check and the write use the same model. With no
            // model or no LiveData, the edit is dropped.
            BaseLoginRegisterViewModel callback = viewModel;
            boolean hasViewModel = (callback != null);
            if (hasViewModel) {

                MutableLiveData<String> loginRegisterData1 = callback.getPassword();
                boolean hasData = loginRegisterData1 != null;
                if (hasData) {
                    // setValue must run on the main thread; the text watcher calls this from
                    // there.
                    loginRegisterData1.setValue(data);
                }
            }
        }
    };

    /**
     * Two-way binding for the email field, with the same null rules as the password watcher.
     */
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
                public void onChange() {
            String data = TextViewBindingAdapter.getTextString(emailEdit);
            BaseLoginRegisterViewModel callback = viewModel;
            boolean hasViewModel = (callback != null);
            if (hasViewModel) {

                MutableLiveData<String> loginRegisterData1 = callback.getEmail();
                boolean hasData = loginRegisterData1 != null;
                if (hasData) {
                    loginRegisterData1.setValue(data);
                }
            }
        }
    };

    public FragmentLoginBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, the bound views at 1 to 10, and sign-in at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed LiveData fields. Local ids 0 to 6 must match the onFieldChange cases and the
        // updateLiveDataRegistration ids.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.loginButton.setTag(null);
        this.passwordEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.clearEmailIcon.setTag(null);
        this.showPasswordIcon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.helpText.setTag(null);
        this.termsText.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.hintText.setTag(null);
        this.signUpText.setTag(null);
        setRootTag(root);
        // listeners
        clearEmailClickListener = new ViewClickListener(this, 2);
        termsClickListener = new ViewClickListener(this, 6);
        forgotPasswordClickListener = new ViewClickListener(this, 3);
        signUpClickListener = new ViewClickListener(this, 4);
        loginClickListener = new ViewClickListener(this, 7);
        rootClickListener = new ViewClickListener(this, 1);
        showPasswordClickListener = new ViewClickListener(this, 5);
        // The first pass (flag 0x200) attaches the listeners above, so they are created before the
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 9 (0x200). Every mask in executeBindings includes it, so a full
                // invalidation re-reads all values and re-attaches listeners and watchers.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException here.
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

    @Override
    public void setViewModel(@Nullable com.vv.commonkit.login.vm.LoginRegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every LiveData mask (0x2c1, 0x282, 0x284, 0x288, 0x290, 0x2a0), so a
            // new model re-reads and re-registers all seven fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.vv.commonkit.login.vm.LoginRegisterClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x100, so changing the listener updates no views.
            // Clicks read the field when they happen.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Note that 5 is notice and 6
        // is password. Returning true marks the binding dirty and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onEmailChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onHintChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onHintVisibleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onNoticeVisibleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onPasswordVisibleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onNoticeTextChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onPasswordTextChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onEmailChanged(MutableLiveData<java.lang.String> mViewModelEmail, int fieldId) {
        // Only a whole-value change (_all) sets the bit; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(MutableLiveData<java.lang.String> mViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintVisibleChanged(MutableLiveData<java.lang.Boolean> mViewModelHintVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoticeVisibleChanged(MutableLiveData<java.lang.Boolean> mViewModelNoticeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordVisibleChanged(MutableLiveData<java.lang.Boolean> mViewModelPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoticeTextChanged(MutableLiveData<java.lang.String> mViewModelNoticeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordTextChanged(MutableLiveData<java.lang.String> mViewModelPasswordText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. Changes that arrive during this pass then set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordTextGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelNoticeTextGet = null;
        Drawable showPasswordIconShowPasswordIconIcHidePasswordShowPasswordIconIcShowPasswordShowPasswordIconIcHidePassword = null;
        boolean passwordEmailEnabled = false;
        float passwordEmailAlpha05passwordEmailAlpha10 = 0;
        java.lang.String viewModelHintGet = null;
        boolean viewModelPasswordVisibleGet1 = false;
        boolean viewModelEmailEmpty = false;
        LiveData viewModelHint = null;
        LiveData viewModelHintVisible = null;
        LiveData viewModelNoticeVisible = null;
        LiveData viewModelPasswordVisible = null;
        LiveData viewModelNotice = null;
        LiveData viewModelPassword = null;
        LiveData viewModelEmail = null;
        java.lang.Boolean viewModelPasswordVisibleGet2 = null;
        java.lang.Boolean viewModelNoticeVisibleGet2 = null;
        java.lang.Boolean viewModelHintVisibleGet2 = null;

        // 0x2ff covers flags 0 to 7 plus 9. A change to only the click listener (0x100) skips all
        // reads.
        if ((dirtyFlags & 0x2ffL) != 0) {

                // 0x2c1 is email (0x1), password (0x40), viewModel (0x80) and init (0x200). Both
                // fields are read together because the button state needs both.
                if ((dirtyFlags & 0x2c1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                    // This runs even when the LiveData is null, so the observer on a previous
                    // model's LiveData is replaced.
                    updateLiveDataRegistration(0, viewModelEmail);
                    updateLiveDataRegistration(6, viewModelPassword);


                        if (viewModelEmail != null) {
                            // read viewModel.email.value
                            viewModelEmailGet = (java.lang.String) viewModelEmail.getValue();
                        }
                        if (viewModelPassword != null) {
                            // read viewModel.password.value
                            viewModelPasswordTextGet = (java.lang.String) viewModelPassword.getValue();
                        }


                        viewModelEmailEmpty = TextUtils.isEmpty(viewModelEmailGet);
                        // read !TextUtils.isEmpty(viewModel.password.value) & !TextUtils.isEmpty(viewModel.email.value)
                        passwordEmailEnabled = !TextUtils.isEmpty(viewModelPasswordTextGet) & !viewModelEmailEmpty;
                    if((dirtyFlags & 0x2c1L) != 0) {
                        if(passwordEmailEnabled) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // Alpha is 1.0 when enabled and 0.5 when disabled.
                        passwordEmailAlpha05passwordEmailAlpha10 = ((passwordEmailEnabled) ? (1.0f) : (0.5f));
                }


                // 0x282 is hint, viewModel and init.
                if ((dirtyFlags & 0x282L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hint
                            viewModelHint = viewModel.getHint();
                        }
                    updateLiveDataRegistration(1, viewModelHint);


                        if (viewModelHint != null) {
                            // read viewModel.hint.value
                            viewModelHintGet = (java.lang.String) viewModelHint.getValue();
                        }
                }
                // 0x284 is hintVisible, viewModel and init.
                if ((dirtyFlags & 0x284L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hintVisible
                            viewModelHintVisible = viewModel.getHintVisible();
                        }
                    updateLiveDataRegistration(2, viewModelHintVisible);


                        if (viewModelHintVisible != null) {
                            // read viewModel.hintVisible.value
                            viewModelHintVisibleGet2 = (java.lang.Boolean) viewModelHintVisible.getValue();
                        }
                }
                // 0x288 is noticeVisible, viewModel and init.
                if ((dirtyFlags & 0x288L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.noticeVisible
                            viewModelNoticeVisible = viewModel.getNoticeVisible();
                        }
                    updateLiveDataRegistration(3, viewModelNoticeVisible);


                        if (viewModelNoticeVisible != null) {
                            // read viewModel.noticeVisible.value
                            viewModelNoticeVisibleGet2 = (java.lang.Boolean) viewModelNoticeVisible.getValue();
                        }
                }
                // 0x290 is passwordVisible, viewModel and init.
                if ((dirtyFlags & 0x290L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordVisible
                            viewModelPasswordVisible = viewModel.getPasswordVisible();
                        }
                    updateLiveDataRegistration(4, viewModelPasswordVisible);


                        if (viewModelPasswordVisible != null) {
                            // read viewModel.passwordVisible.value
                            viewModelPasswordVisibleGet2 = (java.lang.Boolean) viewModelPasswordVisible.getValue();
                        }


                        // A null value unboxes to false, so a missing value shows the hide icon.
                        viewModelPasswordVisibleGet1 = ViewDataBinding.safeUnbox(viewModelPasswordVisibleGet2);
                    if((dirtyFlags & 0x290L) != 0) {
                        if(viewModelPasswordVisibleGet1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read viewModel.passwordVisible.value ? ic_show_password : ic_hide_password
                        showPasswordIconShowPasswordIconIcHidePasswordShowPasswordIconIcShowPasswordShowPasswordIconIcHidePassword = AppCompatResources.getDrawable(showPasswordIcon.getContext(), (viewModelPasswordVisibleGet1) ? (R.drawable.ic_show_password) : (R.drawable.ic_hide_password));
                }
                // 0x2a0 is notice, viewModel and init.
                if ((dirtyFlags & 0x2a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notice
                            viewModelNotice = viewModel.getNotice();
                        }
                    updateLiveDataRegistration(5, viewModelNotice);


                        if (viewModelNotice != null) {
                            // read viewModel.notice.value
                            viewModelNoticeTextGet = (java.lang.String) viewModelNotice.getValue();
                        }
                }
        }

        // Enabled state and alpha always change together, under the same mask.
        if ((dirtyFlags & 0x2c1L) != 0) {
                // api target 11
                if (getBuildSdkInt() >= 11) {
                    loginButton.setAlpha(passwordEmailAlpha05passwordEmailAlpha10);
                }
                loginButton.setEnabled(passwordEmailEnabled);
        }
        // Only invalidateAll sets 0x200, so listeners, watchers and the sign-up label are set
        // once, not on every model change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.loginButton.setOnClickListener(loginClickListener);
            // The watcher feeds text edits back into the model through passwordWatcher.
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailWatcher);
            this.clearEmailIcon.setOnClickListener(clearEmailClickListener);
            this.showPasswordIcon.setOnClickListener(showPasswordClickListener);
            this.mRootLayout.setOnClickListener(rootClickListener);
            this.termsText.setOnClickListener(termsClickListener);
            this.forgotPasswordText.setOnClickListener(forgotPasswordClickListener);
            this.signUpText.setOnClickListener(signUpClickListener);


                    // The app_signup string is inserted into the app_angle_brackets format.
                    java.lang.String signUpTextSignUpTextResourcesGetStringRSApp_angle_bracketsSignUpTextResourcesGetStringRSApp_signup = signUpText.getResources().getString(R.string.app_angle_brackets, signUpText.getResources().getString(R.string.app_signup));
                TextViewBindingAdapter.setText(this.signUpText, signUpTextSignUpTextResourcesGetStringRSApp_angle_bracketsSignUpTextResourcesGetStringRSApp_signup);
        }
        // 0x2c0 leaves out the email bit, so email changes do not rewrite the password field.
        // setText skips text that has not changed, which keeps the watcher from looping.
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordTextGet);
        }
        // 0x281 leaves out the password bit, for the same reason as above.
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.showPasswordIcon, showPasswordIconShowPasswordIconIcHidePasswordShowPasswordIconIcShowPasswordShowPasswordIconIcHidePassword);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(this.helpText, viewModelNoticeTextGet);
        }
        // The Boolean may be null; it is passed through unboxed.
        if ((dirtyFlags & 0x288L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.helpText, viewModelNoticeVisibleGet2);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelHintGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.hintText, viewModelHintVisibleGet2);
        }

    }
    /**
     * sourceId matches the constructor: 1 root, 2 clear email, 3 forgot password, 4 sign up, 5
     * show password, 6 terms, 7 login. With no click listener set, the click does nothing.
     */
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                GuideNavigationListener clickListener = this.clickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    if(clickListenerJavaLangObjectNull) {
                        clickListener.onRootClick();
                    }
                }
                break;
            }
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                GuideNavigationListener clickListener = this.clickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    if(clickListenerJavaLangObjectNull) {
                        clickListener.onClearEmailClick();
                    }
                }
                break;
            }
            case 3: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = this.clickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    if(clickListenerJavaLangObjectNull) {
                        clickListener.onSignUpClick();
                    }
                }
                break;
            }
            case 4: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = this.clickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    if(clickListenerJavaLangObjectNull) {
                        clickListener.onSignUpClick();
                    }
                }
                break;
            }
            case 5: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = this.clickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    if(clickListenerJavaLangObjectNull) {
                        clickListener.onShowPasswordClick();
                    }
                }
                break;
            }
            case 6: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = this.clickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    if(clickListenerJavaLangObjectNull) {
                        clickListener.onTermsClick();
                    }
                }
                break;
            }
            case 7: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = this.clickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    if(clickListenerJavaLangObjectNull) {
                        clickListener.onLoginClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.hint
        flag 2 (0x4L): viewModel.hintVisible
        flag 3 (0x8L): viewModel.noticeVisible
        flag 4 (0x10L): viewModel.passwordVisible
        flag 5 (0x20L): viewModel.notice
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): clickListener
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.passwordVisible.value ? ic_show_password : ic_hide_password
        flag 11 (0x800L): viewModel.passwordVisible.value ? ic_show_password : ic_hide_password
        flag 12 (0x1000L): login button enabled ? 1.0f : 0.5f
        flag 13 (0x2000L): login button enabled ? 1.0f : 0.5f
    flag mapping end*/
}
