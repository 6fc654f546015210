/*
 * Holds final references to the tracking header's views and one bindable TrackingPopupViewModel
 * exposed as the tracking handler. setTrackingHandler is abstract and implemented by a subclass.
 * getTrackingHandler reads the mTrackingImage field, which is null until a value is stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.TouchImageView;

import unnamed.TrackingPopupViewModel;

public abstract class LayoutOrderTrackHeaderBinding extends ViewDataBinding {
    /**
     * A second field of the same view-model type; getTrackingHandler does not read it, so a value
     * stored here is not what the getter returns.
     */
    @Bindable
    protected TrackingPopupViewModel mModel;
  /**
   * TouchImageView from the body library; not to be confused with mTrackingImage, which holds the
   * view model despite the similar name.
   */
  @NonNull
  public final TouchImageView trackingImage;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout timelineLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final TextView trackingNumber;

  @NonNull
  public final TextView carrierName;

  @NonNull
  public final TextView estimatedDate;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final TextView trackingNote;

  /**
   * Backing field for getTrackingHandler; public, so a direct write changes what the getter
   * returns without going through setTrackingHandler.
   */
  @Bindable
  public TrackingPopupViewModel mTrackingImage;

  /**
   * Arguments bind by position; with many consecutive TextView and LinearLayout parameters, a
   * swapped argument compiles and lands in the wrong field.
   */
  public LayoutOrderTrackHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TouchImageView trackingImage, LinearLayout previousHeaderLayout,
      LinearLayout statusLayout, LinearLayout progressLayout, LinearLayout timelineLayout,
      LinearLayout detailLayout, ConstraintLayout headerLayout, AppCompatTextView headerTitle,
      TextView trackingLabel, TextView carrierLabel, TextView trackingNumber,
      TextView carrierName, TextView estimatedDate, TextView currentStatus,
      TextView lastUpdate, TextView trackingNote, TextView trackingMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackingImage = trackingImage;
    this.statusLayout = statusLayout;
    this.progressLayout = progressLayout;
    this.timelineLayout = timelineLayout;
    this.detailLayout = detailLayout;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.trackingNumber = trackingNumber;
    this.carrierName = carrierName;
    this.estimatedDate = estimatedDate;
    this.currentStatus = currentStatus;
    this.lastUpdate = lastUpdate;
    this.trackingNote = trackingNote;
  }

  public abstract void setTrackingHandler(@Nullable TrackingPopupViewModel trackingHandler);

    public TrackingPopupViewModel getTrackingHandler() {
        return mTrackingImage;
    }
}
