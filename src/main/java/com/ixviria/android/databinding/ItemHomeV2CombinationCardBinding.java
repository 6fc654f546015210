/*
 * Declares the views and the two bindable variables of a combination card: the PopularCard it
 * shows and the PopularCardClickHelper that handles its clicks and long clicks. The constructor
 * stores the container, both recycler views and the three text views it is given. The subclass
 * picks those views from fixed slots and implements both setters.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.PopularCard;

import unnamed.PopularCardClickHelper;

public abstract class ItemHomeV2CombinationCardBinding extends ViewDataBinding {
    /**
     * A second list view, held apart from recyclerView. The subclass fills it from its own slot.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsRecyclerView;

    /**
     * Both bindable fields stay null until their setters run. The subclass reads the card at bind
     * time, and both the card and the helper when an event arrives.
     */
    @Bindable
    public PopularCard mPopularCard;
    
    @Bindable
    public PopularCardClickHelper mCardActions;
    
    @NonNull
    public final LinearLayout linearContainer;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final AppCompatTextView subTitleView;
    
    @NonNull
    public final AppCompatTextView tagView;
    
    @NonNull
    public final AppCompatTextView titleView;
    
    /**
     * The order of the arguments must match the casts the subclass makes, because each view comes
     * from a fixed index of its bindings array.
     */
    public ItemHomeV2CombinationCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearContainer
        , RecyclerView recyclerView
        , AppCompatTextView subTitleView
        , AppCompatTextView tagView
        , AppCompatTextView titleView
        , ConstraintLayout root
        , androidx.recyclerview.widget.RecyclerView goodsRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.goodsRecyclerView = goodsRecyclerView;
        this.linearContainer = linearContainer;
        this.recyclerView = recyclerView;
        this.subTitleView = subTitleView;
        this.tagView = tagView;
        this.titleView = titleView;
    }

    public abstract void setPopularCard(@Nullable PopularCard popularCard);

  public abstract void setCardActions(@androidx.annotation.Nullable unnamed.PopularCardClickHelper cardActions);
}
