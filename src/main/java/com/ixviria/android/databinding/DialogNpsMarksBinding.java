/*
 * Abstract binding holder for the NPS marks dialog. Of the views passed to the constructor, only
 * the close image and the marks list are kept as fields, and the dialog declares no bindable
 * variables.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogNpsMarksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RecyclerView marksList;

  /**
   * The subclass casts entries of its bindings array into these parameters by position, so the
   * order here must match its super call.
   */
  public DialogNpsMarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImage, ConstraintLayout rootLayout, LinearLayout clickLayout,
      RecyclerView marksList, AppCompatTextView harshText, AppCompatTextView happyText,
      AppCompatTextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.marksList = marksList;
  }
}
