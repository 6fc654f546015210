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
 * Holds the views of the register layout along with its bindable view model and click handler.
 * Subclasses supply the setters and the binding logic.
 */
public abstract class FragmentRegisterBBinding extends ViewDataBinding {

    @Bindable
    public LoginRegisterViewModel viewModel;

    @Bindable
    public LoginRegisterClickListener clickHandler;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatEditText accountInput;

    @NonNull
    public final AppCompatEditText passwordInput;

    @NonNull
    public final AppCompatImageView passwordToggle;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView tipText;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots. The view
     * arguments must arrive in the order of this parameter list.
     */
    public FragmentRegisterBBinding(Object bindingComponent, View root, int localFieldCount,
                             AppCompatButton submitButton,
                             AppCompatEditText accountInput,
                             AppCompatEditText passwordInput,
                             AppCompatImageView passwordToggle,
                             AppCompatImageView clearIcon,
                             AppCompatTextView titleText,
                             AppCompatTextView subtitleText,
                             AppCompatTextView tipText,
                             AppCompatTextView actionText,
                             AppCompatTextView dividerLeft) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.passwordToggle = passwordToggle;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tipText = tipText;
        this.actionText = actionText;
    }

    /**
     * Subclasses store the value, mark it dirty and request a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

    /**
     * Null is accepted. The value fills the clickHandler slot that subclasses read for clicks.
     */
    public abstract void setClickListener(@Nullable LoginRegisterClickListener clickListener);
}
