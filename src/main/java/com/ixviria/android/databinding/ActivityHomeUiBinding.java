/*
 * Declares the home screen binding: two included bindings (a navigation tab group and a token-loss
 * layout), a content frame, an overlay frame, the root layout and a bindable MainAtyModel. The
 * constructor assigns each view reference once. Subclasses implement setModel, and getModel
 * returns the stored model.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.main.MainAtyModel;

public abstract class ActivityHomeUiBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNaviTabRadiogroupBinding naviTabBinding;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout mainRoot;

  @NonNull
  public final LayoutTokenLossBinding tokenLossBinding;

  @NonNull
  public final FrameLayout overlayFrame;

  /**
   * Written by the subclass's setModel and read back through getModel.
   */
  @Bindable
  public MainAtyModel mModel;

  public ActivityHomeUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNaviTabRadiogroupBinding naviTabBinding, FrameLayout contentFrame,
      RelativeLayout mainRoot, LayoutTokenLossBinding tokenLossBinding,
      FrameLayout overlayFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviTabBinding = naviTabBinding;
    this.contentFrame = contentFrame;
    this.mainRoot = mainRoot;
    this.tokenLossBinding = tokenLossBinding;
    this.overlayFrame = overlayFrame;
  }

  public abstract void setModel(@Nullable MainAtyModel model);

    /**
     * Returns whatever setModel last stored, or null if the model has not been set.
     */
    public MainAtyModel getModel() {
        return mModel;
    }
}
