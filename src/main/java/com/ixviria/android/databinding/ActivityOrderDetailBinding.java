/*
 * Declares the view holder for the order-detail screen. The constructor stores the located views
 * and two included bindings, for an unpaid-item row and the title bar, in public final fields.
 * Four bindable fields hold a click listener, an order module, an index and the order detail, and
 * the getters read those fields back. Subclasses implement the five setters that store values and
 * schedule rebinds.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.model.businessobj.OrderModule;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;

/**
 * Views are public and final, so callers use them directly after construction.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bubbleText;
    @NonNull
    public final android.view.View buyAgainButton;
    @NonNull
    public final android.widget.TextView checkButton;
    @NonNull
    public final android.view.View checkoutTopImg;
    @NonNull
    public final android.view.View redeemNowButton;
    @NonNull
    public final android.widget.RelativeLayout rootContainer;
    @NonNull
    public final android.widget.TextView totalTv;
    @NonNull
    public final android.widget.TextView tvPayTotal;
    @NonNull
    public final android.view.View uploadPhotoBtn;
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Binding of the included unpaid-item layout, nested in this screen's binding.
   */
  @NonNull
  public final ItemOrderDetailItemUnpayBinding unpayItem;

  @NonNull
  public final View divider;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Button payButton;

  /**
   * Set through setClickListener, and the getter below reads it back.
   */
  @Bindable
  public OrderDetailClickListener mClickListener;

  @Bindable
  public OrderModule mOrderModule;

  /**
   * Read back by getUnpayCount.
   */
  @Bindable
  public Integer mSelectedIndex;

  @Bindable
  public OrderDetail mOrderDetail;

  /**
   * _localFieldCount sizes the observed-field slots in ViewDataBinding, and each stored view
   * argument goes to the field of the same role.
   */
  public ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout detailLayout, TextView titleText, Button primaryButton, Button secondaryButton,
      ImageView statusIcon, ItemOrderDetailItemUnpayBinding unpayItem, View divider,
      Button tertiaryButton, RelativeLayout headerLayout, IncludeTitleBarBinding titleBar,
      TextView priceText, TextView timeText, LinearLayout footerLayout, LinearLayout bottomLayout,
      Button payButton
        , android.widget.TextView bubbleText
        , android.view.View buyAgainButton
        , android.widget.TextView checkButton
        , android.view.View checkoutTopImg
        , android.view.View redeemNowButton
        , android.widget.RelativeLayout rootContainer
        , android.widget.TextView totalTv
        , android.widget.TextView tvPayTotal
        , android.view.View uploadPhotoBtn) {
    // The base constructor runs before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleText = bubbleText;
    this.buyAgainButton = buyAgainButton;
    this.checkButton = checkButton;
    this.checkoutTopImg = checkoutTopImg;
    this.redeemNowButton = redeemNowButton;
    this.rootContainer = rootContainer;
    this.totalTv = totalTv;
    this.tvPayTotal = tvPayTotal;
    this.uploadPhotoBtn = uploadPhotoBtn;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.statusIcon = statusIcon;
    this.unpayItem = unpayItem;
    this.divider = divider;
    this.tertiaryButton = tertiaryButton;
    this.headerLayout = headerLayout;
    this.titleBar = titleBar;
    this.priceText = priceText;
    this.timeText = timeText;
    this.footerLayout = footerLayout;
    this.payButton = payButton;
  }

  public abstract void setClickListener(@Nullable OrderDetailClickListener clickListener);

  public abstract void setOrderModule(@Nullable OrderModule orderModule);

  /**
   * Takes an Integer, and the value read back by getUnpayCount is mSelectedIndex.
   */
  public abstract void setUnpayCount(@Nullable Integer unpayCount);

  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);

  /**
   * The setter is declared here, but this class keeps no field for the timer module and no getter
   * for it.
   */
  public abstract void setTimerModule(@Nullable TimerModule timerModule);

  @Nullable
  public OrderDetailClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public OrderModule getOrderModule() {
    return mOrderModule;
  }

    public OrderDetail getOrderDetail() {
        return mOrderDetail;
    }

    /**
     * Returns mSelectedIndex, which is null until a value has been stored there.
     */
    public Integer getUnpayCount() {
        return mSelectedIndex;
    }
}
