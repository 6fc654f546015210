/*
 * Abstract binding base for a flash-sale hot item. It holds sixteen layout views in public final
 * fields and three bindable variables: goods, click listener and position. The constructor passes
 * the root to the ViewDataBinding base and copies each view argument into its field. The setters
 * are abstract, and the getters return the last stored value, or null before any set.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.module.flashSaleV2.interfaze.FlashSaleClickListener;
import com.ixviria.android.view.DeleteLineTextView;

public abstract class ItemFlashSaleHotBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clFlashSaleHot;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final DeleteLineTextView strikePriceView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatTextView remindTextView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final TextView tvCenter;
    @NonNull
    public final ImageView imgTag;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvStorage;
    @NonNull
    public final ProgressBar progressBarStorage;

    /**
     * These fields are only read here by the getters; this class never assigns them.
     */
    @Bindable
    public Goods mGoods;
    @Bindable
    public FlashSaleClickListener mClickListener;
    @Bindable
    public Integer mPosition;

    public ItemFlashSaleHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout cl_flash_sale_hot, View flashSaleBg,
                                      ImageView flashSaleFourImage, ImageView flashSaleOneImage, ImageView flashSaleThreeImage,
                                      ProgressBar flashSaleProgress, DeleteLineTextView strikePriceView, TextView titleView,
                                      AppCompatTextView remindTextView, TextView nameTextView,
                                      ConstraintLayout contentContainer, TextView tvCenter, ImageView imgTag,
                                      TextView tvTag, TextView tvStorage, ProgressBar progressBarStorage) {
        // Several parameter names differ from their fields: flashSaleBg becomes backgroundView,
        // flashSaleFourImage becomes firstImage, flashSaleOneImage becomes secondImage,
        // flashSaleThreeImage becomes thirdImage and flashSaleProgress becomes progressBar.
        // Callers must pass the views in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.clFlashSaleHot = cl_flash_sale_hot;
        this.backgroundView = flashSaleBg;
        this.firstImage = flashSaleFourImage;
        this.secondImage = flashSaleOneImage;
        this.thirdImage = flashSaleThreeImage;
        this.progressBar = flashSaleProgress;
        this.strikePriceView = strikePriceView;
        this.titleView = titleView;
        this.remindTextView = remindTextView;
        this.nameTextView = nameTextView;
        this.contentContainer = contentContainer;
        this.tvCenter = tvCenter;
        this.imgTag = imgTag;
        this.tvTag = tvTag;
        this.tvStorage = tvStorage;
        this.progressBarStorage = progressBarStorage;
    }

    public abstract void setGoods(@Nullable Goods goods);

    public abstract void setClickListener(@Nullable FlashSaleClickListener clickListener);

    public abstract void setPosition(@Nullable Integer position);

    /**
     * Returns the stored field directly, which can differ from what the views show until the next
     * binding pass runs.
     */
    @Nullable
    public Goods getGoods() {
        return mGoods;
    }

    @Nullable
    public FlashSaleClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
}
