/*
 * Binds a return-tip row: the ReturnTip title goes into a TextView, the root ConstraintLayout gets
 * a single-click listener that calls the click listener's onServiceRowClick, and the icon is
 * turned 180 degrees when ScreenUtils.isRtl() is true. Setters store a variable, set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * refreshes only the views whose mask matches. Bit 1 marks a new ReturnTip, bit 2 a new listener
 * and bit 4 a full invalidation.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.ReturnTip;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.ScreenUtils;

public class ItemGoodsDetailReturnTipBindingImpl extends ItemGoodsDetailReturnTipBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // text_1 has no binding tag, so it is found by id into slot 3, which the constructor hands
        // to the base binding.
        sViewsWithIds.put(R.id.text_1, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public ItemGoodsDetailReturnTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array: slot 0 is the root, 1 the title TextView, 2 the icon and
        // 3 the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit
        // again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String returnTipTitle = null;
        ReturnTip returnTip = mReturnTip;

        if ((dirtyFlags & 4L) != 0) {
            // marks which rotation branch applies
            dirtyFlags |= ScreenUtils.isRtl() ? 16L : 8L;
        }
        // Mask 5 is bits 1 and 4: after only setReturnTip the flags are 1, 1 & 5 = 1, so the title
        // is read, while 1 & 4 = 0 skips the click and rotation block.
        if ((dirtyFlags & 5L) != 0) {
            // read returnTip != null ? returnTip.getTitle() : null
            returnTipTitle = (returnTip) != (null) ? returnTip.getTitle() : null;
        }
        if ((dirtyFlags & 4L) != 0) {
            BodyLibBindingAdapters.singleClick(this.mboundView0, this.mCallback1);
            // View.setRotation exists only from API level 11.
            if (getBuildSdkInt() >= 11) {
                this.icon.setRotation(ScreenUtils.isRtl() ? 180f : 0f);
            }
        }
        if ((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, returnTipTitle);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone passes both masks, so every view is refreshed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 151 and 21 route to the two setters; any other id changes nothing and
        // returns false.
        if (151 == variableId) {
            setReturnTip((com.ixviria.android.model.businessobj.ReturnTip) variable);
        } else if (21 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // called by mCallback1 when the root view is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The listener is read at click time, so one set after binding needs no rebind, and a null
        // listener makes the click a no-op.
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onServiceRowClick();
        }
    }

    public ItemGoodsDetailReturnTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixviria.android.view.GoodsDetailFunctionKeyTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // Must be created here, because the full-invalidation pass hands it to singleClick for the
        // root.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setReturnTip(@Nullable com.ixviria.android.model.businessobj.ReturnTip ReturnTip) {
        this.mReturnTip = ReturnTip;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(151);

        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 2 matches neither mask 4 nor mask 5, so this schedules a pass with nothing to
            // redraw.
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(21);

        super.requestRebind();
    }

}
