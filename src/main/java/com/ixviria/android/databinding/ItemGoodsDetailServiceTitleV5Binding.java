/*
 * Base binding for a service-title row that takes an icon and a title view at construction but
 * passes only the root and local-field count to its superclass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsDetailServiceTitleV5Binding extends ViewDataBinding {

    public ItemGoodsDetailServiceTitleV5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
