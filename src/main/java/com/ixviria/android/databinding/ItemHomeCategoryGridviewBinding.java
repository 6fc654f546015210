/*
 * Base binding type for the category grid item. It exposes the layout's frame and constraint
 * layouts as non-null public fields, which the concrete subclass resolves from the inflated views
 * and passes in through the constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeCategoryGridviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    public ItemHomeCategoryGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView categoryImage, TextView categoryTitle, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
    }

}
