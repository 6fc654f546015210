/*
 * Abstract binding for the colour/size row of the goods detail page, holding the title, content
 * and arrow views plus two bindable variables whose setters are supplied by the implementing
 * class.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.view.GoodsDetailFunctionKeyTextView;

public abstract class ItemGoodsDetailFunctionV5ColorSizeBinding extends ViewDataBinding {

    /**
     * Source of the observable title, content, on-sale, RTL and goods-type values that the
     * implementation watches.
     */
    @Bindable
    public DetailModuleDataV5 detailModuleData;
    @Bindable
    public GoodsDetailV5ClickListener clickListener;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final GoodsDetailFunctionKeyTextView titleView;
    @NonNull
    public final ImageView arrowImage;

    /**
     * The three views are stored as final fields, in the order the implementation passes them from
     * its bindings array.
     */
    public ItemGoodsDetailFunctionV5ColorSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentView, GoodsDetailFunctionKeyTextView titleView, ImageView arrowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.titleView = titleView;
        this.arrowImage = arrowImage;
    }
    public abstract void setDetailModuleData(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData);
    public abstract void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener);
}
