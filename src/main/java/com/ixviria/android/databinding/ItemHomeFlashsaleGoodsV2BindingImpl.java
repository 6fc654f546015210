/*
 * Binds a Goods item to the flash-sale cell and routes clicks to the presenter. setGoods,
 * setPresenter and changes to two observable fields of the goods, kOff and kShopPriceZeroFree,
 * each set a bit in mDirtyFlags. executeBindings snapshots those bits and updates only the views
 * they affect. The image, marked price, badge background and price color follow goods; the badge
 * text and price text follow the observed fields, which updateRegistration re-subscribes whenever
 * goods is bound again. A click on the root goes through mCallback1 into _internalCallbackOnClick,
 * which passes the current goods to the presenter.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.HomeRecentlyViewedPresenter;
import unnamed.ImageBindingAdapters;

public class ItemHomeFlashsaleGoodsV2BindingImpl extends ItemHomeFlashsaleGoodsV2Binding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The only view found by id alone goes in slot 5, which the constructor casts to
        // RoundRectView; slots 0 to 4 come from the layout's binding tags.
        sViewsWithIds.put(2131363345, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;

    public ItemHomeFlashsaleGoodsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHomeFlashsaleGoodsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the kOff field and slot 1 for the shop
        // price field, matching the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.ixviria.android.view.shape.RoundRectView) bindings[5]
            , (com.ixviria.android.view.DeleteLineTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.goodsImage.setTag(null);
        this.deleteLinePrice.setTag(null);
        // Slot 2 is a TextView the base class does not expose; it shows the discount badge.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.shopPriceText.setTag(null);
        setRootTag(root);
        // The listener is made before invalidateAll so the first rebind has it to attach.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask in executeBindings (0x17,
                // 0x14, 0x15, 0x16), so each view is refreshed.
                mDirtyFlags = 0x10L;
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
        // Id 114 is goods and id 33 is presenter; any other id returns false.
        if (114 == variableId) {
            setGoods((com.ixviria.android.model.domain.Goods) variable);
        }
        else if (33 == variableId) {
            setPresenter((HomeRecentlyViewedPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.ixviria.android.model.domain.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // 0x4 is in the masks 0x14, 0x15 and 0x16, so a new goods redraws every goods-derived
            // view and re-registers both observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable HomeRecentlyViewedPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // 0x8 appears in no mask in executeBindings, so a new presenter redraws nothing; the
            // click handler reads mPresenter when the click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is goods.kOff and 1 is goods.kShopPriceZeroFree, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onKOffChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onShopPriceChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onKOffChange(androidx.databinding.ObservableField<java.lang.String> KOff
            , int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; other ids are
        // ignored and return false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 only matches the mask 0x15, so a kOff change refreshes just the badge
                    // text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShopPriceChange(androidx.databinding.ObservableField<java.lang.CharSequence> ShopPrice
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 only matches the mask 0x16, so a price change refreshes just the price
                    // text.
                    mDirtyFlags |= 0x2L;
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
        java.lang.CharSequence shopPriceGoodsShopPriceZeroFreeGet = null;
        com.ixviria.android.model.domain.Goods goods = mGoods;
        java.lang.String GoodsKOffText = null;
        java.lang.String convertGoodsThumbGoods = null;
        int ShopPriceTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> goodsKOff = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> goodsKShopPriceZeroFree = null;
        int ISSpikeTextColor = 0;
        boolean goodsIsSpike = false;
        java.lang.String shopPriceTextColorFromResourceShopPriceTextAndroidColorF5a623FColorF06446 = null;
        int goodsIsSpike1 = 0;

        // 0x17 means kOff, shop price, goods or a full refresh; a presenter-only change (0x8)
        // skips every read below.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {
                    // A null goods leaves the thumb URL null and is_spike at 0, which takes the
                    // non-spike branch.
                    if (goods != null) {
                        // read goods.convert_goods_thumb
                        convertGoodsThumbGoods = goods.getConvert_goods_thumb();
                        // read goods.is_spike
                        goodsIsSpike1 = goods.is_spike();
                    }


                    // read goods.is_spike == 1
                    goodsIsSpike = (goodsIsSpike1) == (1);
                // Bits 0x20 to 0x100 record the chosen branch only in the local copy; mDirtyFlags
                // is not touched.
                if((dirtyFlags & 0x14L) != 0) {
                    if(goodsIsSpike) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read goods.is_spike == 1 ? 2131099827 : 2131099737
                    ISSpikeTextColor = ((goodsIsSpike) ? (2131099827) : (2131099737));
                    // read goods.is_spike == 1 ? "#F06446" : "#F5A623"
                    shopPriceTextColorFromResourceShopPriceTextAndroidColorF5a623FColorF06446 = ((goodsIsSpike) ? ("#F06446") : ("#F5A623"));
                    // read getColorFromResource(shopPriceText, ISSpikeTextColor)
                    ShopPriceTextColor = getColorFromResource(this.shopPriceText, ISSpikeTextColor);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (goods != null) {
                    // read goods.kOff
                    goodsKOff = goods.getKOff();
                }
                // Moves the listener in slot 0 to the current kOff field, so changes in a previous
                // goods' field stop reaching this binding; a null field leaves the slot
                // unobserved.
                updateRegistration(0, goodsKOff);


                // With no field the badge text stays null and is passed as null to bindTextOff2.
                if (goodsKOff != null) {
                    // read goods.kOff.get()
                    GoodsKOffText = goodsKOff.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (goods != null) {
                    // read goods.kShopPriceZeroFree
                    goodsKShopPriceZeroFree = goods.getKShopPriceZeroFree();
                }
                // Same re-subscription for slot 1, the shop price field.
                updateRegistration(1, goodsKShopPriceZeroFree);


                if (goodsKShopPriceZeroFree != null) {
                    // read goods.kShopPriceZeroFree.get()
                    shopPriceGoodsShopPriceZeroFreeGet = goodsKShopPriceZeroFree.get();
                }
            }
        }
        // mCallback1 never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            BodyLibBindingAdapters.singleClick(this.rootLayout, mCallback1);
        }
        // Goods-derived views refresh when goods changes or on a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            ImageBindingAdapters.bindImageUrl(this.goodsImage, convertGoodsThumbGoods, null);
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindMarketPrice(this.deleteLinePrice, goods);
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindOffTextBgColor(this.mboundView1, shopPriceTextColorFromResourceShopPriceTextAndroidColorF5a623FColorF06446);
            this.shopPriceText.setTextColor(ShopPriceTextColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The badge text uses the kOff value read above and refreshes on a kOff, goods or
            // full-refresh bit.
            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindTextOff2(this.mboundView1, GoodsKOffText);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The price text refreshes on a price-field, goods or full-refresh bit and may be set
            // to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPriceText, shopPriceGoodsShopPriceZeroFreeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mGoods at click time reports the goods currently set, even if it changed after
        // the last bind; a null goods is passed on as is.
        com.ixviria.android.model.domain.Goods goods = mGoods;
        HomeRecentlyViewedPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // Without a presenter the click does nothing.
        if (presenterJavaLangObjectNull) {


            presenter.openGoodsLink(goods);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods.kOff
        flag 1 (0x2L): goods.kShopPriceZeroFree
        flag 2 (0x4L): goods
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): goods.is_spike != 1
        flag 6 (0x40L): goods.is_spike == 1
        flag 7 (0x80L): goods.is_spike != 1
        flag 8 (0x100L): goods.is_spike == 1
        flag mapping end*/
}
