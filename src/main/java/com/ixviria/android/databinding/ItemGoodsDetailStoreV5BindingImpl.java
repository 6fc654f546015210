/*
 * Binds the store row: the merchant total label shows the merchant's total text, and a click on
 * the store container reports the current merchant to the current click listener. Setters mark
 * bits in mDirtyFlags and request a rebind. executeBindings then applies the label text and the
 * click wrapper according to those bits. No observable is registered, so changes inside a Merchant
 * appear only after setMerchant or invalidateAll.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.R;

public class ItemGoodsDetailStoreV5BindingImpl extends ItemGoodsDetailStoreV5Binding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed here, in slots 2 to 4. Slot 0 is the
        // container root and slot 1 is the total label.
        sViewsWithIds.put(R.id.privacy_view, 2);
        sViewsWithIds.put(R.id.store_title_label, 3);
        sViewsWithIds.put(R.id.merchant_total_view, 4);
    }
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback10;

    public ItemGoodsDetailStoreV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailStoreV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.merchantTotalLabel.setTag(null);
        this.storeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new unnamed.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 reaches both blocks in executeBindings: the 0x6 text mask and the 0x4
                // click mask.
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
        // Variable ids 171 and 114 route to the two setters. Any other id returns false, so the
        // caller knows the variable was not taken.
        if (171 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else if (114 == variableId) {
            setMerchant((com.ixviria.android.model.businessobj.Merchant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerchant(@Nullable com.ixviria.android.model.businessobj.Merchant Merchant) {
        this.mMerchant = Merchant;
        synchronized(this) {
            // Bit 0x2 meets only the 0x6 mask, so only the label text is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 meets no mask in executeBindings. The listener takes effect through the
            // click callback, which reads mClickListener on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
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
        java.lang.String merchantGetMerchantTotal = null;
        com.ixviria.android.model.businessobj.Merchant merchant = mMerchant;

        if ((dirtyFlags & 0x6L) != 0) {



                // Example: a null merchant leaves merchantGetMerchantTotal null, and the label
                // receives that null as its text.
                if (merchant != null) {
                    // read merchant.getMerchantTotal()
                    merchantGetMerchantTotal = merchant.getMerchantTotal();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantTotalLabel, merchantGetMerchantTotal);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, since the wrapper instance mCallback10 never
            // changes.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.storeLayout, mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // merchant
        com.ixviria.android.model.businessobj.Merchant merchant = mMerchant;
        // clickListener
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Both fields are read at click time, so the latest setMerchant and setClickListener
        // values are used. With no listener the click is dropped, while a null merchant is still
        // passed on.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {





            clickListener.onStoreClick(merchant);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
