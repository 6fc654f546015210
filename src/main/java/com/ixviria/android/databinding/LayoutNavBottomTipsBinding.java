/*
 * Base binding for the bottom tips container. It holds the new-user seven-day tips and the bonus
 * card guide as included child bindings, declares setters for a MainAtyModel and a page name, and
 * keeps the model in a bindable field.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixviria.android.module.main.MainAtyModel;

public abstract class LayoutNavBottomTipsBinding extends androidx.databinding.ViewDataBinding {
  public LayoutNavBottomTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavBonusCardGuideBinding bonusCardGuide,
      LayoutNewUser7dayTipsBinding newUser7dayTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusCardGuide = bonusCardGuide;
    this.newUser7dayTips = newUser7dayTips;
  }

  @NonNull
  public final LayoutNavBonusCardGuideBinding bonusCardGuide;

  @NonNull
  public final LayoutNewUser7dayTipsBinding newUser7dayTips;

  public abstract void setModel(@Nullable MainAtyModel model);

  public abstract void setPageName(@Nullable String pageName);

  @Bindable
  public MainAtyModel mModel;
}
