/*
 * Binds a clickable flash-sale entrance. The root ConstraintLayout gets a single-click listener on
 * a full binding pass, and each click comes back into this class, which forwards it to the current
 * listener's onFlashSaleClick. The listener is read at click time, so replacing it needs no view
 * update.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingClickListener;

public class ItemGoodsDetailFlashSaleOnSaleEntranceBindingImpl extends ItemGoodsDetailFlashSaleOnSaleEntranceBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRootLayout;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mOnClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sIncludedLayouts = null;
        // Maps a view id to binding index 1, so mapBindings places that ImageView in bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363154, 1);
    }

    public ItemGoodsDetailFlashSaleOnSaleEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    public ItemGoodsDetailFlashSaleOnSaleEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Created once, with this binding as the callback and source id 1;
        // _internalCallbackOnClick does not look at the source id.
        mOnClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit and the only one executeBindings checks. Bit
                // 0x1 from setClickListener causes a rebind that changes no view.
                mDirtyFlags = 0x2L;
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
        // Only the id that setClickListener notifies with is handled; any other id returns false.
        if (12 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The single-click wrapper is installed only on a full invalidate, which means the first
        // pass after construction, not on every listener change.
        if ((dirtyFlags & 0x2L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mRootLayout, this.mOnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // A null listener makes the click a no-op instead of a NullPointerException.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onFlashSaleClick();
        }
    }
}
