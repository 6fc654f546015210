// Stand-in for PhotoView's OnPhotoTapListener (com.github.chrisbanes.photoview), which no registry here serves.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are the tap's place within the photo, from 0 to 1. */
    void onPhotoTap(ImageView view, float x, float y);
}
