/*
 * Binds one prize-history row. The reward icon URL, time and name come from a LotteryHistory, and
 * a click on the whole row goes to the prize-action listener. Setters mark their own dirty bit and
 * request a rebind. executeBindings takes the bits, refreshes the three views when the history
 * changed, and attaches the single-click listener only on a full invalidate. The listener calls
 * back into _internalCallbackOnClick, which reads the current listener field at click time, so the
 * row needs no rebind when only the listener changes.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.PrizeCallbacks;

public class ItemMyPrizeListBindingImpl extends ItemMyPrizeListBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The arrow view is found by id into slot 4. Slots 0 to 3 hold the root, icon, time and
        // name.
        sViewsWithIds.put(R.id.reward_arrow, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener rootClickListener;

    public ItemMyPrizeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the bindings array for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMyPrizeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rewardIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardTime.setTag(null);
        this.rewardName.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new BindingClickListener(this, 1);
        // Called after the listener exists, because the full pass it schedules attaches
        // rootClickListener to the root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit, and the only one that attaches the click
                // listener.
                mDirtyFlags = 0x4L;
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
        // Two variables are recognised. Any other id returns false.
        if (136 == variableId) {
            setLotteryHistory((com.ixviria.android.model.LotteryHistory) variable);
        }
        else if (36 == variableId) {
            setPrizeActions((PrizeCallbacks.PrizeActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLotteryHistory(@Nullable com.ixviria.android.model.LotteryHistory LotteryHistory) {
        this.mLotteryHistory = LotteryHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setPrizeActions(@Nullable PrizeCallbacks.PrizeActionListener PrizeActions) {
        this.mPrizeActions = PrizeActions;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2: 0x2 & 0x5 and 0x2 & 0x4 are both 0. So a
            // new listener only changes what the next click calls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one lock keeps any bits a concurrent setter sets
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // lotteryHistory
        com.ixviria.android.model.LotteryHistory LotteryHistory = mLotteryHistory;
        // lotteryHistory.reward_name
        String lotteryHistoryRewardName = null;
        // lotteryHistory.reward_icon
        String lotteryHistoryRewardIcon = null;
        // lotteryHistory.reward_time
        String lotteryHistoryRewardTime = null;

        // Covers a new history (0x1) or a full rebind (0x4). With a null history all three values
        // stay null and are bound as null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (LotteryHistory != null) {
                // read lotteryHistory.reward_name
                lotteryHistoryRewardName = LotteryHistory.getReward_name();
                // read lotteryHistory.reward_icon
                lotteryHistoryRewardIcon = LotteryHistory.getReward_icon();
                // read lotteryHistory.reward_time
                lotteryHistoryRewardTime = LotteryHistory.getReward_time();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapters.bindImageUrl(this.rewardIcon, lotteryHistoryRewardIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardTime, lotteryHistoryRewardTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardName, lotteryHistoryRewardName);
        }
        // Runs only on a full rebind, so the listener is attached after construction or
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.rootLayout, rootClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // prizeActions != null
        boolean prizeActionsJavaLangObjectNull = false;
        // prizeActions
        PrizeCallbacks.PrizeActionListener prizeActions = mPrizeActions;



        // Reads the listener when the click happens. With no listener set, the click does nothing.
        // sourceId is not checked because the row has a single click source.
        prizeActionsJavaLangObjectNull = ((prizeActions) != (null));
        if (prizeActionsJavaLangObjectNull) {




            prizeActions.onPrizeClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lotteryHistory
        flag 1 (0x2L): prizeActions
        flag 2 (0x4L): null
    flag mapping end*/
}
