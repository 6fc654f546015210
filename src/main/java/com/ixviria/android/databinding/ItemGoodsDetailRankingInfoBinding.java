/*
 * Declares the binding contract for a ranking-info row: bindable fields for the page info and
 * click listener, an icon image and a text view that the subclass passes in, and abstract setters
 * that the generated subclass implements to mark its data dirty and schedule a rebind. The getters
 * return the last values stored through those setters and may return null.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.GoodsDetailPageInfo;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

public abstract class ItemGoodsDetailRankingInfoBinding extends ViewDataBinding {
  @Bindable
  public GoodsDetailPageInfo mPageInfo;

  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public ItemGoodsDetailRankingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  public abstract void setPageInfo(@Nullable GoodsDetailPageInfo pageInfo);

  public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener);

  @Nullable
  public GoodsDetailPageInfo getPageInfo() {
    return mPageInfo;
  }

  @Nullable
  public GoodsDetailV5ClickListener getClickListener() {
    return mClickListener;
  }
}
