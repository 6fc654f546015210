/*
 * Holds final references to four views of one layout: an image view, a linear layout, a list and a
 * text view. Callers reach them as fields instead of looking them up by id, and a subclass
 * supplies them once at construction.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopCancelOrderReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView textView4;

  /**
   * Hands the binding component, the root view and the count of observed fields to ViewDataBinding
   * before storing the views, so the base binding is fully set up first.
   */
  protected PopCancelOrderReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageView2
      , LinearLayout linearLayout1
      , RecyclerView recyclerView3
      , TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.linearLayout1 = linearLayout1;
    this.recyclerView3 = recyclerView3;
    this.textView4 = textView4;
  }
}
