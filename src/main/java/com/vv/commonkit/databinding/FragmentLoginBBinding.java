package com.vv.commonkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vv.commonkit.login.vm.LoginRegisterClickListener;
import com.vv.commonkit.login.vm.LoginRegisterViewModel;

/**
 * Base binding for the B login layout. It exposes the bound views, and the two bindable variables
 * are written by the generated subclass.
 */
public abstract class FragmentLoginBBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton loginButton;
    @NonNull
    public final AppCompatEditText passwordEdit;
    @NonNull
    public final AppCompatEditText emailEdit;

    @NonNull
    public final AppCompatImageView clearEmailIcon;

    @NonNull
    public final AppCompatImageView showPasswordIcon;

    @NonNull
    public final AppCompatTextView helpText;

    @NonNull
    public final AppCompatTextView termsText;

    @NonNull
    public final AppCompatTextView forgotPasswordText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView signUpText;

    /**
     * Set through setViewModel; the subclass stores it, marks it dirty and notifies.
     */
    @Bindable
    public LoginRegisterViewModel viewModel;

    /**
     * Set through setClickListener. Clicks read it when they happen, so it may be null until set.
     */
    @Bindable
    public LoginRegisterClickListener clickListener;

    /**
     * localFieldCount is the number of observed fields the subclass registers (7 in the Impl).
     */
    public FragmentLoginBBinding(
            Object _bindingComponent,
            View _root,
            int localFieldCount,
            AppCompatButton loginButton,
            AppCompatEditText passwordEdit,
            AppCompatEditText emailEdit,
            AppCompatImageView clearEmailIcon,
            AppCompatImageView showPasswordIcon,
            AppCompatTextView helpText,
            AppCompatTextView termsText,
            AppCompatTextView forgotPasswordText,
            AppCompatTextView hintText,
            AppCompatTextView signUpText,
            AppCompatTextView signInText
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.loginButton = loginButton;
        this.passwordEdit = passwordEdit;
        this.emailEdit = emailEdit;
        this.clearEmailIcon = clearEmailIcon;
        this.showPasswordIcon = showPasswordIcon;
        this.helpText = helpText;
        this.termsText = termsText;
        this.forgotPasswordText = forgotPasswordText;
        this.hintText = hintText;
        this.signUpText = signUpText;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

    @Nullable
    public LoginRegisterClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable LoginRegisterClickListener clickListener);
}
