/*
 * Concrete binding for the flash-sale price item: it shows the shop price, the market price and
 * the market price's visibility from three observables inside DetailModuleDataV5. It also makes
 * the container a single-click target that passes the data's link to the click listener.
 * mDirtyFlags has one bit per observable (0x1 shop price, 0x2 visibility, 0x4 market price), plus
 * 0x8 for the listener, 0x10 for the detail data and 0x20 for a full rebind. executeBindings
 * re-reads an observable only when its own bit, the data bit or the full bit is set.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemGoodsFlashSaleStyle3BindingImpl extends ItemGoodsFlashSaleStyle3Binding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the two images are found by id, at slots 3 and 4. Slots 0 to 2 (container, shop price,
     * market price) of the 5-slot array come from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_image, 3);
        sViewsWithIds.put(R.id.right_image, 4);
    }

    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback3;
    public long mDirtyFlags = -1L;

    public ItemGoodsFlashSaleStyle3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemGoodsFlashSaleStyle3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observable slots 0, 1 and 2 for shop price, market
        // price visibility and market price.
        super(bindingComponent, root, 3
            , (com.ixviria.android.view.DeleteLineTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.marketPriceText.setTag(null);
        this.shopPriceText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough: every mask tested in executeBindings contains it, so all
                // prices, the visibility and the click listener are bound.
                mDirtyFlags = 0x20L;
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
        // Ids 105 and 114 are the accepted variables. Any other id returns false.
        if (105 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else if (114 == variableId) {
            setDetailData((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 is in none of the masks in executeBindings, so a listener change updates no
            // view. The click handler picks up the new listener on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setDetailData(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 DetailData) {
        this.mDetailData = DetailData;
        synchronized(this) {
            // Bit 0x10 is inside the 0x31, 0x32 and 0x34 masks. New detail data therefore re-reads
            // all three observables and moves the listeners onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the observable type held in that slot.
        switch (localFieldId) {
            case 0 :
                return onShopPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onMarketPriceVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onMarketPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onShopPriceChanged(androidx.databinding.ObservableField<java.lang.String> ShopPrice, int fieldId) {
        // Only the whole-object notification (fieldId 0) counts. It sets bit 0x1, and returning
        // true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMarketPriceVisibleChanged(androidx.databinding.ObservableBoolean MarketPriceVisible, int fieldId) {
        // The same rule for the visibility observable, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMarketPriceChanged(androidx.databinding.ObservableField<java.lang.String> MarketPrice, int fieldId) {
        // The same rule for the market price observable, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean detailDataMarketPriceVisible = null;
        boolean detailDataMarketPriceVisibleGet = false;
        java.lang.String detailDataMarketPriceGet = null;
        // Locals start at null or false, so missing data binds null texts and passes false for
        // visibility.
        com.ixviria.android.model.domain.DetailModuleDataV5 detailData = mDetailData;
        java.lang.String detailDataShopPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> detailDataShopPrice = null;
        androidx.databinding.ObservableField<java.lang.String> detailDataMarketPrice = null;

        // 0x37 is every bit except 0x8. The listener bit needs no view work.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: when only the shop price observable fires, flags are 0x1. This block runs,
            // while 0x32 and 0x34 miss, so the market price views stay as they are.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (detailData != null) {
                        // read detailData.ShopPrice
                        detailDataShopPrice = detailData.getMShopPrice();
                    }
                    // Runs even when detailData is null. Passing null drops the listener in slot
                    // 0, so an old data object's shop price no longer triggers rebinds.
                    updateRegistration(0, detailDataShopPrice);


                if (detailDataShopPrice != null) {
                    // read detailData.ShopPrice.get()
                    detailDataShopPriceGet = detailDataShopPrice.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (detailData != null) {
                        // read detailData.MarketPriceVisible
                        detailDataMarketPriceVisible = detailData.isShowGoodsMarketPrice();
                    }
                    // Slot 1 follows the same rule: the listener follows whatever observable the
                    // current data returns, or is removed when there is none.
                    updateRegistration(1, detailDataMarketPriceVisible);


                if (detailDataMarketPriceVisible != null) {
                    // read detailData.MarketPriceVisible.get()
                    detailDataMarketPriceVisibleGet = detailDataMarketPriceVisible.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (detailData != null) {
                        // read detailData.MarketPrice
                        detailDataMarketPrice = detailData.getMMarketPrice();
                    }
                    // Slot 2 follows the same rule for the market price observable.
                    updateRegistration(2, detailDataMarketPrice);


                if (detailDataMarketPrice != null) {
                    // read detailData.MarketPrice.get()
                    detailDataMarketPriceGet = detailDataMarketPrice.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // Receives false when there is no data, no visibility observable, or the observable
            // holds false.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.marketPriceText, detailDataMarketPriceVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindMarketPriceText(this.marketPriceText, detailDataMarketPriceGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindPriceWithNewUi(this.shopPriceText, detailDataShopPriceGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind. The callback reads the current listener and data at
            // click time, so later changes need no new listener.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.container, mCallback3);
        }
    }
    // callback impls
    public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;
        // detailData
        com.ixviria.android.model.domain.DetailModuleDataV5 detailData = mDetailData;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // detailData != null
        boolean detailDataJavaLangObjectNull = false;
        // detailData.ThemeActivityTagVovaLink
        androidx.databinding.ObservableField<java.lang.String> detailDataThemeActivityTagVovaLink = null;
        // detailData.ThemeActivityTagVovaLink != null
        boolean detailDataThemeActivityTagVovaLinkJavaLangObjectNull = false;
        // detailData.ThemeActivityTagVovaLink.get()
        java.lang.String detailDataThemeActivityTagVovaLinkGet = null;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        detailDataJavaLangObjectNull = (detailData) != (null);
        // Both the listener and the data must be non-null, and then the link observable as well.
        // If any is null the click does nothing.
        if (clickListenerJavaLangObjectNull && detailDataJavaLangObjectNull) {


            detailDataThemeActivityTagVovaLink = detailData.getThemeActivityTagVovaLink();

            detailDataThemeActivityTagVovaLinkJavaLangObjectNull = (detailDataThemeActivityTagVovaLink) != (null);
            if (detailDataThemeActivityTagVovaLinkJavaLangObjectNull) {




                detailDataThemeActivityTagVovaLinkGet = detailDataThemeActivityTagVovaLink.get();
                // The value from get() is passed on as it is, including null.
                clickListener.openUrl(detailDataThemeActivityTagVovaLinkGet);
            }
        }
    }

    /**
     * The single entry point from the click listener. The id is forwarded, but the handler does
     * not branch on it.
     */
    public final void onClick(int id , android.view.View view) {
        _internalCallbackOnClick(id, view);
    }
}
