/*
 * Binds a goods card: the Goods supplies a thumbnail string, a market price and an observable shop
 * price, and a tap on the card calls the handler with the tapped view and the current Goods. Dirty
 * bits are 0x1 for the shop-price value, 0x2 for the handler, 0x4 for the goods and 0x8 for a full
 * rebind. When the goods change, executeBindings reads every field again and moves observed slot 0
 * to the new goods' shop-price field. Later price changes then come back through onFieldChange and
 * onShopPriceChanged and refresh only the price text, while the handler is read only when a click
 * arrives.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.ThemeDecorator;

public class ItemThemeActivityGoodsBindingImpl extends ItemThemeActivityGoodsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mboundView1Listener;

    public ItemThemeActivityGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: 0 the root card, 1 the thumbnail, 2 the shop-price text and 3 the
        // market-price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemThemeActivityGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the shop-price field; the arguments below take index 3 before
        // index 2, so each view lands in its matching base field.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.ixviria.android.view.DeleteLineTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.marketPriceView.setTag(null);
        this.shopPriceView.setTag(null);
        setRootTag(root);
        // Created before the first bind is scheduled, so the full rebind can attach it to the
        // card; id 1 is handed back with each click.
        mboundView1Listener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit passes all three masks used in executeBindings: 0x8, 0xc and
                // 0xd.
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
        // 76 routes to the handler and 49 to the goods; any other id returns false.
        if (76 == variableId) {
            setGoodsHandler((ThemeDecorator.ThemeClickListener) variable);
        }
        else if (49 == variableId) {
            setGoods((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsHandler(@Nullable ThemeDecorator.ThemeClickListener GoodsHandler) {
        this.mgoodsHandler = GoodsHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a handler change updates no view; the
            // next click reads the new handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable Goods Goods) {
        this.mgoods = Goods;
        synchronized(this) {
            // 0x4 is part of both 0xc and 0xd, so new goods refresh the thumbnail, the market
            // price and the shop price.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShopPriceChanged((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onShopPriceChanged(ObservableField<CharSequence> shopPrice, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what a set on the ObservableField reports; returning true asks for a
            // rebind, which then sees bit 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String imageViewGetConvertGoodsThumb = null;
        com.ixviria.android.model.domain.Goods goods = mgoods;
        java.lang.CharSequence shopPriceViewGetKShopPriceZeroFreeGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> goodsGetShopPrice = null;

        // 0xd matches a price change, new goods or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {



                // The thumbnail is read only for new goods or a full rebind; a price-only change
                // has dirtyFlags 0x1, and 0x1 & 0xc is zero, so it is skipped.
                if ((dirtyFlags & 0xcL) != 0 && goods != null) {
                    // read goods.getConvert_goods_thumb()
                    imageViewGetConvertGoodsThumb = goods.getConvert_goods_thumb();
                }


                // The price field is fetched again on every pass through this block, so the
                // registration that follows always tracks the current goods.
                if (goods != null) {
                    // read goods.getKShopPriceZeroFree()
                    goodsGetShopPrice = goods.getKShopPriceZeroFree();
                }
                // observe the shop price so later changes trigger a rebind
                updateRegistration(0, goodsGetShopPrice);
                // With no goods or no price field, the text stays null and is still applied to the
                // shop-price view.
                if (goodsGetShopPrice != null) {
                    shopPriceViewGetKShopPriceZeroFreeGet = goodsGetShopPrice.get();
                }
        }
        // The click listener is attached only on a full rebind, since it reads handler and goods
        // itself at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.cardView, mboundView1Listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapters.bindImageUrl(this.imageView, imageViewGetConvertGoodsThumb, null);
                // The market-price adapter receives the whole Goods, null included when none is
                // set.
                GoodsBindingAdpUtils.bindMarketPrice(this.marketPriceView, goods);
        }
        // Example: the price field's value changes, dirtyFlags is 0x1, and only the price read
        // above and this setter run, so the text shows the new value while the image and market
        // price are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPriceView, shopPriceViewGetKShopPriceZeroFreeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // goodsHandler != null
        boolean goodsHandlerJavaLangObjectNull1 = false;
        ThemeDecorator.ThemeClickListener goodsHandler = mgoodsHandler;
        com.ixviria.android.model.domain.Goods goods = mgoods;



        goodsHandlerJavaLangObjectNull1 = (goodsHandler) != (null);
        // A tap with no handler does nothing; the goods are passed as they are, null included,
        // along with the view that was tapped.
        if (goodsHandlerJavaLangObjectNull1) {




            goodsHandler.onGoodsClick(callbackArg_1, goods);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
