/*
 * Holds the views of the goods comment toolbar layout (bubble, icon, container, divider) as public
 * final fields, filled by the constructor from views a concrete binding resolved; no bindable
 * variables are declared.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGoodsCommentToolbarBinding extends ViewDataBinding {

    @NonNull
    public final com.ixviria.android.module.goods.detail.v4.widget.DynamicBubbleView bubble;
    @NonNull
    public final com.vv.bodylib.vbody.ui.view.RtlImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final View divider;

    public LayoutGoodsCommentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixviria.android.module.goods.detail.v4.widget.DynamicBubbleView bubble, com.vv.bodylib.vbody.ui.view.RtlImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout container, View divider
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots from it,
        // and the views are stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.bubble = bubble;
        this.icon = icon;
        this.container = container;
        this.divider = divider;
    }

}
