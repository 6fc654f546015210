/*
 * Holds a layout's views as final fields: an edit text, two expandable flexbox layouts, three
 * recycler views, three constraint layouts and several icons. The constructor receives every view
 * from a subclass in positional order and assigns each once. There are no bindable variables, so
 * the class serves only as a typed handle to the views.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.view.ExpandableFlexboxLayout;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import com.vv.bodylib.vbody.ui.view.TouchImageView;

public abstract class ActivitySearchableBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TouchImageView backButton;
    @NonNull
    public final ConstraintLayout searchBox;
    @NonNull
    public final ConstraintLayout historyPanel;
    @NonNull
    public final ConstraintLayout hotPanel;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final ExpandableFlexboxLayout historyTags;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final AppCompatImageView deleteIcon;
    @NonNull
    public final AppCompatImageView expandIcon;
    @NonNull
    public final AppCompatImageView collapseIcon;
    @NonNull
    public final ExpandableFlexboxLayout hotTags;
    @NonNull
    public final RecyclerView hotList;
    @NonNull
    public final AppCompatImageView voiceIcon;
    @NonNull
    public final AppCompatImageView cameraIcon;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final RtlImageView closeIcon;

    /**
     * The parameter named box is stored as searchBox. Argument order must match the slot casts in
     * ActivitySearchableBindingImpl.
     */
    public ActivitySearchableBinding(Object _bindingComponent, View _root, int _localFieldCount, TouchImageView backButton, ConstraintLayout box, ConstraintLayout historyPanel, ConstraintLayout hotPanel, RecyclerView historyList, ExpandableFlexboxLayout historyTags, AppCompatImageView clearIcon, AppCompatImageView deleteIcon, AppCompatImageView expandIcon, AppCompatImageView collapseIcon, ExpandableFlexboxLayout hotTags, RecyclerView hotList, AppCompatImageView voiceIcon, AppCompatImageView cameraIcon, AppCompatEditText searchInput, RecyclerView resultList, RtlImageView closeIcon, AppCompatTextView history, AppCompatTextView delete, AppCompatTextView actionSearch) {
        // ActivitySearchableBindingImpl passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchBox = box;
        this.historyPanel = historyPanel;
        this.hotPanel = hotPanel;
        this.historyList = historyList;
        this.historyTags = historyTags;
        this.clearIcon = clearIcon;
        this.deleteIcon = deleteIcon;
        this.expandIcon = expandIcon;
        this.collapseIcon = collapseIcon;
        this.hotTags = hotTags;
        this.hotList = hotList;
        this.voiceIcon = voiceIcon;
        this.cameraIcon = cameraIcon;
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.closeIcon = closeIcon;
    }
}
