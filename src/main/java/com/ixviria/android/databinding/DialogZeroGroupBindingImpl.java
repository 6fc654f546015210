/*
 * Fills a dialog's text views from a popup bean's nested info object. setZeroGroupPopup, or
 * setVariable with the matching id, stores the bean and sets a dirty bit, and requestRebind
 * schedules a pass. executeBindings then reads the label, title, body, gifts, button text and
 * exchange amount, formats the amount as currency, and writes all six values to their views. Two
 * flags are used: bit 0 for the bean and bit 1 for full invalidation, and either one triggers the
 * whole text refresh. Flag reads and writes are synchronized on this binding.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.ZeroGroupPopupBean;

public class DialogZeroGroupBindingImpl extends DialogZeroGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 are found by id. Slots 1 to 6 are the text views that receive data, and
        // slot 0 is the root, which gives the count of 9 below.
        sViewsWithIds.put(2131362021, 7);
        sViewsWithIds.put(2131362364, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogZeroGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogZeroGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the views that receive data. The image view in slot 8 is
        // found only by id, so it is not touched.
        this.bodyText.setTag(null);

        this.priceText.setTag(null);
        this.ensureButton.setTag(null);
        this.giftsText.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag. executeBindings tests the mask 0x3, so this
                // forces a text refresh even when no bean has been set, and every view then gets
                // null text.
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
        // 13 is the id of the zeroGroupPopup variable. Any other id returns false, signalling that
        // the variable does not belong to this layout.
        if (13 == variableId) {
            setZeroGroupPopup((ZeroGroupPopupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZeroGroupPopup(@Nullable ZeroGroupPopupBean ZeroGroupPopup) {
        this.mZeroGroupPopup = ZeroGroupPopup;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit, so the next pass still refreshes everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter call that arrives while the
        // views are being updated sets a fresh bit and schedules another pass, instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String zeroGroupPopupPopupInfoLabel = null;
        java.lang.String zeroGroupPopupPopupInfoTitle = null;
        java.lang.Double zeroGroupPopupPopupInfoCoupon_sum_exchange = null;
        java.lang.String zeroGroupPopupPopupInfoGifts = null;
        java.lang.String zeroGroupPopupPopupInfoEnsure_button_text = null;
        java.lang.String zeroGroupPopupPopupInfoBody = null;
        java.lang.String CoupongetCurrencyValueZeroGroupPopupPopupInfoCoupon_sum_exchange = null;
        com.ixviria.android.model.ZeroGroupPopupBean zeroGroupPopup = mZeroGroupPopup;
        com.ixviria.android.model.ZeroGroupPopupBean.PopupInfo zeroGroupPopupPopupInfo = null;

        // The mask 0x3 covers the bean bit and the invalidate-all bit. Example: right after
        // construction the flags are 0x2, and after setZeroGroupPopup they become 0x3; either
        // value is nonzero, so the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            zeroGroupPopupPopupInfo = null;
            zeroGroupPopupPopupInfoLabel = null;
            zeroGroupPopupPopupInfoTitle = null;
            zeroGroupPopupPopupInfoCoupon_sum_exchange = null;
            zeroGroupPopupPopupInfoGifts = null;
            zeroGroupPopupPopupInfoEnsure_button_text = null;
            zeroGroupPopupPopupInfoBody = null;
            CoupongetCurrencyValueZeroGroupPopupPopupInfoCoupon_sum_exchange = null;


            // The null checks cascade. A null bean or a null popupInfo leaves every value null,
            // and the views are then cleared rather than skipped.
            if (zeroGroupPopup != null) {
                // read zeroGroupPopup.popupInfo
                zeroGroupPopupPopupInfo = zeroGroupPopup.getPopupInfo();
            }


            if (zeroGroupPopupPopupInfo != null) {
                // read zeroGroupPopup.popupInfo.label
                zeroGroupPopupPopupInfoLabel = zeroGroupPopupPopupInfo.getLabel();
                // read zeroGroupPopup.popupInfo.title
                zeroGroupPopupPopupInfoTitle = zeroGroupPopupPopupInfo.getTitle();
                // read zeroGroupPopup.popupInfo.coupon_sum_exchange
                zeroGroupPopupPopupInfoCoupon_sum_exchange = zeroGroupPopupPopupInfo.getCoupon_sum_exchange();
                // read zeroGroupPopup.popupInfo.gifts
                zeroGroupPopupPopupInfoGifts = zeroGroupPopupPopupInfo.getGifts();
                // read zeroGroupPopup.popupInfo.ensure_button_text
                zeroGroupPopupPopupInfoEnsure_button_text = zeroGroupPopupPopupInfo.getEnsure_button_text();
                // read zeroGroupPopup.popupInfo.body
                zeroGroupPopupPopupInfoBody = zeroGroupPopupPopupInfo.getBody();
            }


            // read com.vv.bodylib.vbody.utils.CurrencyUtil.getCurrencyValue(zeroGroupPopup.popupInfo.coupon_sum_exchange)
            CoupongetCurrencyValueZeroGroupPopupPopupInfoCoupon_sum_exchange = com.vv.bodylib.vbody.utils.CurrencyUtil.getCurrencyValue(zeroGroupPopupPopupInfoCoupon_sum_exchange);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, which avoids needless text updates on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, zeroGroupPopupPopupInfoBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, CoupongetCurrencyValueZeroGroupPopupPopupInfoCoupon_sum_exchange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ensureButton, zeroGroupPopupPopupInfoEnsure_button_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftsText, zeroGroupPopupPopupInfoGifts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, zeroGroupPopupPopupInfoLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, zeroGroupPopupPopupInfoTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zeroGroupPopup
        flag 1 (0x2L): null
    flag mapping end*/
}
