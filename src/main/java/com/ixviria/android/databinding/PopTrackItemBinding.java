/*
 * Exposes the anchor view and the note text view of the pop_track_item layout. It also offers a
 * one-argument inflate that builds that layout without a parent.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopTrackItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View viewAnchorPopup;

  @NonNull
  public final android.widget.TextView tvNoteDetail;

  protected PopTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View viewAnchorPopup, android.widget.TextView tvNoteDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAnchorPopup = viewAnchorPopup;
    this.tvNoteDetail = tvNoteDetail;
  }

  @NonNull
  public static PopTrackItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root to a
    // view tree itself. The app's default binding component is used.
    return inflateInternal(inflater, com.ixviria.android.R.layout.pop_track_item, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
