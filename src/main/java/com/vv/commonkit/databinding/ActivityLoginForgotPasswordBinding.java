package com.vv.commonkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.vv.commonkit.login.ui.LoginForgetPassActivity;

public abstract class ActivityLoginForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnBack;
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final TextView viewSubmit;

  @NonNull
  public final ImageView viewClear;

  @NonNull
  public final ImageView viewModel;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final Button tvTitle;

  @Bindable
  protected LoginForgetPassActivity.LoginForgetModule module;

  protected ActivityLoginForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etAccount
      , TextView tvButtonText
      , TextView viewSubmit
      , ImageView viewClear
      , ImageView viewModel
      , LinearLayout linearLayout7
      , Button tvTitle
        , android.view.View btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etAccount = etAccount;
    this.tvButtonText = tvButtonText;
    this.viewSubmit = viewSubmit;
    this.viewClear = viewClear;
    this.viewModel = viewModel;
    this.linearLayout7 = linearLayout7;
    this.tvTitle = tvTitle;
  }

  public abstract void setLoginModule(@Nullable LoginForgetPassActivity.LoginForgetModule module);

  @Nullable
  public LoginForgetPassActivity.LoginForgetModule getLoginModule() {
    return module;
  }
}
