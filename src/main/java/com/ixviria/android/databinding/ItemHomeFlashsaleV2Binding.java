/*
 * Base binding for the flash-sale section layout. It holds its pagers, lists, text views, root
 * ConstraintLayout and the binding of an included timer layout, plus a bindable presenter. The
 * subclass constructor passes these from fixed slots of the mapped bindings array. setTimerModule
 * and setPresenter are abstract, so the subclass decides what each one does.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.view.VVHorizontalRecyclerView;
import com.ixviria.android.view.mutiplypage.ClickViewPager;
import com.ixviria.android.view.mutiplypage.VerticalViewPager;

import unnamed.HomeRecentlyViewedPresenter;

public abstract class ItemHomeFlashsaleV2Binding extends ViewDataBinding {
    @NonNull
    public final android.view.View flashSaleEarn;
    @NonNull
    public final com.ixviria.android.view.mutiplypage.ClickViewPager flashTextViewPage;
    @NonNull
    public final com.ixviria.android.view.mutiplypage.ClickViewPager flashViewPage;
    @NonNull
    public final android.widget.TextView flastTextTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final VerticalViewPager verticalPager;
    @NonNull
    public final ClickViewPager clickPager;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final VVHorizontalRecyclerView horizontalList;
    @NonNull
    public final ConstraintLayout constraintRoot;
    /**
     * The nested binding for the included timer layout; the subclass registers it as contained and
     * forwards invalidation, pending checks and lifecycle to it.
     */
    @NonNull
    public final IncludeTimerLayout1c1c1cTextBinding timerBinding;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView actionText;
    /**
     * The subclass's click and long-click handlers read this when an event arrives.
     */
    @Bindable
    public HomeRecentlyViewedPresenter mPresenter;
    /**
     * Argument order must match the casts in the subclass constructor, which fills them from slots
     * 6, 8, 7, 9, 4, 10, 0, 3, 5 and 2, then 11 to 15 for the last five.
     */
    public ItemHomeFlashsaleV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, VerticalViewPager verticalPager, ClickViewPager clickPager, TextView titleText, ImageView image, VVHorizontalRecyclerView horizontalList, ConstraintLayout constraintRoot, IncludeTimerLayout1c1c1cTextBinding timerBinding, TextView countText, TextView actionText
        , android.view.View flashSaleEarn
        , com.ixviria.android.view.mutiplypage.ClickViewPager flashTextViewPage
        , com.ixviria.android.view.mutiplypage.ClickViewPager flashViewPage
        , android.widget.TextView flastTextTv
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // The base class must be built before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
    this.flashSaleEarn = flashSaleEarn;
    this.flashTextViewPage = flashTextViewPage;
    this.flashViewPage = flashViewPage;
    this.flastTextTv = flastTextTv;
    this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.verticalPager = verticalPager;
        this.clickPager = clickPager;
        this.titleText = titleText;
        this.horizontalList = horizontalList;
        this.constraintRoot = constraintRoot;
        this.timerBinding = timerBinding;
        this.countText = countText;
        this.actionText = actionText;
    }

  /**
   * Implementations receive values sent under variable id 185.
   */
  public abstract void setTimerModule(@androidx.annotation.Nullable com.ixviria.android.model.time.TimerModule timerModule);

  public abstract void setPresenter(@androidx.annotation.Nullable unnamed.HomeRecentlyViewedPresenter presenter);
}
