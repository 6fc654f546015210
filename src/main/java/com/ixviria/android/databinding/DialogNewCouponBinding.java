/*
 * Holds typed references to the views of an inflated layout, including a nested binding for an
 * included timer layout, and two bindable values: a TimerModule and a coupon text string. A
 * subclass looks up the views, passes them in and implements both setters, so each change marks
 * its own dirty bit and schedules a rebind. The shown subclass does not put either value on this
 * layout's own text views. It feeds the timer module to the nested timer binding and uses the
 * coupon text as an image URL for couponImage.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.ui.view.RtlConstraintLayout;
import com.vv.bodylib.vbody.ui.view.RtlImageView;
import com.vv.bodylib.vbody.ui.view.RtlTextView;

public abstract class DialogNewCouponBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView newCouponActualPrice;
    @NonNull
    public final android.widget.TextView newCouponOff;
    @NonNull
    public final android.widget.TextView newCouponOffText;
    @NonNull
    public final android.widget.TextView newCouponOriginPrice;
    @NonNull
    public final android.widget.TextView offPrice;
    @NonNull
    public final android.widget.TextView shopNow;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView expiryText;

    @NonNull
    public final RtlImageView couponImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final DeleteLineTextView originalPriceText;

    /**
     * Read by getTimerModule; only the subclass setter writes it.
     */
    @Bindable
    public TimerModule mTimerModule;

    /**
     * Set through setCouponText, and passed by the subclass to an image-loading adapter rather
     * than shown as text.
     */
    @Bindable
    public String mCouponText;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final View spacer;

    /**
     * A child binding for the included timer layout; the subclass passes lifecycle owner,
     * invalidation and pending checks on to it.
     */
    @NonNull
    public final IncludeTimerLayoutBlackText2Binding timerLayout;

    @NonNull
    public final Button useButton;

    /**
     * View arguments are matched to fields by position, so a subclass must keep this exact order;
     * expiryTextView fills expiryText, and the last six arguments fill the named price and action
     * text fields.
     */
    public DialogNewCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View view2, ImageView imageView, RtlConstraintLayout rtlConstraintLayout
        , RtlConstraintLayout rtlConstraintLayout2, RelativeLayout relativeLayout, RtlTextView rtlTextView
        , RtlImageView rtlImageView, TextView textView, TextView textView2, TextView textView3
        , DeleteLineTextView deleteLineTextView, IncludeTimerLayoutBlackText2Binding includeTimerLayoutBlackText2
        , TextView expiryTextView, View view9, Button button
        , android.widget.TextView newCouponActualPrice
        , android.widget.TextView newCouponOff
        , android.widget.TextView newCouponOffText
        , android.widget.TextView newCouponOriginPrice
        , android.widget.TextView offPrice
        , android.widget.TextView shopNow) {
        super(_bindingComponent, _root, _localFieldCount);
    this.newCouponActualPrice = newCouponActualPrice;
    this.newCouponOff = newCouponOff;
    this.newCouponOffText = newCouponOffText;
    this.newCouponOriginPrice = newCouponOriginPrice;
    this.offPrice = offPrice;
    this.shopNow = shopNow;
        this.divider = view2;
        this.closeButton = imageView;
        this.couponImage = rtlImageView;
        this.titleText = textView;
        this.valueText = textView2;
        this.descText = textView3;
        this.originalPriceText = deleteLineTextView;
        this.timerLayout = includeTimerLayoutBlackText2;
        this.expiryText = expiryTextView;
        this.spacer = view9;
        this.useButton = button;
    }

    /**
     * In the subclass, the module is handed to timerLayout on the next binding pass instead of
     * being used by this layout's own views.
     */
    public abstract void setTimerModule(@Nullable TimerModule timerModule);
    /**
     * The value is not shown as text; the subclass loads it into couponImage as an image URL.
     */
    public abstract void setCouponText(@Nullable String CouponText);

  /**
   * Returns the last value passed to setTimerModule, or null if none was set.
   */
  @Nullable
  public TimerModule getTimerModule() {
    return mTimerModule;
  }
}
