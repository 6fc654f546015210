/*
 * Abstract binding for the main child-category row, exposing the category text view that its
 * implementation looks up by id; it declares no bindable variables.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSurpriseChildCategoryMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView categoryText;


    public ItemSurpriseChildCategoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView categoryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryText = categoryText;
    }


}
