/*
 * Abstract binding for the resend screen: it holds six views of the layout and a bindable
 * ForgetPasswordViewModel in module, and it leaves setModule to a subclass.
 */
package com.vv.commonkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.ForgetPasswordViewModel;

public abstract class ActivityLoginResendBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final Button btnResend;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvMessage;

    @Bindable
    public ForgetPasswordViewModel module;

    public ActivityLoginResendBinding(Object bindingComponent, View root, int ignoredId
        , TextView tvTitle
        , ImageView ivClose
        , Button btnResend
        , Button btnSubmit
        , TextView tvTips
        , TextView tvMessage
    ) {
        // ignoredId is forwarded to ViewDataBinding as its count of observed fields, not used as
        // an id.
        super(bindingComponent, root, ignoredId);
        this.tvTitle = tvTitle;
        this.ivClose = ivClose;
        this.btnResend = btnResend;
        this.btnSubmit = btnSubmit;
        this.tvTips = tvTips;
        this.tvMessage = tvMessage;
    }

    public abstract void setModule(@Nullable ForgetPasswordViewModel Module);
}
