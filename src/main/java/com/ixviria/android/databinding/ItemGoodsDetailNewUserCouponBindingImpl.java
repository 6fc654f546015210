/*
 * Binds a GoodsDetailSpecialUserCoupon into a coupon row: the title, subtitle and value strings go
 * into three TextViews. The coupon's observable can-get status drives both the claim button and
 * the container that holds an included coupon layout. The status ObservableBoolean and the nested
 * binding each take an observable slot, so their changes set dirty bits through onFieldChange. The
 * nested binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one. A claim-button tap passes the current coupon to the listener's
 * claimNewUserCoupon.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.GoodsDetailSpecialUserCoupon;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

public class ItemGoodsDetailNewUserCouponBindingImpl extends ItemGoodsDetailNewUserCouponBinding implements unnamed.ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout in slot 5 includes one layout whose binding goes into slot 6; untagged
        // ids map to slots 7 to 10, and slots 0 to 5 hold tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, 
            new String[] {"include_goods_detail_new_user_coupon"},
            new int[] {6},
            new int[] {R.layout.include_goods_detail_new_user_coupon});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 7);
        sViewsWithIds.put(R.id.bottom_guideline, 8);
        sViewsWithIds.put(R.id.start_guideline, 9);
        sViewsWithIds.put(R.id.end_guideline, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;

    public ItemGoodsDetailNewUserCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailNewUserCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the coupon status and 1 for the nested binding.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.ixviria.android.databinding.IncludeGoodsDetailNewUserCouponBinding) bindings[6]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.claimButton.setTag(null);
        // Links the nested binding to this one as its container.
        setContainedBinding(this.includedCoupon);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.valueText.setTag(null);
        this.subTitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new unnamed.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; the nested binding is invalidated too, so both
                // layouts redraw completely.
                mDirtyFlags = 0x10L;
        }
        includedCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 and 77 are the ids the matching setters report through notifyPropertyChanged; other
        // ids return false.
        if (45 == variableId) {
            setClickListener((GoodsDetailV5ClickListener) variable);
        }
        else if (77 == variableId) {
            setCouponData((GoodsDetailSpecialUserCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x4 is in no mask in executeBindings, because the click callback reads
            // mClickListener at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setCouponData(@Nullable GoodsDetailSpecialUserCoupon CouponData) {
        this.mCouponData = CouponData;
        synchronized(this) {
            // 0x8 is in both masks 0x19 and 0x18, so new coupon data rewrites the texts and
            // re-reads and re-registers the status.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCouponStatusChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onIncludedBindingChanged((com.ixviria.android.databinding.IncludeGoodsDetailNewUserCouponBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCouponStatusChanged(androidx.databinding.ObservableBoolean CouponDataCouponStatus, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports when set; bit 0x1 then
        // reaches only mask 0x19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIncludedBindingChanged(com.ixviria.android.databinding.IncludeGoodsDetailNewUserCouponBinding IncludedCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedCoupon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean couponDataCouponStatus = null;
        boolean couponDataCouponStatusGet = false;
        com.ixviria.android.model.businessobj.GoodsDetailSpecialUserCoupon couponData = mCouponData;
        java.lang.String couponDataSub_title = null;
        java.lang.String couponDataCouponValue = null;
        java.lang.String couponDataTitle = null;

        // Mask 0x19 covers status (0x1), data (0x8) and full (0x10) changes. For example, a status
        // flip gives 0x1, which passes 0x19 but not 0x18, so only the status is re-read and the
        // texts keep their values.
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (couponData != null) {
                        // read couponData.title
                        couponDataTitle = couponData.getTitle();
                        // read couponData.sub_title
                        couponDataSub_title = couponData.getSub_title();
                        // read couponData.couponValue
                        couponDataCouponValue = couponData.getCouponValue();
                    }
            }

                // Slot 0's registration moves to the current coupon's observable; a null coupon
                // leaves the status false and the slot watching nothing.
                if (couponData != null) {
                    // read couponData.isCouponStatusCanGetOb()
                    couponDataCouponStatus = couponData.isCouponStatusCanGetOb();
                }
                updateRegistration(0, couponDataCouponStatus);


                if (couponDataCouponStatus != null) {
                    // read couponData.isCouponStatusCanGetOb().get()
                    couponDataCouponStatusGet = couponDataCouponStatus.get();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.claimButton.setOnClickListener(mClickCallback);
        }
        // One status value goes to setIsVisible for the claim button and to setIsGone for the
        // included-coupon container, so the two change together.
        if ((dirtyFlags & 0x19L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.claimButton, couponDataCouponStatusGet);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.mboundView5, couponDataCouponStatusGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, couponDataCouponValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, couponDataSub_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, couponDataTitle);
        }
        // Runs the nested binding's pending updates after this binding's views are set.
        executeBindingsOn(includedCoupon);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // couponData
        com.ixviria.android.model.businessobj.GoodsDetailSpecialUserCoupon couponData = mCouponData;
        // clickListener
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener the tap does nothing; the coupon is passed as it stands, even when
        // null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.claimNewUserCoupon(couponData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
