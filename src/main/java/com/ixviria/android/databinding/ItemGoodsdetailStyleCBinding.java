/*
 * Declares the views and bindable variables of a goods detail style item: a RecyclerView and two
 * TextViews stored from the constructor, plus a click listener and a Style that subclasses assign
 * through the abstract setters. The getters return the fields as last assigned, and both fields
 * are null until a value is stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.businessobj.Style;
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener;

public abstract class ItemGoodsdetailStyleCBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView styleRecyclerView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @Bindable
    public GoodDetailClickListener mClickListener;

    @Bindable
    public Style mStyle;


    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass tracks.
     */
    public ItemGoodsdetailStyleCBinding(Object _bindingComponent, View _root, int _localFieldCount
          ,RecyclerView styleRecyclerView ,TextView firstTextView ,TextView secondTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.styleRecyclerView = styleRecyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
    public abstract void setClickListener(@Nullable GoodDetailClickListener clickListener);
    public abstract void setStyle(@Nullable Style style);

    public GoodDetailClickListener getClickListener() {
        return mClickListener;
    }

    public Style getStyle() {
        return mStyle;
    }

  public abstract void setStyleValue(@androidx.annotation.Nullable com.ixviria.android.model.businessobj.StyleValue styleValue);
}
