/*
 * Declares the views of one tracking row (an icon, a message, date-time text and a divider) and
 * the bindable Track they show. The views are fixed at construction, while the track changes
 * through setTrack, which the implementation uses to mark the row dirty and request a rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.bean.Track;

public abstract class TrackInfoItemBinding extends ViewDataBinding {
  /**
   * The implementation reads this on each binding pass. When it is null the row gets default
   * values and no click listener.
   */
  @Bindable
  public Track mTrack;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final View divider;

  public TrackInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView messageText, TextView dateTimeText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.dateTimeText = dateTimeText;
    this.divider = divider;
  }

  public abstract void setTrack(@Nullable Track track);
}
