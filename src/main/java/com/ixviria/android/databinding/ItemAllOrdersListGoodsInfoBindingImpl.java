/*
 * Keeps one order-list goods row in step with three bound objects: an OrderGoodsInfo for fixed
 * image and text, an OrderGoodsInfoObs whose observable fields drive visibility, price, SKU text
 * and layout direction, and a TimerModule whose observable string fills a countdown. Setters and
 * observable handlers only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits in one locked swap, rereads and re-registers only the flagged sources, and
 * writes only the views they touch. Five click callbacks share one dispatcher that reads the
 * listener and goods info at click time, and the included tips binding is driven alongside this
 * one.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.model.businessobj.OrderGoodsInfoObs;
import com.ixviria.android.model.businessobj.OrderListShowSkuInfoBean;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.order.list.OrderListClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.image.RoundedImageView;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.StringUtils;

/**
 * Both constructors end in the three-argument one, which hands the mapped views to the superclass,
 * wires the five callbacks and calls invalidateAll so the first pass writes every view.
 */
public class ItemAllOrdersListGoodsInfoBindingImpl extends ItemAllOrdersListGoodsInfoBinding implements BindingClickListener.Listener {

    /**
     * The layout has one include: at the root (index 0) the layout
     * include_order_list_new_user_tips, whose binding is stored at index 18 of the 24-slot view
     * array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots to views that have ids but no binding expressions (slots 19, 22 and 23) so
     * mapBindings still finds them for the superclass fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the view array and must equal the count passed to mapBindings in the
        // two-argument constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"include_order_list_new_user_tips"},
            new int[] {18},
            new int[] {2131558750});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365173, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.order_info, 22);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_pay, 23);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Child binding for the included tips layout; because it is a binding and not a view,
     * invalidation, pending checks, lifecycle owner, goods info and execution are forwarded to it
     * by hand.
     */
    @Nullable
    public final IncludeOrderListNewUserTipsBinding mboundView18;
    /**
     * Coin icon, shown under the same coin check as the coin text in mboundView12.
     */
    @NonNull
    public final ImageView mboundView11;
    @NonNull
    public final TextView mboundView12;
    /**
     * Receives the timer's countdown string.
     */
    @NonNull
    public final TextView mboundView16;
    // click callbacks
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback32;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback30;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback31;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback29;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback28;

    /**
     * mapBindings walks the root view and fills the 24-entry array from sIncludes and
     * sViewsWithIds before the real constructor casts the entries.
     */
    public ItemAllOrdersListGoodsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemAllOrdersListGoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots this binding can watch, matching localFieldId 0 to
        // 12 in onFieldChange; the casts follow the order of the superclass constructor's
        // parameters, so moving a view in the layout means changing its index here too.
        super(bindingComponent, root, 13
            , (TextView) bindings[17]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (RoundedImageView) bindings[1]
            , (HorizontalScrollView) bindings[8]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Views that bindings write to have their tags cleared; the views reached only through
        // sViewsWithIds (slots 19, 22, 23) are left as they are.
        this.textView7.setTag(null);
        this.linearLayout1.setTag(null);
        this.linearLayout2.setTag(null);
        this.textView3.setTag(null);
        this.horizontalScrollView1.setTag(null);
        this.roundedImageView1.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 18 holds a binding object, and setContainedBinding attaches it as a child of this
        // binding.
        this.mboundView18 = (IncludeOrderListNewUserTipsBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.textView4.setTag(null);
        this.textView6.setTag(null);
        this.textView5.setTag(null);
        this.textView8.setTag(null);
        this.appCompatTextView1.setTag(null);
        this.textView9.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback32 = new BindingClickListener(this, 5);
        // Each callback carries the number _internalCallbackOnClick switches on: 1 is the whole
        // row (order detail), 2 textView2 (refund), 3 linearLayout2 (review), 4 textView1 (confirm
        // receipt) and 5 textView3 (reorder), as attached in executeBindings.
        mCallback30 = new BindingClickListener(this, 3);
        mCallback31 = new BindingClickListener(this, 4);
        mCallback29 = new BindingClickListener(this, 2);
        mCallback28 = new BindingClickListener(this, 1);
        // Runs last so all fields above exist before the full rebind is requested.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20000, which every guard in executeBindings includes, so the next pass
     * rereads all sources and also reattaches the click callbacks, which no other bit reaches.
     * Assigning rather than OR-ing replaces the all-ones starting value of mDirtyFlags and any
     * stale bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // The include is invalidated here too, since its own flags are separate from this
        // binding's.
        mboundView18.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any bit is set here or if the included binding has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each handled id is the same id its setter passes to notifyPropertyChanged; any other id
     * returns false so the caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setGoodsInfoObs((OrderGoodsInfoObs) variable);
        }
        else if (121 == variableId) {
            setClickListener((OrderListClickListener) variable);
        }
        else if (75 == variableId) {
            setGoodsInfo((OrderGoodsInfo) variable);
        }
        else if (182 == variableId) {
            setTimer((TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dirty bits: 0x1 timer string, 0x2 to 0x1000 the twelve goodsInfoObs observables (bit 1 <<
     * localFieldId), 0x2000 goodsInfoObs, 0x4000 clickListener, 0x8000 goodsInfo, 0x10000 timer,
     * 0x20000 full invalidation; higher bits only note resource branches inside executeBindings.
     * 0x2000 sits in every goodsInfoObs mask, so a new object makes all twelve observables be
     * reread and re-registered.
     */
    @Override
    public void setGoodsInfoObs(@Nullable OrderGoodsInfoObs GoodsInfoObs) {
        this.mGoodsInfoObs = GoodsInfoObs;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(114);
        // notifyPropertyChanged tells observers of this binding about the change; requestRebind
        // schedules executeBindings rather than running it now, so several setters in a row cost
        // one pass.
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests 0x4000; a new listener still takes effect because the
     * click dispatcher reads mClickListener at click time.
     */
    @Override
    public void setClickListener(@Nullable OrderListClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * 0x8000 drives the plain goods block (image, tip, name, count, coins) and the forwarding of
     * goodsInfo to the tips include.
     */
    @Override
    public void setGoodsInfo(@Nullable OrderGoodsInfo GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * 0x10000 is in the timer mask 0x30001, so a new timer gets its timeStr registered in slot 0
     * in place of the old timer's.
     */
    @Override
    public void setTimer(@Nullable TimerModule Timer) {
        this.mTimer = Timer;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    /**
     * The included binding gets the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so these cases must
     * match those slots. Each handler reacts only to fieldId 0, the whole-value change of an
     * ObservableField or ObservableBoolean; returning true makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerTimeStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGoodsInfoObsShowSkuBuyAgainOb((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGoodsInfoObsShowRemindShipmentCountDown((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeGoodsInfoObsShowSkuInfoOb((ObservableField<OrderListShowSkuInfoBean>) object, fieldId);
            case 4 :
                return onChangeGoodsInfoObsMDisplayShopPriceAmountExchange((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeGoodsInfoObsShowReviewOb((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeGoodsInfoObsShowHaveReceivedOb((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeGoodsInfoObsIsSystemRTLVm((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeGoodsInfoObsMGoodsSKUInfo((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeGoodsInfoObsMGoodsSKUStateOb((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeGoodsInfoObsShowRemindShipment((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeGoodsInfoObsShowOrderGoodsTitleOb((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeGoodsInfoObsShowRequestRefundOb((ObservableBoolean) object, fieldId);
        }
        // An unknown slot changes no flag and asks for no rebind.
        return false;
    }
    /**
     * Slot 0 sets 0x1, which is in mask 0x30001 only, so just the countdown text is rewritten.
     */
    public final boolean onChangeTimerTimeStr(ObservableField<String> TimerTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * All handlers keep one rule: slot n sets bit 1 << n, e.g. slot 1 sets 0x2 and slot 12 sets
     * 0x1000; an update for any other property id leaves the flags alone and returns false.
     */
    public final boolean onChangeGoodsInfoObsShowSkuBuyAgainOb(ObservableBoolean GoodsInfoObsShowSkuBuyAgainOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (0x4) drives both the look of textView7 and the visibility of linearLayout1.
     */
    public final boolean onChangeGoodsInfoObsShowRemindShipmentCountDown(ObservableBoolean GoodsInfoObsShowRemindShipmentCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (0x8) covers the whole SKU bean, so replacing the bean refreshes all four SKU
     * visibility flags at once.
     */
    public final boolean onChangeGoodsInfoObsShowSkuInfoOb(ObservableField<OrderListShowSkuInfoBean> GoodsInfoObsShowSkuInfoOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfoObsMDisplayShopPriceAmountExchange(ObservableField<String> GoodsInfoObsMDisplayShopPriceAmountExchange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfoObsShowReviewOb(ObservableBoolean GoodsInfoObsShowReviewOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfoObsShowHaveReceivedOb(ObservableBoolean GoodsInfoObsShowHaveReceivedOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (0x80) feeds the layout direction of horizontalScrollView1.
     */
    public final boolean onChangeGoodsInfoObsIsSystemRTLVm(ObservableBoolean GoodsInfoObsIsSystemRTLVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfoObsMGoodsSKUInfo(ObservableField<String> GoodsInfoObsMGoodsSKUInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfoObsMGoodsSKUStateOb(ObservableField<String> GoodsInfoObsMGoodsSKUStateOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 (0x400) only toggles the visibility of textView7; its label, colour and background
     * follow slot 2.
     */
    public final boolean onChangeGoodsInfoObsShowRemindShipment(ObservableBoolean GoodsInfoObsShowRemindShipment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfoObsShowOrderGoodsTitleOb(ObservableBoolean GoodsInfoObsShowOrderGoodsTitleOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 (0x1000) toggles textView2; its mask 0x23000 is 0x20000 | 0x2000 | 0x1000.
     */
    public final boolean onChangeGoodsInfoObsShowRequestRefundOb(ObservableBoolean GoodsInfoObsShowRequestRefundOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed in one locked step, so a change landing while views are written
     * sets fresh bits and schedules another pass instead of being lost. Variables are read once
     * into locals so a setter running mid-pass cannot mix two objects. Example: after setGoodsInfo
     * alone the snapshot is 0x8000, which passes only the goods check (0x28000); every
     * goodsInfoObs and timer block is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderGoodsInfoObs goodsInfoObs = mGoodsInfoObs;
        OrderGoodsInfo goodsInfo = mGoodsInfo;
        TimerModule timer = mTimer;
        boolean goodsInfoObsShowReviewObGet = false;
        boolean goodsInfoObsShowSkuBuyAgainObGet = false;
        boolean goodsInfoObsShowHaveReceivedObGet = false;
        boolean goodsInfoObsShowRequestRefundObGet = false;
        boolean goodsInfoObsShowRemindShipmentGet = false;
        boolean goodsInfoObsShowSkuPrice = false;
        Drawable remindShipmentBackground = null;
        String remindShipmentLabel = null;
        boolean goodsInfoObsShowSkuState = false;
        int remindShipmentTextColor = 0;
        boolean isGoodsInfoObsShowRemindShipmentCountDown = false;
        boolean goodsInfoObsShowSkuCount = false;
        boolean goodsInfoObsShowSkuValue = false;
        String goodsInfoObsMGoodsSKUStateObGet = null;
        String goodsInfoObsMGoodsSKUInfoGet = null;
        String goodsInfoObsMDisplayShopPriceAmountExchangeGet = null;
        boolean goodsInfoObsShowOrderGoodsTitleObGet = false;
        int goodsInfoObsIsSystemRTLVmGet = 0;

        // 0x23ffe joins all goodsInfoObs masks: 0x20000, 0x2000 and the field bits 0x2 to 0x1000.
        // If none is set the read section is skipped, and the matching view blocks below are
        // skipped with it.
        if ((dirtyFlags & 0x23ffeL) != 0) {

            if ((dirtyFlags & 0x22002L) != 0) {
                    ObservableBoolean goodsInfoObsShowSkuBuyAgainOb = null;
                    if (goodsInfoObs != null) {
                        // read goodsInfoObs.showSkuBuyAgainOb
                        goodsInfoObsShowSkuBuyAgainOb = goodsInfoObs.getShowSkuBuyAgainOb();
                    }
                    // This read, register, get pattern repeats for each observable: registering,
                    // even with null, replaces whatever that slot watched before, and a null
                    // goodsInfoObs or null observable leaves the default false or null to be
                    // written to the view.
                    updateRegistration(1, goodsInfoObsShowSkuBuyAgainOb);

                    if (goodsInfoObsShowSkuBuyAgainOb != null) {
                        // read goodsInfoObs.showSkuBuyAgainOb.get()
                        goodsInfoObsShowSkuBuyAgainObGet = goodsInfoObsShowSkuBuyAgainOb.get();
                    }
            }

            // The mask is kept in a local because the same test also selects the three resources
            // below.
            long remindShipmentCountDownDirty = dirtyFlags & 0x22004L;
            if (remindShipmentCountDownDirty != 0) {
                    ObservableBoolean goodsInfoObsShowRemindShipmentCountDown = null;
                    if (goodsInfoObs != null) {
                        // read goodsInfoObs.showRemindShipmentCountDown
                        goodsInfoObsShowRemindShipmentCountDown = goodsInfoObs.getShowRemindShipmentCountDown();
                    }
                    updateRegistration(2, goodsInfoObsShowRemindShipmentCountDown);

                    if (goodsInfoObsShowRemindShipmentCountDown != null) {
                        // read goodsInfoObs.showRemindShipmentCountDown.get()
                        isGoodsInfoObsShowRemindShipmentCountDown = goodsInfoObsShowRemindShipmentCountDown.get();
                    }
                if (remindShipmentCountDownDirty != 0) {
                    // marks the chosen branch of the conditional resources below
                    if (isGoodsInfoObsShowRemindShipmentCountDown) {
                            // These bits note which side of the three resource choices was taken;
                            // label, text colour and background each take their first resource
                            // when the countdown flag is true and their second otherwise.
                            dirtyFlags |= 0x80000L | 0x200000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L | 0x100000L | 0x1000000L;
                    }
                }
                    // Resources are loaded through textView7's own resources and context, so they
                    // follow that view's configuration.
                    remindShipmentLabel = textView7.getResources().getString(isGoodsInfoObsShowRemindShipmentCountDown ? 2131886603 : 2131886601);
                    remindShipmentTextColor = ViewDataBinding.getColorFromResource(textView7, isGoodsInfoObsShowRemindShipmentCountDown ? 2131099769 : 2131099737);
                    remindShipmentBackground = AppCompatResources.getDrawable(textView7.getContext(), isGoodsInfoObsShowRemindShipmentCountDown ? 2131232306 : 2131232304);
            }

            // A null bean or null goodsInfoObs leaves all four SKU flags false. Nothing here
            // observes the bean itself; only a new value in the slot-3 field, or a wider bit,
            // rereads its four getters.
            if ((dirtyFlags & 0x22008L) != 0) {
                    ObservableField<OrderListShowSkuInfoBean> goodsInfoObsShowSkuInfoOb = null;
                    if (goodsInfoObs != null) {
                        // read goodsInfoObs.showSkuInfoOb
                        goodsInfoObsShowSkuInfoOb = goodsInfoObs.getShowSkuInfoOb();
                    }
                    updateRegistration(3, goodsInfoObsShowSkuInfoOb);

                    OrderListShowSkuInfoBean goodsInfoObsShowSkuInfoObGet = null;
                    if (goodsInfoObsShowSkuInfoOb != null) {
                        // read goodsInfoObs.showSkuInfoOb.get()
                        goodsInfoObsShowSkuInfoObGet = goodsInfoObsShowSkuInfoOb.get();
                    }

                    if (goodsInfoObsShowSkuInfoObGet != null) {
                        // read goodsInfoObs.showSkuInfoOb.get().showSkuState
                        goodsInfoObsShowSkuState = goodsInfoObsShowSkuInfoObGet.getShowSkuState();
                        // read goodsInfoObs.showSkuInfoOb.get().showSkuPrice
                        goodsInfoObsShowSkuPrice = goodsInfoObsShowSkuInfoObGet.getShowSkuPrice();
                        // read goodsInfoObs.showSkuInfoOb.get().showSkuCount
                        goodsInfoObsShowSkuCount = goodsInfoObsShowSkuInfoObGet.getShowSkuCount();
                        // read goodsInfoObs.showSkuInfoOb.get().showSkuValue
                        goodsInfoObsShowSkuValue = goodsInfoObsShowSkuInfoObGet.getShowSkuValue();
                    }
            }

            // The price string goes to textView8, whose visibility comes from the SKU bean
            // instead.
            if ((dirtyFlags & 0x22010L) != 0) {
                    ObservableField<String> goodsInfoObsMDisplayShopPriceAmountExchange = null;
                    if (goodsInfoObs != null) {
                        // read goodsInfoObs.mDisplayShopPriceAmountExchange
                        goodsInfoObsMDisplayShopPriceAmountExchange = goodsInfoObs.getMDisplayShopPriceAmountExchange();
                    }
                    updateRegistration(4, goodsInfoObsMDisplayShopPriceAmountExchange);

                    if (goodsInfoObsMDisplayShopPriceAmountExchange != null) {
                        // read goodsInfoObs.mDisplayShopPriceAmountExchange.get()
                        goodsInfoObsMDisplayShopPriceAmountExchangeGet = goodsInfoObsMDisplayShopPriceAmountExchange.get();
                    }
            }

            if ((dirtyFlags & 0x22020L) != 0) {
                    ObservableBoolean goodsInfoObsShowReviewOb = null;
                    if (goodsInfoObs != null) {
                        // read goodsInfoObs.showReviewOb
                        goodsInfoObsShowReviewOb = goodsInfoObs.getShowReviewOb();
                    }
                    updateRegistration(5, goodsInfoObsShowReviewOb);

                    if (goodsInfoObsShowReviewOb != null) {
                        // read goodsInfoObs.showReviewOb.get()
                        goodsInfoObsShowReviewObGet = goodsInfoObsShowReviewOb.get();
                    }
            }

            if ((dirtyFlags & 0x22040L) != 0) {
                    ObservableBoolean goodsInfoObsShowHaveReceivedOb = null;
                    if (goodsInfoObs != null) {
                        // read goodsInfoObs.showHaveReceivedOb
                        goodsInfoObsShowHaveReceivedOb = goodsInfoObs.getShowHaveReceivedOb();
                    }
                    updateRegistration(6, goodsInfoObsShowHaveReceivedOb);

                    if (goodsInfoObsShowHaveReceivedOb != null) {
                        // read goodsInfoObs.showHaveReceivedOb.get()
                        goodsInfoObsShowHaveReceivedObGet = goodsInfoObsShowHaveReceivedOb.get();
                    }
            }

            // The flag becomes 1 or 0 because it is passed straight to View.setLayoutDirection,
            // where 1 is LAYOUT_DIRECTION_RTL and 0 is LAYOUT_DIRECTION_LTR.
            long systemRtlDirty = dirtyFlags & 0x22080L;
            if (systemRtlDirty != 0) {
                    ObservableBoolean goodsInfoObsIsSystemRTLVm = null;
                    if (goodsInfoObs != null) {
                        // read goodsInfoObs.isSystemRTLVm
                        goodsInfoObsIsSystemRTLVm = goodsInfoObs.isSystemRTLVm();
                    }
                    updateRegistration(7, goodsInfoObsIsSystemRTLVm);

                    if (goodsInfoObsIsSystemRTLVm != null) {
                        // read goodsInfoObs.isSystemRTLVm.get()
                        goodsInfoObsIsSystemRTLVmGet = goodsInfoObsIsSystemRTLVm.get() ? 1 : 0;
                    }
                if (systemRtlDirty != 0) {
                    // 0x800000 or 0x400000 notes which direction was chosen.
                    dirtyFlags |= goodsInfoObsIsSystemRTLVmGet != 0 ? 0x800000L : 0x400000L;
                }
            }

            // The SKU info text goes to appCompatTextView1; its visibility comes from the SKU
            // bean.
            if ((dirtyFlags & 0x22100L) != 0) {
                    ObservableField<String> goodsInfoObsMGoodsSKUInfo = null;
                    if (goodsInfoObs != null) {
                        // read goodsInfoObs.mGoodsSKUInfo
                        goodsInfoObsMGoodsSKUInfo = goodsInfoObs.getMGoodsSKUInfo();
                    }
                    updateRegistration(8, goodsInfoObsMGoodsSKUInfo);

                    if (goodsInfoObsMGoodsSKUInfo != null) {
                        // read goodsInfoObs.mGoodsSKUInfo.get()
                        goodsInfoObsMGoodsSKUInfoGet = goodsInfoObsMGoodsSKUInfo.get();
                    }
            }

            if ((dirtyFlags & 0x22200L) != 0) {
                    ObservableField<String> goodsInfoObsMGoodsSKUStateOb = null;
                    if (goodsInfoObs != null) {
                        // read goodsInfoObs.mGoodsSKUStateOb
                        goodsInfoObsMGoodsSKUStateOb = goodsInfoObs.getMGoodsSKUStateOb();
                    }
                    updateRegistration(9, goodsInfoObsMGoodsSKUStateOb);

                    if (goodsInfoObsMGoodsSKUStateOb != null) {
                        // read goodsInfoObs.mGoodsSKUStateOb.get()
                        goodsInfoObsMGoodsSKUStateObGet = goodsInfoObsMGoodsSKUStateOb.get();
                    }
            }

            // This flag only toggles textView7, whose styling is handled in the countdown block.
            if ((dirtyFlags & 0x22400L) != 0) {
                    ObservableBoolean goodsInfoObsShowRemindShipment = null;
                    if (goodsInfoObs != null) {
                        // read goodsInfoObs.showRemindShipment
                        goodsInfoObsShowRemindShipment = goodsInfoObs.getShowRemindShipment();
                    }
                    updateRegistration(10, goodsInfoObsShowRemindShipment);

                    if (goodsInfoObsShowRemindShipment != null) {
                        // read goodsInfoObs.showRemindShipment.get()
                        goodsInfoObsShowRemindShipmentGet = goodsInfoObsShowRemindShipment.get();
                    }
            }

            if ((dirtyFlags & 0x22800L) != 0) {
                    ObservableBoolean goodsInfoObsShowOrderGoodsTitleOb = null;
                    if (goodsInfoObs != null) {
                        // read goodsInfoObs.showOrderGoodsTitleOb
                        goodsInfoObsShowOrderGoodsTitleOb = goodsInfoObs.getShowOrderGoodsTitleOb();
                    }
                    updateRegistration(11, goodsInfoObsShowOrderGoodsTitleOb);

                    if (goodsInfoObsShowOrderGoodsTitleOb != null) {
                        // read goodsInfoObs.showOrderGoodsTitleOb.get()
                        goodsInfoObsShowOrderGoodsTitleObGet = goodsInfoObsShowOrderGoodsTitleOb.get();
                    }
            }

            if ((dirtyFlags & 0x23000L) != 0) {
                    ObservableBoolean goodsInfoObsShowRequestRefundOb = null;
                    if (goodsInfoObs != null) {
                        // read goodsInfoObs.showRequestRefundOb
                        goodsInfoObsShowRequestRefundOb = goodsInfoObs.getShowRequestRefundOb();
                    }
                    updateRegistration(12, goodsInfoObsShowRequestRefundOb);

                    if (goodsInfoObsShowRequestRefundOb != null) {
                        // read goodsInfoObs.showRequestRefundOb.get()
                        goodsInfoObsShowRequestRefundObGet = goodsInfoObsShowRequestRefundOb.get();
                    }
            }
        }

        // 0x28000 is full invalidation or a new goodsInfo; OrderGoodsInfo is read through plain
        // getters with no observers, so editing it in place shows only after setGoodsInfo or
        // invalidateAll.
        long goodsInfoDirty = dirtyFlags & 0x28000L;
        boolean isGoodsInfoDisplay_tipBlank = false;
        String missionCoinsText = null;
        boolean hasMissionCoins = false;
        String goodsInfoConvert_goods_thumb = null;
        String goodsInfoDisplay_tip = null;
        String goodsCountText = null;
        String goodsInfoGoods_name = null;
        if (goodsInfoDirty != 0) {
                int goodsInfoGoods_number = 0;
                String goodsInfoMission_reviewed_coins = null;
                if (goodsInfo != null) {
                    // read goodsInfo.convert_goods_thumb
                    goodsInfoConvert_goods_thumb = goodsInfo.getConvert_goods_thumb();
                    // read goodsInfo.display_tip
                    goodsInfoDisplay_tip = goodsInfo.getDisplay_tip();
                    // read goodsInfo.goods_name
                    goodsInfoGoods_name = goodsInfo.getGoods_name();
                    // read goodsInfo.goods_number
                    goodsInfoGoods_number = goodsInfo.getGoods_number();
                    // read goodsInfo.mission_reviewed_coins
                    goodsInfoMission_reviewed_coins = goodsInfo.getMission_reviewed_coins();
                }

                // read StringUtils.isBlank(goodsInfo.display_tip)
                isGoodsInfoDisplay_tipBlank = StringUtils.isBlank(goodsInfoDisplay_tip);
                // read ("\u00d7") + (goodsInfo.goods_number)
                goodsCountText = "\u00d7" + goodsInfoGoods_number;
                // read ("+") + (goodsInfo.mission_reviewed_coins)
                missionCoinsText = "+" + goodsInfoMission_reviewed_coins;
                // read StringUtils.toIntSafe(goodsInfo.mission_reviewed_coins) > 0
                hasMissionCoins = StringUtils.toIntSafe(goodsInfoMission_reviewed_coins) > 0;
        }

        // 0x30001 is full invalidation, a new timer or a timeStr change; a null timer unregisters
        // slot 0 and the countdown text is set to null.
        long timerDirty = dirtyFlags & 0x30001L;
        String timerTimeStrGet = null;
        if (timerDirty != 0) {
                ObservableField<String> timerTimeStr = null;
                if (timer != null) {
                    // read timer.timeStr
                    timerTimeStr = timer.getTimeStr();
                }
                updateRegistration(0, timerTimeStr);

                if (timerTimeStr != null) {
                    // read timer.timeStr.get()
                    timerTimeStrGet = timerTimeStr.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22004L) != 0) {
            // The style of textView7 follows bit 0x4, while its visibility below follows
            // 0x400, so either can change without the other.
            ViewBindingAdapter.setBackground(this.textView7, remindShipmentBackground);
            TextViewBindingAdapter.setText(this.textView7, remindShipmentLabel);
            this.textView7.setTextColor(remindShipmentTextColor);
            // linearLayout1 uses the same countdown flag that picked the label, colour and
            // background.
            BodyLibBindingAdapters.setIsVisible(this.linearLayout1, isGoodsInfoObsShowRemindShipmentCountDown);
        }
        if ((dirtyFlags & 0x22400L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.textView7, goodsInfoObsShowRemindShipmentGet);
        }
        // Only 0x20000 reaches this block, so callbacks are attached on full invalidation alone;
        // since they are final and read the listener lazily, a later setClickListener needs no
        // rewiring.
        if ((dirtyFlags & 0x20000L) != 0) {
            BodyLibBindingAdapters.singleClick(this.textView2, mCallback29);
            BodyLibBindingAdapters.singleClick(this.textView3, mCallback32);
            BodyLibBindingAdapters.singleClick(this.textView1, mCallback31);
            BodyLibBindingAdapters.singleClick(this.linearLayout2, mCallback30);
            BodyLibBindingAdapters.singleClick(this.mboundView0, mCallback28);
        }
        // Each action button has its own mask, so toggling one visibility leaves the others
        // untouched.
        if ((dirtyFlags & 0x23000L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.textView2, goodsInfoObsShowRequestRefundObGet);
        }
        if ((dirtyFlags & 0x22002L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.textView3, goodsInfoObsShowSkuBuyAgainObGet);
        }
        if ((dirtyFlags & 0x22040L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.textView1, goodsInfoObsShowHaveReceivedObGet);
        }
        if (goodsInfoDirty != 0) {
            // The thumbnail URL is bound with no placeholder argument.
            ImageBindingAdapters.bindImageUrl(this.roundedImageView1, goodsInfoConvert_goods_thumb, null);
            // The include gets the same goodsInfo, and executeBindingsOn at the end of this pass
            // applies it.
            this.mboundView18.setGoodsInfo(goodsInfo);
            BodyLibBindingAdapters.setIsVisible(this.mboundView11, hasMissionCoins);
            TextViewBindingAdapter.setText(this.mboundView12, missionCoinsText);
            BodyLibBindingAdapters.setIsVisible(this.mboundView12, hasMissionCoins);
            TextViewBindingAdapter.setText(this.textView4, goodsInfoDisplay_tip);
            // The tip text is written even when blank; setIsGone then receives true for a blank
            // tip.
            BodyLibBindingAdapters.setIsGone(this.textView4, isGoodsInfoDisplay_tipBlank);
            TextViewBindingAdapter.setText(this.textView6, goodsInfoGoods_name);
            TextViewBindingAdapter.setText(this.textView5, goodsCountText);
        }
        // setLayoutDirection exists only from API level 17, so older devices skip the call.
        if ((dirtyFlags & 0x22080L) != 0 && ViewDataBinding.getBuildSdkInt() >= 17) {
            this.horizontalScrollView1.setLayoutDirection(goodsInfoObsIsSystemRTLVmGet);
        }
        if ((dirtyFlags & 0x22020L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.linearLayout2, goodsInfoObsShowReviewObGet);
        }
        if (timerDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, timerTimeStrGet);
        }
        // The name, count, SKU value and SKU state views use setIsVisibleOrNot, while price,
        // buttons and coin views use setIsVisible; the adapter is chosen per view.
        if ((dirtyFlags & 0x22800L) != 0) {
            BodyLibBindingAdapters.setIsVisibleOrNot(this.textView6, goodsInfoObsShowOrderGoodsTitleObGet);
        }
        // The four SKU flags come from one bean read, so they update together under 0x22008, while
        // the texts they govern update under their own bits 0x10, 0x100 and 0x200.
        if ((dirtyFlags & 0x22008L) != 0) {
            BodyLibBindingAdapters.setIsVisibleOrNot(this.textView5, goodsInfoObsShowSkuCount);
            BodyLibBindingAdapters.setIsVisible(this.textView8, goodsInfoObsShowSkuPrice);
            BodyLibBindingAdapters.setIsVisibleOrNot(this.appCompatTextView1, goodsInfoObsShowSkuValue);
            BodyLibBindingAdapters.setIsVisibleOrNot(this.textView9, goodsInfoObsShowSkuState);
        }
        if ((dirtyFlags & 0x22010L) != 0) {
            TextViewBindingAdapter.setText(this.textView8, goodsInfoObsMDisplayShopPriceAmountExchangeGet);
        }
        if ((dirtyFlags & 0x22100L) != 0) {
            TextViewBindingAdapter.setText(this.appCompatTextView1, goodsInfoObsMGoodsSKUInfoGet);
        }
        if ((dirtyFlags & 0x22200L) != 0) {
            TextViewBindingAdapter.setText(this.textView9, goodsInfoObsMGoodsSKUStateObGet);
        }
        // Runs the include's pass after this binding's views are written, so it sees the goodsInfo
        // forwarded above in the same frame.
        executeBindingsOn(mboundView18);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // goodsInfo
        OrderGoodsInfo goodsInfo = mGoodsInfo;
        // goodsInfo.order_sn
        String goodsInfoOrder_sn = null;
        // goodsInfo.order_type
        int goodsInfoOrder_type = 0;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // goodsInfo != null
        boolean goodsInfoJavaLangObjectNull = false;
        // clickListener
        OrderListClickListener clickListener = mClickListener;

        switch(sourceId) {
            // Cases 2 to 5 pass goodsInfo as it is, which may be null; only the row click in case
            // 1 also checks goodsInfo, because it reads order_sn and order_type from it.
            case 5: {
                //         is clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.reorderItem(goodsInfo);
                }
                break;
            }
            case 3: {
                //         is clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.reviewGoods(goodsInfo);
                }
                break;
            }
            case 4: {
                //         is clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.confirmReceipt(goodsInfo);
                }
                break;
            }
            case 2: {
                //         is clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.requestRefund(goodsInfo);
                }
                break;
            }
            case 1: {
                //         is clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                //         is goodsInfo != null
                goodsInfoJavaLangObjectNull = (goodsInfo) != (null);
                // Both must be non-null; with a null goodsInfo the row click does nothing even
                // when a listener is set.
                if ((clickListenerJavaLangObjectNull) && (goodsInfoJavaLangObjectNull)) {
                    // goodsInfo.order_sn
                    goodsInfoOrder_sn = goodsInfo.getOrder_sn();
                    // goodsInfo.order_type
                    goodsInfoOrder_type = goodsInfo.getOrder_type();

                    // The detail call gets only the order number and type, not the goods object.
                    clickListener.openOrderDetail(goodsInfoOrder_sn, goodsInfoOrder_type);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
