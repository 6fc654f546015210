/*
 * Abstract binding that holds eight views of a category filter layout: the filter FlexboxLayout,
 * icon, text, divider, an attribute LinearLayout, an arrow, a title and a line view. The
 * constructor copies each argument into the final field of the same name. Its parameter order
 * differs from the field order, so the subclass must pass arguments in constructor order.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemCategoryFilterLayoutV2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout flexBoxAttrLayout;
    @NonNull
    public final android.view.View ivCategoryFilterArrow;
    @NonNull
    public final android.widget.TextView tvCategoryFilterTitle;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final FlexboxLayout filterLayout;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final TextView filterText;
    @NonNull
    public final View filterDivider;

    /**
     * The four filter views come first, then the four extra views, each stored as given.
     */
    public ItemCategoryFilterLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout filterLayout, ImageView filterIcon, TextView filterText, View filterDivider
        , android.widget.LinearLayout flexBoxAttrLayout
        , android.view.View ivCategoryFilterArrow
        , android.widget.TextView tvCategoryFilterTitle
        , android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
    this.flexBoxAttrLayout = flexBoxAttrLayout;
    this.ivCategoryFilterArrow = ivCategoryFilterArrow;
    this.tvCategoryFilterTitle = tvCategoryFilterTitle;
    this.viewLine = viewLine;
        this.filterLayout = filterLayout;
        this.filterIcon = filterIcon;
        this.filterText = filterText;
        this.filterDivider = filterDivider;
    }
}
