/*
 * Declares the binding for the order-list top tip: a LinearLayout, an icon ImageView and a
 * VovaMarqueeTextView, plus two bindable variables, a TopTipDecorator view model and the current
 * OrderListStatus. Each setter is abstract, leaving the subclass to store the value and schedule a
 * rebind of the tip views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.order.OrderListStatus;
import com.ixviria.android.view.VovaMarqueeTextView;

import unnamed.TopTipDecorator;

public abstract class ItemOrdersTopTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final VovaMarqueeTextView tipText;

  @Bindable
  public TopTipDecorator mViewModel;

  @Bindable
  public OrderListStatus mStatus;

  public ItemOrdersTopTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView iconImage, VovaMarqueeTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.tipText = tipText;
  }

  public abstract void setViewModel(@Nullable TopTipDecorator viewModel);

  public abstract void setStatus(@Nullable OrderListStatus status);
}
