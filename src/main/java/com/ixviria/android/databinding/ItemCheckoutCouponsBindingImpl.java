/*
 * Binds the simpler checkout coupon row to a CheckoutModule and a CheckoutClickListener using
 * dirty bits. Setters and observable callbacks set bits, and executeBindings reads them once,
 * recomputes only the affected values and writes them to rightImage, couponsLayout, timerText and
 * titleText. Local fields 0 to 6 are seven ObservableFields of the module and map to bits 0x1 to
 * 0x40. The module and listener use 0x80 and 0x100, and 0x200 forces a full refresh. Unlike
 * ItemCheckoutCouponsBBindingImpl, there is no discount line, and the right image is only shown or
 * hidden, never swapped.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.checkoutv2.CheckoutModule;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.checkoutv2.checkout.CheckoutClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.BindingClickListener;

public class ItemCheckoutCouponsBindingImpl extends ItemCheckoutCouponsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsByIndex = new SparseIntArray();

    // Bits of pending binding work
    public long dirtyFlags = -1;

    @NonNull
    public final TextView timerText;
    @NonNull
    public final TextView titleText;
    // Click listener set on the coupons layout
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener clickCallback;

    static {
        viewIdsByIndex.put(R.id.promoSummary, 4);
    }


    public ItemCheckoutCouponsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the five views of the inflated layout by slot before delegating to the
        // array-taking constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsByIndex));
    }

    /**
     * Constructs the binding from the mapped views
     */
    public ItemCheckoutCouponsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, becomes couponsLayout; slot 2 is the right image and
        // slot 4 is promoSummary; 7 is the number of local observable fields.
        super(bindingComponent,
                root,
                7,
                (TextView) bindings[4],
                (RtlImageView) bindings[2],
                (ConstraintLayout) bindings[0]);
        // Tags are cleared once the views are captured; setRootTag then ties the root to this
        // binding.
        this.rightImage.setTag(null);
        this.couponsLayout.setTag(null);

        this.timerText = (TextView) bindings[1];
        this.timerText.setTag(null);

        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);

        setRootTag(root);
        // listeners
        clickCallback = new BindingClickListener(this, 1);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x200 is enough, because every mask in executeBindings includes it.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged below; any other id returns false.
        if (114 == variableId) {
            setCheckoutModule((CheckoutModule) variable);
        } else if (33 == variableId) {
            setClickListener((CheckoutClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable CheckoutClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // No mask in executeBindings contains 0x100, so no view is rewritten; the new listener
            // is picked up when the next click reads clickListener.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setCheckoutModule(@Nullable CheckoutModule CheckoutModule) {
        this.checkoutModule = CheckoutModule;
        synchronized (this) {
            // 0x80 is in every view mask, so a new module refreshes every view and re-registers
            // every observable field.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id used in updateRegistration; the handlers add that
        // field's bit and return true.
        switch (localFieldId) {
            case 0:
                return onChangeRetainCouponVisible((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeShowCouponRightImg((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeRetainCouponTimer((ObservableField<TimerModule>) object, fieldId);
            case 3:
                return onChangeTimeSec((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeUseCoupons((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeCouponsTitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeTimeMin((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRetainCouponVisible(ObservableField<Boolean> RetainCouponVisible, int fieldId) {
        // Only field id 0, used by ObservableField for a new value, marks the field dirty; other
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShowCouponRightImg(ObservableField<Boolean> ShowCouponRightImg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRetainCouponTimer(ObservableField<TimerModule> RetainCouponTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeSec(ObservableField<String> TimeSec, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUseCoupons(ObservableField<Boolean> UseCoupons, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCouponsTitle(ObservableField<String> CouponsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeMin(ObservableField<String> TimeMin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pending bits are snapshotted and reset under the lock, so changes made during
            // this pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Calculated Fields
        Boolean textVisible = null;

        Boolean imgVisible = null;

        String timeStr = null;

        String timeSecStr = null;

        ObservableField<Boolean> RetainCouponVisibleRef = null;
        ObservableField<Boolean> ShowCouponRightImgRef = null;
        Boolean ShowCouponRightImg = null;
        ObservableField<TimerModule> RetainCouponTimerRef = null;

        int titleFont = 0;

        TimerModule TimerModuleRef = null;
        String tvCouponTimer = null;

        String timeMin = null;

        int colorFont = 0;
        CheckoutModule CheckoutModuleRef = this.checkoutModule;
        String TitleRef = null;

        ObservableField<String> TimeSecRef = null;
        ObservableField<String> TimeMinRef = null;
        Boolean UseCoupons = false;
        ObservableField<Boolean> UseCouponsRef = null;
        ObservableField<String> CouponsTitleRef = null;


        // Check for Binding cases
        if ((dirtyFlags & 0x2ffL) != 0) {

            // Check if this is to Show Timer
            if ((dirtyFlags & 0x281L) != 0) {
                // Runs on full refresh, a module change or a change of local field 0 (mask 0x281).
                if (CheckoutModuleRef != null) {
                    RetainCouponVisibleRef = CheckoutModuleRef.getMRetainCouponVisible();
                }
                updateRegistration(0, RetainCouponVisibleRef);
                if (RetainCouponVisibleRef != null) {
                    textVisible = RetainCouponVisibleRef.get();
                }
            }

            // Right image visibility
            if ((dirtyFlags & 0x282L) != 0) {

                // Check if Checkout Module is valid to get the field
                if (CheckoutModuleRef != null) {
                    // Runs on full refresh, a module change or a change of local field 1 (mask
                    // 0x282).
                    ShowCouponRightImgRef = CheckoutModuleRef.getMShowCouponRightImg();
                }

                updateRegistration(1, ShowCouponRightImgRef);

                // Set the flag
                if (ShowCouponRightImgRef != null) {
                    ShowCouponRightImg = ShowCouponRightImgRef.get();
                }

                // imgVisible stays null when the module or field is missing and goes to
                // setIsVisible unboxed by nothing here, unlike the false default in the B variant.
                imgVisible = ShowCouponRightImg;
            }

            // Retain coupon timer text
            if ((dirtyFlags & 0x2ccL) != 0) {
                // Mask 0x2cc joins the timer object, seconds and minutes bits, since the text
                // needs both strings.
                if (CheckoutModuleRef != null) {
                    RetainCouponTimerRef = CheckoutModuleRef.getMRetainCouponTimer();
                }

                updateRegistration(2, RetainCouponTimerRef);

                // Extract Timer Model
                if (RetainCouponTimerRef != null) {
                    TimerModuleRef = RetainCouponTimerRef.get();
                }

                // get Sec/Min field
                if (TimerModuleRef != null) {
                    // The minute and second fields belong to the current timer object and are
                    // re-registered as local fields 3 and 6 whenever this block runs.
                    TimeSecRef = TimerModuleRef.getTimeSec();
                    TimeMinRef = TimerModuleRef.getTimeMin();
                }

                updateRegistration(3, TimeSecRef);
                updateRegistration(6, TimeMinRef);

                if (TimeSecRef != null) {
                    timeSecStr = TimeSecRef.get();
                }

                if (TimeMinRef != null) {
                    timeStr = TimeMinRef.get();
                }

                // Example: minutes "12" and seconds "00" give "12:00"; a missing part appears as
                // "null" through string concatenation.
                timeMin = timeStr + ":";
                tvCouponTimer = timeMin + timeSecStr;

            }

            // Title color depends on whether coupons are used
            if ((dirtyFlags & 0x290L) != 0) {
                // Runs on full refresh, a module change or local field 4 (mask 0x290).
                if (CheckoutModuleRef != null) {
                    UseCouponsRef = CheckoutModuleRef.getMUseCoupons();
                }

                updateRegistration(4, UseCouponsRef);

                if (UseCouponsRef != null) {
                    UseCoupons = UseCouponsRef.get();
                }

                // safeUnbox maps a null value to false, which picks the second color id.
                boolean eligibleForCross = ViewDataBinding.safeUnbox(UseCoupons);
                if ((dirtyFlags & 0x290L) != 0) {
                    if (eligibleForCross) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                titleFont = eligibleForCross ? 2131099827 : 2131099756;
                // The color id is resolved against titleText and applied in the write phase.
                colorFont = this.getColorFromResource(titleText, titleFont);

            }

            // Coupons title
            if ((dirtyFlags & 0x2a0L) != 0) {
                // Runs on full refresh, a module change or local field 5 (mask 0x2a0).
                if (CheckoutModuleRef != null) {
                    CouponsTitleRef = CheckoutModuleRef.getMCouponsTitle();
                }

                updateRegistration(5, CouponsTitleRef);

                if (CouponsTitleRef != null) {
                    TitleRef = CouponsTitleRef.get();
                }
            }
        }

        // Right image visibility
        if ((dirtyFlags & 0x282L) != 0) {
            // Writes happen only under the same masks that computed the values, so untouched views
            // keep their current state.
            BodyLibBindingAdapters.setIsVisible(rightImage, imgVisible);
        }

        // Handle Click / Tap Listener
        if ((dirtyFlags & 0x200L) != 0) {
            // Attached only on full refresh; later module or listener changes reuse the same
            // callback.
            BodyLibBindingAdapters.singleClick(couponsLayout, clickCallback);
        }

        // Timer text
        if ((dirtyFlags & 0x2ccL) != 0) {
            TextViewBindingAdapter.setText(timerText, tvCouponTimer);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // Visibility has its own mask, so updating the timer text leaves visibility alone.
            BodyLibBindingAdapters.setIsVisible(timerText, textVisible);
        }

        // Coupons Title
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(titleText, TitleRef);
        }
        // UI Font Color
        if ((dirtyFlags & 0x290L) != 0) {
            titleText.setTextColor(colorFont);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sources, View view) {
        // Localize variable values.
        CheckoutModule moduleRef = checkoutModule;
        // Read at click time, so the current module and listener are used without a rebind.
        CheckoutClickListener listenerRef = clickListener;

        // Check the variable is Valid or not.
        boolean isInvalid = listenerRef != null;

        // Use Listener reference to provide the response.
        if (isInvalid) {
            // A click with no listener set is dropped; a null module is still passed through.
            listenerRef.chooseCoupon(moduleRef);
        }
    }
}
