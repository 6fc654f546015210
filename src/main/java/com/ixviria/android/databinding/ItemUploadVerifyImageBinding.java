/*
 * Exposes the upload-verification item's plain ImageView and its TouchImageView as final fields.
 * The subclass constructor fills them once, passing the zoomable view first.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUploadVerifyImageBinding extends ViewDataBinding {

    // views
@NonNull
    public final android.widget.ImageView statusImage;
    @NonNull
    public final com.vv.bodylib.vbody.ui.view.TouchImageView zoomImage;
    public ItemUploadVerifyImageBinding(Object bindingComponent, View root, int localFieldCount
        , com.vv.bodylib.vbody.ui.view.TouchImageView zoomImage
        , android.widget.ImageView statusImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.zoomImage = zoomImage;
        this.statusImage = statusImage;
    }

}
