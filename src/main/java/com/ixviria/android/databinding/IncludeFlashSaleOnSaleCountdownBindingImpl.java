/*
 * Binds a live countdown: the hour, minute and second texts follow three observable strings on the
 * timer, and a tap on the root reaches the listener's add-to-cart handler. Each observable has its
 * own local slot (minute 0, hour 1, second 2) and its own dirty bit, so a tick that changes only
 * the seconds rewrites only the second text. Setting the timer marks bit 0x8, which re-reads and
 * re-registers all three fields. Setting the listener marks bit 0x10, which updates the click
 * handler.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.R;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class IncludeFlashSaleOnSaleCountdownBindingImpl extends IncludeFlashSaleOnSaleCountdownBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The container and the arrow take id slots 4 and 5. The root is 0 and the hour, minute and
    // second texts are 1 to 3, giving the array of 6 mapped below.
    sViewsWithIds.put(R.id.countdown_layout, 4);
    sViewsWithIds.put(R.id.next_round_arrow, 5);
  }

  /**
   * Cached handler that is reused across rebinds and pointed at the newest listener, so it is
   * created at most once per binding.
   */
  public CountdownClickHandlerImpl mClickListenerOnAddToCartClickAndroidViewViewOnClickListener;

  public IncludeFlashSaleOnSaleCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public IncludeFlashSaleOnSaleCountdownBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 provides the slots for the minute, hour and second observables.
    super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
    );
    this.rootLayout.setTag(null);
    this.hourText.setTag(null);
    this.minuteText.setTag(null);
    this.secondText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20L is the full-rebind bit. It appears in every mask below, so the first pass sets
        // each text and the click handler.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (182 == variableId) {
      setTimer((TimerModule) variable);
    }
    else if (33 == variableId) {
      setClickListener((GoodsDetailV5ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTimer(@Nullable TimerModule Timer) {
    this.mTimer = Timer;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable GoodsDetailV5ClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTimerTimeMin((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeTimerTimeHour((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeTimerTimeSec((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Field id 0 is the whole-value notice, so each set on the minute string marks bit 0x1. The hour
   * and second handlers below do the same with 0x2 and 0x4.
   */
  public final boolean onChangeTimerTimeMin(ObservableField<String> TimerTimeMin, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTimerTimeHour(ObservableField<String> TimerTimeHour, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTimerTimeSec(ObservableField<String> TimerTimeSec, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String timerTimeMinGet = null;
    String timerTimeHourGet = null;
    CountdownClickHandlerImpl clickListenerOnAddToCartClickAndroidViewViewOnClickListener = null;
    String timerTimeSecGet = null;
    TimerModule timer = mTimer;
    GoodsDetailV5ClickListener clickListener = mClickListener;
    ObservableField<String> timerTimeMin = null;
    ObservableField<String> timerTimeHour = null;
    ObservableField<String> timerTimeSec = null;

    // 0x2f covers the three field bits, the timer bit and full rebind; it leaves out only the
    // listener bit 0x10.
    if ((dirtyFlags & 0x2fL) != 0) {
            // Example: a minute change gives dirtyFlags 0x1. Since 0x1 & 0x29 is nonzero while 0x1
            // & 0x2a and 0x1 & 0x2c are zero, only the minute text is read and set.
            if ((dirtyFlags & 0x29L) != 0) {
                if (timer != null) {
                    // read timer.timeMin
                    timerTimeMin = timer.getTimeMin();
                }
                // Registration happens even when the field is null, which removes the previous
                // observer once the timer is swapped or cleared.
                updateRegistration(0, timerTimeMin);
                if (timerTimeMin != null) {
                    // read timer.timeMin.get()
                    timerTimeMinGet = timerTimeMin.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (timer != null) {
                    // read timer.timeHour
                    timerTimeHour = timer.getTimeHour();
                }
                updateRegistration(1, timerTimeHour);
                if (timerTimeHour != null) {
                    // read timer.timeHour.get()
                    timerTimeHourGet = timerTimeHour.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (timer != null) {
                    // read timer.timeSec
                    timerTimeSec = timer.getTimeSec();
                }
                updateRegistration(2, timerTimeSec);
                if (timerTimeSec != null) {
                    // read timer.timeSec.get()
                    timerTimeSecGet = timerTimeSec.get();
                }
            }
    }
    // 0x30 is the listener bit plus full rebind. With a null listener the local handler stays
    // null, so the root is given a null click handler.
    if ((dirtyFlags & 0x30L) != 0) {
                if (clickListener != null) {
                    // reuse the cached handler, creating it on first use
                    clickListenerOnAddToCartClickAndroidViewViewOnClickListener = ((mClickListenerOnAddToCartClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnAddToCartClickAndroidViewViewOnClickListener = new CountdownClickHandlerImpl()) : mClickListenerOnAddToCartClickAndroidViewViewOnClickListener).setValue(clickListener);
                }
    }
    if ((dirtyFlags & 0x30L) != 0) {
            BodyLibBindingAdapters.singleClick(this.rootLayout, clickListenerOnAddToCartClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
            // Each text update uses the same mask as its read, so a null string from a missing
            // timer or field is written too and blanks that text.
            TextViewBindingAdapter.setText(this.hourText, timerTimeHourGet);
    }
    if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.minuteText, timerTimeMinGet);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.secondText, timerTimeSecGet);
    }
  }

  public static class CountdownClickHandlerImpl implements BodyLibBindingAdapters.SingleOnClickListener {
      public GoodsDetailV5ClickListener value;

      /**
       * Returns null for a null listener so the result can go straight to the click adapter; the
       * field is updated either way.
       */
      public CountdownClickHandlerImpl setValue(GoodsDetailV5ClickListener value) {
          this.value = value;
          return value == null ? null : this;
      }

      @Override
      @SensorsDataInstrumented
      public void onClick(View arg0) {
          // After the tap is forwarded to the listener, the view click is reported to the
          // auto-track helper.
          this.value.onAddToCartClick(arg0);
          SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
      }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): timer.timeMin
      flag 1 (0x2L): timer.timeHour
      flag 2 (0x4L): timer.timeSec
      flag 3 (0x8L): timer
      flag 4 (0x10L): clickListener
      flag 5 (0x20L): null
    flag mapping end*/
}
