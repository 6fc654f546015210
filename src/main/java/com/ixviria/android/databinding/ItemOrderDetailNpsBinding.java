/*
 * Holds the views of an NPS survey block: an input field, an option list, a submit text, a
 * description text and a second RecyclerView. No bindable variables are declared.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemOrderDetailNpsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView etNpsDescription;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOptions;
  @NonNull
  public final EditText inputField;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final AppCompatTextView submitText;

  /**
   * Parameter order differs from field order, so the implementing class must pass the views in
   * this exact sequence.
   */
  public ItemOrderDetailNpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, RecyclerView optionList, AppCompatTextView submitText
        , android.widget.TextView etNpsDescription
        , androidx.recyclerview.widget.RecyclerView rvOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNpsDescription = etNpsDescription;
    this.rvOptions = rvOptions;
    this.inputField = inputField;
    this.optionList = optionList;
    this.submitText = submitText;
  }
}
