/*
 * Declares the views of the photo-shopping camera screen that code can reach: the camera preview,
 * a ball view, the thumbnail with its background and triangle, the search button, the cancel text,
 * and the history, flip and album icons. The layout has no binding variables, so this class only
 * holds views. A subclass finds each view and passes it to the protected constructor, which stores
 * it in a final field that never changes.
 */
package com.ixviria.android.photoshopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhotoShoppingBinding extends ViewDataBinding {
  /**
   * The camera view comes from the otaliastudios CameraView library.
   */
  @NonNull
  public final com.otaliastudios.cameraview.CameraView cameraView;

  @NonNull
  public final android.view.View randomBallView;

  @NonNull
  public final android.view.View bgThumbnail;

  @NonNull
  public final android.widget.ImageView thumbnail;

  @NonNull
  public final android.widget.ImageView triangle;

  @NonNull
  public final android.widget.ImageView buttonSearch;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.ImageView imageHistory;

  @NonNull
  public final android.widget.ImageView imageFlip;

  @NonNull
  public final android.widget.ImageView imageAlbum;

  protected ActivityPhotoShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.otaliastudios.cameraview.CameraView cameraView
      , android.view.View randomBallView
      , android.view.View bgThumbnail
      , android.widget.ImageView thumbnail
      , android.widget.ImageView triangle
      , android.widget.ImageView buttonSearch
      , android.widget.TextView tvCancel
      , android.widget.ImageView imageHistory
      , android.widget.ImageView imageFlip
      , android.widget.ImageView imageAlbum) {
    // The local field count goes to ViewDataBinding unchanged; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.randomBallView = randomBallView;
    this.bgThumbnail = bgThumbnail;
    this.thumbnail = thumbnail;
    this.triangle = triangle;
    this.buttonSearch = buttonSearch;
    this.tvCancel = tvCancel;
    this.imageHistory = imageHistory;
    this.imageFlip = imageFlip;
    this.imageAlbum = imageAlbum;
  }
}
