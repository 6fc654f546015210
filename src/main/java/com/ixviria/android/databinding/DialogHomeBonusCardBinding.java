/*
 * Holds typed references to the views of one inflated layout, plus a TimerModule variable that a
 * concrete subclass binds to those views. The subclass constructor looks the views up and passes
 * them in, and this class keeps them in final fields so callers can reach them directly after
 * inflation. setTimerModule is abstract so the subclass can mark its own dirty state and schedule
 * a rebind, while getTimerModule just reads the shared field.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.time.TimerModule;

public abstract class DialogHomeBonusCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvHomeBonusCardUserNum;
    @NonNull
    public final android.widget.TextView tvBonusCardCouponCount;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final RecyclerView bonusList;

    @NonNull
    public final AppCompatTextView minutesText;

    @NonNull
    public final AppCompatTextView secondsText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView actionText;

    @Bindable
    public TimerModule mTimerModule;

    /**
     * View arguments are matched to fields by position, so a subclass must pass them in exactly
     * this order; _localFieldCount tells ViewDataBinding how many observables the subclass may
     * register.
     */
    public DialogHomeBonusCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2
        , ConstraintLayout constraintLayout, LinearLayout linearLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView2
        , AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5
        , android.widget.TextView tvBonusCardCouponCount
        , android.widget.TextView tvHomeBonusCardUserNum) {
        super(_bindingComponent, _root, _localFieldCount);
    this.tvHomeBonusCardUserNum = tvHomeBonusCardUserNum;
    this.tvBonusCardCouponCount = tvBonusCardCouponCount;
        this.titleText = appCompatTextView;
        this.closeImage = appCompatImageView;
        this.bonusList = recyclerView;
        this.minutesText = appCompatTextView2;
        this.secondsText = appCompatTextView3;
        this.actionText = appCompatTextView5;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind, so the text views
     * change on the next binding pass rather than during this call.
     */
    public abstract void setTimerModule(@Nullable TimerModule timerModule);

  @Nullable
  public TimerModule getTimerModule() {
    return mTimerModule;
  }
}
