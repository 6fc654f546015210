/*
 * Declares the binding contract for a V6 ranking row: bindable fields for a RankingInfo and a
 * click listener, the category name, goods sort and ranking type views passed in by the subclass,
 * and abstract setters the generated subclass implements. Unlike the other ranking bindings it has
 * no getters, so the stored values are reached through the public fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.RankingInfo;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.view.GoodsDetailFunctionKeyTextView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemGoodsDetailRankingV6Binding extends ViewDataBinding {
  @Bindable
  public RankingInfo mRankingInfo;

  @Bindable
  public GoodsDetailV5ClickListener mClickListener;

  @NonNull
  public final TextView catName;

  @NonNull
  public final TextView goodsSort;

  /**
   * Typed as GoodsDetailFunctionKeyTextView, so the subclass casts bindings[1] to that class.
   */
  @NonNull
  public final GoodsDetailFunctionKeyTextView rankingType;

  public ItemGoodsDetailRankingV6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView rank, TextView catName, TextView goodsSort,
      GoodsDetailFunctionKeyTextView rankingType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catName = catName;
    this.goodsSort = goodsSort;
    this.rankingType = rankingType;
  }

  public abstract void setRankingInfo(@Nullable RankingInfo rankingInfo);

  public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener);
}
