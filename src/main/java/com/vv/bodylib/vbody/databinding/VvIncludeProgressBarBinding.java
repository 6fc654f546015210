/*
 * Abstract binding for a progress-bar layout that keeps only its root FrameLayout as a field,
 * rootLayout.
 */
package com.vv.bodylib.vbody.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VvIncludeProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Subclasses pass the ProgressBar first, then the root FrameLayout.
   */
  public VvIncludeProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
