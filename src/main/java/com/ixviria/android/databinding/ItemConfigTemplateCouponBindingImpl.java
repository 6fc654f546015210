/*
 * Binds a coupon item layout. The coupon's image goes to imageView2, and a click on the root view
 * calls claimCoupon on the current click handler. Each typed setter records its own dirty bit and
 * requests a rebind, and setVariable routes to those setters. executeBindings takes and clears the
 * bits under the object lock, then updates only the views those bits touch. The click listener is
 * built once in the constructor and attached only on the full bind, and the handler is read when
 * the click happens, so replacing the handler needs no view update.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.R;

import unnamed.AlbumClickListener;
import unnamed.ImageBindingAdapters;

public class ItemConfigTemplateCouponBindingImpl extends ItemConfigTemplateCouponBinding implements AlbumClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, mapped to their slot in the bindings
     * array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mapBindings puts rlBg at index 2, which the constructor passes to the superclass ahead
        // of the tagged image at index 1.
        sViewsWithIds.put(R.id.rlBg, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback60;

    public ItemConfigTemplateCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots: the root at 0, the tagged image at 1 and rlBg at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemConfigTemplateCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // mapBindings found this view through its tag, so the tag is cleared once the view is held
        // in a field.
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new AlbumClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-bind bit, so the first
        // executeBindings binds the image and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit; the variable bits 0x1 and 0x2 are set only by their
                // setters.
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
        // 45 and 44 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller learns this binding has no such variable.
        if (45 == variableId) {
            setCouponItem((com.ixviria.android.model.operation.CouponItem) variable);
        }
        else if (44 == variableId) {
            setClickHandler((com.ixviria.android.module.operation.head.ConfigOperationCouponClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponItem(@Nullable com.ixviria.android.model.operation.CouponItem CouponItem) {
        this.mCouponItem = CouponItem;
        synchronized(this) {
            // Bit 0x1 is tested in executeBindings, so a new item refreshes the image on the next
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.ixviria.android.module.operation.head.ConfigOperationCouponClick ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Nothing in executeBindings tests bit 0x2; the rebind this requests changes no view,
            // because the click callback reads mClickHandler itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
            // Reading and clearing in one locked step means a setter that runs while the views are
            // being updated marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.operation.CouponItem couponItem = mCouponItem;
        java.lang.String couponItemImage = null;

        // 0x5 is couponItem (0x1) or full bind (0x4); after setClickHandler alone the flags are
        // 0x2, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the image string stays null, and that null is still passed to
                // bindImage.
                if (couponItem != null) {
                    // read couponItem.image
                    couponItemImage = couponItem.getImage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapters.bindImage(this.imageView2, couponItemImage, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes after construction, so only the full bind attaches
            // it.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mboundView0, this.mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.ixviria.android.module.operation.head.ConfigOperationCouponClick clickHandler = mClickHandler;



        // The handler is copied into a local first; a null handler makes the click do nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.claimCoupon();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponItem
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
