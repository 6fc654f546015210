/*
 * Abstract binding for a guide item that holds an icon view and two text views; its constructor
 * passes the binding component, root view and slot count to ViewDataBinding and stores the three
 * views.
 */
package com.ixviria.android.databinding;

import androidx.annotation.NonNull;

public abstract class ItemViewGuideBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView guideIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView guideTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView guideSubtitle;

    /**
     * localFieldCount is the number of observable slots the concrete binding registers.
     */
    public ItemViewGuideBinding(java.lang.Object bindingComponent
            , android.view.View root
            , int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView guideIcon
            , androidx.appcompat.widget.AppCompatTextView guideTitle
            , androidx.appcompat.widget.AppCompatTextView guideSubtitle) {
        super(bindingComponent, root, localFieldCount);

        this.guideIcon = guideIcon;
        this.guideTitle = guideTitle;
        this.guideSubtitle = guideSubtitle;
    }

}
