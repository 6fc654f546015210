/*
 * Declares the view fields of a bottom panel layout, including a child ButtonFreebuyLayoutBinding
 * for an included layout. The constructor fills them once, so the implementation only has to
 * supply the views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PwNormalBottomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnAdd2bag;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.view.View contentContainer;
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Child binding for the included layout; the implementation makes this binding its container, so
   * rebinds and lifecycle changes reach it too.
   */
  @NonNull
  public final ButtonFreebuyLayoutBinding buttonFreebuyLayout;

  /**
   * Arguments must arrive in the order the implementation passes its slots. Several parameters
   * share the type TextView or RelativeLayout, so a swap still compiles but stores the wrong view
   * in a field.
   */
  public PwNormalBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, Button button, ImageView imageView, TextView textView,
      ScrollView scrollView, LinearLayout linearLayout, ButtonFreebuyLayoutBinding buttonFreebuyLayout, 
      TextView pwGoodDetailsButtonText, RelativeLayout pwGoodDetailsContentLayout
        , android.widget.TextView btnAdd2bag
        , android.widget.TextView content
        , android.view.View contentContainer
        ) {
    // The base class records the binding component, root and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd2bag = btnAdd2bag;
    this.content = content;
    this.contentContainer = contentContainer;
    this.relativeLayout = relativeLayout;
    this.button = button;
    this.imageView = imageView;
    this.textView = textView;
    this.scrollView = scrollView;
    this.linearLayout = linearLayout;
    this.buttonFreebuyLayout = buttonFreebuyLayout;
  }
}
