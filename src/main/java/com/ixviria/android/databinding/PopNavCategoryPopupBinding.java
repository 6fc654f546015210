/*
 * Base class for the navigation category popup binding. Its constructor receives eight of the
 * popup's views and keeps six of them as public final fields, so subclasses and callers can reach
 * them directly.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class PopNavCategoryPopupBinding extends ViewDataBinding {
    /**
     * rvCategoryType and categoryList are both RecyclerView fields, each set from its own
     * constructor argument; title and divider are both plain View fields.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategoryType;
    @NonNull
    public final android.view.View title;

    @NonNull
    public final TextView categoryBackTitle;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final View divider;

    /**
     * The subclass passes the views in this parameter order, and each kept view is assigned
     * exactly once here, as a final field requires.
     */
    public PopNavCategoryPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView categoryBackTitle
        , AppCompatImageView categoryIcon
        , ConstraintLayout container
        , RecyclerView categoryList
        , View divider
        , RtlImageView categoryBack
        , androidx.recyclerview.widget.RecyclerView rvCategoryType
        , android.view.View title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.rvCategoryType = rvCategoryType;
    this.title = title;
        this.categoryBackTitle = categoryBackTitle;
        this.container = container;
        this.categoryList = categoryList;
        this.divider = divider;
    }

}
