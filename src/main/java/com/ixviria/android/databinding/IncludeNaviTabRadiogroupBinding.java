package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixviria.android.module.main.MainAtyModel;

/**
 * Holds the bottom tab views and the bindable MainAtyModel.
 */
public abstract class IncludeNaviTabRadiogroupBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout homeTab;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout categoryTab;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cartTab;

  @NonNull
  public final android.widget.RelativeLayout cartContainer;

  @NonNull
  public final android.widget.TextView homeLabel;

  @NonNull
  public final android.widget.ImageView homeIcon;

  @NonNull
  public final android.widget.TextView accountLabel;

  @NonNull
  public final android.widget.ImageView categoryIcon;

  @NonNull
  public final android.widget.TextView categoryLabel;

  @NonNull
  public final android.widget.RelativeLayout moreContainer;

  @NonNull
  public final android.widget.TextView cartLabel;

  @NonNull
  public final android.widget.TextView moreLabel;

  @Bindable
  public MainAtyModel mainModel;

  /**
   * The parameter order differs from the field order, for example homeIcon comes before
   * categoryIcon and cartContainer before categoryLabel. Callers must follow this signature.
   */
  public IncludeNaviTabRadiogroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout homeTab,
      androidx.constraintlayout.widget.ConstraintLayout categoryTab,
      androidx.constraintlayout.widget.ConstraintLayout btnYvvTab, android.widget.TextView homeLabel,
      android.widget.ImageView homeIcon, android.widget.ImageView categoryIcon,
      android.widget.RelativeLayout cartContainer, android.widget.TextView categoryLabel,
      android.widget.TextView cartLabel, android.widget.TextView accountLabel,
      android.widget.TextView moreLabel, android.widget.RelativeLayout moreContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTab = homeTab;
    this.categoryTab = categoryTab;
    // The view passed as btnYvvTab is the one kept as cartTab.
    this.cartTab = btnYvvTab;
    this.cartContainer = cartContainer;
    this.homeLabel = homeLabel;
    this.homeIcon = homeIcon;
    this.accountLabel = accountLabel;
    this.categoryIcon = categoryIcon;
    this.categoryLabel = categoryLabel;
    this.moreContainer = moreContainer;
    this.cartLabel = cartLabel;
    this.moreLabel = moreLabel;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model is allowed.
   */
  public abstract void setMainModel(@Nullable MainAtyModel mainModel);
}
