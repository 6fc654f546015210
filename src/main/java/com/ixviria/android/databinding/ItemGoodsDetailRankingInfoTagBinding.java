/*
 * Declares the binding contract for a ranking tag row built from a Goods item: bindable fields for
 * the goods and click listener, a title text view passed in by the subclass, abstract setters that
 * the generated subclass implements to flag changes and request a rebind, and getters returning
 * the last stored values, either of which may be null.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

public abstract class ItemGoodsDetailRankingInfoTagBinding extends ViewDataBinding {
  @Bindable
  public Goods mGoods;

  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  @NonNull
  public final TextView title;

  public ItemGoodsDetailRankingInfoTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setGoods(@Nullable Goods goods);

  public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @Nullable
  public GoodsDetailV5ClickListener getClickListener() {
    return mClickListener;
  }
}
