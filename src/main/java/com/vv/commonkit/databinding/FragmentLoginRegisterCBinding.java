package com.vv.commonkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vv.commonkit.login.vm.LoginRegisterClickListener;
import com.vv.commonkit.login.vm.LoginRegisterViewModel;

/**
 * Base binding for the register layout, holding a LoginRegisterViewModel and a
 * LoginRegisterClickListener. Subclasses implement the two setters.
 */
public abstract class FragmentLoginRegisterCBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View etPassword;
    @NonNull
    public final android.view.View tvAccountError;
    @NonNull
    public final android.view.View tvPasswordError;
  @Bindable
  public LoginRegisterViewModel viewModel;

  @Bindable
  public LoginRegisterClickListener clickListener;

  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatImageView eyeImageView;

  @NonNull
  public final AppCompatImageView wechatImageView;

  @NonNull
  public final AppCompatImageView qqImageView;

  @NonNull
  public final View leftDividerView;

  @NonNull
  public final View rightDividerView;

  @NonNull
  public final AppCompatTextView forgotPasswordText;

  @NonNull
  public final AppCompatTextView agreementText;

  @NonNull
  public final AppCompatTextView loginTypeText;

  public FragmentLoginRegisterCBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton registerButton, AppCompatEditText accountEditText,
      AppCompatEditText passwordEditText, AppCompatImageView closeImageView,
      AppCompatImageView eyeImageView, Guideline guideline, AppCompatImageView wechatImageView,
      AppCompatImageView qqImageView, View leftDividerView, View rightDividerView,
      AppCompatTextView forgotPasswordText, AppCompatTextView agreementText,
      AppCompatTextView tvEmailLogin, AppCompatTextView loginTypeText,
      AppCompatTextView tvFacebookLogin, AppCompatTextView tvGoogleLogin
        , android.view.View etPassword
        , android.view.View tvAccountError
        , android.view.View tvPasswordError) {
    // _localFieldCount is the number of LiveData slots a subclass may observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.tvAccountError = tvAccountError;
    this.tvPasswordError = tvPasswordError;
    this.registerButton = registerButton;
    this.etAccount = accountEditText;
    this.passwordEditText = passwordEditText;
    this.closeImageView = closeImageView;
    this.eyeImageView = eyeImageView;
    this.wechatImageView = wechatImageView;
    this.qqImageView = qqImageView;
    this.leftDividerView = leftDividerView;
    this.rightDividerView = rightDividerView;
    this.forgotPasswordText = forgotPasswordText;
    this.agreementText = agreementText;
    this.loginTypeText = loginTypeText;
  }

  /**
   * The annotation permits null.
   */
  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  public abstract void setClickListener(@Nullable LoginRegisterClickListener clickListener);

  /**
   * Returns the listener last stored in mClickListener, or null if none has been set.
   */
  @Nullable
  public LoginRegisterClickListener getClickListener() {
    return clickListener;
  }
}
