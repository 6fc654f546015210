/*
 * Holds the views and the bindable BuyerAlbumModel of the buyer album gallery, including the
 * binding of an included comment item. setBuyerAlbumModel is left to the subclass, which also
 * schedules the rebind, while getBuyerAlbumModel only returns the stored field.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.goods.detail.v5.widget.BuyerAlbumModel;
import com.ixviria.android.view.VVHorizontalRecyclerView;

public abstract class FragmentBuyerAlbumGalleryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvIndex;
    /**
     * Written by the subclass's setBuyerAlbumModel and read back by getBuyerAlbumModel.
     */
    @Bindable
    public BuyerAlbumModel mBuyerAlbumModel;
    /**
     * The included comment item's own binding, which the subclass rebinds along with this one.
     */
    @NonNull
    public final ItemBuyerAlbumCommentBinding mboundView2;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final VVHorizontalRecyclerView albumRecycler;

    @NonNull
    public final TextView pageIndicator;

    /**
     * progressBar is accepted but not kept as a field, and commentBinding is stored as
     * mboundView2.
     */
    public FragmentBuyerAlbumGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ItemBuyerAlbumCommentBinding commentBinding
            , AppCompatImageView closeButton
            , ProgressBar progressBar
            , VVHorizontalRecyclerView albumRecycler
            , TextView pageIndicator
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvIndex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvIndex = tvIndex;
        this.mboundView2 = commentBinding;
        this.closeButton = closeButton;
        this.albumRecycler = albumRecycler;
        this.pageIndicator = pageIndicator;
    }

    public abstract void setBuyerAlbumModel(@Nullable BuyerAlbumModel buyerAlbumModel);

  @Nullable
  public BuyerAlbumModel getBuyerAlbumModel() {
    return mBuyerAlbumModel;
  }
}
