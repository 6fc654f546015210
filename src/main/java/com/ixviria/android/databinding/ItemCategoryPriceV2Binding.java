/*
 * Declares the binding for a price-range row. It holds min and max EditTexts, a divider and a
 * viewLine, plus bindable StringFieldPair and DecimalInputFormatter variables.
 * ItemCategoryPriceV2BindingImpl fills these from its bindings array, pushes the pair's values
 * into the inputs and writes typed text back.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.DecimalInputFormatter;
import unnamed.StringFieldPair;

public abstract class ItemCategoryPriceV2Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View viewLine;

  @NonNull
  public final EditText etCategoryPriceMin;

  @NonNull
  public final EditText etCategoryPriceMax;

  @NonNull
  public final View divider;

  @Bindable
  public StringFieldPair mPriceViewModel;

  @Bindable
  public DecimalInputFormatter mPriceHandler;

  /**
   * Stores the two inputs as etCategoryPriceMin and etCategoryPriceMax and keeps divider and
   * viewLine. All views arrive already cast by the subclass.
   */
  public ItemCategoryPriceV2Binding(Object _bindingComponent, View _root, final int _localFieldCount, final EditText minPriceInput,
      final EditText maxPriceInput, final TextView labelView, final View divider
        , android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
    this.etCategoryPriceMin = minPriceInput;
    this.etCategoryPriceMax = maxPriceInput;
    this.divider = divider;
  }

  public abstract void setPriceViewModel(@Nullable StringFieldPair priceViewModel);

  public abstract void setPriceHandler(@Nullable DecimalInputFormatter priceHandler);
}
