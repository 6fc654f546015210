/*
 * Holds the three views of a progress-bar layout as final fields: a FrameLayout, the ProgressBar
 * and a plain View, with no bindable variables.
 */
package com.vv.bodylib.vbody.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View progressParent;
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameter order (progressBar, frameLayout, progressParent) differs from field order, so
   * subclasses must pass the views in exactly this order.
   */
  public IncludeProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, FrameLayout frameLayout
        , android.view.View progressParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressParent = progressParent;
    this.progressBar = progressBar;
    this.frameLayout = frameLayout;
  }
}
