/*
 * Declares the views and bindable variables of a tips row: an icon, a title text and a content
 * text, driven by an OrderDetailTopTips value and a TipsClickHandler. The two setters are
 * abstract, so an implementing class decides how a new value reaches the views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderDetailTopTips;

import unnamed.TipsClickHandler;

public abstract class ItemOrderDetailItemTopTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Source of the link, title and content the implementing class reads on each binding pass; may
   * be null.
   */
  @Bindable
  public OrderDetailTopTips mTopTips;

  /**
   * Read when the row is clicked rather than when views are bound.
   */
  @Bindable
  public TipsClickHandler mClickHandler;

  /**
   * Views arrive already looked up. The base ViewDataBinding receives the binding component, root
   * and observable-field count, and three of the views are kept in fields.
   */
  public ItemOrderDetailItemTopTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, LinearLayout tipsLayout, TextView contentText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  public abstract void setTopTips(@Nullable OrderDetailTopTips topTips);

  public abstract void setClickHandler(@Nullable TipsClickHandler clickHandler);
}
