/*
 * Holds final references to three views of the description item selector dialog: a back image, a
 * gallery view and a list. A subclass finds these views and passes them to the constructor.
 */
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

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Arguments bind by position. backImage and goodsDescGallery are both plain View, so swapping
   * them still compiles but wires each field to the other view.
   */
  protected DialogDescItemSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View backImage
        , android.view.View goodsDescGallery
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.backImage = backImage;
    this.goodsDescGallery = goodsDescGallery;
  }
}
