/*
 * Holds the three views of the base activity layout that callers use directly: the content
 * FrameLayout, the included progress-bar binding and a proxy for the no-network ViewStub. The
 * constructor stores baseContainer as contentContainer and includeProgressBar as includeProgress.
 */
package com.vv.bodylib.vbody.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityBaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final IncludeProgressBarBinding includeProgress;

  @NonNull
  public final ViewStubProxy viewStubNoNet;

  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseContainer, IncludeProgressBarBinding includeProgressBar,
      ViewStubProxy viewStubNoNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = baseContainer;
    this.includeProgress = includeProgressBar;
    this.viewStubNoNet = viewStubNoNet;
  }

}
