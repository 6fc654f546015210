/*
 * Holds final references to the views of a dialog built around a ConvenientBanner with a divider
 * and two text views, plus a title TextView. A subclass maps the layout and passes each view to
 * the constructor once. No bindable variables are declared here.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.view.banner.ConvenientBanner;

public abstract class DialogPhotoExamplesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

  @NonNull
  public final ConvenientBanner examplesBanner;

  @NonNull
  public final View examplesDivider;

  @NonNull
  public final AppCompatTextView examplesTitle;

  @NonNull
  public final AppCompatTextView examplesButton;

  /**
   * Positional arguments: examplesTitle and examplesButton share AppCompatTextView, so swapping
   * them compiles but binds the wrong view. tvTitle comes last.
   */
  public DialogPhotoExamplesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner examplesBanner, View examplesDivider, AppCompatTextView examplesTitle,
      AppCompatTextView examplesButton
        , android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.examplesBanner = examplesBanner;
    this.examplesDivider = examplesDivider;
    this.examplesTitle = examplesTitle;
    this.examplesButton = examplesButton;
  }
}
