/*
 * Declares the abstract binding for a second add-to-cart dialog layout. It holds references to the
 * layout's views, including the binding of an included bottom buy bar, and five bindable
 * variables. A subclass supplies the setters and the binding pass. The constructor hands the root
 * and observable-slot count to ViewDataBinding, then stores the views it is given.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.sku.ButtonUiModel;
import com.ixviria.android.module.goods.detail.common.StyleViewModel;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewModel;
import com.ixviria.android.module.goods.detail.v5.sku.SkuControllerClickListener;
import com.ixviria.android.view.DeleteLineTextView;

public abstract class PwGoodsDetailAdd2cartDialogBBinding extends ViewDataBinding {
    /**
     * The last two constructor arguments are stored here alongside the layout's other views.
     */
    @NonNull
    public final android.view.View progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull public final AppCompatImageView closeIcon;

  @NonNull public final TextView quantityText;

  @NonNull public final ConstraintLayout sizeLayout;

  @NonNull public final AppCompatTextView addToCartButton;

  @NonNull public final View actionView;

  @NonNull public final Group priceGroup;

  @NonNull public final AppCompatTextView discountText;

  @NonNull public final TextView tipText;

  @NonNull public final ConstraintLayout containerLayout;

  /**
   * Binding of the included bottom buy bar; that layout's views are reached through it.
   */
  @NonNull public final IncludeDialogBottomBuyBinding bottomBuyBar;

  @NonNull public final DeleteLineTextView deleteLineText;

  @NonNull public final ProgressBar loadingBar;

  @NonNull public final RecyclerView skuList;

  @NonNull public final AppCompatTextView titleText;

  /**
   * Bindable variables read by a subclass's binding pass, each written through the matching
   * abstract setter below.
   */
  @Bindable
  public AddCartViewModel addCartViewModel;

  @Bindable
  public ButtonUiModel buttonUiModel;

  @Bindable
  public Boolean enabled;

  @Bindable
  public SkuControllerClickListener controllerClickListener;

  @Bindable
  public StyleViewModel styleViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables a subclass may register; the rest
   * are views in the order the subclass passes them.
   */
  public PwGoodsDetailAdd2cartDialogBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIcon, TextView quantityText,
      AppCompatTextView quantityLable, ConstraintLayout sizeLayout, Barrier titleBarrier,
      AppCompatTextView addToCartButton, View actionView, Group priceGroup,
      AppCompatTextView discountText, TextView tipText, ConstraintLayout containerLayout,
      IncludeDialogBottomBuyBinding bottomBuyBar, DeleteLineTextView deleteLineText,
      ProgressBar loadingBar, RecyclerView skuList, TextView subTitle, AppCompatTextView titleText
        , android.view.View progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.closeIcon = closeIcon;
    this.quantityText = quantityText;
    this.sizeLayout = sizeLayout;
    this.addToCartButton = addToCartButton;
    this.actionView = actionView;
    this.priceGroup = priceGroup;
    this.discountText = discountText;
    this.tipText = tipText;
    this.containerLayout = containerLayout;
    this.bottomBuyBar = bottomBuyBar;
    this.deleteLineText = deleteLineText;
    this.loadingBar = loadingBar;
    this.skuList = skuList;
    this.titleText = titleText;
  }

  /**
   * Abstract setters for the five variables plus a title value that has no field in this class;
   * every parameter is nullable.
   */
  public abstract void setAddCartViewModel(@Nullable AddCartViewModel value);

  public abstract void setButtonUiModel(@Nullable ButtonUiModel value);

  public abstract void setEnabled(@Nullable Boolean value);

  public abstract void setControllerClickListener(@Nullable SkuControllerClickListener value);

  public abstract void setStyleViewModel(@Nullable StyleViewModel value);

  public abstract void setTitle(@Nullable String value);
}
