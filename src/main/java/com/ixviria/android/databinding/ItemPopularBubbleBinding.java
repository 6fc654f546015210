/*
 * Gives typed access to a popular bubble item's views: a text view, a ConstraintLayout named
 * rootLayout, an image view and a LinearLayout. The protected constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores each view once in a
 * final field for the subclass that supplies them.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPopularBubbleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout1;

  protected ItemPopularBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView textView3
      , ConstraintLayout rootLayout
      , ImageView imageView2
      , LinearLayout linearLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView3 = textView3;
    this.rootLayout = rootLayout;
    this.imageView2 = imageView2;
    this.linearLayout1 = linearLayout1;
  }
}
