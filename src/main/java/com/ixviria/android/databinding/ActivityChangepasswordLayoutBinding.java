/*
 * Declares the views of the change-password screen and the bindable ChangePwdViewModel that a
 * subclass binds to them. The views are three password inputs, each with its own toggle image, a
 * show-password switch, a hint text, a submit button and an included title bar binding, plus three
 * TextView references. The constructor only stores what it is given, pairing constructor parameter
 * names with differently named fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.settings.changePwd.ChangePwdViewModel;

public abstract class ActivityChangepasswordLayoutBinding extends ViewDataBinding {
    /**
     * These three are set from the last three constructor arguments, independently of the EditText
     * inputs below.
     */
    @NonNull
    public final android.widget.TextView curPassEdit;
    @NonNull
    public final android.widget.TextView newPassEdit;
    @NonNull
    public final android.widget.TextView reenterPassEdit;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ImageView oldPasswordToggle;

    @NonNull
    public final EditText oldPasswordInput;

    @NonNull
    public final TextView hideText;

    @NonNull
    public final ImageView newPasswordToggle;

    @NonNull
    public final EditText newPasswordInput;

    @NonNull
    public final Switch showPasswordSwitch;

    @NonNull
    public final ImageView confirmPasswordToggle;

    @NonNull
    public final EditText confirmPasswordInput;

    /**
     * The included title bar has its own binding object rather than a plain view.
     */
    @NonNull
    public final IncludeTitleBarBinding titlebar;

    /**
     * Set only through setViewModel, so a rebind is requested. getViewModel returns it as is.
     */
    @Bindable
    public ChangePwdViewModel mViewModel;

    public ActivityChangepasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               Button submitButton, ImageView oldPwdToggle, EditText oldPassword, TextView hintText, ImageView newPwdToggle,
                                               EditText newPassword, Switch showPwd, ImageView pwdAgainToggle, EditText pwdAgain, IncludeTitleBarBinding titleBar
        , android.widget.TextView curPassEdit
        , android.widget.TextView newPassEdit
        , android.widget.TextView reenterPassEdit) {
        // Several fields are named differently from their parameters. For example, hintText is
        // stored in hideText, showPwd in showPasswordSwitch, and pwdAgain in confirmPasswordInput.
        // Argument order, not field names, decides which view lands where.
        super(_bindingComponent, _root, _localFieldCount);
    this.curPassEdit = curPassEdit;
    this.newPassEdit = newPassEdit;
    this.reenterPassEdit = reenterPassEdit;
        this.submitButton = submitButton;
        this.oldPasswordToggle = oldPwdToggle;
        this.oldPasswordInput = oldPassword;
        this.hideText = hintText;
        this.newPasswordToggle = newPwdToggle;
        this.newPasswordInput = newPassword;
        this.showPasswordSwitch = showPwd;
        this.confirmPasswordToggle = pwdAgainToggle;
        this.confirmPasswordInput = pwdAgain;
        this.titlebar = titleBar;
    }

    public abstract void setViewModel(@Nullable ChangePwdViewModel viewModel);

  @Nullable
  public ChangePwdViewModel getViewModel() {
    return mViewModel;
  }
}
