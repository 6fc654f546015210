/*
 * Binds a first-order coupon row from a UserCouponBean: the coupon's display value, its limit
 * description and a multiplier count built from customCount each go into one text view. setCoupon
 * stores the bean, flags bit 0x1 and requests a rebind, while invalidateAll flags bit 0x2.
 * executeBindings clears the flags under the lock and, when either bit is set, recomputes and
 * writes all three texts.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class ItemFirstOrderCouponBindingImpl extends ItemFirstOrderCouponBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline carries no binding expression, so its id is registered here so that it is
        // captured at slot 4.
        sViewsWithIds.put(R.id.end_guide, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The count view exists only in this subclass, is filled from slot 3 and receives the
     * multiplier string.
     */
    @NonNull
    public final android.widget.TextView countText;
    // holder for activeFlags
    public long mDirtyFlags = -1L;

    public ItemFirstOrderCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, value text 1, limit text 2, count text 3, guideline 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemFirstOrderCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        this.limitText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 46 routes to setCoupon; any other id returns false.
        if (46 == variableId) {
            setCoupon((com.ixviria.android.model.businessobj.UserCouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.ixviria.android.model.businessobj.UserCouponBean Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
        com.ixviria.android.model.businessobj.UserCouponBean coupon = mCoupon;
        int couponCustomCount = 0;
        java.lang.String limitTextCouponCouponLimitDesc = null;
        java.lang.String valueTextCouponDisplayCouponValue = null;
        java.lang.String countTextJavaLangStringX02d = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coupon both texts stay null and the count stays 0, so the count view
                // shows "×0".
                if (coupon != null) {
                    // read coupon.displayCouponValue()
                    valueTextCouponDisplayCouponValue = coupon.displayCouponValue();
                    // read coupon.getCouponLimitDesc()
                    limitTextCouponCouponLimitDesc = coupon.getCouponLimitDesc();
                    // read coupon.customCount
                    couponCustomCount = coupon.getCustomCount();
                }
                // read ("×") + (couponCustomCount)
                countTextJavaLangStringX02d = ("×") + (couponCustomCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextJavaLangStringX02d);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitText, limitTextCouponCouponLimitDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueTextCouponDisplayCouponValue);
        }
    }
}
