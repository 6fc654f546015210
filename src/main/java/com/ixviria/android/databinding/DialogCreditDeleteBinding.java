/*
 * Base class for the credit delete dialog binding. It holds the confirm and cancel buttons, the
 * content and hint texts and their container, plus one bindable CreditDeleteDialog variable. A
 * subclass implements the setter, and the getter returns the stored field, which is null until
 * set.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.payment.creditv2.CreditDeleteDialog;

public abstract class DialogCreditDeleteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView creditHintTv;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final LinearLayout buttonContainer;
    @Bindable
    public CreditDeleteDialog mCreditDeleteDialog;

    public DialogCreditDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirmButton, TextView contentText, Button cancelButton,
        LinearLayout buttonContainer
        , android.widget.TextView creditHintTv) {
        // creditHintTv arrives as the last parameter, although it is declared as the first field.
        super(_bindingComponent, _root, _localFieldCount);
    this.creditHintTv = creditHintTv;
        this.confirmButton = confirmButton;
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.buttonContainer = buttonContainer;
    }

    public abstract void setCreditDeleteDialog(@Nullable CreditDeleteDialog creditDeleteDialog);

  @Nullable
  public CreditDeleteDialog getCreditDeleteDialog() {
    return mCreditDeleteDialog;
  }
}
