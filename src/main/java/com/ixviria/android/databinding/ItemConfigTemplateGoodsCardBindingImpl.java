/*
 * Binds a goods card layout to one data object: thumbnail and activity-tag images, price text and
 * colour, a discount label, and a click listener on the root view. setData or setVariable stores
 * the object, sets bit 0x1 and requests a rebind, while invalidateAll sets the full-bind bit 0x2.
 * executeBindings reads every field of the data, including itemClick wrapped in one reused
 * OnClickListenerImpl, and because both bits select the same block, any rebind refreshes every
 * view. When the data is null, all the values passed to the adapters are null or false.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;
import unnamed.StringUtils;

/**
 * 商品
 */
public class ItemConfigTemplateGoodsCardBindingImpl extends ItemConfigTemplateGoodsCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; mapBindings finds all five through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    public OnClickListenerImpl mDataItemClickAndroidViewViewOnClickListener;

    public ItemConfigTemplateGoodsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 view slots: root 0, thumb 1, activityTag 2, price text 3, discount 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemConfigTemplateGoodsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.thumb.setTag(null);
        this.activityTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.discount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-bind bit, so the first
        // executeBindings fills every view.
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
        // 93 is the id setData passes to notifyPropertyChanged; any other id returns false.
        if (93 == variableId) {
            setData((com.ixviria.android.model.operation.GoodsCardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ixviria.android.model.operation.GoodsCardData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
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
            // Reading and clearing in one locked step keeps a setter that runs during the updates
            // from losing its bit.
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.operation.GoodsCardData data = mData;
        java.lang.String dataShopPriceExchange = null;
        boolean dataOffZero = false;
        java.lang.String dataOff = null;
        OnClickListenerImpl dataItemClickListener = null;
        java.lang.String dataGoodsPriceColor = null;
        java.lang.String dataThumb = null;
        java.lang.String dataActivityTagUrl = null;

        // 0x3 is data (0x1) or full bind (0x2); either one leads to the same reads and updates.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and the listener stays null, so
                // singleClick gets no listener.
                if (data != null) {
                    // read data::itemClick
                    if (mDataItemClickAndroidViewViewOnClickListener == null) {
                        mDataItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The data is non-null here, so setValue returns the same cached object, now
                    // pointing at the new data.
                    dataItemClickListener = mDataItemClickAndroidViewViewOnClickListener.setValue(data);
                    // read data.goods_thumb
                    dataThumb = data.getGoods_thumb();
                    // read data.off
                    dataOff = data.getOff();
                    // read data.shop_price_exchange
                    dataShopPriceExchange = data.getShop_price_exchange();
                    // read data.activity_tag_url
                    dataActivityTagUrl = data.getActivity_tag_url();
                    // read data.goods_price_color
                    dataGoodsPriceColor = data.getGoods_price_color();
                }


                // read StringUtils.toIntSafe(data.off) == 0
                dataOffZero = StringUtils.toIntSafe(dataOff) == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.bindImageUrl(this.thumb, dataThumb, null);
            ImageBindingAdapters.bindImageUrl(this.activityTag, dataActivityTagUrl, null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mboundView0, dataItemClickListener);
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPriceText(this.mboundView3, dataShopPriceExchange);
            // The data's colour string is passed together with a fallback colour read through
            // getColorFromResource from the resource id given here.
            ViewBindingAdaptersKt.setTextStrColor(this.mboundView3, dataGoodsPriceColor, getColorFromResource(this.mboundView3, 2131099802));
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindTextOff2(this.discount, dataOff);
            // dataOffZero is true when the off value converts to 0, and that value is passed to
            // setIsGone for the discount label.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsGone(this.discount, dataOffZero);
        }
    }
    /**
     * Holds the current data so that one listener object can serve every rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.ixviria.android.model.operation.GoodsCardData value;
        public OnClickListenerImpl setValue(com.ixviria.android.model.operation.GoodsCardData value) {
            this.value = value;
            // Returns null for null data, so that no listener is attached when there is nothing to
            // click through to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the data's itemClick.
            this.value.itemClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
