/*
 * Abstract binding base for a flash-sale goods dialog item that keeps three of its views and the
 * bindable Goods variable.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.view.DeleteLineTextView;

public abstract class ItemFlashSaleGoodsDlgBinding extends ViewDataBinding {

    @NonNull
    public final TextView goodsNameView;
    @NonNull
    public final DeleteLineTextView marketPriceView;
    @NonNull
    public final TextView shopPriceView;

    @Bindable
    public Goods mGoods;

    /**
     * Takes ten views but keeps only three in fields: detailTxv as goodsNameView, plus
     * marketPriceView and shopPriceView.
     */
    public ItemFlashSaleGoodsDlgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView goodsPriceHeightImg, ImageView goodsPriceThumbImg, LinearLayout priceLayoutDialogFlashSale,
                                           TextView detailTxv, TextView discountTtv, TextView progressSellOutTextView, TextView progreessSellingTextView,
                                           DeleteLineTextView marketPriceView, TextView shopPriceView, TextView nameTxv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsNameView = detailTxv;
        this.marketPriceView = marketPriceView;
        this.shopPriceView = shopPriceView;
    }

    /**
     * ItemFlashSaleGoodsDlgBindingImpl implements this by storing the goods and setting a dirty
     * bit before it requests a rebind.
     */
    public abstract void setGoods(@Nullable Goods goods);
}
