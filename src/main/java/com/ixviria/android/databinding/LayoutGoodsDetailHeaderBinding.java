/*
 * Abstract binding base for a goods-detail header layout. It keeps the title text view and the
 * view pager from the views passed in. It also holds the @Bindable module data, whose setter, like
 * the click-listener setter, subclasses implement.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixviria.android.model.domain.DetailModuleDataV5;

public abstract class LayoutGoodsDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Assigned in setModuleData in the subclass, which also marks it dirty and notifies property
     * listeners.
     */
    @Bindable
    public DetailModuleDataV5 mModuleData;

    public LayoutGoodsDetailHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView rvImage
            , AppCompatTextView titleText
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

  public abstract void setClickListener(@androidx.annotation.Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener);

  public abstract void setModuleData(@androidx.annotation.Nullable com.ixviria.android.model.domain.DetailModuleDataV5 moduleData);
}
