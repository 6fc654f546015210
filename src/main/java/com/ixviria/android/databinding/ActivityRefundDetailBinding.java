/*
 * Declares the views of a refund detail screen: a negotiation text view, a progress bar, a frame
 * container for the detail content, and the included title bar's binding, each set once by the
 * constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView negotiationButton;

  /**
   * The field named titleBar holds a ProgressBar. The included title bar's binding is the separate
   * field titleBarBinding.
   */
  @NonNull
  public final android.widget.ProgressBar titleBar;

  @NonNull
  public final android.widget.FrameLayout refundDetailContainer;

  @NonNull
  public final com.ixviria.android.databinding.IncludeTitleBarBinding titleBarBinding;

  /**
   * Two parameters with similar names carry different types, a ProgressBar and a binding, so they
   * must go in this order.
   */
  protected ActivityRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView negotiationButton
      , android.widget.ProgressBar titleBar
      , android.widget.FrameLayout refundDetailContainer
      , com.ixviria.android.databinding.IncludeTitleBarBinding titleBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negotiationButton = negotiationButton;
    this.titleBar = titleBar;
    this.refundDetailContainer = refundDetailContainer;
    this.titleBarBinding = titleBarBinding;
  }
}
