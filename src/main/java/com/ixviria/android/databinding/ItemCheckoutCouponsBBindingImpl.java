/*
 * Binds a checkout coupon row to a CheckoutModule and a CheckoutClickListener. Setters and
 * observable-field callbacks set bits in dirtyFlags and request a rebind, and executeBindings
 * later reads those bits, pulls current values from the module and writes only the views whose
 * bits are set. Seven ObservableFields of the module are registered as local fields 0 to 6 and map
 * to bits 0x1 to 0x40. The module and listener use 0x80 and 0x100, and a full refresh uses 0x200,
 * which every view mask includes. Clicks on layoutMemberCard come back through
 * _internalCallbackOnClick, which hands the current module to the listener.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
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
import unnamed.ImageBindingAdapters;
import unnamed.StringUtils;

public class ItemCheckoutCouponsBBindingImpl extends ItemCheckoutCouponsBBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsByIndex = new SparseIntArray();

    // Bits of pending binding work
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final TextView titleText;
    // Click listener set on the layoutMemberCard
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener clickCallback;

    static {
        viewIdsByIndex.put(R.id.couponsList, 7);
        viewIdsByIndex.put(R.id.promoSummary, 8);
    }


    public ItemCheckoutCouponsBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine views of the inflated layout into an array indexed by slot, then hands
        // that array to the array-taking constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsByIndex));
    }

    /**
     * Constructs the binding from the mapped views
     */
    public ItemCheckoutCouponsBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count and matches the seven cases of onFieldChange; slot 0, the
        // root LinearLayout, is kept in this class rather than passed up.
        super(bindingComponent,
                root,
                7,
                (TextView) bindings[8],
                (RtlImageView) bindings[6],
                (ConstraintLayout) bindings[3],
                (AppCompatImageView) bindings[7],
                (LinearLayout) bindings[1]);

        // Each captured view has its tag cleared; setRootTag then ties the root view to this
        // binding.
        this.rtlImageView.setTag(null);
        this.layoutMemberCard.setTag(null);
        this.couponsList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.discountText = (TextView) bindings[2];
        this.discountText.setTag(null);

        this.timerText = (TextView) bindings[4];
        this.timerText.setTag(null);

        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);

        setRootTag(root);
        // listeners
        clickCallback = new BindingClickListener(this, 1);

        // Schedules the first full bind so every view receives its initial value.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x200 is part of every mask in executeBindings and
            // so already covers any other pending bit.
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
        // 114 and 33 are the same ids the setters below pass to notifyPropertyChanged; any other
        // id is reported as unhandled by returning false.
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
            // Bit 0x100 is in no mask of executeBindings, so a new listener changes no view; it
            // still takes effect because the click callback reads clickListener at click time.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setCheckoutModule(@Nullable CheckoutModule CheckoutModule) {
        this.checkoutModule = CheckoutModule;
        synchronized (this) {
            // Bit 0x80 is in every view mask, so a new module recomputes all derived values and
            // re-registers all seven observable fields against the new module.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from local field N, the index given to updateRegistration in
        // executeBindings, to its handler; returning false leaves dirtyFlags unchanged.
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
        // ObservableField reports a new value with field id 0, and any other id is ignored; bit
        // 0x1 drives only the timer's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShowCouponRightImg(ObservableField<Boolean> ShowCouponRightImg, int fieldId) {
        // Bit 0x2 recomputes the right image drawable and its width.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRetainCouponTimer(ObservableField<TimerModule> RetainCouponTimer, int fieldId) {
        // Bit 0x4 rereads the timer object and re-registers its minute and second fields.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeSec(ObservableField<String> TimeSec, int fieldId) {
        // Bit 0x8 rebuilds the timer text.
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
        // Bit 0x20 resets the title text only.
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
            // Copies and clears the pending bits in one locked step, so a field change that
            // arrives during this pass sets fresh bits and triggers another rebind instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Calculated Fields
        Drawable rightImgResources = null;
        float rightWidth = 0;

        int titleFont = 0;

        boolean discountGone = false;
        String tvDiscount = null;

        TimerModule TimerModuleRef = null;
        String tvCouponTimer = null;

        String timeMin = null;

        int colorFont = 0;
        CheckoutModule CheckoutModuleRef = this.checkoutModule;
        String TitleRef = null;

        Boolean textVisible = null;

        String timeStr = null;

        String timeSecStr = null;

        ObservableField<Boolean> RetainCouponVisibleRef = null;
        ObservableField<Boolean> ShowCouponRightImgRef = null;
        Boolean ShowCouponRightImg = false;
        ObservableField<TimerModule> RetainCouponTimerRef = null;
        ObservableField<String> TimeSecRef = null;
        ObservableField<String> TimeMinRef = null;
        Boolean UseCoupons = false;
        ObservableField<Boolean> UseCouponsRef = null;
        ObservableField<String> CouponsTitleRef = null;


        // Check for Binding cases
        if ((dirtyFlags & 0x2ffL) != 0) {

            // Check if this is to Show Timer
            if ((dirtyFlags & 0x281L) != 0) {
                // Mask 0x281 means full refresh, module change or local field 0; for example, a
                // change to only the seconds field leaves dirtyFlags at 0x8, which skips this
                // block.
                if (CheckoutModuleRef != null) {
                    RetainCouponVisibleRef = CheckoutModuleRef.getMRetainCouponVisible();
                }
                // Points local field 0 at the current module's observable, so that observable's
                // later set calls reach onFieldChange case 0.
                updateRegistration(0, RetainCouponVisibleRef);
                if (RetainCouponVisibleRef != null) {
                    // textVisible stays null when the module or the field is missing and is passed
                    // to setIsVisible unchanged.
                    textVisible = RetainCouponVisibleRef.get();
                }
            }

            // Right rtlImageView drawable and width
            if ((dirtyFlags & 0x282L) != 0) {

                // Check if Checkout Module is valid to get the field
                if (CheckoutModuleRef != null) {
                    // Mask 0x282 covers full refresh, module change and local field 1.
                    ShowCouponRightImgRef = CheckoutModuleRef.getMShowCouponRightImg();
                }

                updateRegistration(1, ShowCouponRightImgRef);

                // Set the flag
                if (ShowCouponRightImgRef != null) {
                    ShowCouponRightImg = ShowCouponRightImgRef.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing module or field selects
                // the second resource of each pair below.
                boolean eligibleForCross = ViewDataBinding.safeUnbox(ShowCouponRightImg);

                // Mark the chosen resource branches
                if ((dirtyFlags & 0x282L) != 0) {
                    if (eligibleForCross) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                // Drawable Resources
                int RightIconRef = eligibleForCross ? 2131230973 : 2131232215;
                // One flag picks both the drawable and the width, so the rtlImageView's image and size
                // always change together.
                rightImgResources = AppCompatResources.getDrawable(rtlImageView.getContext(), RightIconRef);

                // Calculate Sizes
                rightWidth = eligibleForCross ? rtlImageView.getResources().getDimension(2131165420) : rtlImageView.getResources().getDimension(2131165449);
            }

            // Retain coupon timer text
            if ((dirtyFlags & 0x2ccL) != 0) {
                if (CheckoutModuleRef != null) {
                    // Mask 0x2cc covers the timer object (0x4) and its seconds (0x8) and minutes
                    // (0x40) fields, so a change to either string rebuilds the whole text.
                    RetainCouponTimerRef = CheckoutModuleRef.getMRetainCouponTimer();
                }

                updateRegistration(2, RetainCouponTimerRef);

                // Extract Timer Model
                if (RetainCouponTimerRef != null) {
                    TimerModuleRef = RetainCouponTimerRef.get();
                }

                // get Sec/Min field
                if (TimerModuleRef != null) {
                    // A new timer object brings new minute and second fields, so both are
                    // re-registered below as local fields 3 and 6 before being read.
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

                // Example: minutes "04" and seconds "59" give "04:59"; a missing part becomes the
                // text "null" through Java string concatenation.
                timeMin = timeStr + ":";
                tvCouponTimer = timeMin + timeSecStr;

            }

            // Title color depends on whether coupons are used
            if ((dirtyFlags & 0x290L) != 0) {
                // Mask 0x290 covers full refresh, module change and local field 4.
                if (CheckoutModuleRef != null) {
                    UseCouponsRef = CheckoutModuleRef.getMUseCoupons();
                }

                updateRegistration(4, UseCouponsRef);

                if (UseCouponsRef != null) {
                    UseCoupons = UseCouponsRef.get();
                }

                // A missing module or field unboxes to false and selects the second color id.
                boolean eligibleForCross = ViewDataBinding.safeUnbox(UseCoupons);
                if ((dirtyFlags & 0x290L) != 0) {
                    if (eligibleForCross) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                titleFont = eligibleForCross ? 2131099827 : 2131099756;
                // Resolves the chosen color id against titleText into a color int, which
                // setTextColor applies in the write phase.
                colorFont = this.getColorFromResource(titleText, titleFont);

            }

            // Promotion discount text and visibility
            if ((dirtyFlags & 0x280L) != 0) {
                // Mask 0x280 has no field bit, because the discount comes from a plain getter; it
                // changes on screen only after a full refresh or a new module.
                if (CheckoutModuleRef != null) {
                    tvDiscount = CheckoutModuleRef.getPromotionDiscount();
                }

                // couponsList is hidden exactly when StringUtils.isBlank reports the discount text
                // as blank.
                discountGone = StringUtils.isBlank(tvDiscount);
            }

            // Coupons title
            if ((dirtyFlags & 0x2a0L) != 0) {
                // Mask 0x2a0 covers full refresh, module change and local field 5.
                if (CheckoutModuleRef != null) {
                    CouponsTitleRef = CheckoutModuleRef.getMCouponsTitle();
                }

                updateRegistration(5, CouponsTitleRef);

                if (CouponsTitleRef != null) {
                    TitleRef = CouponsTitleRef.get();
                }
            }
        }

        // Bind Image Resource Icon and size
        if ((dirtyFlags & 0x282L) != 0) {
            // Views are written only after all values are computed, each under the mask that
            // computed it, so a skipped block never writes its default null or zero.
            ImageBindingAdapters.bindSrcAny(rtlImageView, rightImgResources);
            BodyLibBindingAdapters.setViewWidth(rtlImageView, rightWidth);
        }

        // Handle Click / Tap Listener
        if ((dirtyFlags & 0x200L) != 0) {
            // Only a full refresh attaches the click callback; module or listener changes keep the
            // same callback object.
            BodyLibBindingAdapters.singleClick(layoutMemberCard, clickCallback);
        }

        // Discount
        if ((dirtyFlags & 0x280L) != 0) {
            BodyLibBindingAdapters.setIsGone(couponsList, discountGone);
            TextViewBindingAdapter.setText(discountText, tvDiscount);
        }

        // Timer text
        if ((dirtyFlags & 0x2ccL) != 0) {
            TextViewBindingAdapter.setText(timerText, tvCouponTimer);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // Text and visibility of timerText use different masks, so a timer tick updates the
            // text without touching visibility.
            BodyLibBindingAdapters.setIsVisible(timerText, textVisible);
        }

        // UI Font Color
        if ((dirtyFlags & 0x290L) != 0) {
            titleText.setTextColor(colorFont);
        }

        // Coupons Title
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(titleText, TitleRef);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sources, View view) {
        // Localize variable values.
        CheckoutModule moduleRef = checkoutModule;
        // Both fields are read at click time, so the latest module and listener from the setters
        // apply even before any rebind.
        CheckoutClickListener listenerRef = clickListener;

        // Check the variable is Valid or not.
        boolean isInvalid = listenerRef != null;

        // Use Listener reference to provide the response.
        if (isInvalid) {
            // With no listener set the click does nothing; the module is passed on as is, even
            // when null.
            listenerRef.chooseCoupon(moduleRef);
        }
    }
}
