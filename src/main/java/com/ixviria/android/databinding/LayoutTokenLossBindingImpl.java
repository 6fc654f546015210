/*
 * Binds a MainAtyModel to the token-loss layout. Two LiveData values drive the root's visibility
 * and the message text, the action button calls logout through a reusable listener, and the title
 * calls logoutQuietly through a fixed callback. Changes set bits in mDirtyFlags (0x1 message, 0x2
 * visible, 0x4 model, 0x8 full refresh), and executeBindings writes only the views those bits
 * cover.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.module.main.MainAtyModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class LayoutTokenLossBindingImpl extends LayoutTokenLossBinding implements BindingClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because there are no id-only views. All four slots come from the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // listeners
    public TokenLossClickListener mOldBeginAddCardImpl2;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    public long mDirtyFlags = -1L;

    public LayoutTokenLossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutTokenLossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local slots, one for the message LiveData (0) and one for the visible LiveData (1).
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, which every mask in executeBindings (0xd, 0xe, 0xc, 0x8) contains, so this
            // single bit refreshes every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 111 is the same id passed to notifyPropertyChanged in setViewModel. Other ids return
        // false.
        if (111 == variableId) {
            setViewModel((MainAtyModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainAtyModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new model re-reads both LiveData values
            // and rebinds the action button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration, and case n sets bit
        // 1 << n.
        switch (localFieldId) {
            case 0:
                return onMessageChanged((MutableLiveData<CharSequence>) object, fieldId);
            case 1:
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onMessageChanged(MutableLiveData<CharSequence> message, int fieldId) {
        // Field id 0 is how a LiveData change is reported here. Returning true makes the base
        // binding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisibleChanged(MutableLiveData<Boolean> visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so a concurrent setViewModel cannot split this pass between two models.
        MainAtyModel viewModel = this.viewModel;
        // Stays null unless the visible bits are set, and it is passed to a view only under the
        // same 0xe guard.
        java.lang.Boolean viewModelVisibleGetValue = null;
        java.lang.CharSequence viewModelMessageGetValue;
        TokenLossClickListener viewModelBeginAddCardAndroidViewViewOnClickListener;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers a message change, a new model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelMessage;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getTokenLossMessage();
                } else {
                    viewModelMessage = null;
                }
                // Moves observation to the new LiveData or drops it when null. LiveData updates
                // reach onFieldChange only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelMessage);
                if (viewModelMessage != null) {
                    // getValue is null until the LiveData is first given a value, and null text is
                    // passed on as is.
                    viewModelMessageGetValue = (CharSequence) viewModelMessage.getValue();
                } else {
                    viewModelMessageGetValue = null;
                }
            } else {
                viewModelMessageGetValue = null;
            }
            // 0xc covers a new model or a full refresh. The same listener object is reused, with
            // only its model replaced.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                TokenLossClickListener listener = mOldBeginAddCardImpl2;
                if (listener == null) {
                    listener = new TokenLossClickListener();
                    mOldBeginAddCardImpl2 = listener;
                }
                viewModelBeginAddCardAndroidViewViewOnClickListener = listener.setValue(viewModel);
            } else {
                viewModelBeginAddCardAndroidViewViewOnClickListener = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelVisible;
                if (viewModel != null) {
                    viewModelVisible = viewModel.getTokenLossVisible();
                } else {
                    viewModelVisible = null;
                }
                // Registered under slot 1, which onFieldChange maps to bit 0x2.
                updateLiveDataRegistration(1, viewModelVisible);
                if (viewModelVisible != null) {
                    viewModelVisibleGetValue = (Boolean) viewModelVisible.getValue();
                }
            }
        } else {
            viewModelMessageGetValue = null;
            viewModelBeginAddCardAndroidViewViewOnClickListener = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.rootLayout, viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The action button routes to viewModel.logout. A null listener comes from a missing
            // model.
            BodyLibBindingAdapters.singleClick(this.actionButton, viewModelBeginAddCardAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback19 reads this.viewModel at click time, so it only needs attaching on the
            // full-refresh pass.
            BodyLibBindingAdapters.singleClick(this.titleText, mCallback19);
        }
    }

    // Listener Stub Implementations
    public static class TokenLossClickListener implements BodyLibBindingAdapters.SingleOnClickListener {
        public MainAtyModel value;

        /**
         * Returns null for a null model, so no listener is attached without a model to call.
         */
        public TokenLossClickListener setValue(MainAtyModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returned it
            // only for a non-null model. If logout throws, the tracking call below is skipped.
            this.value.logout(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    // Callback Stub
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback19;

    @Override
    public final void _internalCallbackOnClick(int __internalId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        MainAtyModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        // The model is read once at click time. A click with no model does nothing, and the id is
        // not checked because only callback id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.logoutQuietly();
        }
    }
}
