/*
 * Abstract binding for a login or registration screen. It keeps references to fifteen views:
 * account and password fields, their error texts, show-password and clear-email icons, a
 * forgot-password text, a submit button, and Facebook and Google icons, among others. It also
 * holds two bindable variables, a LoginRegisterViewModel and a LoginRegisterClickListener. A
 * subclass supplies the views through the constructor and implements both setters. The getters
 * return the last stored value, which may be null.
 */
package com.vv.commonkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginRegisterCBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClearEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAccountError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShowPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPasswordError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvForgotPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSubmit;

  @NonNull
  public final android.widget.LinearLayout llThirdLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFacebook;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGoogle;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLineTop;

  @NonNull
  public final android.view.View lineStart;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOr;

  @NonNull
  public final android.view.View lineEnd;

  /**
   * Written only through the abstract setViewModel and read back by getViewModel. Being protected
   * lets a subclass read it while binding.
   */
  @Bindable
  protected com.vv.commonkit.login.vm.LoginRegisterViewModel mViewModel;

  @Bindable
  protected com.vv.commonkit.login.vm.LoginRegisterClickListener mClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes how many observed fields a subclass can
   * register. Every view argument is stored unchanged in its public final field.
   */
  protected FragmentLoginRegisterCBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatEditText etAccount
      , androidx.appcompat.widget.AppCompatImageView ivClearEmail
      , androidx.appcompat.widget.AppCompatTextView tvAccountError
      , androidx.appcompat.widget.AppCompatEditText etPassword
      , androidx.appcompat.widget.AppCompatImageView ivShowPassword
      , androidx.appcompat.widget.AppCompatTextView tvPasswordError
      , androidx.appcompat.widget.AppCompatTextView tvForgotPassword
      , androidx.appcompat.widget.AppCompatButton btnSubmit
      , android.widget.LinearLayout llThirdLogin
      , androidx.appcompat.widget.AppCompatImageView ivFacebook
      , androidx.appcompat.widget.AppCompatImageView ivGoogle
      , androidx.constraintlayout.widget.Guideline guideLineTop
      , android.view.View lineStart
      , androidx.appcompat.widget.AppCompatTextView tvOr
      , android.view.View lineEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.ivClearEmail = ivClearEmail;
    this.tvAccountError = tvAccountError;
    this.etPassword = etPassword;
    this.ivShowPassword = ivShowPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvForgotPassword = tvForgotPassword;
    this.btnSubmit = btnSubmit;
    this.llThirdLogin = llThirdLogin;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.guideLineTop = guideLineTop;
    this.lineStart = lineStart;
    this.tvOr = tvOr;
    this.lineEnd = lineEnd;
  }

  /**
   * Subclasses decide how a new value is stored and when the views refresh; this class assigns
   * neither variable itself.
   */
  public abstract void setViewModel(@Nullable com.vv.commonkit.login.vm.LoginRegisterViewModel viewModel);

  @Nullable
  public com.vv.commonkit.login.vm.LoginRegisterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener);

  @Nullable
  public com.vv.commonkit.login.vm.LoginRegisterClickListener getClickListener() {
    return mClickListener;
  }
}
