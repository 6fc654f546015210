package com.vv.commonkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.commonkit.R;
import com.vv.commonkit.login.vm.LoginRegisterClickListener;
import com.vv.commonkit.login.vm.LoginRegisterViewModel;

import com.vv.commonkit.BR;
import unnamed.GuideNavigationListener;
import unnamed.ViewClickListener;

/**
 * Binds the login guide layout. Only one LiveData, Google login visibility, is observed, which is
 * why the local field count passed up is 1.
 */
public class FragmentLoginGuideBBindingImpl extends FragmentLoginGuideBBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views fill slots 5-12 of the 13-slot bindings array. Slots 0-4 hold the root and
        // the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_choose_tip, 6);
        sViewsWithIds.put(R.id.iv_facebook_login, 7);
        sViewsWithIds.put(R.id.tv_facebook_login, 8);
        sViewsWithIds.put(R.id.iv_google_login, 9);
        sViewsWithIds.put(R.id.tv_google_login, 10);
        sViewsWithIds.put(R.id.iv_email_login, 11);
        sViewsWithIds.put(R.id.tv_email_login, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback9;


    public FragmentLoginGuideBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length, indices 0-12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentLoginGuideBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (View) bindings[2]
            , (View) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            );
        this.loginEmailView.setTag(null);
        this.loginFacebookView.setTag(null);
        this.loginGoogleView.setTag(null);
        this.backImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ViewClickListener(this, 3);
        mCallback8 = new ViewClickListener(this, 4);
        mCallback6 = new ViewClickListener(this, 1);
        mCallback9 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks in executeBindings (0xd and 0x8) contain
                // it.
                mDirtyFlags = 0x8L;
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
        if (BR.clickListener == variableId) {
            setClickListener((LoginRegisterClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable LoginRegisterClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // executeBindings never tests 0x2. Click handlers read mClickListener when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd, so a new view model re-reads the visibility LiveData and
            // re-registers its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoogleLoginVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelGoogleLoginVisible(MutableLiveData<Boolean> viewModelGoogleLoginVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during the pass set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginRegisterViewModel viewModel = mViewModel;
        // 0xd is full rebind, view model and the visibility LiveData.
        long viewModelDirty = dirtyFlags & 0xdL;
        Boolean viewModelGoogleLoginVisibleGetValue = null;

        if (viewModelDirty != 0) {
            LiveData<Boolean> viewModelGoogleLoginVisible;
            if (viewModel != null) {
                viewModelGoogleLoginVisible = viewModel.getGoogleLoginVisible();
            } else {
                viewModelGoogleLoginVisible = null;
            }
            updateLiveDataRegistration(0, viewModelGoogleLoginVisible);
            if (viewModelGoogleLoginVisible != null) {
                viewModelGoogleLoginVisibleGetValue = viewModelGoogleLoginVisible.getValue();
            }
        }
        // Click listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.loginFacebookView.setOnClickListener(mCallback9);
            this.loginGoogleView.setOnClickListener(mCallback5);
            this.loginEmailView.setOnClickListener(mCallback8);
            this.backImageView.setOnClickListener(mCallback6);
        }
        if (viewModelDirty != 0) {
            // The boxed Boolean is passed as is, so null reaches the adapter when the view model
            // or its LiveData is null.
            BodyLibBindingAdapters.setIsVisible(this.loginGoogleView, viewModelGoogleLoginVisibleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mClickListener once and ignores the click when it is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // clickListener
                GuideNavigationListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onGoogleLoginClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                GuideNavigationListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                GuideNavigationListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onFacebookLoginClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickListener
                LoginRegisterClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onEmailLoginClick();
                }
                break;
            }
        }
    }
    // dirty flag: bit 0 viewModel.getGoogleLoginVisible(), bit 1 clickListener, bit 2 viewModel, bit 3 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
