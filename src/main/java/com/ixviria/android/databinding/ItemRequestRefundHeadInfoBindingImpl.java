/*
 * Fills a refund-detail header row from one head-info bean: a product image, plus text views that
 * each take a string and a show flag from the bean, plus a divider and a status icon whose
 * visibility follows the bonus flag. Setting the bean sets bit 0 and requests a rebind. When the
 * bean bit or the full-refresh bit is dirty, executeBindings reads every getter in one pass and
 * applies all text, image and visibility updates together. No observable fields are registered, so
 * changes inside the bean reach the views only when the bean is set again or everything is
 * invalidated.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ImageBindingAdapters;

public class ItemRequestRefundHeadInfoBindingImpl extends ItemRequestRefundHeadInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two views are located by id rather than by tag. The first id goes to slot 14, which is
        // passed as the Guideline, and iv_refund_bonus_icon goes to slot 15, the last argument to
        // the parent.
        sViewsWithIds.put(2131362914, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_refund_bonus_icon, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRequestRefundHeadInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 for the root, 1 to 13 for the tagged views, and 14 and 15 for the two
        // id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemRequestRefundHeadInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field slots are reserved. The views are passed in the parent's
        // parameter order, which differs from slot order: slot 9 comes first and slot 1 comes
        // third, for example.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            );
        // Tags are cleared on the root and the thirteen tagged views. The two views in slots 14
        // and 15 were found by id and are not touched here.
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage.setTag(null);
        this.refundAmount.setTag(null);
        this.refundDetail.setTag(null);
        this.refundId.setTag(null);
        this.refundLabel.setTag(null);
        this.refundMethod.setTag(null);
        this.refundNote.setTag(null);
        this.refundReason.setTag(null);
        this.refundStatus.setTag(null);
        this.refundTime.setTag(null);
        this.refundTotal.setTag(null);
        this.statusIcon.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit makes the first pass run even when no bean has been set. In
        // that case every text gets null and every visibility call gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh bit and bit 0 belongs to the bean. executeBindings
                // acts on either one through its 0x3 mask.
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
        // 191 is the only id accepted. Any other id returns false and leaves the bean unchanged.
        if (191 == variableId) {
            setRefundDetailHeadInfo((com.ixviria.android.model.order.refund.RefundDetailHeadInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundDetailHeadInfo(@Nullable com.ixviria.android.model.order.refund.RefundDetailHeadInfoBean RefundDetailHeadInfo) {
        this.mRefundDetailHeadInfo = RefundDetailHeadInfo;
        synchronized(this) {
            // Bit 0 marks the bean dirty, so the requested rebind reads all its getters again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field callbacks never mark anything dirty here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock lets a bean set during binding raise a
            // fresh bit and cause another pass.
            mDirtyFlags = 0;
        }
        // These defaults stand in for a null bean: every string is null and every flag is false,
        // so each setIsVisible call below receives false.
        java.lang.String refundDetailHeadInfoRefundAmountDisplayValue = null;
        boolean refundDetailHeadInfoShowBonus = false;
        java.lang.String refundDetailHeadInfoRefundBonusKey = null;
        boolean refundDetailHeadInfoShow_shipping_handingJavaLangBooleanFalseJavaLangBooleanTrue = false;
        java.lang.String refundDetailHeadInfoShipping_handing_value = null;
        com.ixviria.android.model.order.refund.RefundDetailHeadInfoBean refundDetailHeadInfo = mRefundDetailHeadInfo;
        java.lang.String refundDetailHeadInfoRefundGoodsImage = null;
        boolean refundDetailHeadInfoShowAmount = false;
        boolean refundDetailHeadInfoShowItemPrice = false;
        boolean refundDetailHeadInfoShowStore = false;
        java.lang.String refundDetailHeadInfoRefundAmountKey = null;
        java.lang.String refundDetailHeadInfoShipping_handing_key = null;
        java.lang.String refundDetailHeadInfoRefundItemPriceDisplayValue = null;
        java.lang.String refundDetailHeadInfoRefundStoreDisplayValue = null;
        java.lang.String refundDetailHeadInfoRefundItemPriceKey = null;
        java.lang.String refundDetailHeadInfoRefundStoreKey = null;
        java.lang.String refundDetailHeadInfoRefundBonusDisplayValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All sixteen values are read from the bean in this single block. A null bean
                // leaves the defaults above in place.
                if (refundDetailHeadInfo != null) {
                    // read refundDetailHeadInfo.refundAmountDisplayValue
                    refundDetailHeadInfoRefundAmountDisplayValue = refundDetailHeadInfo.getRefundAmountDisplayValue();
                    // read refundDetailHeadInfo.refundStoreKey
                    refundDetailHeadInfoRefundStoreKey = refundDetailHeadInfo.getRefundStoreKey();
                    // read refundDetailHeadInfo.refundBonusKey
                    refundDetailHeadInfoRefundBonusKey = refundDetailHeadInfo.getRefundBonusKey();
                    // read refundDetailHeadInfo.shipping_handing_value
                    refundDetailHeadInfoShipping_handing_value = refundDetailHeadInfo.getShipping_handing_value();
                    // read refundDetailHeadInfo.showItemPrice
                    refundDetailHeadInfoShowItemPrice = refundDetailHeadInfo.getShowItemPrice();
                    // read refundDetailHeadInfo.showAmount
                    refundDetailHeadInfoShowAmount = refundDetailHeadInfo.getShowAmount();
                    // read refundDetailHeadInfo.showBonus
                    refundDetailHeadInfoShowBonus = refundDetailHeadInfo.getShowBonus();
                    // read refundDetailHeadInfo.refundAmountKey
                    refundDetailHeadInfoRefundAmountKey = refundDetailHeadInfo.getRefundAmountKey();
                    // read refundDetailHeadInfo.shipping_handing_key
                    refundDetailHeadInfoShipping_handing_key = refundDetailHeadInfo.getShipping_handing_key();
                    // read refundDetailHeadInfo.show_shipping_handing
                    refundDetailHeadInfoShow_shipping_handingJavaLangBooleanFalseJavaLangBooleanTrue = refundDetailHeadInfo.getShow_shipping_handing();
                    // read refundDetailHeadInfo.refundStoreDisplayValue
                    refundDetailHeadInfoRefundStoreDisplayValue = refundDetailHeadInfo.getRefundStoreDisplayValue();
                    // read refundDetailHeadInfo.refundItemPriceDisplayValue
                    refundDetailHeadInfoRefundItemPriceDisplayValue = refundDetailHeadInfo.getRefundItemPriceDisplayValue();
                    // read refundDetailHeadInfo.refundGoodsImage
                    refundDetailHeadInfoRefundGoodsImage = refundDetailHeadInfo.getRefundGoodsImage();
                    // read refundDetailHeadInfo.refundItemPriceKey
                    refundDetailHeadInfoRefundItemPriceKey = refundDetailHeadInfo.getRefundItemPriceKey();
                    // read refundDetailHeadInfo.showStore
                    refundDetailHeadInfoShowStore = refundDetailHeadInfo.getShowStore();
                    // read refundDetailHeadInfo.refundBonusDisplayValue
                    refundDetailHeadInfoRefundBonusDisplayValue = refundDetailHeadInfo.getRefundBonusDisplayValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The showBonus flag drives four views: the divider, the status icon, refundAmount and
            // refundTime. These views therefore always share the same visibility value.
            BodyLibBindingAdapters.setIsVisible(this.divider, refundDetailHeadInfoShowBonus);
            // The goods image url goes to the image adapter with null as the third argument. A
            // null bean passes a null url.
            ImageBindingAdapters.bindImageUrl(this.productImage, refundDetailHeadInfoRefundGoodsImage, null);
            BodyLibBindingAdapters.setIsVisible(this.statusIcon, refundDetailHeadInfoShowBonus);

            // Views are paired by flag. refundAmount shows the bonus key and refundTime the bonus
            // value, both under showBonus. refundId and refundReason show the amount key and value
            // under showAmount. refundStatus and refundMethod show the item-price key and value
            // under showItemPrice. refundDetail and refundTotal show the store key and value under
            // showStore. refundNote and refundLabel show the shipping key and value under
            // show_shipping_handing. When editing the layout, follow these pairings rather than
            // the view names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundAmount, refundDetailHeadInfoRefundBonusKey);
            BodyLibBindingAdapters.setIsVisible(this.refundAmount, refundDetailHeadInfoShowBonus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundDetail, refundDetailHeadInfoRefundStoreKey);
            BodyLibBindingAdapters.setIsVisible(this.refundDetail, refundDetailHeadInfoShowStore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundId, refundDetailHeadInfoRefundAmountKey);
            BodyLibBindingAdapters.setIsVisible(this.refundId, refundDetailHeadInfoShowAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundLabel, refundDetailHeadInfoShipping_handing_value);
            BodyLibBindingAdapters.setIsVisible(this.refundLabel, refundDetailHeadInfoShow_shipping_handingJavaLangBooleanFalseJavaLangBooleanTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundMethod, refundDetailHeadInfoRefundItemPriceDisplayValue);
            BodyLibBindingAdapters.setIsVisible(this.refundMethod, refundDetailHeadInfoShowItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundNote, refundDetailHeadInfoShipping_handing_key);
            BodyLibBindingAdapters.setIsVisible(this.refundNote, refundDetailHeadInfoShow_shipping_handingJavaLangBooleanFalseJavaLangBooleanTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundReason, refundDetailHeadInfoRefundAmountDisplayValue);
            BodyLibBindingAdapters.setIsVisible(this.refundReason, refundDetailHeadInfoShowAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundStatus, refundDetailHeadInfoRefundItemPriceKey);
            BodyLibBindingAdapters.setIsVisible(this.refundStatus, refundDetailHeadInfoShowItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundTime, refundDetailHeadInfoRefundBonusDisplayValue);
            BodyLibBindingAdapters.setIsVisible(this.refundTime, refundDetailHeadInfoShowBonus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundTotal, refundDetailHeadInfoRefundStoreDisplayValue);
            BodyLibBindingAdapters.setIsVisible(this.refundTotal, refundDetailHeadInfoShowStore);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundDetailHeadInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
