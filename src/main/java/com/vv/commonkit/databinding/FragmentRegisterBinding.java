/*
 * Gives typed access to the views of the register form and to its two bound variables, a
 * RegisterViewModel and a RegisterClickListener. The constructor receives each view already found
 * in the layout and keeps it in a final field, so callers use these fields instead of looking
 * views up. The variables live in the protected mViewModel and mClickListener: the getters only
 * read them, while the setters are abstract, so a subclass decides how a new value is stored and
 * pushed into the layout.
 */
package com.vv.commonkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etRegisterFirstName;

  @NonNull
  public final android.widget.EditText etRegisterLastName;

  @NonNull
  public final android.widget.EditText etRegisterEmail;

  @NonNull
  public final android.widget.EditText etRegisterPsw;

  @NonNull
  public final android.widget.EditText birthdayEditText;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.TextView tvErrorMessage;

  @NonNull
  public final android.widget.Button btnRegister;

  /**
   * Typed as a plain View, so only View methods are reachable here without a cast.
   */
  @NonNull
  public final android.view.View ivLogo;

  @NonNull
  public final android.widget.LinearLayout layoutPsw;

  @NonNull
  public final android.widget.TextView tvRegisterUserPolicy;

  @NonNull
  public final android.widget.TextView thirdSignInTag;

  @NonNull
  public final android.widget.TextView tvErrorFlagEmail;

  @NonNull
  public final android.widget.TextView tvErrorFlagFirstName;

  @NonNull
  public final android.widget.TextView tvErrorFlagLastName;

  @NonNull
  public final android.widget.TextView tvErrorFlagPsw;

  @Bindable
  protected com.vv.commonkit.login.vm.RegisterViewModel mViewModel;

  @Bindable
  protected com.vv.commonkit.login.vm.RegisterClickListener mClickListener;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText etRegisterFirstName
      , android.widget.EditText etRegisterLastName
      , android.widget.EditText etRegisterEmail
      , android.widget.EditText etRegisterPsw
      , android.widget.EditText birthdayEditText
      , android.widget.TextView tvTip
      , android.widget.CheckBox cbAgreement
      , android.widget.TextView tvErrorMessage
      , android.widget.Button btnRegister
      , android.view.View ivLogo
      , android.widget.LinearLayout layoutPsw
      , android.widget.TextView tvRegisterUserPolicy
      , android.widget.TextView thirdSignInTag
      , android.widget.TextView tvErrorFlagEmail
      , android.widget.TextView tvErrorFlagFirstName
      , android.widget.TextView tvErrorFlagLastName
      , android.widget.TextView tvErrorFlagPsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRegisterFirstName = etRegisterFirstName;
    this.etRegisterLastName = etRegisterLastName;
    this.etRegisterEmail = etRegisterEmail;
    this.etRegisterPsw = etRegisterPsw;
    this.birthdayEditText = birthdayEditText;
    this.tvTip = tvTip;
    this.cbAgreement = cbAgreement;
    this.tvErrorMessage = tvErrorMessage;
    this.btnRegister = btnRegister;
    this.ivLogo = ivLogo;
    this.layoutPsw = layoutPsw;
    this.tvRegisterUserPolicy = tvRegisterUserPolicy;
    this.thirdSignInTag = thirdSignInTag;
    this.tvErrorFlagEmail = tvErrorFlagEmail;
    this.tvErrorFlagFirstName = tvErrorFlagFirstName;
    this.tvErrorFlagLastName = tvErrorFlagLastName;
    this.tvErrorFlagPsw = tvErrorFlagPsw;
  }

  /**
   * Accepts null, so a caller can clear the model; how the value reaches mViewModel and the bound
   * views is left to the subclass.
   */
  public abstract void setViewModel(@Nullable com.vv.commonkit.login.vm.RegisterViewModel viewModel);

  @Nullable
  public com.vv.commonkit.login.vm.RegisterViewModel getViewModel() {
    // Returns the field as it stands, null until a subclass has stored a model.
    return mViewModel;
  }

  /**
   * Same contract as setViewModel: null is allowed and the subclass owns storing and applying the
   * listener.
   */
  public abstract void setClickListener(@Nullable com.vv.commonkit.login.vm.RegisterClickListener clickListener);

  @Nullable
  public com.vv.commonkit.login.vm.RegisterClickListener getClickListener() {
    // Null until a subclass has stored a listener.
    return mClickListener;
  }
}
