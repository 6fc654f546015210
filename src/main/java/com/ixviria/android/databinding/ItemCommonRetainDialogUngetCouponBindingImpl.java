/*
 * Shows a coupon's amount and limit text and colors four text views from a color key. setCoupon
 * and setColorKey each store a value, set one dirty bit and request a rebind. executeBindings
 * copies and clears the bits, then updates the text only when the coupon changed and the colors
 * only when the key changed. There are no observable slots, so edits inside the same coupon object
 * need another setCoupon call.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.R;

import unnamed.ViewBindingAdaptersKt;

public class ItemCommonRetainDialogUngetCouponBindingImpl extends ItemCommonRetainDialogUngetCouponBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content_layout and bottom_mask_layout carry no binding expressions, so they are found by
        // ID and placed in slots 5 and 6 instead of being found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.bottom_mask_layout, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView limitText;

    public ItemCommonRetainDialogUngetCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the amount, 2 the limit, 3 the subtitle, 4 the title, 5
        // the content layout and 6 the bottom mask layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCommonRetainDialogUngetCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // amountText and limitText are declared only in this class, not in the parent.
        this.amountText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.amountText.setTag(null);
        this.limitText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.limitText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-all bit. It is part of both masks 0x5 and 0x6, so the first
                // pass sets both the text and the colors.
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
        // IDs are matched by number: 180 sets the color key, 113 sets the coupon, and any other ID
        // returns false.
        if (180 == variableId) {
            setColorKey((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setCoupon((com.ixviria.android.model.businessobj.RetainCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.ixviria.android.model.businessobj.RetainCoupon Coupon) {
        // The coupon is stored before bit 0 is set, so the rebind reads the new value.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setColorKey(@Nullable java.lang.String colorKey) {
        // Stored before bit 1 is set. This bit only reaches the color block.
        this.mColorKey = colorKey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(180);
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
        com.ixviria.android.model.businessobj.RetainCoupon coupon = mCoupon;
        java.lang.String couponDisplayCouponAmount = null;
        android.text.SpannableStringBuilder couponLimitText = null;
        java.lang.String colorKey = mColorKey;

        // 0x5 is refresh-all plus coupon. A color-key change alone (mask 0x2) skips the getters
        // and leaves the text as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                if (coupon != null) {
                    // read coupon.limitText
                    couponLimitText = coupon.getLimitText();
                    // read coupon.display_coupon_amount
                    couponDisplayCouponAmount = coupon.getDisplay_coupon_amount();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, couponDisplayCouponAmount);
            // limitText is a SpannableStringBuilder, so any spans on it reach the view through the
            // CharSequence setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitText, couponLimitText);
        }
        // 0x6 is refresh-all plus colorKey. The same key and color resource go to all four text
        // views, so a new coupon alone does not recolor anything.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdaptersKt.setTextStrColor(this.amountText, colorKey, getColorFromResource(this.amountText, 2131099853));
            ViewBindingAdaptersKt.setTextStrColor(this.limitText, colorKey, getColorFromResource(this.limitText, 2131099853));
            ViewBindingAdaptersKt.setTextStrColor(this.titleText, colorKey, getColorFromResource(this.titleText, 2131099853));
            ViewBindingAdaptersKt.setTextStrColor(this.subtitleText, colorKey, getColorFromResource(this.subtitleText, 2131099853));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): colorKey
        flag 2 (0x4L): null
    flag mapping end*/
}
