/*
 * Declares the two view fields and the bindable model for the pay-net header layout; the generated
 * subclass supplies the views from the inflated tree and implements setModel.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.payresult.success.model.PaySuccessModel;

public abstract class ItemPaySuccessHeaderPayNetBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView titleText;
  @Bindable
  public PaySuccessModel mModel;



  /**
   * Stores titleText and container as fields after ViewDataBinding records the root and local
   * field count.
   */
  public ItemPaySuccessHeaderPayNetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText,
      LinearLayout container, TextView ahoraPagalo,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
  }

  public abstract void setModel(@androidx.annotation.Nullable com.ixviria.android.module.payresult.success.model.PaySuccessModel model);
}
