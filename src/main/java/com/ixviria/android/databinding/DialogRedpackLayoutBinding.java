/*
 * Declares the views and bindable variables of the red-pack dialog layout; the Impl subclass fills
 * them from the inflated view tree and does the binding work. The constructor takes its views by
 * position and stores several of them under names other than their parameter names, so callers
 * must pass them in exactly the declared order. Both variables are public and marked @Bindable,
 * but changes should go through the abstract setters so the subclass can mark itself dirty and
 * rebind.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.redPack.RedPackDataModule;
import com.ixviria.android.view.CoinView;
import com.ixviria.android.view.CouponRangeView;
import com.ixviria.android.view.CustomRedPackView;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.CouponPopupHandler;

public abstract class DialogRedpackLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RtlImageView backButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final RelativeLayout timerContainer;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final RelativeLayout couponContainer;
    @NonNull
    public final LinearLayout actionButton;
    @NonNull
    public final IncludeTimerLayoutCardBlackBinding timerBinding;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View overlayView;
    /**
     * Supplies the LiveData values for the dialog's texts and visibilities. When it is null, every
     * value bound from it is null.
     */
    @Bindable
    public RedPackDataModule redPackData;
    /**
     * Receives the close and main-button clicks. It is read when a click happens, so it may stay
     * null until it is set.
     */
    @Bindable
    public CouponPopupHandler actions;

    public DialogRedpackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomRedPackView customRedPackView, View topDivider, View bottomDivider, ImageView closeButton
        , CoinView couponRemainingFact, RtlImageView endTime, RtlImageView backButton
        , ConstraintLayout cover, LinearLayout couponList, RelativeLayout couponRecycle
        , ConstraintLayout header, RelativeLayout layoutCouponContentList, LinearLayout loadMore
        , IncludeTimerLayoutCardBlackBinding timerBinding, TextView summaryText, AppCompatTextView titleText
        , AppCompatTextView subtitleText, TextView amountText, TextView hintText
        , CouponRangeView couponNotes, View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.closeButton = closeButton;
        this.backButton = backButton;
        // From here on, parameter names and field names differ: cover becomes contentLayout,
        // couponList becomes buttonRow, couponRecycle becomes timerContainer, header becomes
        // headerLayout, layoutCouponContentList becomes couponContainer and loadMore becomes
        // actionButton.
        this.contentLayout = cover;
        this.buttonRow = couponList;
        this.timerContainer = couponRecycle;
        this.headerLayout = header;
        this.couponContainer = layoutCouponContentList;
        this.actionButton = loadMore;
        this.timerBinding = timerBinding;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.hintText = hintText;
        this.overlayView = overlayView;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. Assigning the public
     * field directly skips that, so the views do not update.
     */
    public abstract void setRedPackData(@Nullable RedPackDataModule redPackData);

    public abstract void setActions(@Nullable CouponPopupHandler actions);

}
