/*
 * Declares the notification row's views, the flipper and its divider, and the one data setter for
 * its generated implementation.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.RtlImageView;

/**
 * Base for the notification row. It exposes the flipper (avfOrderNotificationList) and its divider.
 */
public abstract class ItemAccountNotificationBinding extends ViewDataBinding {
    @NonNull
    public final AdapterViewFlipper avfOrderNotificationList;
    @NonNull
    public final View dividerView;

    public ItemAccountNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdapterViewFlipper notificationFlipper
        , View accountFlipperDivider
        , RtlImageView accountNotificationIndicatorRv
        ) {
        // Parameter names follow the layout ids: notificationFlipper is kept as
        // avfOrderNotificationList and accountFlipperDivider as dividerView.
        super(_bindingComponent, _root, _localFieldCount);
        this.avfOrderNotificationList = notificationFlipper;
        this.dividerView = accountFlipperDivider;
    }

  /**
   * The implementation reaches this setter through setVariable with id 114.
   */
  public abstract void setNotificationData(@androidx.annotation.Nullable unnamed.ItemViewModel notificationData);
}
