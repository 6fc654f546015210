/*
 * Base for the confidence-row binding: it holds the icon, title and content views that a subclass
 * fills from one Content, and the bindable Content that setContent stores.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixviria.android.model.businessobj.Content;

public abstract class ItemCartV2VovaConfidenceBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public Content mContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    /**
     * _localFieldCount goes to the base class as the number of observables this binding may
     * register; the views arrive from the subclass's slot array.
     */
    public ItemCartV2VovaConfidenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatTextView contentView
        , androidx.appcompat.widget.AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentView = contentView;
        this.titleView = titleView;
    }
    public abstract void setContent(@Nullable com.ixviria.android.model.businessobj.Content Content);
}
