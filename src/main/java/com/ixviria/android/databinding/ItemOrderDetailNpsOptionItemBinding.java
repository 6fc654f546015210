/*
 * Declares an NPS option row with a label and two text views, plus one bindable ObservableBoolean
 * that marks the option as selected. getSelected returns the stored field, which is null until a
 * value is set.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderDetailNpsOptionItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView etNpsDescription;
    @NonNull
    public final android.widget.TextView tvTitle;
  @NonNull
  public final AppCompatTextView labelText;

  @Bindable
  public ObservableBoolean mSelected;

  /**
   * labelText comes first in the argument list though it is assigned last; the implementing class
   * passes views in this order.
   */
  public ItemOrderDetailNpsOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView labelText
        , android.widget.TextView etNpsDescription
        , android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNpsDescription = etNpsDescription;
    this.tvTitle = tvTitle;
    this.labelText = labelText;
  }

  public abstract void setSelected(@Nullable ObservableBoolean selected);

  @Nullable
  public ObservableBoolean getSelected() {
    return mSelected;
  }
}
