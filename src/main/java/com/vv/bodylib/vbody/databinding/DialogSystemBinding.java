/*
 * Holds the views of a dialog layout and its SystemDialogVM for data binding. The constructor
 * passes the first three arguments to ViewDataBinding and stores each view in the final field of
 * the same name. setViewModel is left to a concrete subclass, while getViewModel returns
 * mViewModel.
 */
package com.vv.bodylib.vbody.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SystemDialogVM;

public abstract class DialogSystemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnNegative;
    @NonNull
    public final android.widget.TextView btnPositive;
    @NonNull
    public final android.widget.TextView etInput;
    @NonNull
    public final android.widget.TextView tvDialogContent;
  @NonNull
  public final RelativeLayout customContainer;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView titleText;

  /**
   * Null until a view model is stored, since the constructor leaves it unset.
   */
  @Bindable
  protected SystemDialogVM mViewModel;

  /**
   * Arguments bind to fields by position: the six layout views first, then btnNegative,
   * btnPositive, etInput and tvDialogContent. etInput is typed TextView while inputEdit is an
   * EditText, so only inputEdit offers EditText methods without a cast.
   */
  protected DialogSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout customContainer
      , EditText inputEdit
      , TextView contentText
      , TextView negativeButton
      , TextView positiveButton
      , TextView titleText
        , android.widget.TextView btnNegative
        , android.widget.TextView btnPositive
        , android.widget.TextView etInput
        , android.widget.TextView tvDialogContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.etInput = etInput;
    this.tvDialogContent = tvDialogContent;
    this.customContainer = customContainer;
    this.inputEdit = inputEdit;
    this.contentText = contentText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable SystemDialogVM viewModel);

  @Nullable
  public SystemDialogVM getViewModel() {
    return mViewModel;
  }
}
