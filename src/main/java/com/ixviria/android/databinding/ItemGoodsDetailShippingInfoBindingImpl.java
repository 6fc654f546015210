/*
 * Binds the shipping-info row: arrowImage is rotated 180 or 0 degrees from an ObservableBoolean
 * read off the Detail, and a single-click listener on the root calls the click listener's
 * onShippingRowClick. Dirty bit 1 marks a change in that observable, bit 2 a new Detail, bit 4 a
 * new listener and bit 8 a full invalidation. The observable is registered as local field 0. Its
 * changes return through onFieldChange and onRtlChanged, set bit 1 and bring another
 * executeBindings pass.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.ShippingInfoViewModel;

public class ItemGoodsDetailShippingInfoBindingImpl extends ItemGoodsDetailShippingInfoBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.free_shipping, 2);
        // These two have no binding tags and are found by id into slots 2 and 3; slot 1, the
        // arrow, is found by its tag.
        sViewsWithIds.put(com.ixviria.android.R.id.tv_shipping_info, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public ItemGoodsDetailShippingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isDirectStr = null;
        boolean isDirectStrFloatZeroFZeroF = false;
        ShippingInfoViewModel detail = mDetail;
        float isDirectStrFloatZeroFZeroF1 = 0;

        // Mask 11 is bits 8, 2 and 1: a new Detail, an observable change or a full invalidation
        // recomputes the rotation, while bit 4 alone does not.
        if ((dirtyFlags & 11L) != 0) {
            if (detail != null) {
                // read detail.isSystemRTLVm()
                isDirectStr = detail.isSystemRTLVm();
            }
            // Registering under field 0 replaces whatever observable was watched before, so only
            // the current Detail's flag drives rebinds; a null here leaves nothing registered.
            updateRegistration(0, isDirectStr);

            if (isDirectStr != null) {
                // read detail.isSystemRTLVm().get()
                isDirectStrFloatZeroFZeroF = isDirectStr.get();
            }
            if ((dirtyFlags & 11L) != 0) {
                // marks which rotation branch applies
                if(isDirectStrFloatZeroFZeroF) {
                        dirtyFlags |= 32L;
                }
                else {
                        dirtyFlags |= 16L;
                }
            }

            // read isDirectStr.get() ? 180f : 0f
            isDirectStrFloatZeroFZeroF1 = ((isDirectStrFloatZeroFZeroF) ? (180f) : (0f));
        }
        if ((dirtyFlags & 11L) != 0 && getBuildSdkInt() >= 11) {
            this.arrowImage.setRotation(isDirectStrFloatZeroFZeroF1);
        }
        // Bit 8 comes only from invalidateAll, so the listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 8L) != 0) {
            BodyLibBindingAdapters.singleClick(this.mboundView0, this.mCallback1);
        }
    }

    // called by mCallback1 when the root view is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onShippingRowClick();
        }
    }

    public ItemGoodsDetailShippingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the single ObservableBoolean at field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.arrowImage.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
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
            // Bit 8 alone passes masks 11 and 8, so every view is refreshed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout uses id 114 for the Detail and 163 for the click listener; other ids return
        // false.
        if (114 == variableId) {
            setDetail((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
        } else if (163 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRtlChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the notice an observable sends when its value is set; it marks bit 1 and
     * returns true so a new pass is scheduled, and other field ids are ignored.
     */
    public final boolean onRtlChanged(androidx.databinding.ObservableBoolean RtlChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDetail(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(114);

        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 4 lies outside masks 11 and 8, since the listener is read on each click instead.
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(163);

        super.requestRebind();
    }

}
