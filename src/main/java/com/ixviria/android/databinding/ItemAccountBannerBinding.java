/*
 * Holds typed handles for a background view and an image view. It declares no bindable variable
 * and passes the binding component, root and field count straight to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAccountBannerBinding extends ViewDataBinding {
    @NonNull
    public final View bannerBackground;
    @NonNull
    public final ImageView bannerImage;
    public ItemAccountBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bannerBackground, ImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBackground = bannerBackground;
        this.bannerImage = bannerImage;
    }
}
