/*
 * Declares typed handles for a cover image and two text views, plus the bindable PopularCardData
 * that fills them. A subclass supplies the setter that stores the model and schedules the views'
 * update.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.PopularCardData;

public abstract class IncludeToolbarPlistCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView coverImage;
    /**
     * The subclass's executeBindings reads this field, which may be null. Assigning it directly
     * marks nothing dirty, so no rebind is scheduled.
     */
    @Bindable
    public PopularCardData mPopularCardData;
    public IncludeToolbarPlistCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView, TextView titleView, ImageView coverImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.titleView = titleView;
        this.coverImage = coverImage;
    }
    public abstract void setPopularCardData(@Nullable PopularCardData popularCardData);
}
