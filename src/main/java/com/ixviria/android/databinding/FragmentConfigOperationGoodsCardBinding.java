/*
 * Declares the view fields and the one bindable variable of a card layout whose header text comes
 * from ConfigApiGoodsCardData. A subclass inflates the hierarchy and supplies the views in its own
 * slot order. It also implements the variable's setter, so that new data reaches the header
 * TextView.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.operation.ConfigApiGoodsCardData;

public abstract class FragmentConfigOperationGoodsCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout goodsCardParent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoodsCard;
  /**
   * Last value given to setGoodsCardData, possibly null; the subclass's bind pass reads it to fill
   * the header.
   */
  @Bindable
  public ConfigApiGoodsCardData mGoodsCardData;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View dv;

  @NonNull
  public final TextView ivHeader;

  @NonNull
  public final RecyclerView scrollRecyclerView;

  @NonNull
  public final ImageView textView3;

  /**
   * The header TextView arrives as headerTextView and is stored as ivHeader, which is the field
   * the subclass's bind pass writes the header text into.
   */
  public FragmentConfigOperationGoodsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLayout, CardView cardView,
      ImageView textView3, LinearLayout todayLayout, RecyclerView scrollRecyclerView, TextView headerTextView,
      View dv
        , androidx.constraintlayout.widget.ConstraintLayout goodsCardParent
        , androidx.recyclerview.widget.RecyclerView rvGoodsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCardParent = goodsCardParent;
    this.rvGoodsCard = rvGoodsCard;
    this.cardView = cardView;
    this.containerLayout = containerLayout;
    this.dv = dv;
    this.ivHeader = headerTextView;
    this.scrollRecyclerView = scrollRecyclerView;
    this.textView3 = textView3;
  }

  /**
   * The subclass stores the value in mGoodsCardData, sets its dirty bit and requests a rebind.
   */
  public abstract void setGoodsCardData(@Nullable ConfigApiGoodsCardData goodsCardData);

  @Nullable
  public ConfigApiGoodsCardData getGoodsCardData() {
    return mGoodsCardData;
  }
}
