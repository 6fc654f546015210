/*
 * Declares a survey choice row with an icon, a title and an edit field, plus two observable
 * values: a selected flag and the input text. Subclasses implement both setters; the getters
 * return the current observable objects, not their values, and return null until set.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogSurveyChoiceWithEditBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.EditText etValue;

  @Bindable
  protected androidx.databinding.ObservableBoolean selected;

  @Bindable
  protected androidx.databinding.ObservableField<String> inputText;

  /**
   * Views arrive in the order icon, title, edit field, and a subclass must follow that order when
   * casting its mapped slots.
   */
  protected ItemDialogSurveyChoiceWithEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView iconImage
      , android.widget.TextView tvTitle
      , android.widget.EditText etValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.tvTitle = tvTitle;
    this.etValue = etValue;
  }

  public abstract void setSelected(@Nullable androidx.databinding.ObservableBoolean selected);

  @Nullable
  public androidx.databinding.ObservableBoolean getSelected() {
    return selected;
  }

  public abstract void setInputText(@Nullable androidx.databinding.ObservableField<String> inputText);

  @Nullable
  public androidx.databinding.ObservableField<String> getInputText() {
    return inputText;
  }
}
