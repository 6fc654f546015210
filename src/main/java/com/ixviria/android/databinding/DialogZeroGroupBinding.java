/*
 * Declares the view fields and a bindable popup bean for a dialog layout. The generated subclass
 * passes the resolved views into the constructor and implements setZeroGroupPopup.
 * getZeroGroupPopup returns whatever was last stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.ZeroGroupPopupBean;

public abstract class DialogZeroGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatButton ensureButton;

  @NonNull
  public final AppCompatTextView giftsText;

  @NonNull
  public final TextView labelText;

  /**
   * Source of every text the subclass writes into the views. It is null until setZeroGroupPopup is
   * called.
   */
  @Bindable
  public ZeroGroupPopupBean mZeroGroupPopup;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order must match the order in which the subclass passes its cast slots.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public DialogZeroGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView bodyText, ImageView imageView,
      AppCompatTextView priceText, AppCompatButton ensureButton, AppCompatTextView giftsText,
      TextView labelText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.imageView=imageView;
    this.priceText=priceText;
    this.ensureButton = ensureButton;
    this.giftsText=giftsText;
    this.labelText = labelText;
    this.titleText = titleText;
  }

  /**
   * Implementations store the bean, set its dirty bit, notify listeners and request a rebind.
   */
  public abstract void setZeroGroupPopup(@Nullable ZeroGroupPopupBean zeroGroupPopup);

  @Nullable
  public ZeroGroupPopupBean getZeroGroupPopup() {
    return mZeroGroupPopup;
  }
}
