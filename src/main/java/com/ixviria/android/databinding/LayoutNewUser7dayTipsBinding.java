/*
 * Base binding for the new-user seven-day tips layout. The constructor receives ten views and
 * keeps six of them as public fields: the frame, title, description, action, count and close
 * views. The model and page name setters are left to the implementing class, and the bindable
 * `mModel` and `mPageName` fields hold their values.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import com.ixviria.android.module.main.MainAtyModel;

public abstract class LayoutNewUser7dayTipsBinding extends androidx.databinding.ViewDataBinding {
  public LayoutNewUser7dayTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView leadingText, FrameLayout frameLayout,
      TextView newUser7DayAction, AppCompatTextView titleText, AppCompatTextView descText,
      AppCompatTextView actionText, AppCompatTextView countLabelText, AppCompatTextView new7DaySubTipsText,
      AppCompatTextView countText, AppCompatImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.actionText = actionText;
    this.countText = countText;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView descText;
  @NonNull
  public final AppCompatTextView countText;
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * The bottom tips parent calls this with its own model and calls `setPageName` with a fixed page
   * name.
   */
  public abstract void setModel(@Nullable MainAtyModel model);

  public abstract void setPageName(@Nullable String pageName);

  @Bindable
  public MainAtyModel mModel;

  @Bindable
  public String mPageName;
}
