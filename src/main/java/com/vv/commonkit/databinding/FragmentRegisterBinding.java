package com.vv.commonkit.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View etRegisterEmail;
    @NonNull
    public final android.view.View etRegisterFirstName;
    @NonNull
    public final android.widget.TextView etRegisterPsw;
    @NonNull
    public final android.view.View tvErrorFlagFirstName;
    @NonNull
    public final android.view.View tvErrorFlagLastName;
    @NonNull
    public final android.view.View tvErrorFlagPsw;
  @NonNull
  public final com.vv.commonkit.widget.RtlDrawableTextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvRegisterUserPolicy;

  @NonNull
  public final android.widget.EditText etUsername;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.EditText etVerifyInput;

  @NonNull
  public final android.widget.ImageView ivPolicy;

  @NonNull
  public final android.widget.ImageView ivLogin;

  @NonNull
  public final android.view.View view15;

  @NonNull
  public final android.widget.LinearLayout linearLayout16;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout passwordTipView;

  @NonNull
  public final android.widget.TextView birthdayEditText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorFlagEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sendCodeView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvToastMessage;

  @NonNull
  public final android.widget.TextView etRegisterLastName;

  @Bindable
  protected com.vv.commonkit.login.vm.RegisterClickListener mClickListener;

  @Bindable
  protected com.vv.commonkit.login.vm.RegisterViewModel mViewModel;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.vv.commonkit.widget.RtlDrawableTextView tvBirthday
      , android.widget.TextView tvRegister
      , android.widget.EditText etUsername
      , android.widget.EditText etPhone
      , android.widget.EditText etPassword
      , android.widget.EditText etVerifyInput
      , android.widget.ImageView ivPolicy
      , android.widget.ImageView ivLogin
      , android.view.View view15
      , android.widget.LinearLayout linearLayout16
      , androidx.constraintlayout.widget.ConstraintLayout passwordTipView
      , android.widget.TextView birthdayEditText
      , androidx.appcompat.widget.AppCompatTextView tvErrorMessage
      , androidx.appcompat.widget.AppCompatTextView ivBack
      , androidx.appcompat.widget.AppCompatTextView sendCodeView
      , androidx.appcompat.widget.AppCompatTextView tvToastMessage
      , android.widget.TextView etRegisterLastName
        , android.view.View etRegisterEmail
        , android.view.View etRegisterFirstName
        , android.widget.TextView etRegisterPsw
        , android.view.View tvErrorFlagFirstName
        , android.view.View tvErrorFlagLastName
        , android.view.View tvErrorFlagPsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRegisterEmail = etRegisterEmail;
    this.etRegisterFirstName = etRegisterFirstName;
    this.etRegisterPsw = etRegisterPsw;
    this.tvErrorFlagFirstName = tvErrorFlagFirstName;
    this.tvErrorFlagLastName = tvErrorFlagLastName;
    this.tvErrorFlagPsw = tvErrorFlagPsw;
    this.tvBirthday = tvBirthday;
    this.tvRegisterUserPolicy = tvRegister;
    this.etUsername = etUsername;
    this.etPhone = etPhone;
    this.etPassword = etPassword;
    this.etVerifyInput = etVerifyInput;
    this.ivPolicy = ivPolicy;
    this.ivLogin = ivLogin;
    this.view15 = view15;
    this.linearLayout16 = linearLayout16;
    this.passwordTipView = passwordTipView;
    this.birthdayEditText = birthdayEditText;
    this.tvErrorFlagEmail = tvErrorMessage;
    this.ivBack = ivBack;
    this.sendCodeView = sendCodeView;
    this.tvToastMessage = tvToastMessage;
    this.etRegisterLastName = etRegisterLastName;
  }

  public abstract void setClickListener(@Nullable com.vv.commonkit.login.vm.RegisterClickListener clickListener);

  @Nullable
  public com.vv.commonkit.login.vm.RegisterClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable com.vv.commonkit.login.vm.RegisterViewModel viewModel);

  @Nullable
  public com.vv.commonkit.login.vm.RegisterViewModel getViewModel() {
    return mViewModel;
  }
}
