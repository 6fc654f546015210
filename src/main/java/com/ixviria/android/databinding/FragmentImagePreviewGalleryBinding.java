/*
 * Abstract base holding twelve non-null, typed view references for an image-preview gallery
 * layout, so callers reach views without lookups. Its one constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores each view argument in a
 * field. Subclasses supply the views positionally, in the order the constructor lists them.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixviria.android.view.drag.SmartViewPagerDragLayout;

public abstract class FragmentImagePreviewGalleryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView colorRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView galleryViewpager;
    @NonNull
    public final android.widget.TextView tvIndex;
    @NonNull
    public final android.widget.TextView tvStyleValue;
    @NonNull
    public final android.view.View viewBg;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartViewPagerDragLayout dragLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View spacerView;

    /**
     * Arguments are positional. The first seven fill recyclerView through spacerView, and the
     * trailing five fill colorRecyclerView through viewBg. Swapping two arguments of the same type
     * would still compile but would bind the wrong views.
     */
    public FragmentImagePreviewGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartViewPagerDragLayout dragLayout, ViewPager2 viewPager,
            AppCompatImageView imageView, TextView labelText, AppCompatTextView titleText, View spacerView
        , androidx.recyclerview.widget.RecyclerView colorRecyclerView
        , androidx.recyclerview.widget.RecyclerView galleryViewpager
        , android.widget.TextView tvIndex
        , android.widget.TextView tvStyleValue
        , android.view.View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
    this.colorRecyclerView = colorRecyclerView;
    this.galleryViewpager = galleryViewpager;
    this.tvIndex = tvIndex;
    this.tvStyleValue = tvStyleValue;
    this.viewBg = viewBg;
        this.recyclerView = recyclerView;
        this.dragLayout = dragLayout;
        this.viewPager = viewPager;
        this.imageView = imageView;
        this.labelText = labelText;
        this.titleText = titleText;
        this.spacerView = spacerView;
    }
}
