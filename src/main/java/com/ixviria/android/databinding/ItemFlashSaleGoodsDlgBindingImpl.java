/*
 * Fills the dialog item's text views from a Goods. setGoods stores the object and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and executeBindings rewrites all four text views whenever either
 * bit is set. No observable inside Goods is registered, so a later change inside the same Goods
 * shows only after setGoods or invalidateAll. The root and mboundView4 are held here, and
 * goodsNameView, marketPriceView and shopPriceView come from the base class.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.ixviria.android.view.DeleteLineTextView;

public class ItemFlashSaleGoodsDlgBindingImpl extends ItemFlashSaleGoodsDlgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.cl_goods_thumb_flash_sale_goods_dialog, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.cl_goods_thumb_home_page_goods, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.good_thumb_horizontal_goods_item, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.price_layout_recommend_flash_goods, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.strike_price_view_flash_sale_goods_horizontal, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.strike_price_view_flash_sale_goods_horizontal_cute, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.txt_markDesc_1_goods_horizontal_goods_item, 11);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView4;

    public ItemFlashSaleGoodsDlgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots hold the bound views at 0 to 4 and the views from sViewsWithIds at 5 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemFlashSaleGoodsDlgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observables, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (DeleteLineTextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.goodsNameView.setTag(null);
        this.marketPriceView.setTag(null);
        this.shopPriceView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass fills every text view.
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
        // Only id 114, the same id setGoods notifies, is accepted; any other id returns false.
        if (114 == variableId) {
            setGoods((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered for this layout, so no field change ever needs handling.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setGoods that runs during the
            // pass set bits for the next pass.
            mDirtyFlags = 0;
        }
        Goods goods = mGoods;
        String remindNumberText = null;
        Object goodsRemindNumber = null;
        // 0x3 means goods was replaced or a full refresh.
        long goodsDirtyFlags = dirtyFlags & 0x3L;
        String goodsGoodsName;
        String goodsShopPriceExchange;
        String goodsMarketPriceExchange;

        if (goodsDirtyFlags != 0) {
            if (goods != null) {
                    // getRemind_number returns an object that is joined by string conversion; for
                    // example, 35 gives "35 " followed by the resource string in mboundView4.
                    goodsRemindNumber = goods.getRemind_number();
                    goodsGoodsName = goods.getGoods_name();
                    goodsShopPriceExchange = goods.getShop_price_exchange();
                    goodsMarketPriceExchange = goods.getMarket_price_exchange();
            } else {
                    goodsGoodsName = null;
                    goodsShopPriceExchange = null;
                    goodsMarketPriceExchange = null;
            }
            String goodsRemindNumberPrefix = goodsRemindNumber + " ";
            remindNumberText = goodsRemindNumberPrefix + mboundView4.getResources().getString(2131887500);
        } else {
            goodsGoodsName = null;
            goodsShopPriceExchange = null;
            goodsMarketPriceExchange = null;
        }
        if (goodsDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, remindNumberText);
            TextViewBindingAdapter.setText(this.goodsNameView, goodsGoodsName);
            GoodsBindingAdpUtils.bindMarketPriceText(this.marketPriceView, goodsMarketPriceExchange);
            // The shop price goes through bindPriceWithNewUi and the market price through
            // bindMarketPriceText, both in GoodsBindingAdpUtils.
            GoodsBindingAdpUtils.bindPriceWithNewUi(this.shopPriceView, goodsShopPriceExchange);
        }
    }
}
