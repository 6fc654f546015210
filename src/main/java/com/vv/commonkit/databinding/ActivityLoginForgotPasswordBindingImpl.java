package com.vv.commonkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.vv.commonkit.R;
import com.vv.commonkit.login.ui.LoginForgetPassActivity;

import com.vv.commonkit.BR;
import unnamed.IndexedClickListener;

/**
 * Binds LoginForgetModule to the forgot-password screen: account text two ways, hint and code to
 * text views, status bar height to top padding, and two click actions.
 */
public class ActivityLoginForgotPasswordBindingImpl extends ActivityLoginForgotPasswordBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions. Their slots 6 and 7 in the 8-slot bindings
        // array go straight to the superclass.
        sViewsWithIds.put(R.id.img_close, 6);
        sViewsWithIds.put(R.id.layout_account, 7);
        sViewsWithIds.put(com.vv.commonkit.R.id.btn_back, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mBackClickListener;
    @Nullable
    public final View.OnClickListener mSubmitClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into module.account
            String textString = TextViewBindingAdapter.getTextString(etAccount);
            // With no module or no account field, the edited text is not stored anywhere.
            LoginForgetPassActivity.LoginForgetModule localModule = module;
            if (localModule != null) {
                ObservableField<String> loginModelAccount = localModule.getAccount();
                if (loginModelAccount != null) {
                    loginModelAccount.set(textString);
                }
            }
        }
    };

    public ActivityLoginForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots, indices 0 to 7, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityLoginForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of watched observable fields, local ids 0 to 3 as used in onFieldChange.
        super(bindingComponent, root, 4
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (Button) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.etAccount.setTag(null);
        this.tvButtonText.setTag(null);
        this.tvTitle.setTag(null);
        this.viewClear.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new IndexedClickListener(this, 1);
        // Source ids 1 and 2 route to onItemClick: 1 calls onBack for the clear icon, 2 calls
        // reset for submit.
        mSubmitClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 account, 0x2 hint, 0x4 code, 0x8 statusBarHeight, 0x10 module, 0x20
                // full pass. Every mask in executeBindings includes 0x20, so this single bit
                // refreshes everything.
                mDirtyFlags = 0x20L;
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
        // Any other variable id returns false and changes nothing.
        if (BR.module == variableId) {
            setLoginModule((LoginForgetPassActivity.LoginForgetModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginModule(@Nullable LoginForgetPassActivity.LoginForgetModule Module) {
        this.module = Module;
        synchronized(this) {
            // Every field mask includes 0x10, so a new module makes all four fields be re-read and
            // re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 account, 1 hint, 2 code, 3
        // statusBarHeight.
        switch (localFieldId) {
            case 0 :
                return onAccountChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHintChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCodeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onStatusBarHeightChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onAccountChanged(ObservableField<java.lang.String> module, int fieldId) {
        // Only a change reported with BR.loginModel marks the field dirty. Any
        // other id returns false and schedules no rebind.
        if (fieldId == BR.loginModel) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(ObservableField<java.lang.String> module, int fieldId) {
        if (fieldId == BR.loginModel) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCodeChanged(ObservableField<java.lang.String> module, int fieldId) {
        if (fieldId == BR.loginModel) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusBarHeightChanged(ObservableInt module, int fieldId) {
        if (fieldId == BR.loginModel) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginForgetPassActivity.LoginForgetModule localModule = module;
        java.lang.String loginModelAccountGet = null;
        boolean loginModelAccountGetLength0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxLoginModelAccountGetViewVISIBLEViewINVISIBLE = 0;
        java.lang.String loginModelHintGet = null;
        java.lang.String loginModelCodeGet = null;
        int statusBarHeightGet = 0;

        // 0x3f covers all six input bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<java.lang.String> loginModelAccount = null;
                if (localModule != null) {
                    // read module.account
                    loginModelAccount = localModule.getAccount();
                }
                // Registering the current field object moves the listener off a replaced field. A
                // null field unregisters slot 0.
                updateRegistration(0, loginModelAccount);

                if (loginModelAccount != null) {
                    // read module.account.get()
                    loginModelAccountGet = loginModelAccount.get();
                }

                // read module.account.get().length() > 0
                loginModelAccountGetLength0 = (loginModelAccountGet != null ? loginModelAccountGet.length() : 0) > 0;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (loginModelAccountGetLength0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // A null or empty account hides the clear icon with INVISIBLE, which keeps its
                // space, and disables submit. An account of "a" shows the icon and enables submit.
                androidxDatabindingViewDataBindingSafeUnboxLoginModelAccountGetViewVISIBLEViewINVISIBLE = (loginModelAccountGetLength0) ? (View.VISIBLE) : (View.INVISIBLE);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<java.lang.String> loginModelHint = null;
                if (localModule != null) {
                    // read module.hint
                    loginModelHint = localModule.getHint();
                }
                updateRegistration(1, loginModelHint);

                if (loginModelHint != null) {
                    loginModelHintGet = loginModelHint.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<java.lang.String> loginModelCode = null;
                if (localModule != null) {
                    // read module.code
                    loginModelCode = localModule.getCode();
                }
                updateRegistration(2, loginModelCode);

                if (loginModelCode != null) {
                    loginModelCodeGet = loginModelCode.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableInt statusBarHeight = null;
                if (localModule != null) {
                    // read module.statusBarHeightOb
                    statusBarHeight = localModule.getStatusBarHeightOb();
                }
                updateRegistration(3, statusBarHeight);

                if (statusBarHeight != null) {
                    statusBarHeightGet = statusBarHeight.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etAccount, loginModelAccountGet);
            this.viewClear.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoginModelAccountGetViewVISIBLEViewINVISIBLE);
            this.viewSubmit.setEnabled(loginModelAccountGetLength0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These run only on a full pass (0x20), so module or field changes never add extra
            // watchers or listeners.
            TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, etAccountandroidTextAttrChanged);
            this.viewClear.setOnClickListener(mBackClickListener);
            this.viewSubmit.setOnClickListener(mSubmitClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvButtonText, loginModelHintGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, loginModelCodeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Top padding equals the status bar height, or 0 when the module or its field is null.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, statusBarHeightGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Ids match the IndexedClickListener indices set in the constructor. With no module, a
        // click does nothing.
        switch(sourceId) {
            case 1: {
                LoginForgetPassActivity.LoginForgetModule module = this.module;
                if (module != null) {
                    module.onBack();
                }
                break;
            }
            case 2: {
                LoginForgetPassActivity.LoginForgetModule module = this.module;
                if (module != null) {
                    module.reset();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
