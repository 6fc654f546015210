/*
 * Declares the binding for an address input and edit row. It keeps final references to its text
 * views, a selection view, an edit icon and two Barrier helpers, all supplied once by the
 * constructor. It also declares two bindable variables, an InputItemViewModel and a
 * ResultListener. Subclasses implement both setters, and each getter returns the last stored
 * value, or null before any set.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ixviria.android.view.PlaceSearchTextView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import unnamed.InputItemViewModel;
import unnamed.ResultListener;

public abstract class ItemAddressInputEditBinding extends ViewDataBinding {
    @NonNull
    public final PlaceSearchTextView inputEditTv;
    @NonNull
    public final android.view.View selectInputTv;
  @NonNull
  public final RtlImageView editIcon;

  @NonNull
  public final Barrier barrier12;

  @NonNull
  public final Barrier barrier11;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final PlaceSearchTextView addressTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final PlaceSearchTextView phoneTextView;

  @NonNull
  public final AppCompatTextView editContainer;

  @NonNull
  public final AppCompatTextView postalCodeTextView;

  @Bindable
  protected InputItemViewModel viewModel;

  @Bindable
  protected ResultListener eventHandler;

  /**
   * Parameters come in a fixed order that differs from the field order: inputEditTv and
   * selectInputTv are the last two arguments. A subclass must pass views positionally as listed
   * here, or they land in the wrong fields.
   */
  protected ItemAddressInputEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RtlImageView editIcon
      , Barrier barrier12
      , Barrier barrier11
      , AppCompatTextView labelTextView
      , PlaceSearchTextView addressTextView
      , AppCompatTextView nameTextView
      , PlaceSearchTextView phoneTextView
      , AppCompatTextView editContainer
      , AppCompatTextView postalCodeTextView
        , PlaceSearchTextView inputEditTv
        , android.view.View selectInputTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditTv = inputEditTv;
    this.selectInputTv = selectInputTv;
    this.editIcon = editIcon;
    this.barrier12 = barrier12;
    this.barrier11 = barrier11;
    this.labelTextView = labelTextView;
    this.addressTextView = addressTextView;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
    this.editContainer = editContainer;
    this.postalCodeTextView = postalCodeTextView;
  }

  public abstract void setViewModel(@Nullable InputItemViewModel viewModel);

  @Nullable
  public InputItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setEventHandler(@Nullable ResultListener eventHandler);

  @Nullable
  public ResultListener getEventHandler() {
    return eventHandler;
  }
}
