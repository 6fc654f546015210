/*
 * Abstract data-binding base for the V3 goods item. It keeps final references to the thumbnail, a
 * background LinearLayout, a divider view, a market-price DeleteLineTextView and the shop-price
 * text, plus bindable goods and viewModel variables whose setters the implementation provides.
 * Instances come from inflate, and the view references are fixed once constructed.
 */
package com.ixviria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.GoodsDataHolder;

public abstract class ItemHome7dayNewUserGoodsV3Binding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView thumbImage;

    @NonNull
    public final LinearLayout backgroundLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final DeleteLineTextView marketPriceText;

    @NonNull
    public final AppCompatTextView shopPriceText;

    @Bindable
    public Goods goods;

    @Bindable
    public GoodsDataHolder viewModel;

    /**
     * The parameter order differs from the field order; the implementation passes mapped slots 1,
     * 2, 6, 5 and 3 in this order, so any reordering here must be mirrored there.
     */
    public ItemHome7dayNewUserGoodsV3Binding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView thumbImage, LinearLayout backgroundLayout, View dividerView, DeleteLineTextView marketPriceText, AppCompatTextView shopPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbImage = thumbImage;
        this.backgroundLayout = backgroundLayout;
        this.dividerView = dividerView;
        this.marketPriceText = marketPriceText;
        this.shopPriceText = shopPriceText;
    }

    @NonNull
    public static ItemHome7dayNewUserGoodsV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHome7dayNewUserGoodsV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout and returns the binding the library maps to
        // it.
        return ViewDataBinding.<ItemHome7dayNewUserGoodsV3Binding>inflateInternal(inflater, 2131558967, root, attachToRoot, bindingComponent);
    }

    public abstract void setGoods(@Nullable Goods goods);

    public abstract void setViewModel(@Nullable GoodsDataHolder viewModel);
}
