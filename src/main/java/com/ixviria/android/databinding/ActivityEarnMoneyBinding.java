/*
 * Holds typed references to the views of the layout used with EarnMoneyActivity, plus its two
 * bindable inputs: a click handler and a button-text holder. ActivityEarnMoneyBindingImpl finds
 * every view and passes them to the constructor in a fixed parameter order. It also implements
 * both setters, which flag the binding dirty and request a rebind. The view fields are final and
 * assigned once, so they stay valid for the binding's life; after construction only mClickHandler
 * changes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.module.usercenter.distribution.EarnMoneyActivity;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public abstract class ActivityEarnMoneyBinding extends ViewDataBinding {
    /**
     * These nine views are found by resource ID alone and get no binding expressions in the impl,
     * so whoever holds this binding manages their content.
     */
    @NonNull
    public final android.view.View clActiveTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyWalletActive;
    @NonNull
    public final android.view.View rewardLayout;
    @NonNull
    public final android.view.View walletLinNewTopBalance;
    @NonNull
    public final android.view.View walletLinTopBalance;
    @NonNull
    public final android.view.View walletRelTopBalance;
    @NonNull
    public final android.widget.TextView walletTvBalanceAmountUnit;
    @NonNull
    public final android.widget.TextView walletTvNewBalanceTotal;
    @NonNull
    public final android.widget.TextView walletTvNewTopBalanceUnitWithAvailable;

    /**
     * Written by setClickHandler; the impl's click listeners read this field when a tap fires, so
     * it may be null, and a tap then does nothing.
     */
    @Bindable
    public EarnMoneyActivity.ActionClickListener mClickHandler;

    /**
     * Of the views from here down, a full bind gives single-click listeners to backButton,
     * balanceLayout, earnLayout, relationship and transactionText; the rest are plain references
     * for the holder of the binding.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View lineView;

    @NonNull
    public final RtlImageView backButton;

    @NonNull
    public final LinearLayout noEarnLayout;

    @NonNull
    public final LinearLayout balanceLayout;

    @NonNull
    public final LinearLayout earnLayout;

    @NonNull
    public final RelativeLayout relationship;

    @NonNull
    public final RelativeLayout shareLayout;

    @NonNull
    public final RelativeLayout stepLayout;

    @NonNull
    public final AppCompatTextView noEarnTitleText;

    @NonNull
    public final AppCompatTextView noEarnDescText;

    @NonNull
    public final TextView topDescText;

    @NonNull
    public final TextView transactionText;

    /**
     * The parameter order is a contract with ActivityEarnMoneyBindingImpl, which casts each slot
     * of its mapped view array into the matching position. Reordering parameters here without
     * changing the impl puts views in the wrong fields or fails the casts. _localFieldCount tells
     * ViewDataBinding how many observable slots to track.
     */
    public ActivityEarnMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout contentLayout,
                                    ImageView imageView,
                                    RecyclerView recyclerView,
                                    TextView textView,
                                    View lineView,
                                    RtlImageView backButton,
                                    LinearLayout linearLayout,
                                    LinearLayout noEarnLayout,
                                    LinearLayout balanceLayout,
                                    LinearLayout earnLayout,
                                    RelativeLayout relationship,
                                    RelativeLayout shareLayout,
                                    RelativeLayout relativeLayout,
                                    RelativeLayout stepLayout,
                                    TextView textView2,
                                    AppCompatTextView noEarnTitleText,
                                    TextView textView3,
                                    AppCompatTextView noEarnDescText,
                                    TextView textView4,
                                    TextView topDescText,
                                    TextView transactionText
        , android.view.View clActiveTitle
        , androidx.recyclerview.widget.RecyclerView rcyWalletActive
        , android.view.View rewardLayout
        , android.view.View walletLinNewTopBalance
        , android.view.View walletLinTopBalance
        , android.view.View walletRelTopBalance
        , android.widget.TextView walletTvBalanceAmountUnit
        , android.widget.TextView walletTvNewBalanceTotal
        , android.widget.TextView walletTvNewTopBalanceUnitWithAvailable) {
        // The superclass constructor has to run first; the assignments after it don't depend on
        // each other, so their order doesn't matter.
        super(_bindingComponent, _root, _localFieldCount);
    this.clActiveTitle = clActiveTitle;
    this.rcyWalletActive = rcyWalletActive;
    this.rewardLayout = rewardLayout;
    this.walletLinNewTopBalance = walletLinNewTopBalance;
    this.walletLinTopBalance = walletLinTopBalance;
    this.walletRelTopBalance = walletRelTopBalance;
    this.walletTvBalanceAmountUnit = walletTvBalanceAmountUnit;
    this.walletTvNewBalanceTotal = walletTvNewBalanceTotal;
    this.walletTvNewTopBalanceUnitWithAvailable = walletTvNewTopBalanceUnitWithAvailable;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.lineView = lineView;
        this.backButton = backButton;
        this.noEarnLayout = noEarnLayout;
        this.balanceLayout = balanceLayout;
        this.earnLayout = earnLayout;
        this.relationship = relationship;
        this.shareLayout = shareLayout;
        this.stepLayout = stepLayout;
        this.noEarnTitleText = noEarnTitleText;
        this.noEarnDescText = noEarnDescText;
        this.topDescText = topDescText;
        this.transactionText = transactionText;
    }

    /**
     * Implementations store the handler, set a dirty bit and request a rebind; null is accepted
     * and turns every click callback into a no-op.
     */
    public abstract void setClickHandler(@Nullable EarnMoneyActivity.ActionClickListener clickHandler);

    /**
     * Takes the holder whose observable button text is shown on the button; a null holder clears
     * that text on the next bind.
     */
    public abstract void setViewModel(@Nullable EarnMoneyActivity.ButtonTextHolder viewModel);

  /**
   * Returns the handler most recently given to setClickHandler, or null if none has been set.
   */
  @Nullable
  public EarnMoneyActivity.ActionClickListener getClickHandler() {
    return mClickHandler;
  }
}
