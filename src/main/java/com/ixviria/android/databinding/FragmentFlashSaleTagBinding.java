/*
 * Binds the flash-sale tag fragment. Besides a frame, a button and a list, it holds the bindings
 * of three included layouts (empty, error and progress), so callers reach those layouts' views
 * through the nested binding objects.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vv.bodylib.vbody.databinding.IncludeEmptyLayoutBinding;
import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding;
import com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding;

public abstract class FragmentFlashSaleTagBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested binding rather than a view. Its own fields and getRoot() expose the empty-state
   * layout.
   */
  @NonNull
  public final IncludeEmptyLayoutBinding emptyLayout;

  @NonNull
  public final IncludeErrorLayoutBinding errorLayout;

  /**
   * Like emptyLayout and errorLayout, this is a binding object for an included layout, kept so the
   * progress views can be reached.
   */
  @NonNull
  public final IncludeProgressBarBinding progressLayout;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final RecyclerView recyclerView4;

  /**
   * The three included bindings are passed between the frame and the button, in the order empty,
   * error, progress. Each has a distinct type, so a misordered call does not compile.
   */
  protected FragmentFlashSaleTagBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout frameLayout
      , IncludeEmptyLayoutBinding emptyLayout
      , IncludeErrorLayoutBinding errorLayout
      , IncludeProgressBarBinding progressLayout
      , ImageButton imageButton5
      , RecyclerView recyclerView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.progressLayout = progressLayout;
    this.imageButton5 = imageButton5;
    this.recyclerView4 = recyclerView4;
  }
}
