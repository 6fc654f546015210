/*
 * Holds the views of a forgot-password layout and its bindable
 * LoginForgetPassActivity.LoginForgetModule. The eight view fields are fixed once in the
 * constructor, and setting the view model is left to a subclass.
 */
package com.vv.commonkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvButtonText;

  @NonNull
  public final android.widget.TextView viewSubmit;

  @NonNull
  public final android.widget.EditText etAccount;

  @NonNull
  public final android.widget.ImageView viewClear;

  @NonNull
  public final android.widget.Button tvTitle;

  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.LinearLayout layoutAccount;

  @NonNull
  public final android.widget.ImageView btnBack;

  /**
   * The subclass's setViewModel writes this field, and getViewModel returns it as last written, or
   * null before any call.
   */
  @Bindable
  protected com.vv.commonkit.login.ui.LoginForgetPassActivity.LoginForgetModule mViewModel;

  /**
   * The views arrive already looked up and are stored unchanged; _localFieldCount tells the base
   * class how many observable fields the subclass watches.
   */
  protected ActivityLoginForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvButtonText
      , android.widget.TextView viewSubmit
      , android.widget.EditText etAccount
      , android.widget.ImageView viewClear
      , android.widget.Button tvTitle
      , android.widget.ImageView imgClose
      , android.widget.LinearLayout layoutAccount
      , android.widget.ImageView btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvButtonText = tvButtonText;
    this.viewSubmit = viewSubmit;
    this.etAccount = etAccount;
    this.viewClear = viewClear;
    this.tvTitle = tvTitle;
    this.imgClose = imgClose;
    this.layoutAccount = layoutAccount;
    this.btnBack = btnBack;
  }

  public abstract void setViewModel(@Nullable com.vv.commonkit.login.ui.LoginForgetPassActivity.LoginForgetModule viewModel);

  @Nullable
  public com.vv.commonkit.login.ui.LoginForgetPassActivity.LoginForgetModule getViewModel() {
    return mViewModel;
  }
}
