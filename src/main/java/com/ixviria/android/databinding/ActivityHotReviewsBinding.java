/*
 * Holds the typed views of the hot-reviews screen: a frame container, an image view, a tab strip
 * and a title, all supplied by the subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ActivityHotReviewsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RtlImageView rtlImage;
    @NonNull
    public final TabLayout tabView;
    @NonNull
    public final AppCompatTextView title;
    /**
     * The tabLayout parameter is stored in the field tabView. Callers must pass arguments in this
     * order, which differs from the subclass's slot order.
     */
    public ActivityHotReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , com.vv.bodylib.vbody.ui.view.RtlImageView rtlImage
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.rtlImage = rtlImage;
        this.tabView = tabLayout;
        this.title = title;
    }

}
