/*
 * Holds final references to the views of one dialog layout, all passed to the constructor, and
 * declares no bindable values. Every field is set once during construction and stays fixed for the
 * life of the binding, so code only reads these fields.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFreebiesCouponLayoutBinding extends ViewDataBinding {
    /**
     * Plain View, so image-specific calls need a cast. Like layoutUseNow, it is filled from the
     * last two constructor arguments.
     */
    @NonNull
    public final android.view.View ivClose;
    @NonNull
    public final android.view.View layoutUseNow;
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Arguments are positional. relativeLayout1 is the fourth view argument, after relativeLayout2
   * and relativeLayout3, so the list does not follow numeric order, and swapping same-typed
   * arguments would still compile.
   */
  public DialogFreebiesCouponLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView1, RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout3, RelativeLayout relativeLayout1, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4
        , android.view.View ivClose
        , android.view.View layoutUseNow) {
    // The super call must come first, before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutUseNow = layoutUseNow;
    this.imageView1 = imageView1;
    this.relativeLayout1 = relativeLayout1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
