/*
 * Declares the data-binding contract for the card-adding screen: final references to the layout's
 * views plus a bindable view model slot. The generated subclass locates the views and passes them
 * to the constructor, which fills the fields once. Callers set the model through setViewModel,
 * which the subclass implements by storing into mViewModel and scheduling a rebind. getViewModel
 * reads that field back. The first three constructor arguments go to ViewDataBinding so it can
 * track changes.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.payment.creditv2.CreditCardAddV2ViewModel;
import com.ixviria.android.view.PointOutEditText;
import com.ixviria.android.view.SpaceEditText;
import com.ixviria.android.view.VovaMarqueeTextView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

/**
 * Abstract so that dirty-flag tracking, LiveData observation and view writes live in
 * ActivityCreditCardAddV2BindingImpl, while callers work against these fields and accessors.
 */
public abstract class ActivityCreditCardAddV2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cvvEditText;
    @NonNull
    public final android.widget.TextView holderNameEdit;
    /**
     * Bound view model; null until setViewModel is called, and executeBindings then treats every
     * value it would read from the model as null.
     */
    @Bindable
    public CreditCardAddV2ViewModel mViewModel;
    @NonNull
    public final View cardNumberDivider;
    @NonNull
    public final View cvvDivider;
    @NonNull
    public final SpaceEditText cardNumberEdit;
    @NonNull
    public final View expiryDivider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View nameClearView;
    @NonNull
    public final PointOutEditText cvvEdit;
    @NonNull
    public final AppCompatImageView scanIcon;
    @NonNull
    public final AppCompatTextView cardTypeLabel;
    @NonNull
    public final View saveArea;
    @NonNull
    public final View addressDivider;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final AppCompatEditText nameEdit;
    @NonNull
    public final View nameDivider;
    @NonNull
    public final AppCompatTextView nameLabel;
    @NonNull
    public final RtlImageView clearIcon;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final AppCompatTextView agreeTextView;
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final View bottomDivider;

    /**
     * Receives each located view in the order the subclass reads them from its bindings array;
     * _localFieldCount tells ViewDataBinding how many observable fields to track, which is eight
     * for the subclass.
     */
    public ActivityCreditCardAddV2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cardIconView, View cardNumberDivider, TextView cardNumberHint, View cvvDivider, TextView cvvHint, SpaceEditText cardNumberEdit, View expiryDivider, TextView expiryHint, ConstraintLayout rootLayout, RtlImageView cvvInfoIcon, View nameClearView, PointOutEditText cvvEdit, AppCompatImageView scanIcon, AppCompatTextView cardTypeLabel, View saveArea, View addressDivider, TextView errorText, AppCompatEditText nameEdit, View nameDivider, AppCompatTextView nameLabel, RtlImageView clearIcon, VovaMarqueeTextView tipMarqueeText, Button submitButton, CheckBox agreeCheckBox, AppCompatTextView agreeTextView, IncludeTitleBarBinding titleBar, ConstraintLayout contentLayout, View bottomDivider
        , android.widget.TextView cvvEditText
        , android.widget.TextView holderNameEdit) {
        // Hands the binding component, root view and observable-field count to the base class,
        // which Java requires before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
    this.cvvEditText = cvvEditText;
    this.holderNameEdit = holderNameEdit;
        this.cardNumberDivider = cardNumberDivider;
        this.cvvDivider = cvvDivider;
        this.cardNumberEdit = cardNumberEdit;
        this.expiryDivider = expiryDivider;
        this.rootLayout = rootLayout;
        this.nameClearView = nameClearView;
        this.cvvEdit = cvvEdit;
        this.scanIcon = scanIcon;
        this.cardTypeLabel = cardTypeLabel;
        this.saveArea = saveArea;
        this.addressDivider = addressDivider;
        this.errorText = errorText;
        this.nameEdit = nameEdit;
        this.nameDivider = nameDivider;
        this.nameLabel = nameLabel;
        this.clearIcon = clearIcon;
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.agreeTextView = agreeTextView;
        this.titleBar = titleBar;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Implemented by ActivityCreditCardAddV2BindingImpl, which also marks the model dirty and
     * requests a rebind, so assigning mViewModel directly would not refresh the views.
     */
    public abstract void setViewModel(@Nullable CreditCardAddV2ViewModel vm);

  /**
   * Returns the last model passed to setViewModel, or null if none has been set.
   */
  @Nullable
  public CreditCardAddV2ViewModel getViewModel() {
    return mViewModel;
  }
}
