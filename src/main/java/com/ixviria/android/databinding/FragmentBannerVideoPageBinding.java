/*
 * Declares the views of a banner video page together with a bindable view model. The subclass
 * supplies the views through the constructor and implements setViewModel. getViewModel returns the
 * last stored model.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.ixviria.android.module.goods.detail.video.BannerVideoViewModel;
import com.ixviria.android.view.VovaVideoView;

public abstract class FragmentBannerVideoPageBinding extends ViewDataBinding {
    /**
     * Arrives as the final constructor argument, after playButton, so the subclass must pass it in
     * that position.
     */
    @NonNull
    public final com.google.android.exoplayer2.ui.DefaultTimeBar miniVideoProgressBar;
  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final VovaVideoView videoView;

  @NonNull
  public final AppCompatImageView playButton;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  public BannerVideoViewModel mViewModel;

  /**
   * The argument order must match the order in which the subclass passes its cast binding slots.
   * _localFieldCount is handed to the base class unchanged.
   */
  public FragmentBannerVideoPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView thumbnail, ConstraintLayout controlsLayout,
      DefaultTimeBar timeBar, TextView currentTimeText, TextView durationText,
      VovaVideoView videoView, AppCompatImageView playButton
        , com.google.android.exoplayer2.ui.DefaultTimeBar miniVideoProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miniVideoProgressBar = miniVideoProgressBar;
    this.thumbnail=thumbnail;
    this.controlsLayout = controlsLayout;
    this.timeBar=timeBar;
    this.currentTimeText   = currentTimeText;
    this.durationText = durationText;
    this.videoView=videoView;
    this.playButton = playButton;
  }

  public abstract void setViewModel(@Nullable BannerVideoViewModel viewModel);

  @Nullable
  public BannerVideoViewModel getViewModel() {
    return mViewModel;
  }
}
