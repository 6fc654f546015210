/*
 * Forwards a click on the root layout to the current GoodsDetailV5ClickListener's openDailySelect.
 * A BindingClickListener built with this object and source id 1 is attached to rootLayout through
 * singleClick during the initial invalidation pass. This class is that listener's ClickCallback,
 * and _internalCallbackOnClick reads mClickListener at click time. Setting a new listener
 * therefore changes what a click does without rebinding any view.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGoodsDetailDailySelectionEntranceBindingImpl extends ItemGoodsDetailDailySelectionEntranceBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 go to the image view and the button; slot 0 is rootLayout, so the array
        // size is 3.
        sViewsWithIds.put(2131363126, 1);
        sViewsWithIds.put(2131363202, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener rootClickListener;

    public ItemGoodsDetailDailySelectionEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailDailySelectionEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new unnamed.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so this is the bit that attaches the
                // click handler.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 60 is handled; other ids change nothing and return false.
        if (60 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // This bit causes no view work in executeBindings, since the listener is only read
            // when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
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
            mDirtyFlags = 0;
        }
        // Attaches the handler only after an invalidation; a later setClickListener sets only bit
        // 0x1 and skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.rootLayout, rootClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once so the null check and the call use the same reference; when no
        // listener is set, the click does nothing.
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;
        boolean clickListenerNotNull;
        clickListenerNotNull = (clickListener) != (null);
        if (clickListenerNotNull) {
            clickListener.openDailySelect();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
