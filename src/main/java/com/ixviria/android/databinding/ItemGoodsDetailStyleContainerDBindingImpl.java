/*
 * Concrete binding for the style container layout: it locates views by tag and id, attaches
 * single-click listeners to the left and right buttons once, and forwards each click to the
 * current QuantityClick controller. State lives in mDirtyFlags, where bit 0x1 marks a controller
 * change and bit 0x2 a full rebind. Setters and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them. Because the click handlers read mController at click
 * time, swapping the controller needs no view update.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemGoodsDetailStyleContainerDBindingImpl extends ItemGoodsDetailStyleContainerDBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 3 to 10 of the array that mapBindings fills. Slots 0 to 2 (root,
     * right button, left button) are found by their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quantity_title, 3);
        sViewsWithIds.put(R.id.quantity_container, 4);
        sViewsWithIds.put(R.id.maxLengthEditTxt, 5);
        sViewsWithIds.put(R.id.size_title, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.add2cart_add_btn, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.add2cart_amount_txt, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.add2cart_reduce_btn, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.display_storage_tv, 10);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback2;
    /**
     * Bit 0x1 is a controller change and bit 0x2 a full rebind. The -1 start value is overwritten
     * by the invalidateAll call at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public ItemGoodsDetailStyleContainerDBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, one slot for each index 0 to 10 read in the constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemGoodsDetailStyleContainerDBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, which leaves the view tag
        // free for other uses.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so a pending controller bit is dropped.
                // executeBindings never acts on bit 0x1, so nothing is lost.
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
        // 34 is the only variable id this binding accepts. Any other id returns false and leaves
        // the variable unset.
        if (34 == variableId) {
            setController((com.ixviria.android.module.goods.detail.v4.widget.GoodsDetailStyleController.QuantityClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.ixviria.android.module.goods.detail.v4.widget.GoodsDetailStyleController.QuantityClick Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        // Sets bit 0x1 and asks for a rebind, but executeBindings only acts on bit 0x2, so no view
        // changes. The new controller takes effect on the next click.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so no field change ever
        // needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means bits set while binding runs start
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only after invalidateAll. The listeners are attached once and stay, because they
        // look up mController on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            // The left button carries callback id 2, so a left tap ends in onMinusClick. The right
            // button carries id 1 and ends in onPlusClick.
            BodyLibBindingAdapters.singleClick(this.leftButton, mCallback2);
            BodyLibBindingAdapters.singleClick(this.rightButton, mCallback1);
        }
    }

    // callback impls
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.ixviria.android.module.goods.detail.v4.widget.GoodsDetailStyleController.QuantityClick controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;

        // mController was copied to a local, so the null check and the call see the same
        // controller. A null controller makes the tap a no-op.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {
            controller.onMinusClick();
        }
    }

    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.ixviria.android.module.goods.detail.v4.widget.GoodsDetailStyleController.QuantityClick controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;

        // Same pattern as the minus path: with no controller set, the plus tap does nothing.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {
            controller.onPlusClick();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id , android.view.View view) {
        // Ids other than 1 and 2 match no case and are ignored.
        switch(id) {
        case 1: {
            _internalCallbackOnClick1(id, view);
            break;
        }
        case 2: {
            _internalCallbackOnClick2(id, view);
            break;
        }
        }
    }
}
