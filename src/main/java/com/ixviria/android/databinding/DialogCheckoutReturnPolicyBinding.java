/*
 * Gives typed, final access to an icon View, a WebView and a progress View of one layout, stored
 * once by the protected constructor after ViewDataBinding receives the root.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCheckoutReturnPolicyBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View returnPolicyIcon;

  @NonNull
  public final android.webkit.WebView returnPolicyWebView;

  @NonNull
  public final android.view.View progressBar;

  /**
   * returnPolicyIcon and progressBar share the View type, so only their argument position keeps
   * them from being swapped.
   */
  protected DialogCheckoutReturnPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View returnPolicyIcon
      , android.webkit.WebView returnPolicyWebView
      , android.view.View progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.returnPolicyIcon = returnPolicyIcon;
    this.returnPolicyWebView = returnPolicyWebView;
    this.progressBar = progressBar;
  }
}
