/*
 * Holds the receive goods dialog's two Lottie animation views and a received text view as final
 * references set once in the constructor. Both animation views share one type, so a subclass must
 * pass dialogAnimationView before dialogAnimationViewSuccess or the two swap places.
 */
package com.ixviria.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReceiveGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView dialogAnimationView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView dialogAnimationViewSuccess;

  @NonNull
  public final android.widget.TextView tvReceived;

  protected DialogReceiveGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.airbnb.lottie.LottieAnimationView dialogAnimationView
      , com.airbnb.lottie.LottieAnimationView dialogAnimationViewSuccess
      , android.widget.TextView tvReceived) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAnimationView = dialogAnimationView;
    this.dialogAnimationViewSuccess = dialogAnimationViewSuccess;
    this.tvReceived = tvReceived;
  }
}
