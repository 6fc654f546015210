/*
 * Declares the view references and the two bindable variables of the retaining dialog's layout.
 * The variable setters are left abstract, so a concrete subclass decides how a new view model or
 * handler triggers rebinding. The getters return the fields that those setters assign.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.luckystar.RetainingDialogVm;

import unnamed.DialogDismisser;

public abstract class DialogRetainingBinding extends ViewDataBinding {
  /**
   * View model whose LiveData values fill the dialog's texts and icon. It is null until setVm
   * runs, and getVm returns null until then.
   */
  @Bindable
  public RetainingDialogVm mVm;

  /**
   * Receives the dismiss calls from the two clickable texts. It may be null; in the subclass a tap
   * then does nothing.
   */
  @Bindable
  public DialogDismisser mHandler;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final AdapterViewFlipper imageFlipper;

  /**
   * Each view argument is stored as passed, so callers must supply the views in this exact
   * parameter order. _localFieldCount goes to the base class unchanged.
   */
  public DialogRetainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, TextView titleText, TextView subtitleText, AppCompatImageView iconImage,
      View topDivider, View bottomDivider, TextView messageText, TextView actionText,
      AdapterViewFlipper imageFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.messageText = messageText;
    this.actionText = actionText;
    this.imageFlipper = imageFlipper;
  }

  public abstract void setVm(@Nullable RetainingDialogVm vm);

  @Nullable
  public RetainingDialogVm getVm() {
    return mVm;
  }

  public abstract void setHandler(@Nullable DialogDismisser handler);

  @Nullable
  public DialogDismisser getHandler() {
    return mHandler;
  }
}
