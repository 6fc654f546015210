/*
 * Abstract data-binding base for a goods item. It keeps final references to the discount text,
 * thumbnail image and shop-price text, plus two bindable variables, goods and viewModel, whose
 * setters the implementation provides. Callers get an instance through inflate and then set goods
 * and viewModel. The view references never change after construction.
 */
package com.ixviria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.Goods;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.GoodsDataHolder;

public abstract class ItemHome7dayNewUserGoodsV2Binding extends ViewDataBinding {
    @NonNull
    public final TextView discountText;

    @NonNull
    public final RoundedImageView thumbImage;

    @NonNull
    public final AppCompatTextView shopPriceText;

    @Bindable
    public Goods goods;

    @Bindable
    public GoodsDataHolder viewModel;

    /**
     * Receives views already located by the subclass constructor, which casts them out of the
     * mapped bindings array; _localFieldCount tells ViewDataBinding how many observable slots to
     * reserve.
     */
    public ItemHome7dayNewUserGoodsV2Binding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView thumbImage, AppCompatTextView shopPriceText, TextView discountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbImage = thumbImage;
        this.shopPriceText = shopPriceText;
        this.discountText = discountText;
    }

    @NonNull
    public static ItemHome7dayNewUserGoodsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component, so callers
        // do not have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHome7dayNewUserGoodsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout and returns the binding the library maps to
        // it, cast to this type.
        return ViewDataBinding.<ItemHome7dayNewUserGoodsV2Binding>inflateInternal(inflater, 2131558966, root, attachToRoot, bindingComponent);
    }

    public abstract void setGoods(@Nullable Goods goods);

    public abstract void setViewModel(@Nullable GoodsDataHolder viewModel);
}
