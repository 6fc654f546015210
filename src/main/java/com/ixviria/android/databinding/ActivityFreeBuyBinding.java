/*
 * Declares the base binding for the free-buy layout. It holds final view references but no
 * bindable variables or setters, and the generated subclass fills them once from its binding
 * slots.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFreeBuyBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View clContentBg;
    @NonNull
    public final android.view.View ivGoods1;
    @NonNull
    public final android.view.View ivGoods2;
    @NonNull
    public final android.view.View ivGoods3;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvJoin;
    @NonNull
    public final android.widget.TextView tvTips;
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * The subclass passes arguments in this order, casting each slot to the declared type, so both
   * must be reordered together.
   */
  public ActivityFreeBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout contentLayout, ImageView imageView,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivFourth,
      TextView textFirst, TextView textSecond, TextView textThird, TextView textView
        , android.view.View clContentBg
        , android.view.View ivGoods1
        , android.view.View ivGoods2
        , android.view.View ivGoods3
        , android.widget.TextView tvContent
        , android.widget.TextView tvJoin
        , android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentBg = clContentBg;
    this.ivGoods1 = ivGoods1;
    this.ivGoods2 = ivGoods2;
    this.ivGoods3 = ivGoods3;
    this.tvContent = tvContent;
    this.tvJoin = tvJoin;
    this.tvTips = tvTips;
    this.contentLayout = contentLayout;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }
}
