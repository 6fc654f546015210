/*
 * Holds the two ImageViews of a photo-upload item layout as final fields, so callers can reach
 * them directly. Subclasses pass in the views, already cast, through the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUploadPhotoV2Binding extends ViewDataBinding {

    // views
@NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.ImageView photoImage;
    public ItemUploadPhotoV2Binding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView badgeImage
        , android.widget.ImageView photoImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.badgeImage = badgeImage;
        this.photoImage = photoImage;
    }

}
