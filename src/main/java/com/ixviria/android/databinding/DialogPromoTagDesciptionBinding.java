/*
 * Exposes the views of a dialog, including the binding of an included bottom-buy layout, and two
 * bindable variables: a ButtonUiModel and a StateListener. Subclasses implement the two setters,
 * which are the way to change the variables so that dirty tracking follows each change.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.sku.ButtonUiModel;

import unnamed.StateListener;

public abstract class DialogPromoTagDesciptionBinding extends ViewDataBinding {

  /**
   * This is a nested binding, not a view. The shown subclass forwards invalidation, lifecycle and
   * both variables to it.
   */
  @NonNull
  public final IncludeDialogBottomBuyBinding includeBottomBuy;

  @NonNull
  public final ConstraintLayout promoContainer;

  @NonNull
  public final AppCompatImageView promoIcon;

  @NonNull
  public final RecyclerView promoTagList;

  @Bindable
  public ButtonUiModel buttonUiModel;

  @Bindable
  public StateListener promoTagInfo;

  /**
   * Positional arguments; the included binding comes first, ahead of the container, icon and list.
   */
  public DialogPromoTagDesciptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeDialogBottomBuyBinding includeBottomBuy,
      ConstraintLayout promoContainer, AppCompatImageView promoIcon, RecyclerView promoTagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottomBuy = includeBottomBuy;
    this.promoContainer = promoContainer;
    this.promoIcon = promoIcon;
    this.promoTagList = promoTagList;
  }

  public abstract void setButtonUiModel(@Nullable ButtonUiModel buttonUiModel);

  public abstract void setPromoTagInfo(@Nullable StateListener promoTagInfo);
}
