/*
 * Declares the views of a web screen: an error view, a download image, the included title bar's
 * binding, a progress bar and a custom BottomWebView, each set once by the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View errorLayout;

  @NonNull
  public final android.widget.ImageView ivDownload;

  @NonNull
  public final com.ixviria.android.databinding.IncludeTitleBarBinding titleBar;

  @NonNull
  public final android.widget.ProgressBar webPb;

  /**
   * This is the app's own BottomWebView type, so its added methods can be called directly.
   */
  @NonNull
  public final com.ixviria.android.view.BottomWebView webview;

  /**
   * errorLayout is a plain View here; callers must cast it to use any container-specific methods.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View errorLayout
      , android.widget.ImageView ivDownload
      , com.ixviria.android.databinding.IncludeTitleBarBinding titleBar
      , android.widget.ProgressBar webPb
      , com.ixviria.android.view.BottomWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.ivDownload = ivDownload;
    this.titleBar = titleBar;
    this.webPb = webPb;
    this.webview = webview;
  }
}
