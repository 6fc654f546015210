/*
 * Declares the view references and bindable variables for a goods card: a card view, a thumbnail,
 * a sales-volume label and a price label, plus a click handler and a Goods item. The constructor
 * sets the views once into final fields. The Impl subclass provides the two setters and the logic
 * that binds these fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.Goods;

import unnamed.RecommendationDecorator;

public abstract class ItemRecommendationGoodsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;
  @NonNull
  public final ImageView thumbnailView;
  @NonNull
  public final TextView salesVolumeView;
  @NonNull
  public final TextView priceView;

  /**
   * Both fields are replaced through the abstract setters below, whose implementation also flags
   * the change so the next rebind picks it up.
   */
  @Bindable public RecommendationDecorator.BannerClickListener mClickHandler;
  @Bindable public Goods mGoods;

  public ItemRecommendationGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView thumbnailView, TextView salesVolumeView,
      TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.thumbnailView = thumbnailView;
    this.salesVolumeView = salesVolumeView;
    this.priceView = priceView;
  }
  public abstract void setClickHandler(@Nullable RecommendationDecorator.BannerClickListener ClickHandler);
  public abstract void setGoods(@Nullable Goods Goods);


}
