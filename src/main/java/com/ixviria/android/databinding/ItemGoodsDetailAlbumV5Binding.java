/*
 * Declares the view fields and bindable inputs for the buyer-album item of the goods detail page,
 * and leaves the setters and binding logic to a subclass. The constructor only stores the four
 * views it receives. The getters return whatever the subclass's setters last stored.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.BuyerAlbumsApiModel;
import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.view.GoodsDetailFunctionKeyTextView;

public abstract class ItemGoodsDetailAlbumV5Binding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final GoodsDetailFunctionKeyTextView functionKey;

  /**
   * The subclass's click callback reads this when the item is clicked and passes it to the click
   * listener.
   */
  @Bindable
  public BuyerAlbumsApiModel mBuyerAlbums;

  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  @Bindable
  public DetailModuleDataV5 mDetailData;

  /**
   * Parameters arrive in a different order from the fields: albumList and functionKey first, then
   * recyclerView and titleText. _localFieldCount is the number of observables the subclass may
   * register.
   */
  public ItemGoodsDetailAlbumV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumList, GoodsDetailFunctionKeyTextView functionKey
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.albumList = albumList;
    this.functionKey = functionKey;
  }

  public abstract void setBuyerAlbums(@Nullable BuyerAlbumsApiModel buyerAlbums);

  public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener obj);

  public abstract void setDetailData(@Nullable DetailModuleDataV5 detailData);

  @Nullable
  public BuyerAlbumsApiModel getBuyerAlbums() {
    return mBuyerAlbums;
  }

  @Nullable
  public GoodsDetailV5ClickListener getClickListener() {
    return mClickListener;
  }
}
