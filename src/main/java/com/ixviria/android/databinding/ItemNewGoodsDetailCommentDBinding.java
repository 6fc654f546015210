/*
 * Declares the abstract binding for the goods-detail comment module. It holds public final
 * references to the layout's views and two bindable variables: the module data and a click
 * listener. A concrete subclass maps the views, passes them up through the constructor and
 * implements the two setters that apply new values. The getters return whatever the setters last
 * stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.domain.DetailModuleData;
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener;

public abstract class ItemNewGoodsDetailCommentDBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentsRecyclerview;
    @NonNull
    public final android.widget.TextView reviewsCount;

    // views

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final RelativeLayout commnetsContainer;

    @NonNull
    public final LinearLayout storeClickArea;

    @NonNull
    public final TextView emptyCommentText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView storeNameText;

    @NonNull
    public final TextView storeMoreText;

    @NonNull
    public final View moreSection;

    @NonNull
    public final View spacerView;

    // variables

    @Bindable
    public DetailModuleData mModuleData;

    @Bindable
    public GoodDetailClickListener mClickListener;


    /**
     * The views arrive by position, so a subclass must pass them in exactly this parameter order.
     * The component, root and observable-slot count go straight to ViewDataBinding.
     */
    public ItemNewGoodsDetailCommentDBinding(Object component, View root, int localFieldCount, RecyclerView commentList, RelativeLayout moduleContainer, TextView headerText, LinearLayout storeClickArea, TextView emptyCommentText, RelativeLayout headerLayout, TextView headerMoreText, View topDivider, View bottomDivider, TextView storeNameText, TextView storeMoreText, View moreSection, View spacerView
        , androidx.recyclerview.widget.RecyclerView commentsRecyclerview
        , android.widget.TextView reviewsCount) {
        super(component, root, localFieldCount);
    this.commentsRecyclerview = commentsRecyclerview;
    this.reviewsCount = reviewsCount;
        this.commentList = commentList;
        // The moduleContainer argument is stored under the field name commnetsContainer.
        this.commnetsContainer = moduleContainer;
        this.storeClickArea = storeClickArea;
        this.emptyCommentText = emptyCommentText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.storeNameText = storeNameText;
        this.storeMoreText = storeMoreText;
        this.moreSection = moreSection;
        this.spacerView = spacerView;
    }

    /**
     * In the implementation in this package, this stores the value, flags it dirty, notifies
     * property id 55 and schedules a rebind.
     */
    public abstract void setModuleData(@Nullable DetailModuleData ModuleData);

    /**
     * In the implementation in this package, this stores the listener and notifies property id 53.
     * The listener is read again at click time.
     */
    public abstract void setClickListener(@Nullable GoodDetailClickListener ClickListener);


  /**
   * Returns the last listener set, or null before any was set.
   */
  @Nullable
  public GoodDetailClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public DetailModuleData getModuleData() {
    return mModuleData;
  }
}
