/*
 * Declares the typed view references for the address confirmation screen: a title bar binding plus
 * RtlTextView lines for name, address, phone, tag, country, state, city, zip and extra text. A
 * concrete binding passes the views positionally to the constructor, which forwards the binding
 * component, root and local field count to ViewDataBinding and keeps the listed views in final
 * fields. The AddressConfirmActivity.AddressFields view model is set through the abstract
 * setViewModel.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.address.confirm.AddressConfirmActivity;
import com.vv.bodylib.vbody.ui.view.RtlTextView;

public abstract class ActivityAddressConfirmBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View tvEmail;

  @NonNull
  public final RtlTextView addressText;

  @NonNull
  public final RtlTextView cityText;

  @NonNull
  public final RtlTextView extraText;

  @NonNull
  public final RtlTextView countryText;

  @NonNull
  public final IncludeTitleBarBinding titlebar;

  @NonNull
  public final RtlTextView nameText;

  @NonNull
  public final RtlTextView zipText;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final RtlTextView phoneText;

  @NonNull
  public final RtlTextView tagText;

  @NonNull
  public final TextView router2;

  @NonNull
  public final RtlTextView stateText;

  @NonNull
  public final View separator;

  /**
   * Public bindable reference that the concrete setViewModel writes; the constructor leaves it
   * null.
   */
  @Bindable
  public AddressConfirmActivity.AddressFields viewModel;

  /**
   * ActivityAddressConfirmBindingImpl fills these parameters positionally from its bindings array,
   * so the order here must match its call exactly.
   */
  public ActivityAddressConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, LinearLayout router,
      IncludeTitleBarBinding titleBar, RtlTextView nameText, TextView router1, TextView nameLabel,
      RtlTextView addressText, RtlTextView phoneText, RtlTextView tagText, TextView router2,
      View separator, RtlTextView countryText, TextView divider, RtlTextView stateText,
      RtlTextView cityText, RtlTextView zipText, RtlTextView extraText
        , android.view.View divider2
        , android.view.View tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvEmail = tvEmail;
    this.addressText = addressText;
    this.cityText = cityText;
    this.extraText = extraText;
    this.countryText = countryText;
    // The titleBar parameter is stored in the lowercase titlebar field, which the concrete binding
    // uses for nested invalidation, lifecycle and rebinding.
    this.titlebar = titleBar;
    this.nameText = nameText;
    this.zipText = zipText;
    this.nameLabel = nameLabel;
    this.phoneText = phoneText;
    this.tagText = tagText;
    this.router2 = router2;
    this.stateText = stateText;
    this.separator = separator;
  }

  /**
   * Null is accepted; the concrete binding stores the value and schedules a refresh.
   */
  public abstract void setViewModel(@Nullable AddressConfirmActivity.AddressFields viewModel);
}
