/*
 * Declares the views and the bindable model of the boleto pay-success header layout, for an
 * implementation class to fill in. The constructor passes the binding component, the root and the
 * observable-field count to ViewDataBinding. It keeps six of the views it receives as public
 * fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.payresult.success.model.PaySuccessModel;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemPaySuccessHeaderBoletoBinding extends ViewDataBinding {
  @NonNull
  public final View clickableView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView noteText;

  @Bindable
  public PaySuccessModel mModel;

  public ItemPaySuccessHeaderBoletoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headerBoletoBackground, RtlImageView headerBoletoIcon, View clickableView,
      RelativeLayout container, ProgressBar progressBar, TextView infoText, AppCompatTextView titleText,
      TextView titleTextCopySuccess, TextView titleTextIcon, TextView titleTextSaved, TextView subtitleText,
      TextView descriptionText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableView = clickableView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.noteText = noteText;
  }

  /**
   * The implementation in this package stores the model, marks it dirty and requests a rebind;
   * null is accepted.
   */
  public abstract void setModel(@androidx.annotation.Nullable com.ixviria.android.module.payresult.success.model.PaySuccessModel model);
}
