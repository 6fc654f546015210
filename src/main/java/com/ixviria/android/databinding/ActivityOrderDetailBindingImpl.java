/*
 * Binds the order-detail activity layout to an OrderDetail, an OrderModule, an unpaid count and an
 * OrderDetailClickListener, with a title bar and an unpaid-item layout included as child bindings.
 * Setters and ObservableBoolean callbacks set bits in mDirtyFlags. executeBindings copies and
 * clears those bits, then computes visibilities and colors only for inputs whose bits are set.
 * Four click listeners are built once in the constructor and all route to
 * _internalCallbackOnClick, which reads the current order, count and listener at click time.
 * During a pass, bits above 0x200 are added to the local copy of the flags to record which branch
 * was taken.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.model.businessobj.OrderDetail;
import com.ixviria.android.model.businessobj.OrderModule;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.order.detail.OrderDetailClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.zopim.android.sdk.R;

import unnamed.AlbumClickListener;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements AlbumClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-nine slots: the root (slot 0) includes the title bar into slot 10, and the unpaid
        // container (slot 1) includes the unpaid item into slot 11. The constructor casts these
        // two slots to IncludeTitleBarBinding and ItemOrderDetailItemUnpayBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {10},
            new int[] {2131558764});
        sIncludes.setIncludes(1, 
            new String[] {"item_order_detail_item_unpay"},
            new int[] {11},
            new int[] {com.ixviria.android.R.layout.item_order_detail_item_unpay});
        // These ids have no expressions of their own; mapBindings places them in slots 12 to 23
        // and 26 to 28 so the constructor can hand the views to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_container, 12);
        sViewsWithIds.put(2131362112, 13);
        sViewsWithIds.put(2131365348, 14);
        sViewsWithIds.put(2131365143, 15);
        sViewsWithIds.put(2131362336, 16);
        sViewsWithIds.put(2131363231, 17);
        sViewsWithIds.put(2131362185, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.bubble_text, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.buy_again_button, 20);
        sViewsWithIds.put(com.ixviria.android.R.id.check_button, 21);
        sViewsWithIds.put(com.ixviria.android.R.id.checkout_top_img, 22);
        sViewsWithIds.put(com.ixviria.android.R.id.redeem_now_button, 23);
        sViewsWithIds.put(com.ixviria.android.R.id.total_tv, 26);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_pay_total, 27);
        sViewsWithIds.put(com.ixviria.android.R.id.upload_photo_btn, 28);
    }
    /**
     * These views are bound here but not passed to the base constructor; executeBindings shows or
     * hides the divider, the selected-content layout and, through the container, the unpaid item.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout unpayItemContainer;
    @NonNull
    public final View skuDivider;
    @NonNull
    public final ConstraintLayout selectedContentLayout;
    /**
     * Fixed listeners created once; each carries the id that _internalCallbackOnClick switches on
     * (3 pay, 1 reorder, 4 contact, 2 cancel).
     */
    @Nullable
    public final View.OnClickListener payClickListener;
    @Nullable
    public final View.OnClickListener reorderClickListener;
    @Nullable
    public final View.OnClickListener contactClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 29-entry array from root using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the base class is the number of local observable ids, matching the
        // onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[18]
            , (Button) bindings[6]
            , (Button) bindings[4]
            , (ImageView) bindings[16]
            , (ItemOrderDetailItemUnpayBinding) bindings[11]
            , (View) bindings[17]
            , (Button) bindings[8]
            , (RelativeLayout) bindings[12]
            , (IncludeTitleBarBinding) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[14]
            , (Button) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setContainedBinding(this.unpayItem);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unpayItemContainer = (RelativeLayout) bindings[1];
        this.unpayItemContainer.setTag(null);
        this.skuDivider = (View) bindings[5];
        this.skuDivider.setTag(null);
        this.selectedContentLayout = (ConstraintLayout) bindings[9];
        this.selectedContentLayout.setTag(null);
        this.tertiaryButton.setTag(null);
        setContainedBinding(this.titleBar);
        this.priceText.setTag(null);
        this.footerLayout.setTag(null);
        this.payButton.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so they exist before any pass attaches
        // them under bit 0x200.
        payClickListener = new AlbumClickListener(this, 3);
        reorderClickListener = new AlbumClickListener(this, 1);
        contactClickListener = new AlbumClickListener(this, 4);
        cancelClickListener = new AlbumClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit; the click-wiring block runs on it alone, and
                // every other mask in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        titleBar.invalidateAll();
        unpayItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (unpayItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; ids 119, 121, 114 and 31 match the ones the setters pass to
        // notifyPropertyChanged.
        if (174 == variableId) {
            setTimerModule((TimerModule) variable);
        }
        else if (119 == variableId) {
            setOrderDetail((OrderDetail) variable);
        }
        else if (121 == variableId) {
            setOrderModule((OrderModule) variable);
        }
        else if (114 == variableId) {
            setUnpayCount((Integer) variable);
        }
        else if (31 == variableId) {
            setClickListener((OrderDetailClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimerModule(@Nullable TimerModule timerModule) {
    }
    @Override
    public void setOrderDetail(@Nullable OrderDetail OrderDetail) {
        // 0x20 reaches the order-status and divider blocks (mask 0x220).
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setOrderModule(@Nullable OrderModule OrderModule) {
        // 0x40 makes the next pass read both ObservableBoolean fields of the module again (masks
        // 0x244 and 0x248), moving observation to the new module's instances.
        this.mOrderModule = OrderModule;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setUnpayCount(@Nullable Integer SelectedIndex) {
        // The count is stored in mSelectedIndex; bit 0x80 drives the 0x280 block, and
        // onReorderClick receives the same field.
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable OrderDetailClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // Clicks read mClickListener when they happen, so a new listener takes effect on the next
        // click.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        unpayItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the included bindings; slots 2 and 3 are the module's checkout-enabled
        // and unpaid-container flags registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeUnpayItem((ItemOrderDetailItemUnpayBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeOrderModuleCheckoutEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeOrderModuleUpPaidContainerVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUnpayItem(ItemOrderDetailItemUnpayBinding UnpayItem, int fieldId) {
        // Only field id 0 sets the bit; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderModuleCheckoutEnabled(ObservableBoolean OrderModuleCheckoutEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderModuleUpPaidContainerVisible(ObservableBoolean OrderModuleUpPaidContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change during the pass sets new bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetail orderDetail = mOrderDetail;
        OrderModule orderModule = mOrderModule;
        Integer selectedIndex = mSelectedIndex;
        int selectedIndexInt1 = 0;
        ObservableBoolean orderModuleCheckoutEnabled = null;
        int orderModuleCheckoutEnabledReorderButtonAndroidColorTransparentReorderButtonAndroidColorCcc = 0;
        ObservableBoolean orderModuleUpPaidContainerVisible = null;
        String orderDetailOrderSn = null;
        int selectedIndexReorderButtonAndroidColorBlackTxtMoney = 0;
        int selectedIndexInt0 = 0;
        int orderModuleCheckoutEnabledReorderButtonAndroidColorMoney = 0;
        boolean orderModuleCheckoutEnabledGet = false;
        int orderModuleUpPaidContainerVisibleInt0 = 0;
        boolean orderModuleUpPaidContainerVisibleGet = false;
        boolean orderDetailOrderStatusIdInt0 = false;
        boolean orderDetailOrderSnInt0 = false;
        boolean selectedIndexInt1Inttrue = false;
        boolean orderDetailOrderSnJavaLangString = false;
        int orderDetailOrderStatusIdInt0ViewGone = 0;

        if ((dirtyFlags & 0x220L) != 0) {

                // A null orderDetail counts as status 0. The result sets bit 0x80000 or 0x40000 on
                // the local copy, and only 0x80000 later leads to reading the order number.
                orderDetailOrderStatusIdInt0 = ((orderDetail != null ? orderDetail.getOrder_status_id() : 0) == 0);
            if((dirtyFlags & 0x220L) != 0) {
                if(orderDetailOrderStatusIdInt0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x244L) != 0) {

                if (orderModule != null) {
                    // updateRegistration moves slot 2 to the current module's flag, or drops it
                    // when the module or flag is null; in that case the flag reads as false.
                    orderModuleCheckoutEnabled = orderModule.getCheckoutEnabled();
                }
                updateRegistration(2, orderModuleCheckoutEnabled);


                if (orderModuleCheckoutEnabled != null) {
                    orderModuleCheckoutEnabledGet = orderModuleCheckoutEnabled.get();
                }
            if((dirtyFlags & 0x244L) != 0) {
                if(orderModuleCheckoutEnabledGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // One of two color resources is chosen by checkout state and resolved against
                // secondaryButton.
                orderModuleCheckoutEnabledReorderButtonAndroidColorMoney = ((orderModuleCheckoutEnabledGet) ? (2131099739) : (2131099803));
                // The color int resolved here becomes a ColorDrawable background further down.
                orderModuleCheckoutEnabledReorderButtonAndroidColorTransparentReorderButtonAndroidColorCcc = getColorFromResource(secondaryButton, orderModuleCheckoutEnabledReorderButtonAndroidColorMoney);
        }
        if ((dirtyFlags & 0x248L) != 0) {

                if (orderModule != null) {
                    // Same registration pattern as above, for slot 3.
                    orderModuleUpPaidContainerVisible = orderModule.getUpPaidContainerVisible();
                }
                updateRegistration(3, orderModuleUpPaidContainerVisible);


                if (orderModuleUpPaidContainerVisible != null) {
                    orderModuleUpPaidContainerVisibleGet = orderModuleUpPaidContainerVisible.get();
                }
            if((dirtyFlags & 0x248L) != 0) {
                if(orderModuleUpPaidContainerVisibleGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // 0 and 8 are View.VISIBLE and View.GONE: a true flag shows the footer, and a
                // false flag or a missing module hides it.
                orderModuleUpPaidContainerVisibleInt0 = ((orderModuleUpPaidContainerVisibleGet) ? (0) : (8));
        }
        if ((dirtyFlags & 0x280L) != 0) {

                // safeUnbox turns a null count into 0, so only a count of exactly 1 shows the
                // selected-content layout and picks the first color; a count of 2, for example,
                // gives 8 (gone) and the second color.
                selectedIndexInt1Inttrue = (ViewDataBinding.safeUnbox(selectedIndex) == 1);
            if((dirtyFlags & 0x280L) != 0) {
                if(selectedIndexInt1Inttrue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
                selectedIndexInt1 = ((selectedIndexInt1Inttrue) ? (0) : (8));

                selectedIndexReorderButtonAndroidColorBlackTxtMoney = ((selectedIndexInt1Inttrue) ? (2131099794) : (2131099836));
                selectedIndexInt0 = getColorFromResource(priceText, selectedIndexReorderButtonAndroidColorBlackTxtMoney);
        }

        // the order number is only read while the order status is 0
        if ((dirtyFlags & 0x80000L) != 0) {
            // A null order leaves the number null, so the divider ends up hidden.
            if (orderDetail != null) {
                orderDetailOrderSn = orderDetail.getOrder_sn();
            }
            orderDetailOrderSnJavaLangString = (orderDetailOrderSn != null);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The divider shows only when the status is 0 and the order number is present. Status
            // 0 with a null number gives false and visibility 8, and any nonzero status skips the
            // number read and also gives 8.
            orderDetailOrderSnInt0 = ((orderDetailOrderStatusIdInt0) ? (orderDetailOrderSnJavaLangString) : (false));
            if((dirtyFlags & 0x220L) != 0) {
                if(orderDetailOrderSnInt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            orderDetailOrderStatusIdInt0ViewGone = ((orderDetailOrderSnInt0) ? (0) : (8));
        }

        // The listeners are fixed objects, so they are attached only on a full refresh; data
        // changes need no rewiring because clicks read the current fields.
        if ((dirtyFlags & 0x200L) != 0) {

            BodyLibBindingAdapters.singleClick(this.primaryButton, this.cancelClickListener);
            BodyLibBindingAdapters.singleClick(this.secondaryButton, this.reorderClickListener);
            BodyLibBindingAdapters.singleClick(this.tertiaryButton, this.contactClickListener);
            BodyLibBindingAdapters.singleClick(this.payButton, this.payClickListener);
            // the page's own buy-again (OrderDetailModel shows it for a cancelled order, whose footer is hidden) buys again as the footer's does
            BodyLibBindingAdapters.singleClick(this.buyAgainButton, this.reorderClickListener);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // Converters wraps the color int in a ColorDrawable before it becomes the secondary
            // button's background.
            ViewBindingAdapter.setBackground(this.secondaryButton, Converters.convertColorToDrawable(orderModuleCheckoutEnabledReorderButtonAndroidColorTransparentReorderButtonAndroidColorCcc));
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The unpaid item gets the raw count, null included, while the visibility and color
            // above use the unboxed value.
            this.unpayItem.setCount(selectedIndex);
            this.selectedContentLayout.setVisibility(selectedIndexInt1);
            this.priceText.setTextColor(selectedIndexInt0);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.skuDivider.setVisibility(orderDetailOrderStatusIdInt0ViewGone);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            this.footerLayout.setVisibility(orderModuleUpPaidContainerVisibleInt0);
        }
        // Children run after this binding's own updates, including the count just passed to
        // unpayItem.
        executeBindingsOn(titleBar);
        executeBindingsOn(unpayItem);
    }
    // sourceId is the id each AlbumClickListener was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The fields are read at click time, so the handler sees the latest order and count
        // without any rebind.
        OrderDetail orderDetail = mOrderDetail;
        Integer selectedIndex = mSelectedIndex;
        OrderDetailClickListener clickListener = mClickListener;

        // Each case drops the click when no OrderDetailClickListener is set; the order may still
        // be null and is passed on as it is.
        switch(sourceId) {
            case 3: {
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onPayClick(orderDetail);
                }
                break;
            }
            case 1: {
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    // Reorder is the only callback that also receives the unpaid count, and both
                    // the secondary button and the buy-again button reach it.
                    clickListener.onReorderClick(orderDetail, selectedIndex);
                }
                break;
            }
            case 4: {
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onContactClick(orderDetail);
                }
                break;
            }
            case 2: {
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onCancelClick(orderDetail);
                }
                break;
            }
        }
    }
    // bit set of values whose bindings must be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
