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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.vv.commonkit.R;
import com.vv.commonkit.login.vm.LoginRegisterClickListener;
import com.vv.commonkit.login.vm.LoginRegisterViewModel;

import com.vv.commonkit.BR;
import unnamed.IndexedClickListener;
import unnamed.ThirdLoginPresenter;

/**
 * Binds the LoginRegisterViewModel LiveData to the login/register form and routes view clicks to
 * the click listener. Every pending change is recorded in mDirtyFlags, which is only read or
 * written while synchronized on this.
 */
public class FragmentLoginRegisterBindingImpl extends FragmentLoginRegisterBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView bottomTextView;
    @Nullable
    public final View.OnClickListener passwordVisibilityClickListener;
    @Nullable
    public final View.OnClickListener headerClickListener;
    @Nullable
    public final View.OnClickListener registerClickListener;
    @Nullable
    public final View.OnClickListener loginSubmitClickListener;
    @Nullable
    public final View.OnClickListener signInClickListener;
    @Nullable
    public final View.OnClickListener switchModeClickListener;
    @Nullable
    public final View.OnClickListener optionClickListener;
    @Nullable
    public final View.OnClickListener rootClickListener;
    public InverseBindingListener usernameListener;
    public InverseBindingListener passwordListener;
    /**
     * Bit layout: 0x1 through 0x400 each mark one observed LiveData, with bit = 1 << local field
     * id (0x1 is password, 0x200 is username). 0x800 marks the view model, 0x1000 the click
     * listener and 0x2000 a full invalidate.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // These views have ids but no expressions. Their indices, 13 to 19, follow the bound views
        // at 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sign_in, 13);
        sViewsWithIds.put(R.id.tv_register_tip, 14);
        sViewsWithIds.put(R.id.guide_line_top, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.line_start, 17);
        sViewsWithIds.put(R.id.tv_or, 18);
        sViewsWithIds.put(R.id.line_end, 19);
        sViewsWithIds.put(com.vv.commonkit.R.id.module, 20);
        sViewsWithIds.put(com.vv.commonkit.R.id.third_login_presenter, 21);
        sViewsWithIds.put(com.vv.commonkit.R.id.tv_password_error, 22);
    }

    public FragmentLoginRegisterBindingImpl(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View root) {
        // 20 sizes the bindings array, which holds views indexed 0 through 19.
        this(component, root, mapBindings(component, root, 23, sIncludes, sViewsWithIds));
    }

    public FragmentLoginRegisterBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 11 is the number of observed LiveData slots, ids 0 through 10 in onFieldChange. Each
        // array index must match the view's position in the layout. Indices 13 to 19 are views
        // with ids but no binding expressions.
        super(component, root, 11
                , (Barrier) bindings[16]
                , (AppCompatButton) bindings[10]
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[6]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[12]
                , (Guideline) bindings[15]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[7]
                , (View) bindings[19]
                , (View) bindings[17]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
        );
        // Two-way binding: copies the typed text back into viewModel.usernameLiveData. If the view
        // model or that LiveData is null, the typed text is dropped. setValue fires slot 9 in
        // onFieldChange, and the rebind that follows pushes the same text back into the field.
        // TextViewBindingAdapter.setText leaves unchanged text alone, so the cursor is not reset.
        this.usernameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.usernameLiveData.value
                String usernameEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(usernameEdit);
                // viewModel
                LoginRegisterViewModel viewModel = FragmentLoginRegisterBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.usernameLiveData
                MutableLiveData<String> viewModelUsernameLiveData = null;
                // viewModel.usernameLiveData != null
                boolean viewModelUsernameLiveDataJavaLangObjectNull = false;

                if (viewModelJavaLangObjectNull) {
                    viewModelUsernameLiveData = viewModel.getUsernameLiveData();
                    viewModelUsernameLiveDataJavaLangObjectNull = (viewModelUsernameLiveData) != (null);
                    if (viewModelUsernameLiveDataJavaLangObjectNull) {
                        viewModelUsernameLiveData.setValue(((String) (usernameEditandroidTextAttrChanged)));
                    }
                }
            }
        };
        // Same two-way path for the password field, going through passwordLiveData and slot 0.
        this.passwordListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.passwordLiveData.value
                String passwordEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(passwordEdit);
                // viewModel
                LoginRegisterViewModel viewModel = FragmentLoginRegisterBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.passwordLiveData
                MutableLiveData<String> viewModelPasswordLiveData = null;
                // viewModel.passwordLiveData != null
                boolean viewModelPasswordLiveDataJavaLangObjectNull = false;

                if (viewModelJavaLangObjectNull) {
                    viewModelPasswordLiveData = viewModel.getPasswordLiveData();
                    viewModelPasswordLiveDataJavaLangObjectNull = (viewModelPasswordLiveData) != (null);
                    if (viewModelPasswordLiveDataJavaLangObjectNull) {
                        viewModelPasswordLiveData.setValue(((String) (passwordEditandroidTextAttrChanged)));
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.loginButton.setTag(null);
        this.usernameEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.headerView.setTag(null);
        this.switchModeView.setTag(null);
        this.registerView.setTag(null);
        this.signInView.setTag(null);
        this.passwordVisibilityView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomTextView = (AppCompatTextView) bindings[2];
        this.bottomTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.optionView.setTag(null);
        this.hintTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.passwordVisibilityClickListener = new IndexedClickListener(this, 4);
        this.headerClickListener = new IndexedClickListener(this, 7);
        this.registerClickListener = new IndexedClickListener(this, 3);
        this.loginSubmitClickListener = new IndexedClickListener(this, 6);
        this.signInClickListener = new IndexedClickListener(this, 2);
        this.switchModeClickListener = new IndexedClickListener(this, 8);
        this.optionClickListener = new IndexedClickListener(this, 5);
        this.rootClickListener = new IndexedClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings reads every value and
        // attaches all listeners.
        invalidateAll();
    }

    /**
     * True while any change bit is set that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR. Any bits already pending are covered by
            // 0x2000, which every update mask includes.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Returns false for variable ids this layout does not declare, so the caller can tell the
     * variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.vv.commonkit.login.vm.LoginRegisterViewModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((com.vv.commonkit.login.vm.LoginRegisterClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x800, which every value mask includes. All LiveData are therefore re-read and
     * re-registered against the new instance. A null view model clears every observation and
     * leaves the views with null values.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.vv.commonkit.login.vm.LoginRegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot passed to
     * updateLiveDataRegistration. Returning true marks the binding dirty so a rebind is scheduled.
     * Slots outside 0 to 10 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelBottomVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelRegisterVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelHintVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelTitleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelSwitchVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelPasswordVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelUsernameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelBottomText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets only its own bit, so executeBindings refreshes just the views that depend
     * on that LiveData. Only BR._all is handled; any other field id leaves the flags untouched and
     * returns false.
     */
    public final boolean onChangeViewModelPasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBottomVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBottomVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRegisterVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRegisterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHintText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHintVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHintVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSwitchVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwitchVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPasswordVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUsernameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsernameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBottomText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBottomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock before any value is read. A change
            // that arrives while binding runs sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so one pass never mixes values from two view models if
        // setViewModel runs meanwhile.
        LoginRegisterViewModel viewModel = this.viewModel;
        boolean loginEnabled = false;
        float loginButtonFloat1Float05 = 0f;
        String viewModelUsernameLiveDataGet = null;
        String viewModelPasswordLiveDataGet = null;
        Boolean viewModelBottomVisibleGet = null;
        Boolean viewModelRegisterVisibleGet = null;
        String viewModelHintTextGet = null;
        Boolean viewModelHintVisibleGet = null;
        Boolean viewModelTitleVisibleGet = null;
        Boolean viewModelSwitchVisibleGet = null;
        Drawable passwordVisibilityDrawable = null;
        String viewModelTitleTextGet = null;
        String viewModelBottomTextGet = null;

        // 0x2fff covers every LiveData bit, the view model and full invalidate, but not 0x1000. A
        // new click listener needs no view model reads, because the listeners look it up at click
        // time.
        if ((dirtyFlags & 0x2fffL) != 0) {
            // 0x2a01 is invalidate, view model, username (0x200) and password (0x1). Both values
            // are read together because the login button depends on both, even when only one of
            // them changed.
            if ((dirtyFlags & 0x2a01L) != 0) {
                MutableLiveData<String> viewModelPasswordLiveData = null;
                MutableLiveData<String> viewModelUsernameLiveData = null;
                if (viewModel != null) {
                    // read viewModel.passwordLiveData
                    viewModelPasswordLiveData = viewModel.getPasswordLiveData();
                    // read viewModel.usernameLiveData
                    viewModelUsernameLiveData = viewModel.getUsernameLiveData();
                }
                // These slot ids must match the onFieldChange cases and the bit each handler sets:
                // slot 0 goes with 0x1, slot 9 with 0x200. Passing null when there is no view
                // model stops observing the previous LiveData.
                updateLiveDataRegistration(0, viewModelPasswordLiveData);
                updateLiveDataRegistration(9, viewModelUsernameLiveData);

                if (viewModelPasswordLiveData != null) {
                    viewModelPasswordLiveDataGet = viewModelPasswordLiveData.getValue();
                }
                if (viewModelUsernameLiveData != null) {
                    viewModelUsernameLiveDataGet = viewModelUsernameLiveData.getValue();
                }

                boolean viewModelPasswordLiveDataIsEmpty = TextUtils.isEmpty(viewModelPasswordLiveDataGet);
                // the login button is only enabled when both username and password are filled in
                loginEnabled = !TextUtils.isEmpty(viewModelUsernameLiveDataGet) & !viewModelPasswordLiveDataIsEmpty;
                // Bits 0x10000 and 0x20000 only record which branch was taken. They lie above
                // every mask tested later, so they trigger no other view update.
                if ((dirtyFlags & 0x2a01L) != 0) {
                    if (loginEnabled) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // The button keeps full opacity when enabled and drops to half when disabled,
                // matching setEnabled below.
                loginButtonFloat1Float05 = loginEnabled ? 1.0f : 0.5f;
            }
            // Each block re-reads its LiveData only when its own bit, the view model bit or full
            // invalidate is set. For example, 0x2802 covers bottomVisible (0x2).
            if ((dirtyFlags & 0x2802L) != 0) {
                MutableLiveData<Boolean> viewModelBottomVisible = null;
                if (viewModel != null) {
                    // read viewModel.bottomVisible
                    viewModelBottomVisible = viewModel.getBottomVisible();
                }
                updateLiveDataRegistration(1, viewModelBottomVisible);

                if (viewModelBottomVisible != null) {
                    viewModelBottomVisibleGet = viewModelBottomVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                MutableLiveData<Boolean> viewModelRegisterVisible = null;
                if (viewModel != null) {
                    // read viewModel.registerVisible
                    viewModelRegisterVisible = viewModel.getRegisterVisible();
                }
                updateLiveDataRegistration(2, viewModelRegisterVisible);

                if (viewModelRegisterVisible != null) {
                    viewModelRegisterVisibleGet = viewModelRegisterVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                MutableLiveData<String> viewModelHintText = null;
                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.getHintText();
                }
                updateLiveDataRegistration(3, viewModelHintText);

                if (viewModelHintText != null) {
                    viewModelHintTextGet = viewModelHintText.getValue();
                }
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                MutableLiveData<Boolean> viewModelHintVisible = null;
                if (viewModel != null) {
                    // read viewModel.hintVisible
                    viewModelHintVisible = viewModel.getHintVisible();
                }
                updateLiveDataRegistration(4, viewModelHintVisible);

                if (viewModelHintVisible != null) {
                    viewModelHintVisibleGet = viewModelHintVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                MutableLiveData<Boolean> viewModelTitleVisible = null;
                if (viewModel != null) {
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.getTitleVisible();
                }
                updateLiveDataRegistration(5, viewModelTitleVisible);

                if (viewModelTitleVisible != null) {
                    viewModelTitleVisibleGet = viewModelTitleVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                MutableLiveData<Boolean> viewModelSwitchVisible = null;
                if (viewModel != null) {
                    // read viewModel.switchVisible
                    viewModelSwitchVisible = viewModel.getSwitchVisible();
                }
                updateLiveDataRegistration(6, viewModelSwitchVisible);

                if (viewModelSwitchVisible != null) {
                    viewModelSwitchVisibleGet = viewModelSwitchVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                MutableLiveData<Boolean> viewModelPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.getPasswordVisible();
                }
                updateLiveDataRegistration(7, viewModelPasswordVisible);

                // safeUnbox turns a null LiveData or a null value into false, so the hide-password
                // icon shows until passwordVisible holds true.
                boolean viewModelPasswordVisibleGet = ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.getValue() : null);
                // Bits 0x4000 and 0x8000 record the branch taken. Like 0x10000 and 0x20000, they
                // sit outside every mask tested later.
                if ((dirtyFlags & 0x2880L) != 0) {
                    if (viewModelPasswordVisibleGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // viewModel.passwordVisible ? @drawable/ic_show_password : @drawable/ic_hide_password
                passwordVisibilityDrawable = viewModelPasswordVisibleGet
                        ? AppCompatResources.getDrawable(passwordVisibilityView.getContext(), R.drawable.ic_show_password)
                        : AppCompatResources.getDrawable(passwordVisibilityView.getContext(), R.drawable.ic_hide_password);
            }
            if ((dirtyFlags & 0x2900L) != 0) {
                MutableLiveData<String> viewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateLiveDataRegistration(8, viewModelTitleText);

                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {
                MutableLiveData<String> viewModelBottomText = null;
                if (viewModel != null) {
                    // read viewModel.bottomText
                    viewModelBottomText = viewModel.getBottomText();
                }
                updateLiveDataRegistration(10, viewModelBottomText);

                if (viewModelBottomText != null) {
                    viewModelBottomTextGet = viewModelBottomText.getValue();
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x2a01L) != 0) {
            if (getBuildSdkInt() >= 11) {
                loginButton.setAlpha(loginButtonFloat1Float05);
            }
            loginButton.setEnabled(loginEnabled);
        }
        // Only a full invalidate (0x2000) attaches the click listeners and text watchers. They are
        // therefore installed once, and since the listener objects are final they never need
        // replacing.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.loginButton.setOnClickListener(loginSubmitClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            this.headerView.setOnClickListener(headerClickListener);
            this.switchModeView.setOnClickListener(switchModeClickListener);
            this.registerView.setOnClickListener(registerClickListener);
            this.signInView.setOnClickListener(signInClickListener);
            this.passwordVisibilityView.setOnClickListener(passwordVisibilityClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
            this.optionView.setOnClickListener(optionClickListener);
        }
        // Username text is rewritten only on 0x2a00 (username, view model or full invalidate). An
        // edit to the password alone never resets the username field.
        if ((dirtyFlags & 0x2a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdit, viewModelUsernameLiveDataGet);
        }
        // Password text is rewritten only on 0x2801 (password, view model or full invalidate).
        if ((dirtyFlags & 0x2801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordLiveDataGet);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.switchModeView, (viewModelSwitchVisibleGet));
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.registerView, (viewModelRegisterVisibleGet));
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.passwordVisibilityView, passwordVisibilityDrawable);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTextView, viewModelBottomTextGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.bottomTextView, (viewModelBottomVisibleGet));
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.titleTextView, (viewModelTitleVisibleGet));
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTextView, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.hintTextView, (viewModelHintVisibleGet));
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int state, android.view.View callbackArg_0) {

        switch (state) {
            case 1: {
                // localized boolean variables
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                unnamed.ThirdLoginPresenter clickListener = this.clickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.hideKeyboard();
                }
                break;
            }
            case 2: {
                // localized boolean variables
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = this.clickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.finishActivity();
                }
                break;
            }
            case 3: {
                // localized boolean variables
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = this.clickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.clearEmail();
                }
                break;
            }
            case 4: {
                // localized boolean variables
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = this.clickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.togglePasswordVisibility();
                }
                break;
            }
            case 5: {
                // localized boolean variables
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = this.clickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.openForgotPassword();
                }
                break;
            }
            case 6: {
                // localized boolean variables
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener = this.clickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.submitLoginRegister(true);
                }
                break;
            }
            case 7: {
                // localized boolean variables
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                unnamed.ThirdLoginPresenter clickListener = this.clickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.loginWithFacebook();
                }
                break;
            }
            case 8: {
                // localized boolean variables
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                unnamed.ThirdLoginPresenter clickListener = this.clickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.loginWithGoogle();
                }
                break;
            }
        }
    }

    /**
     * Sets 0x1000, which no view-update mask tests. Clicks already read this.clickListener
     * directly, so no view needs rebinding.
     */
    @Override
    public void setClickListener(@androidx.annotation.Nullable com.vv.commonkit.login.vm.LoginRegisterClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
}
