/*
 * Binds the goods-detail shipping row. It rotates the arrow image by 180 degrees when the detail's
 * right-to-left flag is set, and it turns a click on the root layout into a call on the current
 * click listener. Setters and the observable flag record what changed as bits in mDirtyFlags and
 * then request a rebind. executeBindings later takes and clears those bits under the object's lock
 * and updates only the views whose masks meet them.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.BR;
import com.ixviria.android.R;

import unnamed.ShippingInfoViewModel;

/**
 * Also serves as the click callback target: mCallback2 forwards root-layout clicks to
 * _internalCallbackOnClick with source id 1.
 */
public class ItemGoodsDetailShippingInfoV2BindingImpl extends ItemGoodsDetailShippingInfoV2Binding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id: title_view goes into slot 2 and
        // tv_shipping_info into slot 3. The constructor casts slots 0 and 1 as the root layout and
        // the arrow image.
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_shipping_info, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback2;

    public ItemGoodsDetailShippingInfoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, so only indices 0 to 3 are valid in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailShippingInfoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single right-to-left
        // ObservableBoolean handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.arrowImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new unnamed.BindingClickListener(this, 1);
        // Called last so that the first rebind runs every binding step after the view fields above
        // are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x8 alone is enough: every block in
                // executeBindings tests a mask that contains it.
                mDirtyFlags = 0x8L;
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
        if (114 == variableId) {
            setDetail((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
        }
        else if (163 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 Detail) {
        // Bit 0x2 falls inside the 0xb mask, so the next pass re-reads the right-to-left flag from
        // the new detail and re-registers for its changes.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener) {
        // Bit 0x4 matches none of the masks in executeBindings. The new listener still takes
        // effect because _internalCallbackOnClick reads mClickListener on each click.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailMSystemRTL((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1 and returns true; any other field id leaves the
     * flags alone and returns false.
     */
    public final boolean onChangeDetailMSystemRTL(androidx.databinding.ObservableBoolean DetailMSystemRTL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so that a change arriving while the views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShippingInfoViewModel Detail = mDetail;
        androidx.databinding.ObservableBoolean detailMSystemRTL = null;
        float detailMSystemRTLViewRotationXfloat = 0f;
        boolean detailMSystemRTLGet = false;

        if ((dirtyFlags & 0xbL) != 0) {


            if (Detail != null) {
                // read Detail.isSystemRTLVm()
                detailMSystemRTL = Detail.isSystemRTLVm();
            }
            // Registers local field 0 on the observable just read, so later toggles of the flag
            // come back through onChangeDetailMSystemRTL.
            updateRegistration(0, detailMSystemRTL);


            if (detailMSystemRTL != null) {
                // read Detail.isSystemRTLVm().get()
                detailMSystemRTLGet = detailMSystemRTL.get();
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(detailMSystemRTLGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // mirror the arrow for right-to-left layouts
                detailMSystemRTLViewRotationXfloat = ((detailMSystemRTLGet) ? (180f) : (0f));
        }
        // Bit 0x8 is set only by invalidateAll, so the click wrapper is attached once per full
        // invalidation rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mboundView0, mCallback2);
        }
        // Example: a detail whose flag reads true gives rotation 180f. A null Detail or a false
        // flag leaves detailMSystemRTLGet false and sets the rotation back to 0f.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.arrowImage.setRotation(detailMSystemRTLViewRotationXfloat);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;


        // With no listener set, the click does nothing. sourceId is not consulted because this
        // binding owns a single callback.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onShippingRowClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
