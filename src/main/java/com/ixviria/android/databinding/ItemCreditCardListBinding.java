/*
 * Holds the three views of a credit card list row: the card number text view, the card image and a
 * plain card layout view. A subclass fills them through the constructor in that order, and no
 * bindable variable is declared.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCreditCardListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cardNumberTv;

  @NonNull
  public final android.widget.ImageView cardImage;

  @NonNull
  public final android.view.View cardLayout;

  protected ItemCreditCardListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView cardNumberTv
      , android.widget.ImageView cardImage
      , android.view.View cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberTv = cardNumberTv;
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
  }
}
