/*
 * Declares the promotions screen binding. It holds the countdown header include, the content
 * frame, the title bar include and a bindable CouponsCountdownModule. A subclass must implement
 * setCountdownModule to store the module and schedule a rebind, and the getter returns whatever
 * was last stored.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.CouponsCountdownModule;

public abstract class ActivityPromotionsBinding extends ViewDataBinding {

    @NonNull
    public final IncludeHomepageTimeCountdownTopBinding countdownTopBinding;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final IncludeTitleBarBinding titleBarBinding;

    @Bindable
    public CouponsCountdownModule mCountdownModule;

    /**
     * Stores the views and includes already resolved by the subclass. _localFieldCount gives the
     * number of observable slots the subclass registers.
     */
    public ActivityPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeHomepageTimeCountdownTopBinding countdownTopBinding, FrameLayout contentFrame, IncludeTitleBarBinding titleBarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownTopBinding = countdownTopBinding;
        this.contentFrame = contentFrame;
        this.titleBarBinding = titleBarBinding;
    }

    /**
     * Implementations set mCountdownModule and mark their dirty state.
     */
    public abstract void setCountdownModule(@Nullable CouponsCountdownModule CountdownModule);

  @Nullable
  public CouponsCountdownModule getCountdownModule() {
    return mCountdownModule;
  }
}
