/*
 * Binds one received-order goods row. It watches an OrderGoodsInfoObs holder of observable flags
 * and strings, a plain OrderGoodsInfo, a TimerModule time string and an OrderListClickListener,
 * and pushes their values into the row's text views, its image and an included new-user-tips
 * binding. Setters and observable changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes just the views whose mask
 * overlaps them. Three click callbacks send row, refund and received taps through
 * _internalCallbackOnClick to the listener, reading the current variables at the moment of the
 * tap.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.model.businessobj.OrderGoodsInfoObs;
import com.ixviria.android.model.businessobj.OrderListShowSkuInfoBean;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.order.list.OrderListClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.StringUtils;

/**
 * Implements ClickCallback so the three listener objects created in the constructor can call back
 * into this binding with their source id.
 */
public class ItemReceivedOrdersListGoodsInfoBindingImpl extends ItemReceivedOrdersListGoodsInfoBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Fifteen slots match the 15-element array built by mapBindings. Slot 0, the root,
        // includes one layout, and the binding of that layout lands in slot 12.
        includedLayouts = new IncludedLayouts(15);
        includedLayouts.setIncludes(0, 
            new String[] {"include_order_list_new_user_tips"},
            new int[] {12},
            new int[] {2131558750});
        // Views that carry an id but no binding expression are found through this map: the bottom
        // line goes to slot 13 and the barrier to slot 14.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line_bottom, 13);
        viewIdMap.put(R.id.barrier, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 8 of the bindings array; like rootLayout, it is kept in this class and not passed to
     * the base constructor.
     */
    @NonNull
    public final android.widget.TextView timeText;
    /**
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to this
     * binding, so the inflated layout is expected to supply it.
     */
    @Nullable
    public final IncludeOrderListNewUserTipsBinding newUserTipsBinding;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener onClickCallbackTwo;
    /**
     * Attached to statusText; its source id 3 selects the have-received case in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener onClickCallbackThree;
    /**
     * Attached to rootLayout; its source id 1 selects the order-click case.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener onClickCallbackOne;

    /**
     * Inflation entry point. mapBindings walks root and fills a 15-slot array using view tags,
     * viewIdMap and the include table, then the array constructor below finishes the setup.
     */
    public ItemReceivedOrdersListGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    public ItemReceivedOrdersListGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one for each observable that onFieldChange can report (cases
        // 0 to 8). Slots 13 and 14 are the views found through viewIdMap.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.vv.bodylib.vbody.ui.view.image.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tag each view carried so that mapBindings could find it.
        this.sizeText.setTag(null);
        this.infoContainer.setTag(null);
        this.quantityText.setTag(null);
        this.statusText.setTag(null);
        this.goodsImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newUserTipsBinding = (IncludeOrderListNewUserTipsBinding) bindings[12];
        // Registers the included tips binding as contained, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.newUserTipsBinding);
        this.timeText = (android.widget.TextView) bindings[8];
        this.timeText.setTag(null);
        this.goodsName.setTag(null);
        this.colorText.setTag(null);
        this.priceText.setTag(null);
        this.countdownText.setTag(null);
        this.badgeText.setTag(null);
        // Marks root as belonging to this binding, so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        onClickCallbackTwo = new BindingClickListener(this, 2);
        onClickCallbackThree = new BindingClickListener(this, 3);
        onClickCallbackOne = new BindingClickListener(this, 1);
        // Runs last, after every view and listener field is assigned, because the first
        // executeBindings pass uses all of them.
        invalidateAll();
    }

    /**
     * Sets only bit 13 (0x2000). That bit is part of every mask in executeBindings, so the next
     * pass refreshes every view and also re-attaches the click listeners, which is the one block
     * that tests 0x2000 alone. The included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        newUserTipsBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or if the included tips binding still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newUserTipsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; each id is the same one that setter passes to
     * notifyPropertyChanged. An unknown id changes nothing and returns false. A value of the wrong
     * type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setOrderGoodsInfoObs((com.ixviria.android.model.businessobj.OrderGoodsInfoObs) variable);
        }
        else if (121 == variableId) {
            setClickListener((com.ixviria.android.module.order.list.OrderListClickListener) variable);
        }
        else if (75 == variableId) {
            setOrderGoodsInfo((com.ixviria.android.model.businessobj.OrderGoodsInfo) variable);
        }
        else if (182 == variableId) {
            setTimerModule((com.ixviria.android.model.time.TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the holder and sets bit 9. Every block in executeBindings that reads from the holder
     * includes 0x200 in its mask, so a new holder makes all nine observables be read again and
     * registered again. For example, 0x200 & 0x2202 is non-zero, so the remind-shipment text is
     * derived again.
     */
    @Override
    public void setOrderGoodsInfoObs(@Nullable com.ixviria.android.model.businessobj.OrderGoodsInfoObs OrderGoodsInfoObs) {
        this.mOrderGoodsInfoObs = OrderGoodsInfoObs;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Sets bit 10, which no mask in executeBindings tests. The listener is read only when a click
     * arrives, so no view needs refreshing.
     */
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.order.list.OrderListClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Sets bit 11. The 0x2800 blocks then refresh the image, the tip, the quantity text and the
     * goods info of the included binding.
     */
    @Override
    public void setOrderGoodsInfo(@Nullable com.ixviria.android.model.businessobj.OrderGoodsInfo OrderGoodsInfo) {
        this.mOrderGoodsInfo = OrderGoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Sets bit 12. The 0x3001 block then moves the time-string registration to the new module and
     * updates timeText.
     */
    @Override
    public void setTimerModule(@Nullable com.ixviria.android.model.time.TimerModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    /**
     * Passes the owner on, so the included binding observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newUserTipsBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id that was given to updateRegistration, so cases 0 to 8 match the
     * registrations 0 to 8 in executeBindings. Returning true marks a rebind as needed; an unknown
     * id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerModuleTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOrderGoodsInfoObsShowRemindShipmentCountDown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOrderGoodsInfoObsShowSkuInfoOb((androidx.databinding.ObservableField<com.ixviria.android.model.businessobj.OrderListShowSkuInfoBean>) object, fieldId);
            case 3 :
                return onChangeOrderGoodsInfoObsMDisplayShopPriceAmountExchange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOrderGoodsInfoObsShowHaveReceivedOb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeOrderGoodsInfoObsMGoodsSKUInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeOrderGoodsInfoObsMGoodsSKUStateOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeOrderGoodsInfoObsShowRemindShipment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeOrderGoodsInfoObsShowRequestRefundOb((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField and ObservableBoolean report set() with field id 0, so only that id dirties
     * bit 0; any other id is ignored and returns false. The eight handlers below follow the same
     * pattern for bits 1 to 8.
     */
    public final boolean onChangeTimerModuleTimeStr(androidx.databinding.ObservableField<java.lang.String> TimerModuleTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives both the styling of the remind-shipment text and the visibility of
     * infoContainer.
     */
    public final boolean onChangeOrderGoodsInfoObsShowRemindShipmentCountDown(androidx.databinding.ObservableBoolean OrderGoodsInfoObsShowRemindShipmentCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderGoodsInfoObsShowSkuInfoOb(androidx.databinding.ObservableField<com.ixviria.android.model.businessobj.OrderListShowSkuInfoBean> OrderGoodsInfoObsShowSkuInfoOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderGoodsInfoObsMDisplayShopPriceAmountExchange(androidx.databinding.ObservableField<java.lang.String> OrderGoodsInfoObsMDisplayShopPriceAmountExchange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderGoodsInfoObsShowHaveReceivedOb(androidx.databinding.ObservableBoolean OrderGoodsInfoObsShowHaveReceivedOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderGoodsInfoObsMGoodsSKUInfo(androidx.databinding.ObservableField<java.lang.String> OrderGoodsInfoObsMGoodsSKUInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderGoodsInfoObsMGoodsSKUStateOb(androidx.databinding.ObservableField<java.lang.String> OrderGoodsInfoObsMGoodsSKUStateOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives only the visibility of sizeText, independently of the styling under bit 1.
     */
    public final boolean onChangeOrderGoodsInfoObsShowRemindShipment(androidx.databinding.ObservableBoolean OrderGoodsInfoObsShowRemindShipment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderGoodsInfoObsShowRequestRefundOb(androidx.databinding.ObservableBoolean OrderGoodsInfoObsShowRequestRefundOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and variables. It first computes values for each group whose mask
     * meets the snapshot, then writes them to the views in a second phase. Example: a timeStr
     * change sets 0x1, and only the 0x3001 blocks match, so only timeText is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a change that arrives during the pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        OrderGoodsInfoObs orderGoodsInfoObs = mOrderGoodsInfoObs;
        OrderGoodsInfo orderGoodsInfo = mOrderGoodsInfo;
        TimerModule timerModule = mTimerModule;
        // These defaults (false, null, 0) are what the views receive when a source or its holder
        // is null.
        boolean showRemindShipmentCountDown = false;
        String remindShipmentText = null;
        int remindShipmentTextColor = 0;
        Drawable remindShipmentBackground = null;
        boolean showSkuPrice = false;
        boolean showSkuCount = false;
        boolean showSkuValue = false;
        String displayShopPriceAmountExchange = null;
        boolean showHaveReceived = false;
        String goodsSkuInfo = null;
        String goodsSkuState = null;
        boolean showRemindShipment = false;
        boolean showRequestRefund = false;
        String convertGoodsThumb = null;
        String displayTip = null;
        boolean displayTipBlank = false;
        String goodsNumberText = null;
        String timeStr = null;

        // 0x23fe covers bits 1 to 9 and bit 13, that is, every input that comes from
        // orderGoodsInfoObs. Each inner block narrows this to one observable plus bits 9 and 13.
        if ((dirtyFlags & 0x23feL) != 0) {
            if ((dirtyFlags & 0x2202L) != 0) {
                ObservableBoolean showRemindShipmentCountDownOb = null;
                if (orderGoodsInfoObs != null) {
                    showRemindShipmentCountDownOb = orderGoodsInfoObs.getShowRemindShipmentCountDown();
                }
                // Re-points local field 1 at the current observable, or drops the registration
                // when the holder is null, so later changes arrive as onFieldChange case 1.
                updateRegistration(1, showRemindShipmentCountDownOb);
                if (showRemindShipmentCountDownOb != null) {
                    showRemindShipmentCountDown = showRemindShipmentCountDownOb.get();
                }
                if ((dirtyFlags & 0x2202L) != 0) {
                    if (showRemindShipmentCountDown) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The text, colour and background of sizeText all switch together on the countdown
                // flag.
                remindShipmentText = this.sizeText.getResources().getString(showRemindShipmentCountDown ? 2131886603 : 2131886601);
                remindShipmentTextColor = showRemindShipmentCountDown ? getColorFromResource(this.sizeText, 2131099769) : getColorFromResource(this.sizeText, 2131099737);
                remindShipmentBackground = showRemindShipmentCountDown ? AppCompatResources.getDrawable(this.sizeText.getContext(), 2131232306) : AppCompatResources.getDrawable(this.sizeText.getContext(), 2131232304);
            }
            if ((dirtyFlags & 0x2204L) != 0) {
                ObservableField<OrderListShowSkuInfoBean> showSkuInfoOb = null;
                if (orderGoodsInfoObs != null) {
                    showSkuInfoOb = orderGoodsInfoObs.getShowSkuInfoOb();
                }
                updateRegistration(2, showSkuInfoOb);
                OrderListShowSkuInfoBean showSkuInfo = null;
                if (showSkuInfoOb != null) {
                    showSkuInfo = showSkuInfoOb.get();
                }
                // With no bean, all three SKU visibility flags stay false.
                if (showSkuInfo != null) {
                    showSkuPrice = showSkuInfo.getShowSkuPrice();
                    showSkuCount = showSkuInfo.getShowSkuCount();
                    showSkuValue = showSkuInfo.getShowSkuValue();
                }
            }
            if ((dirtyFlags & 0x2208L) != 0) {
                ObservableField<String> displayShopPriceAmountExchangeOb = null;
                if (orderGoodsInfoObs != null) {
                    displayShopPriceAmountExchangeOb = orderGoodsInfoObs.getMDisplayShopPriceAmountExchange();
                }
                // Same pattern as above: register local field 3, then read its value if the
                // observable exists.
                updateRegistration(3, displayShopPriceAmountExchangeOb);
                if (displayShopPriceAmountExchangeOb != null) {
                    displayShopPriceAmountExchange = displayShopPriceAmountExchangeOb.get();
                }
            }
            if ((dirtyFlags & 0x2210L) != 0) {
                ObservableBoolean showHaveReceivedOb = null;
                if (orderGoodsInfoObs != null) {
                    showHaveReceivedOb = orderGoodsInfoObs.getShowHaveReceivedOb();
                }
                updateRegistration(4, showHaveReceivedOb);
                if (showHaveReceivedOb != null) {
                    showHaveReceived = showHaveReceivedOb.get();
                }
            }
            if ((dirtyFlags & 0x2220L) != 0) {
                ObservableField<String> goodsSkuInfoOb = null;
                if (orderGoodsInfoObs != null) {
                    goodsSkuInfoOb = orderGoodsInfoObs.getMGoodsSKUInfo();
                }
                updateRegistration(5, goodsSkuInfoOb);
                if (goodsSkuInfoOb != null) {
                    goodsSkuInfo = goodsSkuInfoOb.get();
                }
            }
            if ((dirtyFlags & 0x2240L) != 0) {
                ObservableField<String> goodsSkuStateOb = null;
                if (orderGoodsInfoObs != null) {
                    goodsSkuStateOb = orderGoodsInfoObs.getMGoodsSKUStateOb();
                }
                updateRegistration(6, goodsSkuStateOb);
                if (goodsSkuStateOb != null) {
                    goodsSkuState = goodsSkuStateOb.get();
                }
            }
            if ((dirtyFlags & 0x2280L) != 0) {
                ObservableBoolean showRemindShipmentOb = null;
                if (orderGoodsInfoObs != null) {
                    showRemindShipmentOb = orderGoodsInfoObs.getShowRemindShipment();
                }
                updateRegistration(7, showRemindShipmentOb);
                if (showRemindShipmentOb != null) {
                    showRemindShipment = showRemindShipmentOb.get();
                }
            }
            if ((dirtyFlags & 0x2300L) != 0) {
                ObservableBoolean showRequestRefundOb = null;
                if (orderGoodsInfoObs != null) {
                    showRequestRefundOb = orderGoodsInfoObs.getShowRequestRefundOb();
                }
                updateRegistration(8, showRequestRefundOb);
                if (showRequestRefundOb != null) {
                    showRequestRefund = showRequestRefundOb.get();
                }
            }
        }
        // 0x2800 is bits 11 and 13. The plain OrderGoodsInfo is not observable, so only
        // setOrderGoodsInfo or a full invalidation refreshes what is derived from it.
        if ((dirtyFlags & 0x2800L) != 0) {
            int goodsNumber = 0;
            if (orderGoodsInfo != null) {
                convertGoodsThumb = orderGoodsInfo.getConvert_goods_thumb();
                displayTip = orderGoodsInfo.getDisplay_tip();
                goodsNumber = orderGoodsInfo.getGoods_number();
            }
            // The tip is tested even when orderGoodsInfo is null, in which case displayTip is
            // null.
            displayTipBlank = StringUtils.isBlank(displayTip);
            // The quantity text is the multiplication sign followed by the count: a count of 3
            // gives "×3", and a null goods info gives "×0".
            goodsNumberText = "\u00d7" + goodsNumber;
        }
        // 0x3001 matches a change of the time string itself, a new timerModule, or a full
        // invalidation.
        if ((dirtyFlags & 0x3001L) != 0) {
            ObservableField<String> timeStrOb = null;
            if (timerModule != null) {
                timeStrOb = timerModule.getTimeStr();
            }
            updateRegistration(0, timeStrOb);
            if (timeStrOb != null) {
                timeStr = timeStrOb.get();
            }
        }

        // infoContainer is visible only while the countdown flag is true. The visibility of
        // sizeText itself follows showRemindShipment under its own mask.
        if ((dirtyFlags & 0x2202L) != 0) {
            ViewBindingAdapter.setBackground(this.sizeText, remindShipmentBackground);
            TextViewBindingAdapter.setText(this.sizeText, remindShipmentText);
            this.sizeText.setTextColor(remindShipmentTextColor);
            BodyLibBindingAdapters.setIsVisible(this.infoContainer, showRemindShipmentCountDown);
        }
        if ((dirtyFlags & 0x2280L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.sizeText, showRemindShipment);
        }
        // The click listeners depend on no variable, so they are attached only on a full
        // invalidation, such as the one in the constructor.
        if ((dirtyFlags & 0x2000L) != 0) {
            BodyLibBindingAdapters.singleClick(this.quantityText, onClickCallbackTwo);
            BodyLibBindingAdapters.singleClick(this.statusText, onClickCallbackThree);
            BodyLibBindingAdapters.singleClick(this.rootLayout, onClickCallbackOne);
        }
        if ((dirtyFlags & 0x2300L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.quantityText, showRequestRefund);
        }
        if ((dirtyFlags & 0x2210L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.statusText, showHaveReceived);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            ImageBindingAdapters.bindImageUrl(this.goodsImage, convertGoodsThumb, null);
            // The included layout gets the same goods info; its own views update in
            // executeBindingsOn at the end of this pass.
            this.newUserTipsBinding.setGoodsInfo(orderGoodsInfo);
            TextViewBindingAdapter.setText(this.goodsName, displayTip);
            // When StringUtils.isBlank reports the tip blank, goodsName is set gone; its text is
            // still assigned just above.
            BodyLibBindingAdapters.setIsGone(this.goodsName, displayTipBlank);
            TextViewBindingAdapter.setText(this.colorText, goodsNumberText);
        }
        // timeText is the only view fed by the timer module.
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeStr);
        }
        // colorText takes its text from orderGoodsInfo but its visibility from the SKU bean, so the
        // two are updated under different bits.
        if ((dirtyFlags & 0x2204L) != 0) {
            BodyLibBindingAdapters.setIsVisibleOrNot(this.colorText, showSkuCount);
            BodyLibBindingAdapters.setIsVisible(this.priceText, showSkuPrice);
            BodyLibBindingAdapters.setIsVisibleOrNot(this.countdownText, showSkuValue);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, displayShopPriceAmountExchange);
        }
        if ((dirtyFlags & 0x2220L) != 0) {
            TextViewBindingAdapter.setText(this.countdownText, goodsSkuInfo);
        }
        if ((dirtyFlags & 0x2240L) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, goodsSkuState);
        }
        // Runs the pending work of the included binding after its goods info was set above, so it
        // binds in the same pass.
        executeBindingsOn(newUserTipsBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                OrderListClickListener clickListener = mClickListener;
                OrderGoodsInfo orderGoodsInfo = mOrderGoodsInfo;
                // The row tap needs both values, because it passes getOrder_sn() and
                // getOrder_type() from the goods info.
                if (clickListener != null && orderGoodsInfo != null) {
                    clickListener.onOrderClick(orderGoodsInfo.getOrder_sn(), orderGoodsInfo.getOrder_type());
                }
                break;
            }
            case 2: {
                OrderListClickListener clickListener = mClickListener;
                OrderGoodsInfo orderGoodsInfo = mOrderGoodsInfo;
                // Only the listener is checked here and in case 3, so onRequestRefundClick and
                // onHaveReceivedClick can receive a null goods info.
                if (clickListener != null) {
                    clickListener.onRequestRefundClick(orderGoodsInfo);
                }
                break;
            }
            case 3: {
                OrderListClickListener clickListener = mClickListener;
                OrderGoodsInfo orderGoodsInfo = mOrderGoodsInfo;
                if (clickListener != null) {
                    clickListener.onHaveReceivedClick(orderGoodsInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null.timeStr
        flag 1 (0x2L): null.showRemindShipmentCountDown
        flag 2 (0x4L): null.showSkuInfoOb
        flag 3 (0x8L): null.mDisplayShopPriceAmountExchange
        flag 4 (0x10L): null.showHaveReceivedOb
        flag 5 (0x20L): null.mGoodsSKUInfo
        flag 6 (0x40L): null.mGoodsSKUStateOb
        flag 7 (0x80L): null.showRemindShipment
        flag 8 (0x100L): null.showRequestRefundOb
        flag 9 (0x200L): orderGoodsInfoObs
        flag 10 (0x400L): clickListener
        flag 11 (0x800L): orderGoodsInfo
        flag 12 (0x1000L): timerModule
        flag 13 (0x2000L): null
    flag mapping end*/
}
