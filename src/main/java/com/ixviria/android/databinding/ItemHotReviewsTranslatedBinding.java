/*
 * Base binding for the translated-review layout; it holds its single text view and passes the
 * binding component, root and local field count to ViewDataBinding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHotReviewsTranslatedBinding extends ViewDataBinding {
  
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView translatedText;
    public ItemHotReviewsTranslatedBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.appcompat.widget.AppCompatTextView translatedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.translatedText = translatedText;
    }
}
