/*
 * Binds one order-list row's bottom area to an OrderListBottomOb, a CountDownController's timer
 * text and an OrderInfo, and routes taps on that row to an OrderListClickListener. Each setter and
 * each observable change sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes the flags under a lock, clears them, and re-reads only the values whose masks match, so
 * only the views they feed are updated. Seven click listeners all call back into
 * _internalCallbackOnClick, which reads the current OrderInfo and listener at tap time. The
 * constructor must finish wiring views and listeners before invalidateAll queues the first full
 * bind.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.AbnormalAddressInfo;
import com.ixviria.android.model.businessobj.OrderInfo;
import com.ixviria.android.model.businessobj.OrderListBottomOb;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.order.list.OrderListClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.CountDownController;
import unnamed.StringUtils;

/**
 * Acts as the ClickCallback for its own BindingClickListener instances, so every tap on this row
 * ends in _internalCallbackOnClick with the number the listener was built with.
 */
public class ItemAllOrdersListBottomBindingImpl extends ItemAllOrdersListBottomBinding implements BindingClickListener.ClickCallback {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index table passed to mapBindings; only R.id.view2 is looked up by id, and it lands at
        // slot 13, which the constructor hands to the base class as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 13);
    }
    /**
     * Pending-work bits, read and written only under synchronized(this). Bits 0x1 to 0x80 are the
     * eight observables in onFieldChange order, 0x100 to 0x800 are the four variables, and 0x1000
     * means rebind everything; -1 keeps every bit set until invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Row shown only when the order's abnormal-address info asks for an address correction.
     */
    @NonNull
    public final ConstraintLayout mboundView10;
    /**
     * Icon hidden together with mboundView5 whenever the countdown text is blank.
     */
    @NonNull
    public final ImageView mboundView4;
    /**
     * Shows the countdown text from the CountDownController's timer.
     */
    @NonNull
    public final TextView mboundView5;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback24;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback20;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback16;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback26;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback22;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback18;
    /**
     * Each callback is paired with one view in executeBindings: 16 with the root, 14 with
     * linearLayout1, 20 with textView1, 18 with textView2, 24 with appCompatTextView1, 22 with
     * textView3 and 26 with imageView1.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback14;

    public ItemAllOrdersListBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 14 views of the layout into an array whose indices the second constructor
        // relies on, so a layout change that moves a view breaks the casts there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemAllOrdersListBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange
        // and in the updateRegistration calls.
        super(bindingComponent, root, 8
            , (ImageView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[13]
            );
        // Clears the tags mapBindings used to find each view, so they are not left on the views
        // after binding.
        this.imageView1.setTag(null);
        this.textView3.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.appCompatTextView1.setTag(null);
        this.linearLayout1.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView4.setTag(null);
        // Marks the root as belonging to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback24 = new BindingClickListener(this, 5);
        mCallback20 = new BindingClickListener(this, 3);
        mCallback16 = new BindingClickListener(this, 1);
        mCallback26 = new BindingClickListener(this, 7);
        mCallback22 = new BindingClickListener(this, 6);
        mCallback18 = new BindingClickListener(this, 4);
        mCallback14 = new BindingClickListener(this, 2);
        // Queues the first bind; it has to come last because executeBindings touches every view
        // and listener set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 alone is enough, since every mask tested in
                // executeBindings includes it, so each view is rewritten and the click handlers
                // are attached again.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the click-listener bit 0x800 that no view update reads, counts as
            // pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (114 == variableId) {
            setBottomOb((OrderListBottomOb) variable);
        }
        else if (184 == variableId) {
            setBottomHandler((CountDownController) variable);
        }
        else if (123 == variableId) {
            setOrderInfo((OrderInfo) variable);
        }
        else {
            if (121 != variableId) {
                return false;
            }
            setClickListener((OrderListClickListener) variable);
        }
        return true;
    }

    @Override
    public void setBottomOb(@Nullable OrderListBottomOb BottomOb) {
        // Stores the new object before raising the flag, so the rebind that follows reads it.
        // 0x100 is part of every bottomOb mask, so all seven of its values are re-read.
        this.mBottomOb = BottomOb;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setBottomHandler(@Nullable CountDownController BottomHandler) {
        // Bit 0x200 makes executeBindings fetch the timer again from the new handler and move
        // registration slot 0 onto its text field.
        this.mBottomHandler = BottomHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void setOrderInfo(@Nullable OrderInfo OrderInfo) {
        // Bit 0x400 re-reads the abnormal-address info. Clicks do not need it, because they read
        // mOrderInfo when the tap happens.
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable OrderListClickListener ClickListener) {
        // No view update tests bit 0x800: the listener is only read inside
        // _internalCallbackOnClick, so a new one takes effect at the next tap even before the
        // rebind runs.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerModuleTimeStr((ObservableField) object, fieldId);
            case 1 :
                return onChangeBottomObShowRedeemNowOb((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBottomObShowUnPaidBuyOb((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBottomObShowDeleteOrderOb((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeBottomObMDisplayOrderAmountExchange((ObservableField) object, fieldId);
            case 5 :
                return onChangeBottomObShowBuyAgainOb((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeBottomObMOrderGoodsAmount((ObservableField) object, fieldId);
            case 7 :
                return onChangeBottomObShowUploadPhotoOb((ObservableBoolean) object, fieldId);
            default :
                return false;
        }
    }

    public final boolean onChangeBottomObMDisplayOrderAmountExchange(ObservableField<String> BottomObMDisplayOrderAmountExchange, int fieldId) {
        // fieldId 0 means the whole observable changed. Other property ids are ignored and return
        // false, so they cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 matches only the 0x1110 mask, so only textView6's text is
                    // rewritten.
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeBottomObMOrderGoodsAmount(ObservableField<String> BottomObMOrderGoodsAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 drives only textView5's text through the 0x1140 mask.
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeBottomObShowBuyAgainOb(ObservableBoolean BottomObShowBuyAgainOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 reaches only the 0x1120 mask, so just textView1's visibility is
                    // updated.
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeBottomObShowDeleteOrderOb(ObservableBoolean BottomObShowDeleteOrderOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 updates only textView2's visibility through the 0x1108 mask.
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeBottomObShowRedeemNowOb(ObservableBoolean BottomObShowRedeemNowOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 updates only textView3's visibility through the 0x1102 mask.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeBottomObShowUnPaidBuyOb(ObservableBoolean BottomObShowUnPaidBuyOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 updates only linearLayout1's visibility through the 0x1104 mask.
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeBottomObShowUploadPhotoOb(ObservableBoolean BottomObShowUploadPhotoOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 updates only appCompatTextView1's visibility through the 0x1180
                    // mask.
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeTimerModuleTimeStr(ObservableField<String> TimerModuleTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is the only observable bit in the timer mask 0x1201, so a timer tick
                    // rewrites just the countdown text and the two views that hide when it is
                    // blank.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock. A change that arrives while
        // binding is in progress sets a fresh bit and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read once into locals so one pass works from a single snapshot, even if a
        // setter runs meanwhile.
        OrderListBottomOb bottomOb = mBottomOb;
        CountDownController bottomHandler = mBottomHandler;
        OrderInfo orderInfo = mOrderInfo;
        boolean showRedeemNowBottomObGet;
        boolean showUnPaidBuyBottomObGet;
        boolean showDeleteOrderBottomObGet;
        String bottomObMDisplayOrderAmountExchangeGet;
        boolean showBuyAgainBottomObGet;
        String bottomObMOrderGoodsAmountGet;
        boolean showUploadPhotoBottomObGet;

        // 0x11fe is the union of the seven bottomOb masks. Skipping the block when none match
        // leaves every value at false or null, which is harmless because each view write below is
        // guarded by the same mask.
        if ((dirtyFlags & 0x11feL) != 0L) {
            if ((dirtyFlags & 0x1102L) != 0L) {
                ObservableBoolean showRedeemNowOb;
                // A null bottomOb yields a null observable. updateRegistration then drops slot 1's
                // old listener, and the button is treated as not shown.
                if (bottomOb != null) {
                    showRedeemNowOb = bottomOb.getShowRedeemNowOb();
                } else {
                    showRedeemNowOb = null;
                }
                // Re-registering on each pass keeps the listener on whichever observable the
                // current bottomOb returns. If bottomOb was swapped, the old one stops triggering
                // this binding.
                updateRegistration(1, showRedeemNowOb);
                if (showRedeemNowOb != null) {
                    showRedeemNowBottomObGet = showRedeemNowOb.get();
                } else {
                    showRedeemNowBottomObGet = false;
                }
            } else {
                showRedeemNowBottomObGet = false;
            }
            if ((dirtyFlags & 0x1104L) != 0L) {
                ObservableBoolean showUnPaidBuyOb;
                if (bottomOb != null) {
                    showUnPaidBuyOb = bottomOb.getShowUnPaidBuyOb();
                } else {
                    showUnPaidBuyOb = null;
                }
                updateRegistration(2, showUnPaidBuyOb);
                if (showUnPaidBuyOb != null) {
                    showUnPaidBuyBottomObGet = showUnPaidBuyOb.get();
                } else {
                    showUnPaidBuyBottomObGet = false;
                }
            } else {
                showUnPaidBuyBottomObGet = false;
            }
            if ((dirtyFlags & 0x1108L) != 0L) {
                ObservableBoolean showDeleteOrderOb;
                if (bottomOb != null) {
                    showDeleteOrderOb = bottomOb.getShowDeleteOrderOb();
                } else {
                    showDeleteOrderOb = null;
                }
                updateRegistration(3, showDeleteOrderOb);
                if (showDeleteOrderOb != null) {
                    showDeleteOrderBottomObGet = showDeleteOrderOb.get();
                } else {
                    showDeleteOrderBottomObGet = false;
                }
            } else {
                showDeleteOrderBottomObGet = false;
            }
            // For example, setBottomOb raises 0x100, and 0x100 & 0x1110 is nonzero, so this string
            // is read again even if the field itself never fired.
            if ((dirtyFlags & 0x1110L) != 0L) {
                ObservableField<String> bottomObMDisplayOrderAmountExchange;
                if (bottomOb != null) {
                    bottomObMDisplayOrderAmountExchange = bottomOb.getMDisplayOrderAmountExchange();
                } else {
                    bottomObMDisplayOrderAmountExchange = null;
                }
                updateRegistration(4, bottomObMDisplayOrderAmountExchange);
                if (bottomObMDisplayOrderAmountExchange != null) {
                    bottomObMDisplayOrderAmountExchangeGet = bottomObMDisplayOrderAmountExchange.get();
                } else {
                    // A null string reaches TextViewBindingAdapter.setText as null for textView6.
                    bottomObMDisplayOrderAmountExchangeGet = null;
                }
            } else {
                bottomObMDisplayOrderAmountExchangeGet = null;
            }
            if ((dirtyFlags & 0x1120L) != 0L) {
                ObservableBoolean showBuyAgainOb;
                if (bottomOb != null) {
                    showBuyAgainOb = bottomOb.getShowBuyAgainOb();
                } else {
                    showBuyAgainOb = null;
                }
                updateRegistration(5, showBuyAgainOb);
                if (showBuyAgainOb != null) {
                    showBuyAgainBottomObGet = showBuyAgainOb.get();
                } else {
                    showBuyAgainBottomObGet = false;
                }
            } else {
                showBuyAgainBottomObGet = false;
            }
            if ((dirtyFlags & 0x1140L) != 0L) {
                ObservableField<String> bottomObMOrderGoodsAmount;
                if (bottomOb != null) {
                    bottomObMOrderGoodsAmount = bottomOb.getMOrderGoodsAmount();
                } else {
                    bottomObMOrderGoodsAmount = null;
                }
                updateRegistration(6, bottomObMOrderGoodsAmount);
                if (bottomObMOrderGoodsAmount != null) {
                    bottomObMOrderGoodsAmountGet = bottomObMOrderGoodsAmount.get();
                } else {
                    bottomObMOrderGoodsAmountGet = null;
                }
            } else {
                bottomObMOrderGoodsAmountGet = null;
            }
            if ((dirtyFlags & 0x1180L) != 0L) {
                ObservableBoolean showUploadPhotoOb;
                if (bottomOb != null) {
                    showUploadPhotoOb = bottomOb.getShowUploadPhotoOb();
                } else {
                    showUploadPhotoOb = null;
                }
                updateRegistration(7, showUploadPhotoOb);
                if (showUploadPhotoOb != null) {
                    showUploadPhotoBottomObGet = showUploadPhotoOb.get();
                } else {
                    showUploadPhotoBottomObGet = false;
                }
            } else {
                showUploadPhotoBottomObGet = false;
            }
        } else {
            showUploadPhotoBottomObGet = false;
            showRedeemNowBottomObGet = false;
            showUnPaidBuyBottomObGet = false;
            showDeleteOrderBottomObGet = false;
            bottomObMDisplayOrderAmountExchangeGet = null;
            showBuyAgainBottomObGet = false;
            bottomObMOrderGoodsAmountGet = null;
        }

        // 0x1201 combines a full rebind, a new handler and a tick of the timer text. The result is
        // reused below to guard the three timer view updates.
        long timerDirtyFlags = dirtyFlags & 0x1201L;
        boolean needCorrectAddress;
        String timerModuleTimeStrGet;
        boolean timerModuleTimeStrIsBlank;
        if (timerDirtyFlags != 0L) {
            TimerModule timerModule;
            // The text is reached through two nullable steps: a missing handler or a missing
            // TimerModule both leave it null.
            if (bottomHandler != null) {
                timerModule = bottomHandler.getTimerModule();
            } else {
                timerModule = null;
            }
            ObservableField<String> timerModuleTimeStr;
            if (timerModule != null) {
                timerModuleTimeStr = timerModule.getTimeStr();
            } else {
                timerModuleTimeStr = null;
            }
            // Set here so the value has a default on every path. The address block below may raise
            // it to true and the timer block never changes it.
            needCorrectAddress = false;
            updateRegistration(0, timerModuleTimeStr);
            if (timerModuleTimeStr != null) {
                timerModuleTimeStrGet = timerModuleTimeStr.get();
            } else {
                timerModuleTimeStrGet = null;
            }
            // One blank check feeds the hide decision for both the icon and the text, so they
            // always hide or show together.
            timerModuleTimeStrIsBlank = StringUtils.isBlank(timerModuleTimeStrGet);
        } else {
            needCorrectAddress = false;
            timerModuleTimeStrGet = null;
            timerModuleTimeStrIsBlank = false;
        }

        // Only a full rebind or setOrderInfo touches the address views; OrderInfo fields are not
        // observed, so later changes inside the same object do not show up until it is set again.
        long orderInfoDirtyFlags = dirtyFlags & 0x1400L;
        String addressAdnormalText;
        if (orderInfoDirtyFlags != 0L) {
            AbnormalAddressInfo abnormalAddressInfo;
            if (orderInfo != null) {
                abnormalAddressInfo = orderInfo.getAbnormal_address_info();
            } else {
                abnormalAddressInfo = null;
            }
            if (abnormalAddressInfo != null) {
                // With no abnormal-address info, needCorrectAddress stays false and the text stays
                // null, which hides mboundView10 and clears textView4.
                needCorrectAddress = abnormalAddressInfo.needCorrectAddress();
                addressAdnormalText = abnormalAddressInfo.getAddress_adnormal_text();
            } else {
                addressAdnormalText = null;
            }
        } else {
            addressAdnormalText = null;
        }

        // Click handlers are attached only on a full rebind. They never need reattaching when
        // variables change, because each callback reads mOrderInfo and mClickListener at tap time.
        if ((dirtyFlags & 0x1000L) != 0L) {
            BodyLibBindingAdapters.singleClick(this.imageView1, mCallback26);
            BodyLibBindingAdapters.singleClick(this.textView3, mCallback22);
            BodyLibBindingAdapters.singleClick(this.textView1, mCallback20);
            BodyLibBindingAdapters.singleClick(this.textView2, mCallback18);
            BodyLibBindingAdapters.singleClick(this.appCompatTextView1, mCallback24);
            BodyLibBindingAdapters.singleClick(this.linearLayout1, mCallback14);
            // Tapping anywhere on the root runs sourceId 1, openWebLink.
            BodyLibBindingAdapters.singleClick(this.mboundView0, mCallback16);
        }
        if ((dirtyFlags & 0x1102L) != 0L) {
            // Each visibility write uses the same mask as the read above, so a default false
            // computed for a value that was not refreshed is never applied.
            BodyLibBindingAdapters.setIsVisible(this.textView3, showRedeemNowBottomObGet);
        }
        if ((dirtyFlags & 0x1120L) != 0L) {
            BodyLibBindingAdapters.setIsVisible(this.textView1, showBuyAgainBottomObGet);
        }
        if ((dirtyFlags & 0x1108L) != 0L) {
            BodyLibBindingAdapters.setIsVisible(this.textView2, showDeleteOrderBottomObGet);
        }
        if ((dirtyFlags & 0x1180L) != 0L) {
            BodyLibBindingAdapters.setIsVisible(this.appCompatTextView1, showUploadPhotoBottomObGet);
        }
        if ((dirtyFlags & 0x1104L) != 0L) {
            BodyLibBindingAdapters.setIsVisible(this.linearLayout1, showUnPaidBuyBottomObGet);
        }
        if (orderInfoDirtyFlags != 0L) {
            // Visible, not gone, is driven here, unlike the timer views below, which use setIsGone
            // on the blank check.
            BodyLibBindingAdapters.setIsVisible(this.mboundView10, needCorrectAddress);
            TextViewBindingAdapter.setText(this.textView4, addressAdnormalText);
        }
        if (timerDirtyFlags != 0L) {
            // For example, an empty or blank countdown string hides both mboundView4 and
            // mboundView5. A non-blank one shows them, with the text set between the two calls.
            BodyLibBindingAdapters.setIsGone(this.mboundView4, timerModuleTimeStrIsBlank);
            TextViewBindingAdapter.setText(this.mboundView5, timerModuleTimeStrGet);
            BodyLibBindingAdapters.setIsGone(this.mboundView5, timerModuleTimeStrIsBlank);
        }
        if ((dirtyFlags & 0x1140L) != 0L) {
            TextViewBindingAdapter.setText(this.textView5, bottomObMOrderGoodsAmountGet);
        }
        if ((dirtyFlags & 0x1110L) != 0L) {
            TextViewBindingAdapter.setText(this.textView6, bottomObMDisplayOrderAmountExchangeGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies the fields into locals first, so one tap sees one consistent pair.
        // Every case does nothing when no click listener is set.
        switch(sourceId) {
            case 1: {
                OrderInfo orderInfo = mOrderInfo;
                OrderListClickListener clickListener = mClickListener;
                // Only this case needs a non-null OrderInfo, because it reads the order number and
                // type from it. The other cases pass the order, possibly null, on to the listener
                // as is.
                if (clickListener != null && orderInfo != null) {
                    clickListener.openWebLink(orderInfo.getOrder_sn(), orderInfo.getOrder_type());
                }
                break;
            }
            case 2: {
                OrderInfo orderInfo = mOrderInfo;
                OrderListClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    // Fired by linearLayout1, which is visible only while the unpaid-buy flag is
                    // true.
                    clickListener.editPaymentMethod(orderInfo);
                }
                break;
            }
            case 3: {
                OrderInfo orderInfo = mOrderInfo;
                OrderListClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    // Fired by textView1, shown by the buy-again flag.
                    clickListener.reorder(orderInfo);
                }
                break;
            }
            case 4: {
                OrderInfo orderInfo = mOrderInfo;
                OrderListClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    // Fired by textView2, shown by the delete-order flag.
                    clickListener.delete(orderInfo);
                }
                break;
            }
            case 5: {
                OrderInfo orderInfo = mOrderInfo;
                OrderListClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    // Fired by appCompatTextView1, shown by the upload-photo flag.
                    clickListener.fillDhGate(orderInfo);
                }
                break;
            }
            case 6: {
                OrderInfo orderInfo = mOrderInfo;
                OrderListClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    // Fired by textView3, shown by the redeem-now flag.
                    clickListener.fillProductDetails(orderInfo);
                }
                break;
            }
            case 7: {
                OrderInfo orderInfo = mOrderInfo;
                OrderListClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    // Fired by imageView1 in the abnormal-address row.
                    clickListener.addressAdnormal(orderInfo);
                }
                break;
            }
            // Ids without a case are ignored; the constructor only creates listeners with ids 1 to
            // 7.
            default:
                break;
        }
    }
}
