package com.vv.commonkit.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginRegisterBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View module;
    @NonNull
    public final android.view.View thirdLoginPresenter;
    @NonNull
    public final android.view.View tvPasswordError;
  @NonNull
  public final Barrier barrier16;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatEditText usernameEdit;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatImageView headerView;

  @NonNull
  public final AppCompatImageView switchModeView;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final AppCompatImageView registerView;

  @NonNull
  public final AppCompatImageView signInView;

  @NonNull
  public final AppCompatImageView passwordVisibilityView;

  @NonNull
  public final View view19;

  @NonNull
  public final View view17;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView optionView;

  @NonNull
  public final AppCompatTextView etAccount;

  @NonNull
  public final AppCompatTextView hintTextView;

  @NonNull
  public final AppCompatTextView tvAccountError;

  @NonNull
  public final AppCompatTextView etPassword;

  @Bindable
  protected com.vv.commonkit.login.vm.LoginRegisterViewModel viewModel;

  @Bindable
  protected com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener;

  protected FragmentLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Barrier barrier16
      , AppCompatButton loginButton
      , AppCompatEditText usernameEdit
      , AppCompatEditText passwordEdit
      , AppCompatImageView headerView
      , AppCompatImageView switchModeView
      , Guideline guideline15
      , AppCompatImageView registerView
      , AppCompatImageView signInView
      , AppCompatImageView passwordVisibilityView
      , View view19
      , View view17
      , AppCompatTextView titleTextView
      , AppCompatTextView optionView
      , AppCompatTextView etAccount
      , AppCompatTextView hintTextView
      , AppCompatTextView tvAccountError
      , AppCompatTextView etPassword
        , android.view.View module
        , android.view.View thirdLoginPresenter
        , android.view.View tvPasswordError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.module = module;
    this.thirdLoginPresenter = thirdLoginPresenter;
    this.tvPasswordError = tvPasswordError;
    this.barrier16 = barrier16;
    this.loginButton = loginButton;
    this.usernameEdit = usernameEdit;
    this.passwordEdit = passwordEdit;
    this.headerView = headerView;
    this.switchModeView = switchModeView;
    this.guideline15 = guideline15;
    this.registerView = registerView;
    this.signInView = signInView;
    this.passwordVisibilityView = passwordVisibilityView;
    this.view19 = view19;
    this.view17 = view17;
    this.titleTextView = titleTextView;
    this.optionView = optionView;
    this.etAccount = etAccount;
    this.hintTextView = hintTextView;
    this.tvAccountError = tvAccountError;
    this.etPassword = etPassword;
  }

  public abstract void setViewModel(@Nullable com.vv.commonkit.login.vm.LoginRegisterViewModel viewModel);

  @Nullable
  public com.vv.commonkit.login.vm.LoginRegisterViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickListener(@Nullable com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener);

  @Nullable
  public com.vv.commonkit.login.vm.LoginRegisterClickListener getClickListener() {
    return clickListener;
  }
}
