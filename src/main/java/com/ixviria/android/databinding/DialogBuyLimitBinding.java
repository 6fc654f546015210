/*
 * Gives typed, final access to seven views of one layout: a RecyclerView, three AppCompatTextViews
 * and three plain Views. A subclass hands them in once through the protected constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBuyLimitBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View lineVertical;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView invalidGoodsList;

  @NonNull
  public final android.view.View view3;

  @NonNull
  public final android.view.View view5;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBuyLimitTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBackToCart;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGetIt;

  /**
   * lineVertical is the last argument though it is declared first. It shares the View type with
   * view3 and view5, and the three text views share a type too, so any argument out of order
   * compiles yet wires the wrong view.
   */
  protected DialogBuyLimitBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView invalidGoodsList
      , android.view.View view3
      , android.view.View view5
      , androidx.appcompat.widget.AppCompatTextView tvBuyLimitTip
      , androidx.appcompat.widget.AppCompatTextView tvBackToCart
      , androidx.appcompat.widget.AppCompatTextView tvGetIt
        , android.view.View lineVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineVertical = lineVertical;
    this.invalidGoodsList = invalidGoodsList;
    this.view3 = view3;
    this.view5 = view5;
    this.tvBuyLimitTip = tvBuyLimitTip;
    this.tvBackToCart = tvBackToCart;
    this.tvGetIt = tvGetIt;
  }
}
