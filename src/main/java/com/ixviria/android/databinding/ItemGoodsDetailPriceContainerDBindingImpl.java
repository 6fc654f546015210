/*
 * Binds a DetailModuleData to the goods detail price container: the shipping texts, the flash-sale
 * original price, the market and shop price texts, and the visibility of the coupon and price
 * layouts. A new data object, a full invalidate, or a change reported by any of the seven
 * observable fields raises a bit in mDirtyFlags. Field changes reach that point through
 * onFieldChange and a handler for each field. executeBindings later takes a snapshot of the flags
 * and clears them. It then re-reads and re-registers only the observables whose bits are set, and
 * writes only the views those bits cover. Every mask includes 0x200 and 0x400, so new data or
 * invalidateAll refreshes every view.
 */
package com.ixviria.android.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.domain.DetailModuleData;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.ixviria.android.view.DeleteLineTextView;
import com.ixviria.android.view.SimpleRatingBar;

public class ItemGoodsDetailPriceContainerDBindingImpl extends ItemGoodsDetailPriceContainerDBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slots 7 to 29 come from
        // here; slots below 7 are not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362064, 7);
        sViewsWithIds.put(2131362875, 8);
        sViewsWithIds.put(2131362877, 9);
        sViewsWithIds.put(2131363825, 10);
        sViewsWithIds.put(2131363469, 11);
        sViewsWithIds.put(2131363824, 12);
        sViewsWithIds.put(2131364930, 13);
        sViewsWithIds.put(2131364743, 14);
        sViewsWithIds.put(2131362358, 15);
        sViewsWithIds.put(2131364221, 16);
        sViewsWithIds.put(2131363625, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.dynamic_bubble, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.goods_name, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.goods_off, 20);
        sViewsWithIds.put(com.ixviria.android.R.id.layout_goods_detail_bottom, 21);
        sViewsWithIds.put(com.ixviria.android.R.id.ll_rating_and_count, 22);
        sViewsWithIds.put(com.ixviria.android.R.id.market_price, 23);
        sViewsWithIds.put(com.ixviria.android.R.id.ratingbar_layout, 24);
        sViewsWithIds.put(com.ixviria.android.R.id.shop_price, 25);
        sViewsWithIds.put(com.ixviria.android.R.id.show_goods_name_layout, 26);
        sViewsWithIds.put(com.ixviria.android.R.id.titlebar_parent, 27);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_goods_order_num, 28);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_review_count, 29);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView freeShippingText;
    @NonNull
    public final ConstraintLayout priceLayout2;

    public ItemGoodsDetailPriceContainerDBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 30 slots, which covers every index from 0 to 29 that the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailPriceContainerDBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, which is why registrations and onFieldChange cases
        // run from 0 to 6. The casts are matched to superclass parameters by position, so their
        // order must follow that parameter list.
        super(bindingComponent, root, 7
            , (View) bindings[7]
            , (View) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[11]
            , (DeleteLineTextView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[17]
            , (SimpleRatingBar) bindings[12]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // The tags used to locate bound views are cleared once the references are held.
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceLayout2 = (ConstraintLayout) bindings[3];
        this.priceLayout2.setTag(null);
        this.freeShippingText = (TextView) bindings[4];
        this.freeShippingText.setTag(null);
        this.couponLayout.setTag(null);
        this.reviewText.setTag(null);
        // Lets this binding be retrieved from the root view later.
        setRootTag(root);
        // Schedules the first full bind; no view shows data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing, because every mask tested in
            // executeBindings includes 0x400. Example: pending 0x4 becomes 0x400, and 0x400 &
            // 0x604 is nonzero, so priceText is still rebound.
            mDirtyFlags = 0x400L;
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
        // Any id other than these three returns false, telling the caller the variable was not
        // accepted.
        if (53 == variableId) {
            setClickListener((GoodDetailClickListener) variable);
        }
        else if (114 == variableId) {
            setGoods((Goods) variable);
        }
        else if (55 == variableId) {
            setDetailData((DetailModuleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable GoodDetailClickListener ClickListener) {
    }
    public void setGoods(@Nullable Goods Goods) {
    }
    @Override
    public void setDetailData(@Nullable DetailModuleData DetailData) {
        // The 0x200 bit makes every data-derived section of executeBindings rerun; 55 is the same
        // id that setVariable routes here.
        this.mDetailData = DetailData;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(55);
        // Rebinding is deferred, so views change only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so case 0 must stay the
        // free-shipping text, case 1 the flash-sale flag and so on. A mismatch would raise the
        // wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onFreeShippingDesChanged((ObservableField<Spannable>) object, fieldId);
            case 1 :
                return onFlashSaleChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onShipDesChanged((ObservableField<Spannable>) object, fieldId);
            case 3 :
                return onMideastOverFreeShippingChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onMideastChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onMarketPriceChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onShopPriceChanged((ObservableField<String>) object, fieldId);
        }
        // False for an unknown slot means no rebind is requested.
        return false;
    }
    public final boolean onFlashSaleChanged(ObservableBoolean DetailDataIs_flash_sale, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean and ObservableField report on
        // set. Only that raises 0x2, which executeBindings tests with mask 0x602.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFreeShippingDesChanged(ObservableField<Spannable> DetailDataFreeShippingDes, int fieldId) {
        // 0x1 feeds the 0x601 section that rebinds freeShippingText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMideastChanged(ObservableBoolean DetailDataMIsMideast, int fieldId) {
        // 0x10 feeds the mideast section, which drives both couponLayout and priceLayout2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMideastOverFreeShippingChanged(ObservableBoolean DetailDataMIsMideastOverFreeShipping, int fieldId) {
        // 0x8 falls inside mask 0x618, so a change to this flag also recomputes the mideast value
        // before the price layout visibility is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMarketPriceChanged(ObservableField<String> DetailDataMMarketPrice, int fieldId) {
        // 0x20 rebinds the market price text into originalPriceText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShipDesChanged(ObservableField<Spannable> DetailDataShipDes, int fieldId) {
        // 0x4 rebinds priceText from the ship description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShopPriceChanged(ObservableField<String> DetailDataMShopPrice, int fieldId) {
        // 0x40 rebinds reviewText with the shop price.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written therefore sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every section sees the same object. Null data leaves all texts null and
        // treats flash sale and mideast as false.
        DetailModuleData detailData = mDetailData;
        Spannable freeShippingDes;
        int flashSaleVisibility;
        Spannable shipDes;
        boolean isMideast;
        int couponVisibility;
        String marketPrice;
        String shopPrice;

        // 0x67f covers the seven field bits plus 0x200 and 0x400; when none is set, only the
        // defaults in the else branch apply.
        if ((dirtyFlags & 0x67fL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<Spannable> freeShippingDesField = detailData != null ? detailData.getMFreeShippingDes() : null;
                // Registering under slot 0 starts observing the current field and replaces
                // whatever observable held that slot before.
                updateRegistration(0, freeShippingDesField);
                freeShippingDes = freeShippingDesField != null ? freeShippingDesField.get() : null;
            } else {
                freeShippingDes = null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableBoolean flashSale = detailData != null ? detailData.is_flash_sale() : null;
                updateRegistration(1, flashSale);
                boolean isFlashSale = flashSale != null && flashSale.get();
                // Branch bits above 0x400 live only in this local copy; apart from 0x40000, none
                // is tested later in this method.
                dirtyFlags |= isFlashSale ? 0x4000L : 0x2000L;
                // Example: is_flash_sale true makes originalPriceText VISIBLE; false or a missing
                // field makes it GONE.
                flashSaleVisibility = isFlashSale ? View.VISIBLE : View.GONE;
            } else {
                flashSaleVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Spannable> shipDesField = detailData != null ? detailData.getMShipDes() : null;
                updateRegistration(2, shipDesField);
                shipDes = shipDesField != null ? shipDesField.get() : null;
            } else {
                shipDes = null;
            }
            if ((dirtyFlags & 0x618L) != 0) {
                ObservableBoolean mideast = detailData != null ? detailData.getMIsMideast() : null;
                updateRegistration(4, mideast);
                isMideast = mideast != null && mideast.get();
                if ((dirtyFlags & 0x610L) != 0) {
                    dirtyFlags |= isMideast ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x618L) != 0) {
                    // 0x40000L asks for the over-free-shipping flag below
                    dirtyFlags |= isMideast ? 0x40000L : 0x20000L;
                }
                // A non-mideast user gets GONE and a mideast user gets VISIBLE. When only 0x8
                // changed, the 0x610 test fails and VISIBLE is computed, but couponLayout is not
                // written, because its write also needs 0x610.
                couponVisibility = ((dirtyFlags & 0x610L) != 0 && !isMideast) ? View.GONE : View.VISIBLE;
            } else {
                isMideast = false;
                couponVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> marketPriceField = detailData != null ? detailData.getMMarketPrice() : null;
                updateRegistration(5, marketPriceField);
                marketPrice = marketPriceField != null ? marketPriceField.get() : null;
            } else {
                marketPrice = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> shopPriceField = detailData != null ? detailData.getMShopPrice() : null;
                updateRegistration(6, shopPriceField);
                shopPrice = shopPriceField != null ? shopPriceField.get() : null;
            } else {
                shopPrice = null;
            }
        } else {
            freeShippingDes = null;
            shipDes = null;
            marketPrice = null;
            shopPrice = null;
            flashSaleVisibility = View.VISIBLE;
            isMideast = false;
            couponVisibility = View.VISIBLE;
        }

        boolean hidePriceLayout;
        // 0x40000 is set only when isMideast is true, so the over-free-shipping field is read and
        // registered on that path alone.
        if ((dirtyFlags & 0x40000L) != 0) {
            ObservableBoolean overFreeShipping = detailData != null ? detailData.getMIsMideastOverFreeShipping() : null;
            updateRegistration(3, overFreeShipping);
            // A missing field counts as not over the threshold, so hidePriceLayout becomes true.
            hidePriceLayout = !(overFreeShipping != null && overFreeShipping.get());
        } else {
            hidePriceLayout = false;
        }
        int priceLayoutVisibility;
        // Example: mideast true with over-free-shipping false leaves hidePriceLayout true, so
        // priceLayout2 becomes GONE; every other pair gives VISIBLE.
        if ((dirtyFlags & 0x618L) != 0) {
            // only mideast users below the free shipping threshold hide the layout
            if (!isMideast) {
                hidePriceLayout = false;
            }
            dirtyFlags |= hidePriceLayout ? 0x10000L : 0x8000L;
            priceLayoutVisibility = hidePriceLayout ? View.GONE : View.VISIBLE;
        } else {
            priceLayoutVisibility = View.VISIBLE;
        }

        // Each write is gated by the same mask that computed its value, so a view never receives
        // the default of a section that did not run.
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, shipDes);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // originalPriceText takes its visibility from the flash-sale flag and its text from
            // the market price, under separate masks, so either can change on its own.
            this.originalPriceText.setVisibility(flashSaleVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            GoodsBindingAdpUtils.bindMarketPriceText(this.originalPriceText, marketPrice);
        }
        if ((dirtyFlags & 0x618L) != 0) {
            this.priceLayout2.setVisibility(priceLayoutVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.freeShippingText, freeShippingDes);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.couponLayout.setVisibility(couponVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            GoodsBindingAdpUtils.bindPriceWithNewUi(this.reviewText, shopPrice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
