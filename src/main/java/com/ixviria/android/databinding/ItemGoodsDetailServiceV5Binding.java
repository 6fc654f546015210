/*
 * Base binding for a service row that holds an icon image and two text views, plus the Content
 * variable the implementation reads in executeBindings.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsDetailServiceV5Binding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public ItemGoodsDetailServiceV5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatTextView moduleContentV2
        , androidx.appcompat.widget.AppCompatTextView moduleSizeAttribute
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentText = moduleContentV2;
        // The parameter moduleContentV2 becomes contentText and moduleSizeAttribute becomes
        // titleText; the implementation writes Content.getContent() and getTitle() into them
        // respectively.
        this.titleText = moduleSizeAttribute;
    }

    // variables
    @Bindable public com.ixviria.android.model.businessobj.Content mContent;
    /**
     * The implementation stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setContent(@Nullable com.ixviria.android.model.businessobj.Content content_domain);
}
