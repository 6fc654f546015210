/*
 * Declares the binding contract for a Q&A block. It holds the title text, action view and list
 * views passed to its constructor, plus two bindable variables, the Q&A data and a click listener.
 * A generated subclass implements the setters, while the getters here return the stored values.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.questionanswer.QuestionAnswerData;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;

public abstract class ItemGoodsDetailQaModelBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQaList;

    @Bindable
    public QuestionAnswerData mQaData;
    @Bindable
    public GoodsDetailV5ClickListener mClickListener;

    public ItemGoodsDetailQaModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vv.bodylib.vbody.ui.view.RtlImageView actionImageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
        , android.view.View actionView
        , androidx.recyclerview.widget.RecyclerView rvQaList
    ) {
        // _localFieldCount is how many observable fields the subclass registers; the Q&A subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    this.rvQaList = rvQaList;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.actionView = actionView;
    }
    public abstract void setQaData(@Nullable com.ixviria.android.model.questionanswer.QuestionAnswerData QaData);
    public abstract void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener);

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.view.View actionView;

  /**
   * Returns the value last stored by setClickListener, or null before any is set.
   */
  @Nullable
  public com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Returns the value last stored by setQaData, or null before any is set.
   */
  @Nullable
  public com.ixviria.android.model.questionanswer.QuestionAnswerData getQaData() {
    return mQaData;
  }
}
