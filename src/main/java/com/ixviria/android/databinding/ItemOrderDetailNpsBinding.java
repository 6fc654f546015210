package com.ixviria.android.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the NPS block: an option list, a free-text field and a submit label. No variables are
 * declared, so the host fills these views directly.
 */
public abstract class ItemOrderDetailNpsBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final AppCompatTextView submitText;

  public ItemOrderDetailNpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, RecyclerView optionList, AppCompatTextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.optionList = optionList;
    this.submitText = submitText;
  }
}
