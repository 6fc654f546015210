/*
 * Declares the typed view references and one bindable variable, a QuantityClick controller, for a
 * layout with two buttons, two text views, a RecyclerView and four further views. A concrete
 * subclass maps the inflated views into the constructor and implements setController. That setter
 * stores the controller in mController, where getController and the click handlers read it.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.module.goods.detail.v4.widget.GoodsDetailStyleController;

public abstract class ItemGoodsDetailStyleContainerDBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View add2cartAddBtn;
    @NonNull
    public final android.widget.TextView add2cartAmountTxt;
    @NonNull
    public final android.view.View add2cartReduceBtn;
    @NonNull
    public final android.widget.TextView displayStorageTv;

  /**
   * The subclass's click handlers read this when a click happens, not when binding runs.
   * setController assigns it, and getController returns it as it is, possibly null.
   */
  @Bindable
  public GoodsDetailStyleController.QuantityClick mController;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RecyclerView styleList;

  public ItemGoodsDetailStyleContainerDBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button leftButton, TextView leftText, Button rightButton,
      RelativeLayout quantityContainer, TextView rightText, RecyclerView styleList
        , android.view.View add2cartAddBtn
        , android.widget.TextView add2cartAmountTxt
        , android.view.View add2cartReduceBtn
        , android.widget.TextView displayStorageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2cartAddBtn = add2cartAddBtn;
    this.add2cartAmountTxt = add2cartAmountTxt;
    this.add2cartReduceBtn = add2cartReduceBtn;
    this.displayStorageTv = displayStorageTv;
    this.leftButton = leftButton;
    this.leftText = leftText;
    this.rightButton = rightButton;
    this.rightText = rightText;
    this.styleList = styleList;
  }

  public abstract void setController(@Nullable GoodsDetailStyleController.QuantityClick controller);

  @Nullable
  public GoodsDetailStyleController.QuantityClick getController() {
    return mController;
  }
}
