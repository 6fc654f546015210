/*
 * Abstract binding for the login guide screen. It holds references to the layout's views, supplied
 * by a subclass constructor, and two bindable variables: a LoginRegisterViewModel and a
 * LoginRegisterClickListener. Subclasses must implement both setters.
 * FragmentLoginGuideBBindingImpl does this by storing the value, marking it dirty and requesting a
 * rebind. The getters here return whatever was last stored, null included.
 */
package com.vv.commonkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginGuideBBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are reachable through
   * this field.
   */
  @NonNull
  public final android.view.View llFacebookLogin;

  @NonNull
  public final android.view.View llGoogleLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvChooseTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFacebookLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFacebookLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGoogleLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGoogleLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEmailLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmailLogin;

  /**
   * Protected so the subclass can read it while binding. It is written through setViewModel.
   */
  @Bindable
  protected com.vv.commonkit.login.vm.LoginRegisterViewModel mViewModel;

  @Bindable
  protected com.vv.commonkit.login.vm.LoginRegisterClickListener mClickListener;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observed fields a subclass can
   * register. Each view argument is stored unchanged in its public final field.
   */
  protected FragmentLoginGuideBBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView ivBack
      , android.view.View llFacebookLogin
      , android.view.View llGoogleLogin
      , androidx.appcompat.widget.AppCompatImageView ivLogo
      , androidx.appcompat.widget.AppCompatTextView tvChooseTip
      , androidx.appcompat.widget.AppCompatImageView ivFacebookLogin
      , androidx.appcompat.widget.AppCompatTextView tvFacebookLogin
      , androidx.appcompat.widget.AppCompatImageView ivGoogleLogin
      , androidx.appcompat.widget.AppCompatTextView tvGoogleLogin
      , androidx.appcompat.widget.AppCompatImageView ivEmailLogin
      , androidx.appcompat.widget.AppCompatTextView tvEmailLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llFacebookLogin = llFacebookLogin;
    this.llGoogleLogin = llGoogleLogin;
    this.ivLogo = ivLogo;
    this.tvChooseTip = tvChooseTip;
    this.ivFacebookLogin = ivFacebookLogin;
    this.tvFacebookLogin = tvFacebookLogin;
    this.ivGoogleLogin = ivGoogleLogin;
    this.tvGoogleLogin = tvGoogleLogin;
    this.ivEmailLogin = ivEmailLogin;
    this.tvEmailLogin = tvEmailLogin;
  }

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
