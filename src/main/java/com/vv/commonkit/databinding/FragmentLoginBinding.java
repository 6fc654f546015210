/*
 * Declares the binding base for a login form with account and password fields, error labels, a
 * login button and further image and layout views: it stores sixteen view references passed to its
 * constructor and two bindable variables, a LoginViewModel and a LoginClickListener. Subclasses
 * supply the two setters; the getters only return the protected fields, so each yields null until
 * its setter has run.
 */
package com.vv.commonkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etAccount;

  @NonNull
  public final android.widget.TextView tvLoginAccountErrorFlag;

  @NonNull
  public final android.widget.EditText etPsw;

  @NonNull
  public final android.widget.ImageView ivPasswordIcon;

  @NonNull
  public final android.widget.TextView tvLoginPswErrorFlag;

  @NonNull
  public final android.widget.TextView tvErrorMessage;

  @NonNull
  public final android.widget.TextView tvForgotPassword;

  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.ImageView imgGoogle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View ivLogo;

  @NonNull
  public final android.widget.LinearLayout layoutAccount;

  @NonNull
  public final android.widget.LinearLayout layoutPsw;

  @NonNull
  public final android.widget.TextView thirdSignInTag;

  @NonNull
  public final android.widget.LinearLayout thirdLoginLayout;

  @NonNull
  public final android.widget.ImageView imgFacebook;

  @Bindable
  protected com.vv.commonkit.login.vm.LoginViewModel mViewModel;

  /**
   * Same pattern, tied to BR.clickListener.
   */
  @Bindable
  protected com.vv.commonkit.login.vm.LoginClickListener mClickListener;

  /**
   * Arguments must follow this exact order, since a subclass passes its bindings entries
   * positionally; e.g. swapping tvErrorMessage and tvForgotPassword, both TextView, would still
   * compile but bind the wrong view.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText etAccount
      , android.widget.TextView tvLoginAccountErrorFlag
      , android.widget.EditText etPsw
      , android.widget.ImageView ivPasswordIcon
      , android.widget.TextView tvLoginPswErrorFlag
      , android.widget.TextView tvErrorMessage
      , android.widget.TextView tvForgotPassword
      , android.widget.Button btnLogin
      , android.widget.TextView tvNext
      , android.widget.ImageView imgGoogle
      , android.view.View ivLogo
      , android.widget.LinearLayout layoutAccount
      , android.widget.LinearLayout layoutPsw
      , android.widget.TextView thirdSignInTag
      , android.widget.LinearLayout thirdLoginLayout
      , android.widget.ImageView imgFacebook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.tvLoginAccountErrorFlag = tvLoginAccountErrorFlag;
    this.etPsw = etPsw;
    this.ivPasswordIcon = ivPasswordIcon;
    this.tvLoginPswErrorFlag = tvLoginPswErrorFlag;
    this.tvErrorMessage = tvErrorMessage;
    this.tvForgotPassword = tvForgotPassword;
    this.btnLogin = btnLogin;
    this.tvNext = tvNext;
    this.imgGoogle = imgGoogle;
    this.ivLogo = ivLogo;
    this.layoutAccount = layoutAccount;
    this.layoutPsw = layoutPsw;
    this.thirdSignInTag = thirdSignInTag;
    this.thirdLoginLayout = thirdLoginLayout;
    this.imgFacebook = imgFacebook;
  }

  public abstract void setViewModel(@Nullable com.vv.commonkit.login.vm.LoginViewModel viewModel);

  @Nullable
  public com.vv.commonkit.login.vm.LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable com.vv.commonkit.login.vm.LoginClickListener clickListener);

  @Nullable
  public com.vv.commonkit.login.vm.LoginClickListener getClickListener() {
    return mClickListener;
  }
}
