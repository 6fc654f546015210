package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView webview;
  @NonNull
  public final android.view.View errorLayout;

  @NonNull
  public final android.widget.ImageView ivDownload;

  @NonNull
  public final com.ixviria.android.databinding.IncludeTitleBarBinding titleBar;

  @NonNull
  public final android.widget.ProgressBar progressBar5;

  @NonNull
  public final com.ixviria.android.view.BottomWebView webPb;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View errorLayout
      , android.widget.ImageView ivDownload
      , com.ixviria.android.databinding.IncludeTitleBarBinding titleBar
      , android.widget.ProgressBar progressBar5
      , com.ixviria.android.view.BottomWebView webPb
        , android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
    this.errorLayout = errorLayout;
    this.ivDownload = ivDownload;
    this.titleBar = titleBar;
    this.progressBar5 = progressBar5;
    this.webPb = webPb;
  }
}
