/*
 * Declares the view fields and the GoodsDataHolder variable of the V3 home item binding.
 * setViewModel is left to the implementing subclass, which fills every field through this
 * constructor.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.ui.view.BodyLibProgressBar;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.GoodsDataHolder;

public abstract class ItemHome7dayNewUserV3Binding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView flipperHome7dayGoods;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMultiActivity;
    @NonNull
    public final AdapterViewFlipper flipper;
    @NonNull
    public final RoundedImageView avatarImage;
    /**
     * This is the binding of the included timer layout, not a plain view; the subclass forwards
     * invalidation, lifecycle owner and execution to it.
     */
    @NonNull
    public final IncludeTimerLayout1c1c1cTextBinding timerLayout;
    @NonNull
    public final BodyLibProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * The bindable holder that the subclass's executeBindings and click handler read; it stays
     * null until a holder is set.
     */
    @Bindable
    public GoodsDataHolder mViewModel;

    /**
     * The parameter order differs from the field order, and the subclass passes array slots by
     * position, so any reordering here must be matched by the casts in its super call.
     */
    public ItemHome7dayNewUserV3Binding(Object _bindingComponent, View _root, int _localFieldCount, AdapterViewFlipper flipper, RoundedImageView avatarImage, IncludeTimerLayout1c1c1cTextBinding timerLayout, BodyLibProgressBar progressBar, TextView titleText, TextView subtitleText
        , androidx.recyclerview.widget.RecyclerView flipperHome7dayGoods
        , androidx.recyclerview.widget.RecyclerView rvMultiActivity) {
        super(_bindingComponent, _root, _localFieldCount);
    this.flipperHome7dayGoods = flipperHome7dayGoods;
    this.rvMultiActivity = rvMultiActivity;
        this.flipper = flipper;
        this.avatarImage = avatarImage;
        this.timerLayout = timerLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

  public abstract void setViewModel(@androidx.annotation.Nullable unnamed.GoodsDataHolder viewModel);
}
