/*
 * Base binding for the banner cell layout, which exposes its LottieAnimationView as a non-null
 * field filled in by the subclass constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemHomeConfigBannerCellBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieView;
    public ItemHomeConfigBannerCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView lottieView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
    }

}
