/*
 * Declares the typed view references for the CpfCnpj input layout: an EditText, a status
 * ImageView, two RadioButtons, a RadioGroup, an overlay view and two TextViews. It also declares
 * one bindable CpfCnpjViewModel. A subclass supplies the views and implements setModel to store
 * the model and schedule a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.CpfCnpjViewModel;

public abstract class IncludeLayoutCpfCnpjBinding extends ViewDataBinding {
  @NonNull
  public final EditText cpfCnpjInput;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final RadioButton cpfRadio;

  @NonNull
  public final RadioButton cnpjRadio;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView hintView;

  /**
   * Read by the subclass's bindings. Set it through setModel so that a rebind is requested.
   */
  @Bindable
  public CpfCnpjViewModel mModel;

  /**
   * The view arguments come in the subclass's bindings-array order, which differs from the field
   * order. _localFieldCount is passed to the base class as the number of observer slots.
   */
  public IncludeLayoutCpfCnpjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, EditText cpfCnpjInput, ImageView statusIcon, RadioButton cpfRadio,
      RadioButton cnpjRadio, RadioGroup typeRadioGroup, TextView labelView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.cpfCnpjInput = cpfCnpjInput;
    this.statusIcon = statusIcon;
    this.cpfRadio = cpfRadio;
    this.cnpjRadio = cnpjRadio;
    this.typeRadioGroup = typeRadioGroup;
    this.labelView = labelView;
    this.hintView = hintView;
  }

  public abstract void setModel(@Nullable CpfCnpjViewModel model);
}
