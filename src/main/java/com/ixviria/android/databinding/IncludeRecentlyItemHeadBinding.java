/*
 * Declares the views and the two bindable inputs of an item header. A head info supplies the title
 * and the checked state, and an enable module decides whether the content area is shown. The
 * generated subclass implements both setters and the binding pass; the getters here return the
 * last values stored in the fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.EnableModule;
import com.ixviria.android.model.recently.KRecentlyHeadInfo;

public abstract class IncludeRecentlyItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerView;

  /**
   * Set through setHeadInfo in the subclass; a null value there binds a null title and the
   * unchecked icon.
   */
  @Bindable
  public KRecentlyHeadInfo mHeadInfo;

  /**
   * Set through setEnableModule; a null value there hides the content layout.
   */
  @Bindable
  public EnableModule mEnableModule;

  public IncludeRecentlyItemHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, LinearLayout headLayout, LinearLayout contentLayout,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
  }

  public abstract void setHeadInfo(@Nullable KRecentlyHeadInfo headInfo);

  public abstract void setEnableModule(@Nullable EnableModule enableModule);

  @Nullable
  public EnableModule getEnableModule() {
    return mEnableModule;
  }

  @Nullable
  public KRecentlyHeadInfo getHeadInfo() {
    return mHeadInfo;
  }
}
