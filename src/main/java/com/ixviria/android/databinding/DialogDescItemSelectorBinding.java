package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDescItemSelectorBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View backImage;
    @NonNull
    public final android.view.View goodsDescGallery;
  protected DialogDescItemSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View backImage
        , android.view.View goodsDescGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.goodsDescGallery = goodsDescGallery;
  }
}
