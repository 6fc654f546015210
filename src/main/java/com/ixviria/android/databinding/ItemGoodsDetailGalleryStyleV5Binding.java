/*
 * Declares the binding type for the item_goods_detail_gallery_style_v5 layout. It exposes that
 * layout's single TextView and a bindable StyleValue, and leaves the setter to a concrete
 * subclass.
 */
package com.ixviria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.StyleValue;

public abstract class ItemGoodsDetailGalleryStyleV5Binding extends ViewDataBinding {
    @NonNull
    public final TextView valueView;

    @Bindable
    public StyleValue styleValue;

    public ItemGoodsDetailGalleryStyleV5Binding(Object _bindingComponent, View _root,
                                                int _localFieldCount, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueView = valueView;
    }

    public abstract void setStyleValue(@Nullable StyleValue styleValue);

    @NonNull
    public static ItemGoodsDetailGalleryStyleV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default data binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsDetailGalleryStyleV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding is the concrete class that the data binding library registers for
        // this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_detail_gallery_style_v5, root, attachToRoot, bindingComponent);
    }
}
