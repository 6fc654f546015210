/*
 * Declares the abstract binding for a screen with a refresh layout, a bridge web view and a
 * toolbar, held as final fields that the constructor sets once. It also keeps a
 * ShippingInfoViewModel that subclasses assign through setViewModel and read when they bind.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vv.commonkit.jsbridge.VovaBridgeWebView;

import unnamed.ShippingInfoViewModel;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VovaBridgeWebView webView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setViewModel is called.
   */
  @Bindable
  public ShippingInfoViewModel mViewModel;

  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, VovaBridgeWebView webView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.webView = webView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ShippingInfoViewModel viewModel);
}
