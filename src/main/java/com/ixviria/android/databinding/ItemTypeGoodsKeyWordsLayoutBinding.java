/*
 * Abstract binding for a keyword layout holding one icon view and one bindable Item. The subclass
 * implements setItem, and getItem returns whatever is currently stored in mItem.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.Item;

public abstract class ItemTypeGoodsKeyWordsLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView iconView;
    @Bindable
    public Item mItem;

    public ItemTypeGoodsKeyWordsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
    /**
     * Left to the subclass, which must store the item in mItem for getItem to return it.
     */
    public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }
}
