/*
 * Declares the binding for a notification item, exposing its AutoPollRecyclerView and a content
 * view. The constructor also receives a ConstraintLayout and an RtlImageView but stores neither of
 * them. The abstract setters accept two variables, a notification model and an
 * AccountDecorator.NavigationClickListener.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.main.account.AutoPollRecyclerView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ItemAutoPullNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AutoPollRecyclerView recyclerView;

  @NonNull
  public final View contentView;

  public ItemAutoPullNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoPollRecyclerView recyclerView, ConstraintLayout rootLayout,
      View contentView, RtlImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentView = contentView;
  }

  public abstract void setNotificationModel(@androidx.annotation.Nullable unnamed.ItemViewModel notificationModel);

  public abstract void setAccountDecorator(@androidx.annotation.Nullable com.ixviria.android.module.main.account.AccountDecorator.NavigationClickListener accountDecorator);
}
