/*
 * Holds the views that a wallet layout exposes, plus two bindable variables: a click handler and a
 * view model. The implementation supplies the views by position and implements both setters. The
 * getters only return what the last setter call stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.wallet.WalletActivity;
import com.ixviria.android.module.usercenter.wallet.WalletViewModel;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;
  @NonNull
  public final RtlImageView goBack;
  @NonNull
  public final ImageView helpIcon;
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final TextView titleText;
  /**
   * The implementation's click callback reads this field at click time, so while it is null the
   * four buttons' clicks do nothing.
   */
  @Bindable
  public WalletActivity.ClickHandler mClickHandler;
  /**
   * The implementation reads its balance LiveData and shows the value in titleText.
   */
  @Bindable
  public WalletViewModel mViewModel;

  public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, RtlImageView backButton,
      ImageView helpIcon, ImageView closeIcon, TextView titleText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    // The back button argument is stored under the name goBack.
    this.goBack = backButton;
    this.helpIcon = helpIcon;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
  }
  public abstract void setClickHandler(@Nullable WalletActivity.ClickHandler clickHandler);

  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }
}
