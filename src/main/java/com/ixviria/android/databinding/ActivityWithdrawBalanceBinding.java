/*
 * Holds references to the views of a balance withdrawal form, from its inputs, labels and dividers
 * to the scroll view and custom title, plus one bindable click handler. The constructor stores
 * each argument in the field of the same name. The implementation supplies those arguments from
 * slots of its mapped binding array. Only setClickHandler is left abstract, and getClickHandler
 * just returns what the last setter call stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.wallet.BalanceWithdrawActivity;
import com.ixviria.android.module.wallet.ImmersiveTitle;

public abstract class ActivityWithdrawBalanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final TextView amountLabel;
  @NonNull
  public final EditText amountInput;
  @NonNull
  public final TextView feeLabel;
  @NonNull
  public final View feeDivider;
  @NonNull
  public final EditText accountInput;
  @NonNull
  public final EditText nameInput;
  @NonNull
  public final TextView nameLabel;
  @NonNull
  public final View nameDivider;
  @NonNull
  public final TextView noteLabel;
  @NonNull
  public final TextView hintLabel;
  @NonNull
  public final Button withdrawButton;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final ImageView arrowIcon;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final ImmersiveTitle immersiveTitle;
  /**
   * The implementation's setClickHandler stores the handler here and then rebinds the four
   * clickable views with a listener that forwards to it.
   */
  @Bindable
  public BalanceWithdrawActivity.ClickHandler mClickHandler;

  /**
   * Arguments are matched by position. For example, the implementation passes slot 2 as
   * contentLayout and slot 5 as immersiveTitle, so reordering parameters of the same type would
   * mix up views with no cast error.
   */
  public ActivityWithdrawBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, TextView amountLabel, EditText amountInput,
      TextView feeLabel, View feeDivider, EditText accountInput, EditText nameInput,
      TextView nameLabel, View nameDivider, TextView noteLabel, TextView hintLabel,
      Button withdrawButton, View bottomDivider, LinearLayout footerLayout, ImageView arrowIcon,
      ScrollView scrollView, ImmersiveTitle immersiveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.amountLabel = amountLabel;
    this.amountInput = amountInput;
    this.feeLabel = feeLabel;
    this.feeDivider = feeDivider;
    this.accountInput = accountInput;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.nameDivider = nameDivider;
    this.noteLabel = noteLabel;
    this.hintLabel = hintLabel;
    this.withdrawButton = withdrawButton;
    this.bottomDivider = bottomDivider;
    this.footerLayout = footerLayout;
    this.arrowIcon = arrowIcon;
    this.scrollView = scrollView;
    this.immersiveTitle = immersiveTitle;
  }
  @Nullable
  public BalanceWithdrawActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * An implementation also has to mark the binding dirty and request a rebind, as
   * ActivityWithdrawBalanceBindingImpl does, or the new handler never reaches the views.
   */
  public abstract void setClickHandler(@androidx.annotation.Nullable com.ixviria.android.module.wallet.BalanceWithdrawActivity.ClickHandler clickHandler);
}
