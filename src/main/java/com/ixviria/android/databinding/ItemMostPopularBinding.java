/*
 * Base binding for the most-popular item layout; the moreButton view passed to the constructor is
 * not stored, so no views are exposed as fields.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMostPopularBinding extends ViewDataBinding {
  
    public ItemMostPopularBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.appcompat.widget.AppCompatTextView moreButton) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
