/*
 * Holds references to the return-policy dialog's views, including the binding of the included
 * button layout. It declares setPolicy for a subclass to implement. The constructor stores each
 * argument in its field once.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PriceInfo;

public abstract class DialogReturnPolicyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnAdd2bag;
    @NonNull
    public final android.widget.TextView storeTitle;
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final NestedScrollView contentContainer;

  /**
   * Binding of an included layout. The subclass forwards invalidation, the lifecycle owner and the
   * pending-binding check to it.
   */
  @NonNull
  public final ButtonFreebuyLayoutBinding buttonLayout;

  @NonNull
  public final RecyclerView policyList;

  @NonNull
  public final TextView policyTitle;

  @NonNull
  public final TextView bodyText;

  /**
   * Some parameter names differ from their fields: scrollContainer is stored as contentContainer,
   * and titleText as policyTitle. Callers must follow parameter position, not name, and btnAdd2bag
   * and storeTitle come last.
   */
  public DialogReturnPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, Button confirmButton, ImageView closeIcon,
      NestedScrollView scrollContainer, ButtonFreebuyLayoutBinding buttonLayout,
      RecyclerView policyList, TextView titleText, TextView bodyText
        , android.widget.TextView btnAdd2bag
        , android.widget.TextView storeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd2bag = btnAdd2bag;
    this.storeTitle = storeTitle;
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.contentContainer = scrollContainer;
    this.buttonLayout = buttonLayout;
    this.policyList = policyList;
    this.policyTitle = titleText;
    this.bodyText = bodyText;
  }

  public abstract void setPolicy(@Nullable PriceInfo policy);
}
