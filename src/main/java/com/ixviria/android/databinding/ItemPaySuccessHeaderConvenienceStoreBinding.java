/*
 * Declares the binding for the convenience-store pay-success header. It passes the component, the
 * root and the observable count to ViewDataBinding and keeps none of the views it receives as
 * fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemPaySuccessHeaderConvenienceStoreBinding extends ViewDataBinding {
  public ItemPaySuccessHeaderConvenienceStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView headerConvenienceStoreIcon,
      TextView headerNormalTitle, TextView headerNormalSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@androidx.annotation.Nullable com.ixviria.android.module.payresult.success.model.PaySuccessModel model);
}
