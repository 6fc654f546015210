/*
 * Holds direct references to the parts of a layout with a container, images, a list and two
 * included sub-layouts, so callers reach them as fields instead of looking them up by id. A
 * subclass maps the inflated hierarchy into an array and passes each element to the constructor.
 * The constructor keeps eight of the arguments as final fields, and two of those are the bindings
 * of the included sub-layouts rather than plain views.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vv.bodylib.vbody.databinding.IncludeEmptyLayoutBinding;
import com.vv.bodylib.vbody.databinding.IncludeProgressBarBinding;

public abstract class FragmentConfigOperationCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final IncludeEmptyLayoutBinding emptyLayout;

  @NonNull
  public final AppCompatImageView leftImageView;

  @NonNull
  public final IncludeProgressBarBinding progressLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView scrollRecyclerView;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final AppCompatTextView tvPid;

  /**
   * Parameters follow the subclass's slot order, not the field order. The subclass casts each
   * array slot to the type declared here, so reordering either side hands views to the wrong
   * fields or fails a cast at inflation.
   */
  public FragmentConfigOperationCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLayout, ImageView imageView,
      IncludeEmptyLayoutBinding emptyLayout, IncludeProgressBarBinding progressLayout,
      AppCompatImageView leftImageView, AppCompatImageView rightImageView, AppCompatImageView titleIcon,
      LinearLayout rightLayout, ConstraintLayout scrollViewLayout, RecyclerView scrollRecyclerView,
      TextView labelTextView, AppCompatTextView tvPid, TextView titleTextView) {
    // The local field count sizes the parent's table of observed fields; the subclass passes 2,
    // one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.emptyLayout = emptyLayout;
    this.leftImageView = leftImageView;
    this.progressLayout = progressLayout;
    this.rightLayout = rightLayout;
    this.scrollRecyclerView = scrollRecyclerView;
    this.titleIcon = titleIcon;
    this.tvPid = tvPid;
  }
}
