/*
 * Gives typed, final access to an icon View, a WebView and a progress View of one layout, stored
 * by the protected constructor after the root goes to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCheckoutGuaranteeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View guaranteeIcon;

  @NonNull
  public final android.webkit.WebView guaranteeWebView;

  @NonNull
  public final android.view.View progressBar;

  /**
   * guaranteeIcon and progressBar are both plain Views, so swapping their arguments compiles but
   * wires the wrong view.
   */
  protected DialogCheckoutGuaranteeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View guaranteeIcon
      , android.webkit.WebView guaranteeWebView
      , android.view.View progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guaranteeIcon = guaranteeIcon;
    this.guaranteeWebView = guaranteeWebView;
    this.progressBar = progressBar;
  }
}
