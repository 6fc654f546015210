/*
 * Pushes a Goods value into the recently viewed goods item: the thumbnail URL goes to thumbImage,
 * and the text of the goods' kShopPriceZeroFree observable goes to priceText. Setters and observer
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates just the views they affect. The price observable is re-registered
 * at local field slot 0 on each pass, so later changes to it re-run the price binding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

import unnamed.ImageBindingAdapters;

public class ItemHomeRecentlyGoodsV2BindingImpl extends ItemHomeRecentlyGoodsV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slot 3 holds the rounded rect view, which no expression binds.
        viewIdMap.put(R.id.mi_round_rect_view, 3);
    }

    public ItemHomeRecentlyGoodsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public ItemHomeRecentlyGoodsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observable price field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.ixviria.android.view.shape.RoundRectView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintLayout.setTag(null);
        this.thumbImage.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 114 is the id setGoods also passes to notifyPropertyChanged; 33 routes to setHandler,
        // and any other id returns false.
        if (114 == variableId) {
            setGoods((com.ixviria.android.model.domain.Goods) variable);
        }
        else if (33 == variableId) {
            setHandler((unnamed.HomeRecentlyViewedPresenter) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable unnamed.HomeRecentlyViewedPresenter Handler) {
        // Only stores the handler: no binding expression here reads it, so no dirty bit or rebind
        // is needed.
        this.mHandler = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceKShopPriceZeroFree((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePriceKShopPriceZeroFree(androidx.databinding.ObservableField<java.lang.CharSequence> PriceKShopPriceZeroFree, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind; other ids are ignored.
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock lets a change that arrives mid-pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.domain.Goods goods = mGoods;
        java.lang.String goodsConvertGoodsThumb = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> priceKShopPriceZeroFree = null;
        java.lang.CharSequence priceKShopPriceZeroFreeGet = null;

        // 0xb covers the price field change (0x1), a new goods (0x2) and invalidateAll (0x8). For
        // example, a price-only change gives 0x1, which runs this block but skips the thumbnail
        // read because 0x1 & 0xa is 0.
        if ((dirtyFlags & 0xbL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {

                        if (goods != null) {
                            // read goods.convert_goods_thumb
                            goodsConvertGoodsThumb = goods.getConvert_goods_thumb();
                        }
                }

                if (goods != null) {
                    // read goods.kShopPriceZeroFree
                    priceKShopPriceZeroFree = goods.getKShopPriceZeroFree();
                }

                // Re-registering on each pass moves the listener to the current goods' observable,
                // or drops it when goods or its field is null.
                updateRegistration(0, priceKShopPriceZeroFree);


                if (priceKShopPriceZeroFree != null) {
                    // read goods.kShopPriceZeroFree.get()
                    priceKShopPriceZeroFreeGet = priceKShopPriceZeroFree.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null goods the URL stays null and is still passed to the adapter.
            ImageBindingAdapters.bindImageUrl(this.thumbImage, goodsConvertGoodsThumb, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceKShopPriceZeroFreeGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
