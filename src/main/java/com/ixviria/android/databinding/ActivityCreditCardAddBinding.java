/*
 * Declares the base binding for the credit card add screen. It holds final references to the
 * screen's views and its included title bar, plus two bindable variables: a CreditCardAddViewModel
 * and a click-event object. A concrete binding calls the constructor with views already cast from
 * the layout and implements the two abstract setters. The getters return mViewModel and mClick as
 * they are currently stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.payment.credit.CreditCardAddActivity;
import com.ixviria.android.module.payment.credit.CreditCardAddViewModel;
import com.ixviria.android.view.PointOutEditText;
import com.ixviria.android.view.SpaceEditText;
import com.ixviria.android.view.SwitchView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ActivityCreditCardAddBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView billAddressText;
    @NonNull
    public final android.view.View checkoutNowButton;
    @NonNull
    public final com.ixviria.android.view.PointOutEditText cvvEditText;
  /**
   * Bindable view model, returned by getViewModel; null until something assigns it.
   */
  @Bindable
  public CreditCardAddViewModel mViewModel;

  /**
   * Bindable click-event object, returned by getClick; null until something assigns it.
   */
  @Bindable
  public CreditCardAddActivity.OnClickEvent mClick;

  @NonNull
  public final TextView cardNumberEdit;

  @NonNull
  public final TextView securityText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView holderLabel;

  @NonNull
  public final TextView holderText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SpaceEditText cardNumberInput;

  @NonNull
  public final TextView expiryLabel;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final PointOutEditText holderInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout expiryContainer;

  @NonNull
  public final RelativeLayout cvvContainer;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView cvvLabel;

  @NonNull
  public final SwitchView defaultSwitch;

  /**
   * Holds the included title bar's own binding rather than a plain View, so callers reach its
   * views through that binding.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView cvvText;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final View dividerEight;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields. Views are matched
   * by position, so a caller must pass them in exactly this order; the assignments below decide
   * which field each one lands in.
   */
  public ActivityCreditCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardNumberLabel, TextView securityText, TextView helpText, TextView holderLabel,
      TextView holderText, ImageView backIcon, SpaceEditText cardNumberInput, TextView expiryLabel,
      Button submitButton, ImageView scanIcon, PointOutEditText holderInput, ImageView clearIcon,
      TextView titleText, RelativeLayout expiryContainer, RelativeLayout cvvContainer,
      RtlImageView firstRtlImageView, TextView tipText, TextView saveText, TextView expiryText,
      RtlImageView secondRtlImageView, ImageView helpIcon, TextView errorText, TextView cvvLabel,
      SwitchView defaultSwitch, IncludeTitleBarBinding titleBar, TextView hintText,
      TextView noticeText, TextView extraTextView, TextView cvvText, TextView defaultText,
      View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive,
      View dividerSix, View dividerSeven, View dividerEight
        , android.widget.TextView billAddressText
        , android.view.View checkoutNowButton
        , com.ixviria.android.view.PointOutEditText cvvEditText) {
    // ViewDataBinding is set up with the root and field count before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.billAddressText = billAddressText;
    this.checkoutNowButton = checkoutNowButton;
    this.cvvEditText = cvvEditText;
    // The cardNumberLabel argument is stored in the cardNumberEdit field, so callers read it under
    // that field's name.
    this.cardNumberEdit = cardNumberLabel;
    this.securityText = securityText;
    this.helpText = helpText;
    this.holderLabel = holderLabel;
    this.holderText = holderText;
    this.backIcon = backIcon;
    this.cardNumberInput = cardNumberInput;
    this.expiryLabel = expiryLabel;
    this.submitButton = submitButton;
    this.scanIcon = scanIcon;
    this.holderInput = holderInput;
    this.clearIcon = clearIcon;
    this.titleText = titleText;
    this.expiryContainer = expiryContainer;
    this.cvvContainer = cvvContainer;
    this.tipText = tipText;
    this.saveText = saveText;
    this.expiryText = expiryText;
    this.helpIcon = helpIcon;
    this.errorText = errorText;
    this.cvvLabel = cvvLabel;
    this.defaultSwitch = defaultSwitch;
    // The included binding is stored as passed, so title bar views are reached through titleBar.
    this.titleBar = titleBar;
    this.hintText = hintText;
    this.noticeText = noticeText;
    this.cvvText = cvvText;
    this.defaultText = defaultText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
    this.dividerEight = dividerEight;
  }

  /**
   * Abstract: the concrete binding supplies how a new view model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable CreditCardAddViewModel viewModel);

  /**
   * Abstract like setViewModel; the concrete binding supplies the body for a new click-event
   * object.
   */
  public abstract void setClick(@Nullable CreditCardAddActivity.OnClickEvent click);

    /**
     * Returns mClick as stored, which is null if nothing has assigned it.
     */
    public CreditCardAddActivity.OnClickEvent getClick() {
        return mClick;
    }

    /**
     * Returns mViewModel as stored, which is null if nothing has assigned it.
     */
    public CreditCardAddViewModel getViewModel() {
        return mViewModel;
    }
}
