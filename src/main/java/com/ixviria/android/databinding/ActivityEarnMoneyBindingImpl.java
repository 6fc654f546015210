/*
 * Binds the EarnMoneyActivity layout by mapping the view tree into a 32-slot array and filling the
 * base class's view fields from it. A bitmask records what needs rebinding: setters and the
 * observed button text set bits under the object's monitor and request a rebind. executeBindings
 * snapshots and clears the bits, then applies only the branches they select. A full bind gives six
 * views single-click listeners, each with a source ID that _internalCallbackOnClick turns into a
 * call on the current click handler.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.module.usercenter.distribution.EarnMoneyActivity;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.BindingClickListener;

public class ActivityEarnMoneyBindingImpl extends ActivityEarnMoneyBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource IDs to slots in the mapBindings array; the slots missing here, 0 to 6,
     * are the root and the six clickable views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 1 means the view model's button text changed, 2 the click handler, 4 a full
     * bind and 8 the view model. The value -1 marks everything dirty until invalidateAll narrows
     * it to 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mBindingComponent;
    @NonNull
    public final ImageView dataBinding;
    /** The button's text view, text_view4_2 (slot 13), which shows the view model's button text. */
    @NonNull
    public final TextView mboundView13;
    @Nullable
    public EarnMoneyActivity.ButtonTextHolder mViewModel;
    /**
     * The six listeners wrap this binding with fixed source IDs set in the constructor; they are
     * created once and handed to their views again on each full bind.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener binding;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener singleClick;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener bottomLayout;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mView;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener userData;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mHeaderProfileManager;

    static {
        sViewsWithIds.put(2131365269, 7);
        sViewsWithIds.put(2131365270, 8);
        sViewsWithIds.put(2131365268, 9);
        sViewsWithIds.put(2131365262, 10);
        sViewsWithIds.put(2131365274, 11);
        sViewsWithIds.put(2131365276, 12);
        sViewsWithIds.put(2131365275, 13);
        sViewsWithIds.put(2131365273, 14);
        sViewsWithIds.put(2131365272, 15);
        sViewsWithIds.put(2131365271, 16);
        sViewsWithIds.put(2131365261, 17);
        sViewsWithIds.put(2131363253, 18);
        sViewsWithIds.put(2131362295, 19);
        sViewsWithIds.put(2131365099, 20);
        sViewsWithIds.put(2131364543, 21);
        sViewsWithIds.put(2131363834, 22);
        sViewsWithIds.put(com.ixviria.android.R.id.cl_active_title, 23);
        sViewsWithIds.put(com.ixviria.android.R.id.rcy_wallet_active, 24);
        sViewsWithIds.put(com.ixviria.android.R.id.reward_layout, 25);
        sViewsWithIds.put(com.ixviria.android.R.id.wallet_lin_new_top_balance, 26);
        sViewsWithIds.put(com.ixviria.android.R.id.wallet_lin_top_balance, 27);
        sViewsWithIds.put(com.ixviria.android.R.id.wallet_rel_top_balance, 28);
        sViewsWithIds.put(com.ixviria.android.R.id.wallet_tv_balance_amount_unit, 29);
        sViewsWithIds.put(com.ixviria.android.R.id.wallet_tv_new_balance_total, 30);
        sViewsWithIds.put(com.ixviria.android.R.id.wallet_tv_new_top_balance_unit_with_available, 31);
    }

    public ActivityEarnMoneyBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings walks the root's view tree and returns 32 views indexed by slot, matching
        // views by ID through sViewsWithIds; sIncludes is null, so no nested bindings are
        // expected.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order in the super call must follow the base constructor's parameter order; for example
     * slot 1 becomes backButton and slot 2 transactionText.
     */
    public ActivityEarnMoneyBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _views) {
        // localFieldCount is 1: field 0 observes the view model's button text.
        super(_bindingComponent, _root, 1,
                (ConstraintLayout) _views[19],
                (ImageView) _views[18],
                (RecyclerView) _views[22],
                (TextView) _views[21],
                (View) _views[20],
                (RtlImageView) _views[1],
                (LinearLayout) _views[17],
                (LinearLayout) _views[10],
                (LinearLayout) _views[4],
                (LinearLayout) _views[5],
                (RelativeLayout) _views[6],
                (RelativeLayout) _views[9],
                (RelativeLayout) _views[7],
                (RelativeLayout) _views[8],
                (TextView) _views[16],
                (AppCompatTextView) _views[15],
                (TextView) _views[14],
                (AppCompatTextView) _views[11],
                (TextView) _views[13],
                (TextView) _views[12],
                (TextView) _views[2]
            , (android.view.View) _views[23]
            , (androidx.recyclerview.widget.RecyclerView) _views[24]
            , (android.view.View) _views[25]
            , (android.view.View) _views[26]
            , (android.view.View) _views[27]
            , (android.view.View) _views[28]
            , (android.widget.TextView) _views[29]
            , (android.widget.TextView) _views[30]
            , (android.widget.TextView) _views[31]);
        // Clearing the tags on the root and on slots 1 to 6 drops the layout markers mapBindings
        // used to find these views; setRootTag then ties the root view to this binding so it can
        // be looked up from the view.
        this.mBindingComponent = (RelativeLayout) _views[0];
        this.mBindingComponent.setTag(null);
        this.dataBinding = (ImageView) _views[3];
        this.dataBinding.setTag(null);
        this.mboundView13 = (TextView) _views[13];
        this.backButton.setTag(null);
        this.balanceLayout.setTag(null);
        this.earnLayout.setTag(null);
        this.relationship.setTag(null);
        this.transactionText.setTag(null);
        setRootTag(_root);
        // Source IDs link each listener to a case in _internalCallbackOnClick: 1 back, 2
        // transaction, 3 question, 4 and 5 balance, 6 relationship.
        this.binding = new BindingClickListener(this, 6);
        this.singleClick = new BindingClickListener(this, 4);
        this.bottomLayout = new BindingClickListener(this, 2);
        this.mView = new BindingClickListener(this, 5);
        this.userData = new BindingClickListener(this, 3);
        this.mHeaderProfileManager = new BindingClickListener(this, 1);
        // Starting with a full bind makes the first executeBindings attach the listeners and set
        // the button text, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning exactly 4 instead of OR-ing replaces the -1 from construction; 4 lies
            // inside both masks in executeBindings, so the next pass runs the text branch and the
            // listener branch.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 2 from setClickHandler, although a pass
            // with only that bit updates no view.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // These IDs match the ones the setters pass to notifyPropertyChanged; any other ID returns
        // false to tell the caller this layout has no such variable.
        if (114 == variableId) {
            setViewModel((EarnMoneyActivity.ButtonTextHolder) variable);
        } else {
            if (198 != variableId) {
                return false;
            }
            setClickHandler((EarnMoneyActivity.ActionClickListener) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's button text; a change rebinds the button's text.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EarnMoneyActivity.ButtonTextHolder ViewModel) {
        // Bit 8 falls inside mask 0xD, so the next pass reads this holder's button text and
        // registers it as field 0 in place of the old one.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable EarnMoneyActivity.ActionClickListener ClickHandler) {
        // Bit 2 lies outside both masks in executeBindings, so no view changes; the new handler
        // still takes effect because each tap reads mClickHandler when it fires.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // bits that survive for the next pass instead of being lost.
            _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 0xD is bits 1, 4 and 8: text changed, full bind or new view model. After only
        // setViewModel the flags are 8, and 8 & 0xD is 8, so this branch runs while the 0x4
        // listener branch is skipped.
        if ((_dirtyFlags & 0xDL) != 0) {
            EarnMoneyActivity.ButtonTextHolder viewModel = this.mViewModel;
            // A null holder or a null field gives null, which unregisters field 0 and leaves the
            // button text empty.
            androidx.databinding.ObservableField<String> buttonText = viewModel != null ? viewModel.getButtonText() : null;
            // Registering the field as local field 0 is what routes its later changes to
            // onFieldChange.
            updateRegistration(0, buttonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, buttonText != null ? buttonText.get() : null);
        }
        if ((_dirtyFlags & 0x4L) != 0) {
            // Each view is handed its listener through BodyLibBindingAdapters.singleClick:
            // dataBinding gets source 3, backButton 1, balanceLayout 4, earnLayout 5, relationship
            // 6 and transactionText 2.
            BodyLibBindingAdapters.singleClick(this.dataBinding, this.userData);
            BodyLibBindingAdapters.singleClick(this.backButton, this.mHeaderProfileManager);
            BodyLibBindingAdapters.singleClick(this.balanceLayout, this.singleClick);
            BodyLibBindingAdapters.singleClick(this.earnLayout, this.mView);
            BodyLibBindingAdapters.singleClick(this.relationship, this.binding);
            BodyLibBindingAdapters.singleClick(this.transactionText, this.bottomLayout);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean _callbackProxyIsNotNull = false;
        boolean _callbackProxyIsNotNull2 = false;
        boolean _callbackProxyIsNotNull3 = false;
        boolean _callbackProxyIsNotNull4 = false;
        boolean _callbackProxyIsNotNull5 = false;
        boolean _callbackProxyIsNotNull6 = false;
        switch (sourceId) {
            case 1: {
                EarnMoneyActivity.ActionClickListener clickHandler = mClickHandler;
                _callbackProxyIsNotNull = clickHandler != null;
                if (_callbackProxyIsNotNull) {
                    clickHandler.onBackClick();
                }
                break;
            }
            case 2: {
                EarnMoneyActivity.ActionClickListener clickHandler = mClickHandler;
                _callbackProxyIsNotNull2 = clickHandler != null;
                if (_callbackProxyIsNotNull2) {
                    clickHandler.onTransactionClick();
                }
                break;
            }
            case 3: {
                EarnMoneyActivity.ActionClickListener clickHandler = mClickHandler;
                _callbackProxyIsNotNull3 = clickHandler != null;
                if (_callbackProxyIsNotNull3) {
                    clickHandler.onQuestionClick();
                }
                break;
            }
            case 4: {
                EarnMoneyActivity.ActionClickListener clickHandler = mClickHandler;
                _callbackProxyIsNotNull4 = clickHandler != null;
                if (_callbackProxyIsNotNull4) {
                    clickHandler.onBalanceClick();
                }
                break;
            }
            case 5: {
                EarnMoneyActivity.ActionClickListener clickHandler = mClickHandler;
                _callbackProxyIsNotNull5 = clickHandler != null;
                if (_callbackProxyIsNotNull5) {
                    clickHandler.onBalanceClick();
                }
                break;
            }
            case 6: {
                EarnMoneyActivity.ActionClickListener clickHandler = mClickHandler;
                _callbackProxyIsNotNull6 = clickHandler != null;
                if (_callbackProxyIsNotNull6) {
                    clickHandler.onRelationshipClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
