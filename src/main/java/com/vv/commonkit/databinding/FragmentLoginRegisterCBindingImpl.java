package com.vv.commonkit.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.commonkit.R;
import com.vv.commonkit.login.vm.BaseLoginRegisterViewModel;
import com.vv.commonkit.login.vm.LoginRegisterClickListener;
import com.vv.commonkit.login.vm.LoginRegisterViewModel;

import com.vv.commonkit.BR;
import unnamed.GuideNavigationListener;
import unnamed.ViewClickListener;

/**
 * Binds the login/register layout to a LoginRegisterViewModel and a LoginRegisterClickListener.
 * Each bit of dirtyFlags marks one input that changed, and executeBindings refreshes only the
 * views that depend on the marked inputs.
 */
public class FragmentLoginRegisterCBindingImpl extends FragmentLoginRegisterCBinding implements ViewClickListener.ClickCallback {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIdIndices;

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener eyeImageViewClickListener;
    @Nullable
    public final View.OnClickListener qqImageViewClickListener;
    @Nullable
    public final View.OnClickListener agreementTextClickListener;
    @Nullable
    public final View.OnClickListener registerButtonClickListener;
    @Nullable
    public final View.OnClickListener rootLayoutClickListener;
    @Nullable
    public final View.OnClickListener closeImageViewClickListener;
    @Nullable
    public final View.OnClickListener wechatImageViewClickListener;

    /**
     * Bits 0x1 to 0x80 belong to observed LiveData slots 0 to 7, 0x100 to the view model, 0x200 to
     * the click listener and 0x400 to a full rebind. The initial -1 is replaced by 0x400 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Maps views that have no binding expression to fixed slots 11 to 16. Views that do have
        // expressions fill slots 0 to 10.
        sparseIdIndices = new SparseIntArray();
        sparseIdIndices.put(R.id.tv_sign_in, 11);
        sparseIdIndices.put(R.id.tv_register_tip, 12);
        sparseIdIndices.put(R.id.guide_line_top, 13);
        sparseIdIndices.put(R.id.line_start, 14);
        sparseIdIndices.put(R.id.tv_or, 15);
        sparseIdIndices.put(R.id.line_end, 16);
        sparseIdIndices.put(com.vv.commonkit.R.id.et_password, 17);
        sparseIdIndices.put(com.vv.commonkit.R.id.tv_account_error, 18);
        sparseIdIndices.put(com.vv.commonkit.R.id.tv_password_error, 19);
    }

    public FragmentLoginRegisterCBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 17 is the slot count 0 to 16, so it must exceed the highest index in sparseIdIndices or
        // in the bindings array used below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, includedLayouts, sparseIdIndices));
    }

    public FragmentLoginRegisterCBindingImpl(DataBindingComponent component, View view,
                                               Object[] bindings) {
        // 8 is the number of observable slots (0 to 7) that updateLiveDataRegistration and
        // onFieldChange use. Each argument is the view at that bindings index, in the order the
        // superclass constructor declares.
        super(component, view, 8
                , (AppCompatButton) bindings[8]
                , (AppCompatEditText) bindings[2]
                , (AppCompatEditText) bindings[4]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[10]
                , (Guideline) bindings[13]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (View) bindings[16]
                , (View) bindings[14]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
        );
        // Clears the tag that mapBindings used to find each bound view, so the views no longer
        // carry it.
        this.registerButton.setTag(null);
        this.etAccount.setTag(null);
        this.passwordEditText.setTag(null);
        this.closeImageView.setTag(null);
        this.eyeImageView.setTag(null);
        this.wechatImageView.setTag(null);
        this.qqImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.agreementText.setTag(null);
        this.loginTypeText.setTag(null);
        setRootTag(view);
        // The second argument is the id that onClick switches on. These ids must stay in step with
        // its cases.
        this.eyeImageViewClickListener = new ViewClickListener(this, 7);
        this.qqImageViewClickListener = new ViewClickListener(this, 3);
        this.agreementTextClickListener = new ViewClickListener(this, 4);
        this.registerButtonClickListener = new ViewClickListener(this, 5);
        this.rootLayoutClickListener = new ViewClickListener(this, 1);
        this.closeImageViewClickListener = new ViewClickListener(this, 6);
        this.wechatImageViewClickListener = new ViewClickListener(this, 2);
        // Queues a first full pass so that listeners and initial values are applied before
        // anything observes the views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the mask instead of OR-ing it in, because 0x400 alone already forces every
            // block in executeBindings to run.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even 0x200 alone, though that bit triggers no view update in
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.vv.commonkit.login.vm.LoginRegisterViewModel) value);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.vv.commonkit.login.vm.LoginRegisterClickListener) value);
        }
        else {
            // Unknown ids report false so the caller can see the variable is not in this layout. A
            // known id with a value of the wrong type fails at the cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vv.commonkit.login.vm.LoginRegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x100 appears in every value mask, because every bound value is read through the
            // view model. Replacing it re-reads and re-observes all eight LiveData slots.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.vv.commonkit.login.vm.LoginRegisterClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x200 is in no mask inside executeBindings, because each click reads
            // this.clickListener when it happens. Swapping the listener therefore needs no view
            // update.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot 0 holds getPassword()
        // and slot 7 holds getSecondText(), whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onSecondTextChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onHintTextChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onTipVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onRegisterVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onButtonVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onPasswordVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onTitleTextChanged((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onFirstInputChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSecondTextChanged(MutableLiveData<String> SecondText, int fieldId) {
        // Only a whole-value change (_all) marks the slot dirty. Returning true asks the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintTextChanged(MutableLiveData<String> HintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipVisibleChanged(MutableLiveData<Boolean> TipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRegisterVisibleChanged(MutableLiveData<Boolean> RegisterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onButtonVisibleChanged(MutableLiveData<Boolean> ButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordVisibilityChanged(MutableLiveData<Boolean> PasswordVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleTextChanged(MutableLiveData<String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstInputChanged(MutableLiveData<String> FirstInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A null click listener turns every click into a no-op. Ids that are not listed fall
        // through to default and do nothing.
        switch(sourceId) {
            case 7: {
                // Click on eyeImageView
                GuideNavigationListener listener = this.clickListener;
                boolean hasListener1 = (listener) != (null);
                if (hasListener1) {
                    listener.onPasswordToggleClick();
                }
                break;
            }
            case 3: {
                // Click on qqImageView
                LoginRegisterClickListener listener = this.clickListener;
                boolean hasListener3 = (listener) != (null);
                if (hasListener3) {
                    listener.onQqLoginClick();
                }
                break;
            }
            case 4: {
                // Click on agreementText
                LoginRegisterClickListener listener = this.clickListener;
                boolean hasListener4 = (listener) != (null);
                if (hasListener4) {
                    listener.onAgreementClick();
                }
                break;
            }
            case 5: {
                // Click on registerButton
                LoginRegisterClickListener listener = this.clickListener;
                boolean hasListenerRegisterClick = (listener) != (null);
                if (hasListenerRegisterClick) {
                        // The register button always submits with true.
                        listener.onSubmit(true);
                }
                break;
            }
            case 1: {
                // Click on rootLayout
                GuideNavigationListener listener = this.clickListener;
                boolean hasListener1Boolean = (listener) != (null);
                if (hasListener1Boolean) {
                    listener.onRootClick();
                }
                break;
            }
            case 6: {
                // Click on closeImageView
                GuideNavigationListener listener = this.clickListener;
                boolean hasListener05 = (listener) != (null);
                if (hasListener05) {
                    listener.onCloseClick();
                }
                break;
            }
            case 2: {
                // Click on wechatImageView
                GuideNavigationListener listener = this.clickListener;
                boolean hasListener06 = (listener) != (null);
                if (hasListener06) {
                    listener.onWechatLoginClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginRegisterViewModel viewModel = this.viewModel;
        boolean bothInputsFilled = false;
        Drawable eyeDrawable;
        Boolean buttonVisible;
        Boolean registerVisible;
        Boolean tipVisible;
        String accountText;
        String titleText;
        String hintText;
        String passwordText;
        float registerButtonAlpha;

        // 0x5ff covers slots 0 to 7, the view model and a full rebind, but not 0x200, since the
        // click listener feeds no computed value.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // 0x581 covers password (0x1), account (0x80), the view model and a full rebind, which
            // are the inputs to the register button state.
            if ((dirtyFlags & 0x581L) != 0) {
                LiveData<String> passwordData;
                LiveData<String> accountData;
                if (viewModel != null) {
                    passwordData = viewModel.getPassword();
                    accountData = viewModel.getSecondText();
                } else {
                    passwordData = null;
                    accountData = null;
                }
                // Passing null drops any earlier observation in that slot, so a cleared or swapped
                // view model stops driving the views.
                updateLiveDataRegistration(0, passwordData);
                updateLiveDataRegistration(7, accountData);
                passwordText = passwordData != null ? passwordData.getValue() : null;
                accountText = accountData != null ? accountData.getValue() : null;
                // The register button is only enabled once both inputs hold text
                bothInputsFilled = !TextUtils.isEmpty(passwordText) & !TextUtils.isEmpty(accountText);
                // For example, password "abc" and account "" give false, so the button shows at
                // alpha 0.5 and is disabled. Both filled give 1.0 and enabled.
                registerButtonAlpha = bothInputsFilled ? 1.0f : 0.5f;
                // These bits go only into the local snapshot. The field was already cleared above.
                dirtyFlags |= bothInputsFilled ? 0x4000L : 0x2000L;
            } else {
                passwordText = null;
                accountText = null;
                // Placeholder value: the alpha is applied below only under 0x581, the same mask
                // that computes it.
                registerButtonAlpha = 0.0f;
            }

            if ((dirtyFlags & 0x502L) != 0) {
                LiveData<String> hintTextData = viewModel != null ? viewModel.getHintText() : null;
                updateLiveDataRegistration(1, hintTextData);
                hintText = hintTextData != null ? hintTextData.getValue() : null;
            } else {
                hintText = null;
            }

            if ((dirtyFlags & 0x504L) != 0) {
                LiveData<Boolean> tipVisibleData = viewModel != null ? viewModel.getTipVisible() : null;
                updateLiveDataRegistration(2, tipVisibleData);
                tipVisible = tipVisibleData != null ? tipVisibleData.getValue() : null;
            } else {
                tipVisible = null;
            }

            if ((dirtyFlags & 0x508L) != 0) {
                LiveData<Boolean> registerVisibleData = viewModel != null ? viewModel.getRegisterVisible() : null;
                updateLiveDataRegistration(3, registerVisibleData);
                registerVisible = registerVisibleData != null ? registerVisibleData.getValue() : null;
            } else {
                registerVisible = null;
            }

            if ((dirtyFlags & 0x510L) != 0) {
                LiveData<Boolean> buttonVisibleData = viewModel != null ? viewModel.getButtonVisible() : null;
                updateLiveDataRegistration(4, buttonVisibleData);
                buttonVisible = buttonVisibleData != null ? buttonVisibleData.getValue() : null;
            } else {
                buttonVisible = null;
            }

            if ((dirtyFlags & 0x520L) != 0) {
                LiveData<Boolean> passwordVisibilityData = viewModel != null ? viewModel.getPasswordVisibility() : null;
                updateLiveDataRegistration(5, passwordVisibilityData);
                // A null Boolean unboxes to false, so a missing value shows the ic_hide_password
                // drawable.
                boolean passwordVisible = ViewDataBinding.safeUnbox(
                        passwordVisibilityData != null ? passwordVisibilityData.getValue() : null);
                dirtyFlags |= passwordVisible ? 0x1000L : 0x800L;
                eyeDrawable = AppCompatResources.getDrawable(qqImageView.getContext(),
                        passwordVisible ? R.drawable.ic_show_password : R.drawable.ic_hide_password);
            } else {
                eyeDrawable = null;
            }

            if ((dirtyFlags & 0x540L) != 0) {
                LiveData<String> titleTextData = viewModel != null ? viewModel.getTitleText() : null;
                updateLiveDataRegistration(6, titleTextData);
                titleText = titleTextData != null ? titleTextData.getValue() : null;
            } else {
                titleText = null;
            }
        } else {
            // The defaults satisfy definite assignment. Every value is applied below only under a
            // mask that 0x5ff includes, so none of them reaches a view here.
            registerButtonAlpha = 0.0f;
            bothInputsFilled = false;
            passwordText = null;
            hintText = null;
            titleText = null;
            accountText = null;
            tipVisible = null;
            registerVisible = null;
            buttonVisible = null;
            eyeDrawable = null;
        }

        // Only a full rebind attaches the click listeners and text watchers. They stay in place
        // afterwards.
        if ((dirtyFlags & 0x400L) != 0) {
            registerButton.setOnClickListener(this.registerButtonClickListener);
            // Edits in etAccount flow back through firstTextListener into getSecondText().
            // Edits in passwordEditText flow through secondTextListener into getPassword().
            TextViewBindingAdapter.setTextWatcher(etAccount, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(passwordEditText, null, null, null, secondTextListener);
            closeImageView.setOnClickListener(this.closeImageViewClickListener);
            eyeImageView.setOnClickListener(this.eyeImageViewClickListener);
            wechatImageView.setOnClickListener(this.wechatImageViewClickListener);
            qqImageView.setOnClickListener(this.qqImageViewClickListener);
            rootLayout.setOnClickListener(this.rootLayoutClickListener);
            agreementText.setOnClickListener(this.agreementTextClickListener);
        }
        if ((dirtyFlags & 0x581L) != 0) {
            // View.setAlpha exists only from API 11. On older builds only the enabled state
            // changes.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                registerButton.setAlpha(registerButtonAlpha);
            }
            registerButton.setEnabled(bothInputsFilled);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // Writing back text that the watcher just produced would echo in a loop.
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // which ends the cycle.
            TextViewBindingAdapter.setText(etAccount, accountText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(passwordEditText, passwordText);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            BodyLibBindingAdapters.setIsVisible(eyeImageView, buttonVisible);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(qqImageView, eyeDrawable);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            TextViewBindingAdapter.setText(forgotPasswordText, titleText);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            BodyLibBindingAdapters.setIsVisible(forgotPasswordText, registerVisible);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(loginTypeText, hintText);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            BodyLibBindingAdapters.setIsVisible(loginTypeText, tipVisible);
        }
    }
    // Inverse binding handlers that write edited text back into the view model
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view model at edit time. With no view model, or a null getSecondText(),
            // the typed text is not stored.
            String enteredText = TextViewBindingAdapter.getTextString(etAccount);
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelSecondText = null;
            BaseLoginRegisterViewModel viewModel = FragmentLoginRegisterCBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSecondText = viewModel.getSecondText();
                if (viewModelSecondText != null) {
                    viewModelSecondText.setValue(enteredText);
                }
            }
        }
    };
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same rule as firstTextListener: without a view model or a getPassword() LiveData,
            // the edit is dropped.
            String enteredText = TextViewBindingAdapter.getTextString(passwordEditText);
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelPassword = null;
            BaseLoginRegisterViewModel viewModel = FragmentLoginRegisterCBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(enteredText);
                }
            }
        }
    };
}
