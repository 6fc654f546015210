/*
 * Declares the goods detail quick buy dialog binding. It holds seven view references, including
 * confirm and price texts, a content layout, a progress bar and a list. It also holds four
 * bindable variables: a ButtonUiModel, a GoodsQuickBuyViewModel, an AddCartViewModel and a
 * SkuControllerClickListener. Each variable has an abstract setter for a subclass to implement and
 * a getter that returns the protected field, so a getter reports only what a setter stored, and
 * null before that.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixviria.android.model.sku.ButtonUiModel;
import com.ixviria.android.module.goods.detail.v5.buy.GoodsQuickBuyViewModel;
import com.ixviria.android.module.goods.detail.v5.sku.AddCartViewModel;
import com.ixviria.android.module.goods.detail.v5.sku.SkuControllerClickListener;

public abstract class DialogGoodsDetailQuickBuyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final View view6;

  /**
   * The bindable fields are protected so subclass setters can assign them directly, and all of
   * them start out null.
   */
  @Bindable
  protected ButtonUiModel mButtonUiModel;

  @Bindable
  protected GoodsQuickBuyViewModel mQuickBuyViewModel;

  @Bindable
  protected AddCartViewModel mAddCartViewModel;

  @Bindable
  protected SkuControllerClickListener mSkuClickListener;

  /**
   * Arguments bind by position. confirmText, priceText and appCompatTextView5 are all
   * AppCompatTextView, so any mix-up among them compiles yet wires the wrong view.
   */
  protected DialogGoodsDetailQuickBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView confirmText
      , AppCompatTextView priceText
      , ConstraintLayout contentLayout
      , ProgressBar progressBar
      , RecyclerView recyclerView
      , AppCompatTextView appCompatTextView5
      , View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.priceText = priceText;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.appCompatTextView5 = appCompatTextView5;
    this.view6 = view6;
  }

  public abstract void setButtonUiModel(@Nullable ButtonUiModel buttonUiModel);

  @Nullable
  public ButtonUiModel getButtonUiModel() {
    return mButtonUiModel;
  }

  public abstract void setQuickBuyViewModel(@Nullable GoodsQuickBuyViewModel quickBuyViewModel);

  @Nullable
  public GoodsQuickBuyViewModel getQuickBuyViewModel() {
    return mQuickBuyViewModel;
  }

  public abstract void setAddCartViewModel(@Nullable AddCartViewModel addCartViewModel);

  @Nullable
  public AddCartViewModel getAddCartViewModel() {
    return mAddCartViewModel;
  }

  public abstract void setSkuClickListener(@Nullable SkuControllerClickListener skuClickListener);

  @Nullable
  public SkuControllerClickListener getSkuClickListener() {
    return mSkuClickListener;
  }
}
