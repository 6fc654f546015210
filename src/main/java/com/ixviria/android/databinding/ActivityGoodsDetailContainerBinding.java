/*
 * Holds typed references to the views of the goods detail container layout. There is the root
 * layout, a fragment container, a mask view, a close button and a default-page view. Each
 * reference is set once in the constructor. The layout declares no bindable variables, so it has
 * no setters.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityGoodsDetailContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View includeDefaultPage;
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View maskView;

  @NonNull
  public final AppCompatImageView closeButton;

  public ActivityGoodsDetailContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FragmentContainerView fragmentContainer, View maskView,
      AppCompatImageView closeButton
        , android.view.View includeDefaultPage) {
    // The subclass passes a local field count of 0, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDefaultPage = includeDefaultPage;
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.maskView = maskView;
    this.closeButton = closeButton;
  }
}
