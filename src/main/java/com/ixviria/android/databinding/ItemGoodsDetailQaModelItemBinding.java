/*
 * Declares the binding contract for one Q&A list row. It holds title, content and divider views
 * from its constructor and a bindable question-answer item. The setters for the item and a click
 * listener are left to a generated subclass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.questionanswer.QuestionAnswer;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

public abstract class ItemGoodsDetailQaModelItemBinding extends ViewDataBinding {

    @Bindable
    public QuestionAnswer mQaItem;

    public ItemGoodsDetailQaModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vv.bodylib.vbody.ui.view.RtlImageView arrowImageView
        , android.widget.TextView titleView
        , android.widget.TextView contentView
        , android.view.View divider
    ) {
        // _localFieldCount is how many observable fields a subclass may register for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
        this.divider = divider;
    }
    public abstract void setClickListener(@Nullable GoodsDetailV5ClickListener ClickListener);
    public abstract void setQaItem(@Nullable com.ixviria.android.model.questionanswer.QuestionAnswer QaItem);

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.view.View divider;
}
