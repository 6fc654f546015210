package com.vv.commonkit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vv.commonkit.login.vm.LoginClickListener;
import com.vv.commonkit.login.vm.LoginViewModel;

/**
 * Base binding for the login layout. It exposes the views it keeps, and the bindable variables are
 * written by the generated subclass.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View etPsw;
    @NonNull
    public final android.view.View imgFacebook;
    @NonNull
    public final android.view.View tvLoginAccountErrorFlag;
    @NonNull
    public final android.view.View tvLoginPswErrorFlag;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView registerText;

    @NonNull
    public final TextView forgotPasswordText;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView showPasswordIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    /**
     * Set through setViewModel; the subclass is responsible for storing it and scheduling a
     * rebind.
     */
    @Bindable
    public LoginViewModel mViewModel;

    /**
     * Read through getClickListener and set through setClickListener.
     */
    @Bindable
    public LoginClickListener mClickListener;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields. Only the views
     * with fields below are kept.
     */
    public FragmentLoginBinding(Object _bindingComponent,
                                   View _root,
                                   int localFieldCount,
                                   TextView titleText,
                                   EditText accountEdit,
                                   EditText passwordEdit,
                                   TextView tabText,
                                   ImageView clearIcon,
                                   ImageView showPasswordIcon,
                                   View divider,
                                   LinearLayout accountTab,
                                   LinearLayout editLayout,
                                   ConstraintLayout rootLayout,
                                   LinearLayout tab,
                                   TextView subtitleText,
                                   TextView registerText,
                                   TextView forgotPasswordText,
                                   TextView loginText,
                                   TextView noticeText
        , android.view.View etPsw
        , android.view.View imgFacebook
        , android.view.View tvLoginAccountErrorFlag
        , android.view.View tvLoginPswErrorFlag) {
        super(_bindingComponent, _root, localFieldCount);
    this.etPsw = etPsw;
    this.imgFacebook = imgFacebook;
    this.tvLoginAccountErrorFlag = tvLoginAccountErrorFlag;
    this.tvLoginPswErrorFlag = tvLoginPswErrorFlag;
        this.titleText = titleText;
        this.etAccount = accountEdit;
        this.passwordEdit = passwordEdit;
        this.clearIcon = clearIcon;
        this.showPasswordIcon = showPasswordIcon;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.forgotPasswordText = forgotPasswordText;
        this.registerText = registerText;
        this.noticeText = noticeText;
        this.loginText = loginText;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    /**
     * Null until setClickListener is called with a listener.
     */
    @Nullable
    public LoginClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable LoginClickListener clickListener);

    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
