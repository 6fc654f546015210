package com.vv.commonkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vv.commonkit.login.vm.LoginRegisterClickListener;
import com.vv.commonkit.login.vm.LoginRegisterViewModel;

/**
 * Base binding for the login guide layout. Only the three login entry views and the back image are
 * exposed as fields.
 */
public abstract class FragmentLoginGuideBBinding extends ViewDataBinding {
  @Bindable
  public LoginRegisterViewModel mViewModel;

  @Bindable
  public LoginRegisterClickListener mClickListener;

  @NonNull
  public final View loginEmailView;

  @NonNull
  public final View loginFacebookView;

  @NonNull
  public final View loginGoogleView;

  @NonNull
  public final AppCompatImageView backImageView;

  public FragmentLoginGuideBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loginEmailView, View loginFacebookView, View loginGoogleView,
      AppCompatImageView backImageView, AppCompatImageView ivEmailLogin,
      AppCompatImageView ivFacebookLogin, AppCompatImageView ivGoogleLogin,
      AppCompatImageView ivLogo, AppCompatTextView tvChooseTip, AppCompatTextView tvEmailLogin,
      AppCompatTextView tvFacebookLogin, AppCompatTextView tvGoogleLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginEmailView = loginEmailView;
    this.loginFacebookView = loginFacebookView;
    this.loginGoogleView = loginGoogleView;
    this.backImageView = backImageView;
  }

  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  public abstract void setClickListener(@Nullable LoginRegisterClickListener clickListener);

  /**
   * Returns whatever was last stored in mClickListener, or null if nothing has been set.
   */
  @Nullable
  public LoginRegisterClickListener getClickListener() {
    return mClickListener;
  }
}
