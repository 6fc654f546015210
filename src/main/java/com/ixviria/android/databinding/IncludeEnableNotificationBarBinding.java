/*
 * Exposes the enable-notification bar's image, its relative-layout root and its text as final
 * fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeEnableNotificationBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  /**
   * The views are passed as image, layout, text. Each type is distinct, so a subclass that
   * misorders them fails to compile.
   */
  protected IncludeEnableNotificationBarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageView1
      , RelativeLayout rootLayout
      , AppCompatTextView appCompatTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.rootLayout = rootLayout;
    this.appCompatTextView2 = appCompatTextView2;
  }
}
