/*
 * Holds the image and text views of a single-choice survey row plus an observable selected flag; a
 * concrete subclass supplies both views through the constructor and implements setSelected, while
 * getSelected reads back whatever that subclass stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogSurveySingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label;

  /**
   * An ObservableBoolean can notify its listeners when its value flips, without a new object being
   * set.
   */
  @Bindable
  protected androidx.databinding.ObservableBoolean selected;

  protected ItemDialogSurveySingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView iconImage
      , androidx.appcompat.widget.AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.label = label;
  }

  public abstract void setSelected(@Nullable androidx.databinding.ObservableBoolean selected);

  @Nullable
  public androidx.databinding.ObservableBoolean getSelected() {
    return selected;
  }
}
