/*
 * Holds the views of a log-in and register layout, from the account and password fields with their
 * error texts to the third-party login row. It also holds three bindable variables: a
 * LoginRegisterViewModel, a LoginRegisterClickListener and an unnamed.ThirdLoginPresenter. The
 * constructor only stores the views it is given. A subclass implements the three setters and
 * writes the protected fields that the getters return.
 */
package com.vv.commonkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClearEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAccountError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPasswordVisible;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPasswordError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvForgotPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLogin;

  @NonNull
  public final android.widget.LinearLayout llThirdLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFacebook;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGoogle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSignIn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRegisterTip;

  /**
   * Guideline and Barrier are ConstraintLayout helpers that position other views and draw nothing
   * themselves.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLineTop;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final android.view.View lineStart;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOr;

  @NonNull
  public final android.view.View lineEnd;

  /**
   * The subclass's setModule stores the value here and getModule reads it back; it stays null
   * until set.
   */
  @Bindable
  protected com.vv.commonkit.login.vm.LoginRegisterViewModel mModule;

  /**
   * Written only by the subclass's setClickListener; getClickListener returns it unchanged.
   */
  @Bindable
  protected com.vv.commonkit.login.vm.LoginRegisterClickListener mClickListener;

  @Bindable
  protected unnamed.ThirdLoginPresenter mThirdLoginPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views follow the
   * layout order and are stored one to one.
   */
  protected FragmentLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView ivBack
      , androidx.appcompat.widget.AppCompatEditText etAccount
      , androidx.appcompat.widget.AppCompatImageView ivClearEmail
      , androidx.appcompat.widget.AppCompatTextView tvAccountError
      , androidx.appcompat.widget.AppCompatEditText etPassword
      , androidx.appcompat.widget.AppCompatImageView ivPasswordVisible
      , androidx.appcompat.widget.AppCompatTextView tvPasswordError
      , androidx.appcompat.widget.AppCompatTextView tvForgotPassword
      , androidx.appcompat.widget.AppCompatButton btnLogin
      , android.widget.LinearLayout llThirdLogin
      , androidx.appcompat.widget.AppCompatImageView ivFacebook
      , androidx.appcompat.widget.AppCompatImageView ivGoogle
      , androidx.appcompat.widget.AppCompatTextView tvSignIn
      , androidx.appcompat.widget.AppCompatTextView tvRegisterTip
      , androidx.constraintlayout.widget.Guideline guideLineTop
      , androidx.constraintlayout.widget.Barrier barrier
      , android.view.View lineStart
      , androidx.appcompat.widget.AppCompatTextView tvOr
      , android.view.View lineEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.etAccount = etAccount;
    this.ivClearEmail = ivClearEmail;
    this.tvAccountError = tvAccountError;
    this.etPassword = etPassword;
    this.ivPasswordVisible = ivPasswordVisible;
    this.tvPasswordError = tvPasswordError;
    this.tvForgotPassword = tvForgotPassword;
    this.btnLogin = btnLogin;
    this.llThirdLogin = llThirdLogin;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.tvSignIn = tvSignIn;
    this.tvRegisterTip = tvRegisterTip;
    this.guideLineTop = guideLineTop;
    this.barrier = barrier;
    this.lineStart = lineStart;
    this.tvOr = tvOr;
    this.lineEnd = lineEnd;
  }

  /**
   * Abstract: the subclass decides how a new value is stored and rebound. The same holds for
   * setClickListener and setThirdLoginPresenter.
   */
  public abstract void setModule(@Nullable com.vv.commonkit.login.vm.LoginRegisterViewModel module);

  /**
   * Returns whatever the subclass last stored in mModule, without starting a rebind.
   */
  @Nullable
  public com.vv.commonkit.login.vm.LoginRegisterViewModel getModule() {
    return mModule;
  }

  public abstract void setClickListener(@Nullable com.vv.commonkit.login.vm.LoginRegisterClickListener clickListener);

  @Nullable
  public com.vv.commonkit.login.vm.LoginRegisterClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setThirdLoginPresenter(@Nullable unnamed.ThirdLoginPresenter thirdLoginPresenter);

  @Nullable
  public unnamed.ThirdLoginPresenter getThirdLoginPresenter() {
    return mThirdLoginPresenter;
  }
}
