/*
 * Binds the views of a layout with an amount text, a place-order button and a slide-to-pay control
 * to four variables (a PaymentModule, a TimerModule, a click handler and a PaymentViewModel) and
 * to the observables and LiveData those variables expose. The setters and the onChange handlers
 * only record work as bits in mDirtyFlags. executeBindings later takes and clears those bits under
 * the lock. It recomputes only the values whose inputs are marked, writes them to the views and
 * then runs the three included child bindings. A tap on the place-order button comes back through
 * _internalCallbackOnClick and reaches the current handler's onConfirmClick.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixviria.android.model.checkoutv2.CountDown;
import com.ixviria.android.model.checkoutv2.PaymentMethod;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

/**
 * Implements ClickCallback so that the one BindingClickListener made in the constructor can send
 * clicks back here together with its source id.
 */
public class ActivityPaymentBindingImpl extends ActivityPaymentBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has twenty slots in total. Slot 0, the root, holds two includes placed in
        // slots 7 and 9, and slot 2 holds one include placed in slot 8. Each include is paired
        // with its layout resource in the third array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar", "view_payment_credit_select"},
            new int[] {7, 9},
            new int[] {2131558764, 2131559310});
        sIncludes.setIncludes(2, 
            new String[] {"item_checkout_buy_step"},
            new int[] {8},
            new int[] {2131558846});
        // Views that have an id but no binding expression get fixed slots: 10 to 16, 18 and 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364510, 10);
        sViewsWithIds.put(2131363728, 11);
        sViewsWithIds.put(2131363729, 12);
        sViewsWithIds.put(2131363847, 13);
        sViewsWithIds.put(2131364940, 14);
        sViewsWithIds.put(2131364072, 15);
        sViewsWithIds.put(2131362608, 16);
        sViewsWithIds.put(2131362606, 18);
        sViewsWithIds.put(2131362607, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * mboundView6 receives the new-user tip text from the payment method, and its visibility
     * follows isShowNewUserTip.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback40;
    // runtime flags
    public long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root view into a 20-slot array using the two tables above; the second
     * constructor then casts each slot to its view or child-binding type.
     */
    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable slots, one for each onFieldChange case from 0
        // to 11.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[3]
            , (com.ixviria.android.databinding.ViewPaymentCreditSelectBinding) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (com.ixviria.android.databinding.ItemCheckoutBuyStepBinding) bindings[8]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.ixviria.android.view.SafeLoadingView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.ixviria.android.view.SlideButtonV2) bindings[5]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the views untagged
        // once they are mapped.
        this.mAmountText.setTag(null);
        // setContainedBinding makes each included binding a child of this one, so a rebind that
        // the child requests is routed to this binding.
        setContainedBinding(this.viewPaymentCreditSelect);
        setContainedBinding(this.viewBuyStep);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mPlaceOrder.setTag(null);
        this.mScrollContainer.setTag(null);
        this.mSlideToPay.setTag(null);
        setContainedBinding(this.titleBarBinding);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback40 = new BindingClickListener(this, 1);
        // Starts from the invalidate-all bit, so the first executeBindings computes every value
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x10000 bit is in every mask that
                // executeBindings tests on stored bits, so it already covers any other pending
                // work.
                mDirtyFlags = 0x10000L;
        }
        // The children are invalidated as well, because executeBindings ends by running their
        // bindings.
        titleBarBinding.invalidateAll();
        viewBuyStep.invalidateAll();
        viewPaymentCreditSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that writers of mDirtyFlags hold; any leftover bit, or pending work
        // in any of the three children, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (viewBuyStep.hasPendingBindings()) {
            return true;
        }
        if (viewPaymentCreditSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by generated variable id to the typed setter. An unknown id changes nothing and
     * returns false, so the caller can tell that the variable is not part of this layout. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setPaymentModule((com.ixviria.android.model.checkoutv2.PaymentModule) variable);
        }
        else if (185 == variableId) {
            setTimerModule((com.ixviria.android.model.time.TimerModule) variable);
        }
        else if (33 == variableId) {
            setPaymentListener((unnamed.PaymentClickHandler) variable);
        }
        else if (195 == variableId) {
            setPaymentViewModel((com.ixviria.android.module.checkoutv2.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the four setters stores its value and sets its own bit: module 0x1000, timer 0x2000,
     * listener 0x4000, view model 0x8000. It then notifies observers of the variable and schedules
     * a rebind; nothing is recomputed until executeBindings runs.
     */
    @Override
    public void setPaymentModule(@Nullable com.ixviria.android.model.checkoutv2.PaymentModule PaymentModule) {
        this.mPaymentModule = PaymentModule;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setTimerModule(@Nullable com.ixviria.android.model.time.TimerModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setPaymentListener(@Nullable unnamed.PaymentClickHandler PaymentListener) {
        this.mPaymentListener = PaymentListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPaymentViewModel(@Nullable com.ixviria.android.module.checkoutv2.payment.PaymentViewModel PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // super covers this binding's own LiveData in slots 6 and 7, and the owner is also passed
        // down so the children can observe their LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        viewBuyStep.setLifecycleOwner(lifecycleOwner);
        viewPaymentCreditSelect.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local slot, the first argument to updateRegistration, to its handler. Slot n sets bit
     * 1<<n; for example, slot 11, the selected payment id, sets 0x800. Returning true tells the
     * framework that a rebind is needed, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentModuleIsShowCountDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTimerModuleTimeSec((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTimerModuleTimeMin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePaymentModuleIsPayEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitleBar((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
            case 5 :
                return onChangePaymentModuleIsShowNewUserTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePaymentViewModelGetSubmitFlagLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangePaymentViewModelGetPaymentMethodLiveData((androidx.lifecycle.MutableLiveData<com.ixviria.android.model.checkoutv2.PaymentMethod>) object, fieldId);
            case 8 :
                return onChangePaymentViewModelGetPayStepObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewBuyStep((com.ixviria.android.databinding.ItemCheckoutBuyStepBinding) object, fieldId);
            case 10 :
                return onChangeViewPaymentCreditSelect((com.ixviria.android.databinding.ViewPaymentCreditSelectBinding) object, fieldId);
            case 11 :
                return onChangePaymentModuleGetPaymentIdSelected((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 and sets its slot's bit under the lock; any other
     * fieldId returns false and changes nothing.
     */
    public final boolean onChangePaymentModuleIsShowCountDown(androidx.databinding.ObservableField<java.lang.Boolean> PaymentModuleIsShowCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimerModuleTimeSec(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeSec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimerModuleTimeMin(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentModuleIsPayEnable(androidx.databinding.ObservableBoolean PaymentModuleIsPayEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers for child bindings follow the same pattern. Their bits 0x10, 0x200 and 0x400
     * feed hasPendingBindings, while the children's views are refreshed by the executeBindingsOn
     * calls at the end of executeBindings.
     */
    public final boolean onChangeTitleBar(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentModuleIsShowNewUserTip(androidx.databinding.ObservableField<java.lang.Boolean> PaymentModuleIsShowNewUserTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentViewModelGetSubmitFlagLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PaymentViewModelGetSubmitFlagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentViewModelGetPaymentMethodLiveData(androidx.lifecycle.MutableLiveData<com.ixviria.android.model.checkoutv2.PaymentMethod> PaymentViewModelGetPaymentMethodLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentViewModelGetPayStepObservable(androidx.databinding.ObservableInt PaymentViewModelGetPayStepObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewBuyStep(com.ixviria.android.databinding.ItemCheckoutBuyStepBinding ViewBuyStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewPaymentCreditSelect(com.ixviria.android.databinding.ViewPaymentCreditSelectBinding ViewPaymentCreditSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentModuleGetPaymentIdSelected(androidx.databinding.ObservableInt PaymentModuleGetPaymentIdSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next pass. Bits from 0x20000 upward are set only on the local
        // copy, to record which way a boolean went.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass works from one set of values.
        com.ixviria.android.model.checkoutv2.PaymentModule paymentModule = mPaymentModule;
        com.ixviria.android.model.time.TimerModule timerModule = mTimerModule;
        unnamed.PaymentClickHandler paymentListener = mPaymentListener;
        com.ixviria.android.module.checkoutv2.payment.PaymentViewModel paymentViewModel = mPaymentViewModel;
        java.lang.Boolean paymentModuleIsShowCountDownGet = null;
        float payEnableAlpha = 0f;
        java.lang.Boolean paymentModuleIsShowNewUserTipGet = null;
        float newUserTipMarginBottom = 0f;
        boolean paymentIdSelectedIs216 = false;

        // 0x11829 joins invalidate-all, the PaymentModule bit and the bits of that module's four
        // observables: 0x1, 0x8, 0x20 and 0x800.
        if ((dirtyFlags & 0x11829L) != 0) {

                if ((dirtyFlags & 0x11001L) != 0) {
                    ObservableField<Boolean> paymentModuleIsShowCountDown = null;
                    if (paymentModule != null) {
                        paymentModuleIsShowCountDown = paymentModule.isShowCountDown();
                    }
                    // Re-points slot 0's listener to the current module's observable. With no
                    // module, or a null field, the registration is dropped and the Boolean stays
                    // null.
                    updateRegistration(0, paymentModuleIsShowCountDown);
                    if (paymentModuleIsShowCountDown != null) {
                        paymentModuleIsShowCountDownGet = paymentModuleIsShowCountDown.get();
                    }
                }

                if ((dirtyFlags & 0x11008L) != 0) {
                    ObservableBoolean paymentModuleIsPayEnable = null;
                    if (paymentModule != null) {
                        paymentModuleIsPayEnable = paymentModule.isPayEnable();
                    }
                    updateRegistration(3, paymentModuleIsPayEnable);
                    // A missing observable reads as false. For example, before a module is set,
                    // both controls get alpha 0.5; once isPayEnable is true they get 1.
                    boolean paymentModuleIsPayEnableGet = false;
                    if (paymentModuleIsPayEnable != null) {
                        paymentModuleIsPayEnableGet = paymentModuleIsPayEnable.get();
                    }
                    if((dirtyFlags & 0x11008L) != 0) {
                        if(paymentModuleIsPayEnableGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    payEnableAlpha = paymentModuleIsPayEnableGet ? 1f : 0.5f;
                }

                if ((dirtyFlags & 0x11020L) != 0) {
                    ObservableField<Boolean> paymentModuleIsShowNewUserTip = null;
                    if (paymentModule != null) {
                        paymentModuleIsShowNewUserTip = paymentModule.isShowNewUserTip();
                    }
                    updateRegistration(5, paymentModuleIsShowNewUserTip);
                    if (paymentModuleIsShowNewUserTip != null) {
                        paymentModuleIsShowNewUserTipGet = paymentModuleIsShowNewUserTip.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing flag selects the
                    // second dimension resource for the bottom margin.
                    boolean showNewUserTip = ViewDataBinding.safeUnbox(paymentModuleIsShowNewUserTipGet);
                    if((dirtyFlags & 0x11020L) != 0) {
                        if(showNewUserTip) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    newUserTipMarginBottom = showNewUserTip ? mScrollContainer.getResources().getDimension(2131165454) : mScrollContainer.getResources().getDimension(2131165439);
                }

                if ((dirtyFlags & 0x11800L) != 0) {
                    ObservableInt paymentModuleGetPaymentIdSelected = null;
                    if (paymentModule != null) {
                        paymentModuleGetPaymentIdSelected = paymentModule.getPaymentIdSelected();
                    }
                    updateRegistration(11, paymentModuleGetPaymentIdSelected);
                    // A missing observable compares as 0. For example, with no module the result
                    // is false, and only an id of exactly 216 gives true.
                    paymentIdSelectedIs216 = (paymentModuleGetPaymentIdSelected != null ? paymentModuleGetPaymentIdSelected.get() : 0) == 216;
                    // Records the branch as local bit 0x1000000 for 216 or 0x800000 for any other
                    // id; the first of these gates the getAuthorized_status read below.
                    if((dirtyFlags & 0x11800L) != 0) {
                        if(paymentIdSelectedIs216) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
        }

        java.lang.String timerModuleTimeSecGet = null;
        java.lang.String timerModuleTimeMinGet = null;
        // 0x1a086 covers invalidate-all, a replaced view model or timer, a changed time string or
        // a changed payment method, because the countdown text built below uses all of them.
        if ((dirtyFlags & 0x1a086L) != 0) {
                ObservableField<String> timerModuleTimeSec = null;
                ObservableField<String> timerModuleTimeMin = null;
                if (timerModule != null) {
                    timerModuleTimeSec = timerModule.getTimeSec();
                    timerModuleTimeMin = timerModule.getTimeMin();
                }
                // Both time observables are re-registered whenever this block runs, even if only
                // one of them changed.
                updateRegistration(1, timerModuleTimeSec);
                updateRegistration(2, timerModuleTimeMin);
                if (timerModuleTimeSec != null) {
                    timerModuleTimeSecGet = timerModuleTimeSec.get();
                }
                if (timerModuleTimeMin != null) {
                    timerModuleTimeMinGet = timerModuleTimeMin.get();
                }
        }

        int submitFlagViewHeight = 0;
        java.lang.String countdownText = null;
        java.lang.String paymentViewModelPaymentMethodLiveDataValueSub_new_user_tips = null;
        ObservableInt paymentViewModelGetPayStepObservable = null;
        // The outer mask joins the submit-flag, payment-method, pay-step and timer bits, so that
        // the three inner blocks can each test their own subset.
        if ((dirtyFlags & 0x1a1c6L) != 0) {

                if ((dirtyFlags & 0x18040L) != 0) {
                    LiveData paymentViewModelGetSubmitFlagLiveData = null;
                    if (paymentViewModel != null) {
                        paymentViewModelGetSubmitFlagLiveData = paymentViewModel.getSubmitFlagLiveData();
                    }
                    // LiveData slots go through updateLiveDataRegistration, which observes only
                    // once a lifecycle owner has been given through setLifecycleOwner.
                    updateLiveDataRegistration(6, paymentViewModelGetSubmitFlagLiveData);
                    // No view model, no LiveData or a null value all give false here.
                    boolean submitFlag = ViewDataBinding.safeUnbox(paymentViewModelGetSubmitFlagLiveData != null ? (Boolean) paymentViewModelGetSubmitFlagLiveData.getValue() : null);
                    if((dirtyFlags & 0x18040L) != 0) {
                        if(submitFlag) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // -2 is a wrap_content height, 0 collapses the view
                    submitFlagViewHeight = submitFlag ? -2 : 0;
                }

                // Also runs on timer ticks, because the countdown text combines the method's
                // countdown title with the current minute and second strings.
                if ((dirtyFlags & 0x1a086L) != 0) {
                    LiveData paymentViewModelGetPaymentMethodLiveData = null;
                    if (paymentViewModel != null) {
                        paymentViewModelGetPaymentMethodLiveData = paymentViewModel.getPaymentMethodLiveData();
                    }
                    updateLiveDataRegistration(7, paymentViewModelGetPaymentMethodLiveData);
                    PaymentMethod paymentViewModelPaymentMethodLiveDataValue = null;
                    if (paymentViewModelGetPaymentMethodLiveData != null) {
                        paymentViewModelPaymentMethodLiveDataValue = (PaymentMethod) paymentViewModelGetPaymentMethodLiveData.getValue();
                    }
                    // The tip text depends only on the method, so it is refetched when the view
                    // model, the method or everything is marked, but not on a timer tick.
                    if ((dirtyFlags & 0x18080L) != 0 && paymentViewModelPaymentMethodLiveDataValue != null) {
                        paymentViewModelPaymentMethodLiveDataValueSub_new_user_tips = paymentViewModelPaymentMethodLiveDataValue.getSub_new_user_tips();
                    }
                    CountDown paymentViewModelPaymentMethodLiveDataValueCountdown = null;
                    if (paymentViewModelPaymentMethodLiveDataValue != null) {
                        paymentViewModelPaymentMethodLiveDataValueCountdown = paymentViewModelPaymentMethodLiveDataValue.getCountdown();
                    }
                    java.lang.String countdownTitle = null;
                    if (paymentViewModelPaymentMethodLiveDataValueCountdown != null) {
                        countdownTitle = paymentViewModelPaymentMethodLiveDataValueCountdown.getTitle();
                    }
                    // For example, title "Pay within ", minutes "04" and seconds "59" give "Pay
                    // within 04:59". Java string concatenation writes any null piece as the word
                    // null.
                    countdownText = countdownTitle + timerModuleTimeMinGet + ":" + timerModuleTimeSecGet;
                }

                if ((dirtyFlags & 0x18100L) != 0) {
                    if (paymentViewModel != null) {
                        paymentViewModelGetPayStepObservable = paymentViewModel.getPayStepObservable();
                    }
                    // The observable object itself, not a snapshot of its int, is handed to
                    // viewBuyStep.setStep below.
                    updateRegistration(8, paymentViewModelGetPayStepObservable);
                    if (paymentViewModelGetPayStepObservable != null) {
                        paymentViewModelGetPayStepObservable.get();
                    }
                }
        }

        boolean paymentModuleAuthorized_status = false;
        // The read happens only when this pass chose the 216 branch. For example, id 216 with an
        // authorized status of true keeps true, while any other id skips the read and stays false.
        if ((dirtyFlags & 0x1000000L) != 0 && paymentModule != null) {
            paymentModuleAuthorized_status = paymentModule.getAuthorized_status();
        }
        // the authorized status only counts while payment id 216 is selected
        if ((dirtyFlags & 0x11800L) == 0 || !paymentIdSelectedIs216) {
            paymentModuleAuthorized_status = false;
        }

    // Each view is written only under the mask that computed its value, so views whose inputs did
    // not change keep their earlier state.
    if ((dirtyFlags & 0x11001L) != 0) {
        BodyLibBindingAdapters.setIsVisible(this.mAmountText, paymentModuleIsShowCountDownGet);
    }
    if ((dirtyFlags & 0x1a086L) != 0) {
        // The amount text takes its visibility from isShowCountDown and its text from the
        // countdown string.
        TextViewBindingAdapter.setText(this.mAmountText, countdownText);
    }
    if ((dirtyFlags & 0x14000L) != 0) {
        // The same click handler that serves the place-order tap is also given to the
        // credit-select child.
        this.viewPaymentCreditSelect.setCreditSelectCallback(paymentListener);
    }
    if ((dirtyFlags & 0x18040L) != 0) {
        // The submit flag sets the height of the buy-step child's root view.
        BodyLibBindingAdapters.setViewHeight(this.viewBuyStep.getRoot(), submitFlagViewHeight);
    }
    if ((dirtyFlags & 0x18100L) != 0) {
        this.viewBuyStep.setStep(paymentViewModelGetPayStepObservable);
    }
    if ((dirtyFlags & 0x18080L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView6, paymentViewModelPaymentMethodLiveDataValueSub_new_user_tips);
    }
    if ((dirtyFlags & 0x11020L) != 0) {
        BodyLibBindingAdapters.setIsVisible(this.mboundView6, paymentModuleIsShowNewUserTipGet);
        BodyLibBindingAdapters.setLayoutMarginBottom(this.mScrollContainer, newUserTipMarginBottom);
    }
    // setAlpha exists from API 11, and the button and the slider always share one alpha value.
    if ((dirtyFlags & 0x11008L) != 0 && getBuildSdkInt() >= 11) {
        this.mPlaceOrder.setAlpha(payEnableAlpha);
        this.mSlideToPay.setAlpha(payEnableAlpha);
    }
    if ((dirtyFlags & 0x10000L) != 0) {
        // mCallback40 is created once and never replaced, so it is attached only on a full
        // invalidation.
        BodyLibBindingAdapters.singleClick(this.mPlaceOrder, mCallback40);
    }
        if ((dirtyFlags & 0x11800L) != 0) {
            // One flag drives both controls: it goes to setIsGone for the button and to
            // setIsVisible for the slider.
            BodyLibBindingAdapters.setIsGone(this.mPlaceOrder, paymentModuleAuthorized_status);
            BodyLibBindingAdapters.setIsVisible(this.mSlideToPay, paymentModuleAuthorized_status);
        }
        // The children are bound last, after this pass has pushed the listener, the step
        // observable and the height into them.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(viewBuyStep);
        executeBindingsOn(viewPaymentCreditSelect);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        unnamed.PaymentClickHandler paymentListener = mPaymentListener;
        // sourceId is not checked here; mCallback40, created with id 1, is the only listener that
        // calls in.
        boolean paymentListenerJavaLangObjectNull = false;

        paymentListenerJavaLangObjectNull = (paymentListener) != (null);
        // The handler is read once, and a null handler makes the tap do nothing.
        if (paymentListenerJavaLangObjectNull) {
            paymentListener.onConfirmClick();
        }
    }
}
