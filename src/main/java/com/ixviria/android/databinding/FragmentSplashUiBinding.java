/*
 * Base binding for the splash UI layout that exposes no view fields; its constructor only forwards
 * the binding component, root and field count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplashUiBinding extends ViewDataBinding {

  public FragmentSplashUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView splashUiView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
