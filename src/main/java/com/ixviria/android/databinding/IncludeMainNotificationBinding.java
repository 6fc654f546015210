/*
 * Declares the notification card binding, which exposes only the CardView root as a field.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class IncludeMainNotificationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  /**
   * Takes seven views plus a local field count but stores only cardView; the barrier, inner
   * layout, image and three text views are not kept.
   */
  public IncludeMainNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, androidx.cardview.widget.CardView cardView,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.appcompat.widget.AppCompatImageView imageView,
      androidx.appcompat.widget.AppCompatTextView positive, androidx.appcompat.widget.AppCompatTextView negative,
      androidx.appcompat.widget.AppCompatTextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
