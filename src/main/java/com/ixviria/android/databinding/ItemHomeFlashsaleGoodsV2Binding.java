/*
 * Base binding for a flash-sale goods cell. It holds five views and two bindable variables, a
 * Goods model and a HomeRecentlyViewedPresenter. The subclass implements the setters to store each
 * value and schedule a rebind. The getters return the last value set, or null before any set.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.view.DeleteLineTextView;
import com.ixviria.android.view.shape.RoundRectView;

import unnamed.HomeRecentlyViewedPresenter;

public abstract class ItemHomeFlashsaleGoodsV2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final RoundRectView roundRect;
    @NonNull
    public final DeleteLineTextView deleteLinePrice;
    @NonNull
    public final TextView shopPriceText;
    @Bindable
    public com.ixviria.android.model.domain.Goods mGoods;
    /**
     * The subclass reads this at click time rather than during executeBindings.
     */
    @Bindable
    public HomeRecentlyViewedPresenter mPresenter;
    public ItemHomeFlashsaleGoodsV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView goodsImage, RoundRectView roundRect, DeleteLineTextView deleteLinePrice, TextView shopPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.goodsImage = goodsImage;
        this.roundRect = roundRect;
        this.deleteLinePrice = deleteLinePrice;
        this.shopPriceText = shopPriceText;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setGoods(@Nullable com.ixviria.android.model.domain.Goods Goods);

    public abstract void setPresenter(@Nullable HomeRecentlyViewedPresenter presenter);

    @Nullable
    public com.ixviria.android.model.domain.Goods getGoods() {
        return mGoods;
    }

    @Nullable
    public HomeRecentlyViewedPresenter getPresenter() {
        return mPresenter;
    }
}
