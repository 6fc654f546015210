/*
 * Base binding for a tip dialog that keeps four of its constructor's view arguments as fields. The
 * constructor passes the component, root and local field count to ViewDataBinding and then stores
 * those references. titleText arrives as the last argument but is assigned first.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBlacklistTipBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View titleText;
  @NonNull
  public final TextView blacklistTipDismiss;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final View topThinLine;

  public DialogBlacklistTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blacklistTipDismiss, AppCompatImageView closeIcon, AppCompatImageView icon,
      LinearLayout rootLayout, TextView secondTipText, TextView surboTipText, View topThinLine
        , android.view.View titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.blacklistTipDismiss = blacklistTipDismiss;
    this.closeIcon = closeIcon;
    this.topThinLine = topThinLine;
  }
}
