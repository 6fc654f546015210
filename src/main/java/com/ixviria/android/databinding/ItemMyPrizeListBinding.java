/*
 * Base binding for one prize-history row. It keeps the reward icon, time and name views plus two
 * bindable fields, a lottery history entry and a prize-action listener, and leaves their setters
 * to the implementing class.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.LotteryHistory;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.PrizeCallbacks;

public abstract class ItemMyPrizeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardTime;

  @NonNull
  public final TextView rewardName;

  /**
   * Read by the implementing class when it fills the icon, time and name.
   */
  @Bindable
  public LotteryHistory mLotteryHistory;

  /**
   * The implementing class reads this at click time, not at bind time, so replacing it takes
   * effect on the next click.
   */
  @Bindable
  public PrizeCallbacks.PrizeActionListener mPrizeActions;

  public ItemMyPrizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlImageView rewardArrow, ImageView rewardIcon, TextView rewardTime, TextView rewardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardIcon = rewardIcon;
    this.rewardTime = rewardTime;
    this.rewardName = rewardName;
  }

  /**
   * Null is allowed. The implementation then binds null text and a null image URL.
   */
  public abstract void setLotteryHistory(@Nullable LotteryHistory lotteryHistory);

  public abstract void setPrizeActions(@Nullable PrizeCallbacks.PrizeActionListener prizeActions);
}
