/*
 * Exposes the six views of the stop-selling-country dialog as final fields: a country image, three
 * text views for the country, its mark and the content, plus a title and an action text.
 * DialogStopSellingCountryBindingImpl finds the views and hands them to the protected constructor,
 * after which the references stay fixed.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStopSellingCountryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCountry;

  @NonNull
  public final android.widget.TextView tvCountry;

  @NonNull
  public final android.widget.TextView tvCountryMark;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView actionText;

  /**
   * The five TextView parameters share one type, so they must be passed in exactly the declared
   * order. A swap would compile but would attach, for example, the title field to the content
   * view.
   */
  protected DialogStopSellingCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivCountry
      , android.widget.TextView tvCountry
      , android.widget.TextView tvCountryMark
      , android.widget.TextView tvContent
      , android.widget.TextView titleText
      , android.widget.TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountry = ivCountry;
    this.tvCountry = tvCountry;
    this.tvCountryMark = tvCountryMark;
    this.tvContent = tvContent;
    this.titleText = titleText;
    this.actionText = actionText;
  }
}
