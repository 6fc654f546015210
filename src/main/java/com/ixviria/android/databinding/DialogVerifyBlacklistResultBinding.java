/*
 * Exposes the blacklist-verification result dialog's close button, image and message text as final
 * fields set once in the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVerifyBlacklistResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView2;

  /**
   * The TextView parameters come first and last, with the ImageView between them. The close button
   * must be passed before the message text.
   */
  protected DialogVerifyBlacklistResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView closeButton
      , ImageView imageView1
      , TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageView1 = imageView1;
    this.textView2 = textView2;
  }
}
