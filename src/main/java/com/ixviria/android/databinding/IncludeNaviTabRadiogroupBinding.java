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

  /** The middle tab, shown only when the model's middle tab bar data says so (not the category tab). */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout categoryTab;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cartTab;

  @NonNull
  public final android.widget.RelativeLayout categoryContainer;

  /** The cart tab's count badge. */
  @NonNull
  public final android.widget.TextView homeLabel;

  /** The account tab's prompt dot. */
  @NonNull
  public final android.widget.ImageView homeIcon;

  @NonNull
  public final android.widget.TextView accountLabel;

  /** The middle tab's icon. */
  @NonNull
  public final android.widget.ImageView categoryIcon;

  @NonNull
  public final android.widget.TextView categoryLabel;

  @NonNull
  public final android.widget.RelativeLayout accountContainer;

  @NonNull
  public final android.widget.TextView cartLabel;

  @NonNull
  public final android.widget.TextView homeTabLabel;

  @Bindable
  public MainAtyModel mainModel;

  /**
   * The parameter order differs from the field order, for example homeIcon comes before
   * categoryIcon and categoryContainer before categoryLabel. Callers must follow this signature.
   */
  public IncludeNaviTabRadiogroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout homeTab,
      androidx.constraintlayout.widget.ConstraintLayout categoryTab,
      androidx.constraintlayout.widget.ConstraintLayout btnYvvTab, android.widget.TextView homeLabel,
      android.widget.ImageView homeIcon, android.widget.ImageView categoryIcon,
      android.widget.RelativeLayout categoryContainer, android.widget.TextView categoryLabel,
      android.widget.TextView cartLabel, android.widget.TextView accountLabel,
      android.widget.TextView homeTabLabel, android.widget.RelativeLayout accountContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTab = homeTab;
    this.categoryTab = categoryTab;
    // The view passed as btnYvvTab is the one kept as cartTab.
    this.cartTab = btnYvvTab;
    this.categoryContainer = categoryContainer;
    this.homeLabel = homeLabel;
    this.homeIcon = homeIcon;
    this.accountLabel = accountLabel;
    this.categoryIcon = categoryIcon;
    this.categoryLabel = categoryLabel;
    this.accountContainer = accountContainer;
    this.cartLabel = cartLabel;
    this.homeTabLabel = homeTabLabel;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model is allowed.
   */
  public abstract void setMainModel(@Nullable MainAtyModel mainModel);
}
