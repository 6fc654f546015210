/*
 * Base type for the pending pay-success header binding; it passes the root and local field count
 * to ViewDataBinding and declares setModel for the generated subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemPaySuccessHeaderPendingBinding extends ViewDataBinding {

  public ItemPaySuccessHeaderPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView pendingIcon,
      TextView pendingText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@androidx.annotation.Nullable com.ixviria.android.module.payresult.success.model.PaySuccessModel model);
}
