/*
 * Declares the ad-picture item: one image view plus a bindable GoodsAddCard. setGoodsAddCard is
 * left abstract so the subclass can store the card, flag it dirty and schedule a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.GoodsAddCard;

public abstract class ItemTypeGoodsAdPicBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @Bindable
    public GoodsAddCard mGoodsAddCard;

    public ItemTypeGoodsAdPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

  public abstract void setGoodsAddCard(@androidx.annotation.Nullable com.ixviria.android.model.domain.GoodsAddCard goodsAddCard);
}
