/*
 * Declares the binding base for a login or registration form: it holds nine view references
 * supplied at construction and two bindable variables, a LoginRegisterViewModel and a
 * LoginRegisterClickListener. Subclasses implement the two setters, which store into the protected
 * fields that the getters return, so a getter yields null until its setter has run.
 */
package com.vv.commonkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginBBinding extends ViewDataBinding {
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
  public final androidx.appcompat.widget.AppCompatTextView tvSignIn;

  /**
   * Written by the subclass's setViewModel, which also raises BR.viewModel so property-change
   * listeners on the binding see the new value.
   */
  @Bindable
  protected com.vv.commonkit.login.vm.LoginRegisterViewModel mViewModel;

  /**
   * FragmentLoginBBindingImpl reads this at click time rather than during a rebind, so replacing
   * it takes effect on the next click.
   */
  @Bindable
  protected com.vv.commonkit.login.vm.LoginRegisterClickListener mClickListener;

  /**
   * The views arrive in a fixed positional order that a subclass must match when casting its
   * bindings array; _localFieldCount is the number of observed fields, 8 in
   * FragmentLoginBBindingImpl.
   */
  protected FragmentLoginBBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatEditText etAccount
      , androidx.appcompat.widget.AppCompatImageView ivClearEmail
      , androidx.appcompat.widget.AppCompatTextView tvAccountError
      , androidx.appcompat.widget.AppCompatEditText etPassword
      , androidx.appcompat.widget.AppCompatImageView ivShowPassword
      , androidx.appcompat.widget.AppCompatTextView tvPasswordError
      , androidx.appcompat.widget.AppCompatTextView tvForgotPassword
      , androidx.appcompat.widget.AppCompatButton btnSubmit
      , androidx.appcompat.widget.AppCompatTextView tvSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.ivClearEmail = ivClearEmail;
    this.tvAccountError = tvAccountError;
    this.etPassword = etPassword;
    this.ivShowPassword = ivShowPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvForgotPassword = tvForgotPassword;
    this.btnSubmit = btnSubmit;
    this.tvSignIn = tvSignIn;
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
