/*
 * Abstract data-binding holder for the new-user seven-day dialog layout. It keeps references to
 * the inflated views and two bindable variables, a TimerModule and a NewUserDialogData. DialogNew
 * User7dayBindingImpl passes views from its mapped bindings array into the constructor and
 * implements the two setters, which store a value, mark it dirty and request a rebind. The getters
 * return whatever was last stored, so they are null until a setter runs.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.newuser.NewUserDialogData;

public abstract class DialogNewUser7dayBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View clCouponCountdown;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDialogImage;
    @NonNull
    public final android.view.View imageUrl;
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final AppCompatTextView hourText;

  @NonNull
  public final AppCompatTextView minuteText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerRight;

  /**
   * Assigned by the subclass's setTimerModule. When it is null at bind time, the hour, minute and
   * second texts are set to null.
   */
  @Bindable
  public TimerModule mTimerModule;

  /**
   * Assigned by the subclass's setNewUserData. Only its background image string is read while
   * binding.
   */
  @Bindable
  public NewUserDialogData mNewUserData;

  /**
   * Receives views that the subclass picks out of its bindings array by fixed indices. The
   * parameter order must stay in step with that super call, because each argument is matched by
   * position only.
   */
  public DialogNewUser7dayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText, LinearLayout containerLayout, AppCompatImageView closeButton,
      AppCompatImageView backgroundImage, RecyclerView dayList, AppCompatTextView hourText,
      AppCompatTextView minuteText, AppCompatTextView secondText, AppCompatTextView textView4,
      AppCompatTextView textView5, View dividerLeft, View dividerMiddle, View dividerRight
        , android.view.View imageUrl
        , android.view.View clCouponCountdown
        , androidx.recyclerview.widget.RecyclerView rvDialogImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCouponCountdown = clCouponCountdown;
    this.rvDialogImage = rvDialogImage;
    this.imageUrl = imageUrl;
    this.containerLayout = containerLayout;
    this.closeButton = closeButton;
    this.backgroundImage = backgroundImage;
    this.dayList = dayList;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.dividerLeft = dividerLeft;
    this.dividerMiddle = dividerMiddle;
    this.dividerRight = dividerRight;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind; it does not update
   * the views directly.
   */
  public abstract void setTimerModule(@Nullable TimerModule timerModule);

  /**
   * Same pattern as setTimerModule, but it marks only the background-image binding as dirty.
   */
  public abstract void setNewUserData(@Nullable NewUserDialogData newUserData);

  /**
   * Returns the stored field as it is; it performs no binding.
   */
  @Nullable
  public NewUserDialogData getNewUserData() {
    return mNewUserData;
  }

  /**
   * Returns the stored field, or null if setTimerModule has not been called.
   */
  @Nullable
  public TimerModule getTimerModule() {
    return mTimerModule;
  }
}
