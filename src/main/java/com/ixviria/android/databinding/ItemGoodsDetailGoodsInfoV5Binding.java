/*
 * Declares the binding type for a goods-info item: seven view fields and three bindable variables,
 * module data, a click listener and goods. The setters are left to a subclass, and the getters
 * return the stored variables.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.favorite.FavHeartView;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.view.SimpleRatingBar;
import com.vv.bodylib.vbody.ui.view.RtlTextView;

public abstract class ItemGoodsDetailGoodsInfoV5Binding extends ViewDataBinding {

    @Bindable
    public DetailModuleDataV5 mDetailModuleData;
    @Bindable
    public GoodsDetailV5ClickListener mClickListener;
    @Bindable
    public Goods mGoods;
    @NonNull
    public final FavHeartView favHeartView;
    @NonNull
    public final RtlTextView rtlTextView;
    @NonNull
    public final SimpleRatingBar ratingBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    /**
     * Each view is stored exactly as passed, and localFieldCount goes straight to ViewDataBinding
     * as the number of observable fields the subclass may register.
     */
    public ItemGoodsDetailGoodsInfoV5Binding(Object bindingComponent, View root, int localFieldCount,
                                             FavHeartView favHeartView, RtlTextView rtlTextView,
                                             SimpleRatingBar ratingBar, RecyclerView recyclerView,
                                             TextView firstTextView, TextView secondTextView,
                                             TextView thirdTextView) {
        super(bindingComponent, root, localFieldCount);
        this.favHeartView = favHeartView;
        this.rtlTextView = rtlTextView;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * Implementations are expected to store the value in mDetailModuleData, which is the field
     * getDetailModuleData returns.
     */
    public abstract void setDetailModuleData(@Nullable DetailModuleDataV5 detailModuleData);

    public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener);

    public abstract void setGoods(@Nullable Goods goods);

    /**
     * This returns the field directly, so it shows whatever the last setter call stored, and it is
     * null until then.
     */
    public GoodsDetailV5ClickListener getClickListener() {
        return mClickListener;
    }

    public DetailModuleDataV5 getDetailModuleData() {
        return mDetailModuleData;
    }

    public Goods getGoods() {
        return mGoods;
    }
}
