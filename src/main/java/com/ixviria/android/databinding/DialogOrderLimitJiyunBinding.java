/*
 * Holds the order limit dialog's views: a title, two lists, an express text, a goods image with
 * its count text, and a close view. A subclass supplies them through the constructor, whose
 * parameter order differs from the order in which the fields are declared.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOrderLimitJiyunBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View closeIv;
    @NonNull
    public final android.view.View ivGoodsImage;
    @NonNull
    public final android.widget.TextView ivGoodsNum;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goodsRv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView3;

  @NonNull
  public final android.widget.TextView expressTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView1;

  /**
   * The last three parameters are ivGoodsImage, ivGoodsNum and closeIv. ivGoodsImage and closeIv
   * are both plain View, so a subclass that swaps them still compiles but binds the close view as
   * the image.
   */
  protected DialogOrderLimitJiyunBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView titleTv
      , androidx.recyclerview.widget.RecyclerView goodsRv
      , androidx.recyclerview.widget.RecyclerView recyclerView3
      , android.widget.TextView expressTv
      , androidx.appcompat.widget.AppCompatTextView appCompatTextView1
        , android.view.View ivGoodsImage
        , android.widget.TextView ivGoodsNum
        , android.view.View closeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.ivGoodsImage = ivGoodsImage;
    this.ivGoodsNum = ivGoodsNum;
    this.titleTv = titleTv;
    this.goodsRv = goodsRv;
    this.recyclerView3 = recyclerView3;
    this.expressTv = expressTv;
    this.appCompatTextView1 = appCompatTextView1;
  }
}
