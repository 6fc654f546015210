/*
 * Binds the add-to-cart dialog layout to three variables: a dialog state with observable flags and
 * strings, an optional price info, and a click handler. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * derives extra branch bits. It then reads the observables it needs, registering them so their
 * changes set bits again, and pushes images, price texts, visibility and click listeners to the
 * views. Constructor-built click callbacks route by id through _internalCallbackOnClick, and the
 * included freebuy layout is invalidated, given the lifecycle owner and executed with this
 * binding.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.R;
import com.ixviria.android.module.goods.detail.v4.widget.DAddCartDlgVC;
import com.ixviria.android.utils.binding.GoodsBindingAdpUtils;
import com.ixviria.android.view.DeleteLineTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.DAddCartDlgState;
import unnamed.ImageBindingAdapters;
import unnamed.PriceInfo;

public class PwGoodsDetailAdd2cartDBindingImpl extends PwGoodsDetailAdd2cartDBinding implements BindingClickListener.ClickCallback {

    /**
     * Describes the one included layout: the view at index 1 contains button_freebuy_layout, whose
     * binding lands at index 11 of the 15-entry bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to array slots 12 to 14, so mapBindings
     * still collects them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Each callback is built once in the constructor with a source id from 1 to 6 and forwards
     * clicks to _internalCallbackOnClick.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback89;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback87;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback91;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback88;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback86;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback90;
    /**
     * Image view at index 2, held here because the base class has no field for it; its clicks
     * dismiss, like the bottom section's.
     */
    @NonNull
    public final ImageView mboundView2;
    /**
     * Reused confirm-click listener, created lazily in executeBindings and pointed at the current
     * click event whenever that event or everything is dirty.
     */
    public OnClickListenerImpl mClickEventOnConfirmClickAndroidViewViewOnClickListener;
    // each bit marks a variable or observable whose bindings must be refreshed
    public long mDirtyFlags = -1L;

    static {
        // 15 must match the view count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(1,
            new String[] {"button_freebuy_layout"},
            new int[] {11},
            new int[] {R.layout.button_freebuy_layout});
        sIncludes = includes;
        SparseIntArray views = new SparseIntArray();
        views.put(R.id.rv_goodsSize, 12);
        views.put(R.id.size_layout, 13);
        views.put(R.id.number_tag, 14);
        sViewsWithIds = views;
    }

    public PwGoodsDetailAdd2cartDBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once, collecting the 15 tagged or id-listed views into the
        // array the other constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public PwGoodsDetailAdd2cartDBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching the ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (Button) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (ImageView) bindings[3]
            , (Button) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (ButtonFreebuyLayoutBinding) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (DeleteLineTextView) bindings[5]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.cancelButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.thumbnail.setTag(null);
        this.confirmButton.setTag(null);
        this.nameView.setTag(null);
        // Makes the included freebuy binding a child of this one.
        setContainedBinding(this.freebuyLayout);
        this.topSection.setTag(null);
        this.bottomSection.setTag(null);
        this.originalPrice.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new BindingClickListener(this, 4);
        mCallback86 = new BindingClickListener(this, 1);
        mCallback90 = new BindingClickListener(this, 5);
        mCallback91 = new BindingClickListener(this, 6);
        mCallback87 = new BindingClickListener(this, 2);
        mCallback88 = new BindingClickListener(this, 3);
        // Marks everything dirty so the first executeBindings pass attaches listeners and sets all
        // view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; every mask in executeBindings includes 0x200,
                // so every branch runs.
                mDirtyFlags = 512L;
        }
        // The included binding is refreshed too, since executeBindings runs its pending work
        // through executeBindingsOn.
        freebuyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (freebuyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setDlgState((DAddCartDlgState) variable);
        }
        else if (69 == variableId) {
            setDataState((PriceInfo) variable);
        }
        else if (33 == variableId) {
            setClickEvent((DAddCartDlgVC.DAddCartDlgClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDlgState(@Nullable DAddCartDlgState DlgState) {
        this.mDlgState = DlgState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setDataState(@Nullable PriceInfo DataState) {
        this.mDataState = DataState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable DAddCartDlgVC.DAddCartDlgClickEvent ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        freebuyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDlgStateIsVCE((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDlgStateInterator((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMboundView11((ButtonFreebuyLayoutBinding) object, fieldId);
            case 3 :
                return onChangeDlgStatePrice((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDlgStateStr((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDlgStateStrRv((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableBoolean or ObservableField reports, sets
     * the bit; the five methods below do the same for bits 0x2 to 0x20.
     */
    public final boolean onChangeDlgStateIsVCE(ObservableBoolean DlgStateIsVCE, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDlgStateInterator(ObservableBoolean DlgStateInterator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMboundView11(ButtonFreebuyLayoutBinding Mboundview11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDlgStatePrice(ObservableField<String> DlgStatePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDlgStateStr(ObservableField<String> DlgStateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDlgStateStrRv(ObservableField<String> DlgStateStrRv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DAddCartDlgState dlgState = mDlgState;
        PriceInfo dataState = mDataState;
        DAddCartDlgVC.DAddCartDlgClickEvent clickEvent = mClickEvent;
        boolean dlgStateInterator;
        String dlgStateStr;
        // 0x2d2 covers full refresh, both variables, the interator slot and the str slot;
        // interator feeds originalPrice visibility and str feeds the thumbnail.
        if ((dirtyFlags & 0x2d2L) != 0L) {
            long interatorFlags = dirtyFlags & 0x2c2L;
            if (interatorFlags != 0L) {
                ObservableBoolean interator;
                if (dlgState != null) {
                    interator = dlgState.interator();
                } else {
                    interator = null;
                }
                // Registration moves the observer to the current observable, or drops it when
                // there is no dialog state, so a later flip of this value sets bit 0x2.
                updateRegistration(1, interator);
                if (interator != null) {
                    dlgStateInterator = interator.get();
                } else {
                    dlgStateInterator = false;
                }
                // Branch bit 0x800 or 0x400 records the flag; only 0x400 (false) later makes the
                // price-info presence check run for originalPrice visibility.
                if (interatorFlags != 0L) {
                    if (dlgStateInterator) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                dlgStateInterator = false;
            }
            if ((dirtyFlags & 0x250L) != 0L) {
                ObservableField<String> strField;
                if (dlgState != null) {
                    strField = dlgState.str();
                } else {
                    strField = null;
                }
                updateRegistration(4, strField);
                if (strField != null) {
                    dlgStateStr = strField.get();
                } else {
                    dlgStateStr = null;
                }
            } else {
                dlgStateStr = null;
            }
        } else {
            dlgStateInterator = false;
            dlgStateStr = null;
        }
        boolean hasDataState;
        boolean dataStateNull;
        int priceSymolVisibility;
        // Price info presence picks each source: 0x200000/0x100000 mark it present/absent for
        // button visibility, 0x40000/0x80000 choose where the original price comes from and
        // 0x400000/0x800000 where the price comes from.
        if ((dirtyFlags & 0x2e9L) != 0L) {
            long dataStateFlags = dirtyFlags & 0x2c1L;
            if (dataStateFlags != 0L) {
                hasDataState = dataState != null;
                if (dataStateFlags != 0L) {
                    if (hasDataState) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                hasDataState = false;
            }
            if ((dirtyFlags & 0x2e8L) != 0L) {
                dataStateNull = dataState == null;
                if ((dirtyFlags & 0x280L) != 0L) {
                    dirtyFlags |= dataStateNull ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x2e0L) != 0L) {
                    if (dataStateNull) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x2c8L) != 0L) {
                    if (dataStateNull) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // With price info null the subtitle (price symbol) view is VISIBLE; with price
                // info set it is GONE.
                priceSymolVisibility = (dirtyFlags & 0x280L) != 0L ? (dataStateNull ? View.VISIBLE : View.GONE) : View.VISIBLE;
            } else {
                priceSymolVisibility = 0;
                dataStateNull = false;
            }
        } else {
            priceSymolVisibility = 0;
            hasDataState = false;
            dataStateNull = false;
        }
        OnClickListenerImpl confirmClickListener;
        // The listener exists only while a click event is set; with none, null is bound to
        // topSection, leaving it without a confirm click.
        if ((dirtyFlags & 0x300L) != 0L && clickEvent != null) {
            OnClickListenerImpl listener = mClickEventOnConfirmClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mClickEventOnConfirmClickAndroidViewViewOnClickListener = listener;
            }
            confirmClickListener = listener.setValue(clickEvent);
        } else {
            confirmClickListener = null;
        }
        String dlgStatePrice;
        String dlgStateStrRv;
        // Dialog-state price and strRv are read and observed only when price info is null (bits
        // 0x800000 and 0x80000); otherwise they are skipped.
        if ((dirtyFlags & 0x880000L) != 0L) {
            if ((dirtyFlags & 0x800000L) != 0L) {
                ObservableField<String> priceField;
                if (dlgState != null) {
                    priceField = dlgState.price();
                } else {
                    priceField = null;
                }
                updateRegistration(3, priceField);
                if (priceField != null) {
                    dlgStatePrice = priceField.get();
                } else {
                    dlgStatePrice = null;
                }
            } else {
                dlgStatePrice = null;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                ObservableField<String> strRvField;
                if (dlgState != null) {
                    strRvField = dlgState.strRv();
                } else {
                    strRvField = null;
                }
                updateRegistration(5, strRvField);
                if (strRvField != null) {
                    dlgStateStrRv = strRvField.get();
                } else {
                    dlgStateStrRv = null;
                }
            } else {
                dlgStateStrRv = null;
            }
        } else {
            dlgStatePrice = null;
            dlgStateStrRv = null;
        }
        String dataStateOriginalPrice;
        String dataStatePrice;
        // Price info values are read when chosen as sources, or when interator is false (0x400) so
        // hasDataState is filled in for the visibility rule below.
        if ((dirtyFlags & 0x440400L) != 0L) {
            dataStateOriginalPrice = (dirtyFlags & 0x40000L) != 0L && dataState != null ? dataState.getOriginalPrice() : null;
            dataStatePrice = (dirtyFlags & 0x400000L) != 0L && dataState != null ? dataState.getPrice() : null;
            if ((dirtyFlags & 0x400L) != 0L) {
                hasDataState = dataState != null;
                if ((dirtyFlags & 0x2c1L) != 0L) {
                    if (hasDataState) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
        } else {
            dataStateOriginalPrice = null;
            dataStatePrice = null;
        }
        // originalPrice is visible when interator is true, otherwise only when price info exists;
        // e.g. interator false and price info null gives false.
        boolean originVisible = (dirtyFlags & 0x2c2L) != 0L ? (dlgStateInterator ? true : hasDataState) : false;
        // with a data state its prices replace the dialog state's ones
        if ((dirtyFlags & 0x2e0L) != 0L) {
            if (!dataStateNull) {
                dlgStateStrRv = dataStateOriginalPrice;
            }
        } else {
            dlgStateStrRv = null;
        }
        if ((dirtyFlags & 0x2c8L) != 0L) {
            if (!dataStateNull) {
                dlgStatePrice = dataStatePrice;
            }
        } else {
            dlgStatePrice = null;
        }
        int buttonVisibility = 0;
        boolean hideButtons;
        // isVCE is read and observed only when price info is absent; hideButtons is its negation,
        // so isVCE true keeps the buttons shown.
        if ((dirtyFlags & 0x100000L) != 0L) {
            ObservableBoolean isVCE;
            if (dlgState != null) {
                isVCE = dlgState.isVCE();
            } else {
                isVCE = null;
            }
            updateRegistration(0, isVCE);
            hideButtons = !(isVCE != null ? isVCE.get() : false);
        } else {
            hideButtons = false;
        }
        long buttonFlags = dirtyFlags & 0x2c1L;
        int confirxVisibility;
        if (buttonFlags != 0L) {
            // Price info present always hides the buttons, overriding isVCE.
            if (hasDataState) {
                hideButtons = true;
            }
            if (buttonFlags != 0L) {
                if (hideButtons) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // Confirm becomes INVISIBLE and keeps its space, while cancel, title and badge become
            // GONE; e.g. price info null and isVCE false hides all four.
            confirxVisibility = hideButtons ? View.INVISIBLE : View.VISIBLE;
            buttonVisibility = hideButtons ? View.GONE : View.VISIBLE;
        } else {
            confirxVisibility = 0;
        }
        // Click callbacks never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0L) {
            BodyLibBindingAdapters.singleClick(this.cancelButton, mCallback90);
            BodyLibBindingAdapters.singleClick(this.subtitleView, mCallback91);
            BodyLibBindingAdapters.singleClick(this.thumbnail, mCallback88);
            BodyLibBindingAdapters.singleClick(this.confirmButton, mCallback89);
            BodyLibBindingAdapters.singleClick(this.bottomSection, mCallback86);
            BodyLibBindingAdapters.singleClick(this.mboundView2, mCallback87);
        }
        if ((dirtyFlags & 0x2c1L) != 0L) {
            this.cancelButton.setVisibility(buttonVisibility);
            this.titleView.setVisibility(buttonVisibility);
            this.confirmButton.setVisibility(confirxVisibility);
            this.badgeView.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            this.subtitleView.setVisibility(priceSymolVisibility);
        }
        if ((dirtyFlags & 0x250L) != 0L) {
            // Loads the thumbnail from the dialog state's str value, which is null when no dialog
            // state is set.
            ImageBindingAdapters.bindImageUrl(this.thumbnail, dlgStateStr, null);
        }
        if ((dirtyFlags & 0x2c8L) != 0L) {
            GoodsBindingAdpUtils.bindPriceText(this.nameView, dlgStatePrice);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            BodyLibBindingAdapters.singleClick(this.topSection, confirmClickListener);
        }
        if ((dirtyFlags & 0x2e0L) != 0L) {
            // Shows either the price info's original price or, when there is no price info, the
            // dialog state's strRv.
            GoodsBindingAdpUtils.bindMarketPriceText(this.originalPrice, dlgStateStrRv);
        }
        if ((dirtyFlags & 0x2c2L) != 0L) {
            BodyLibBindingAdapters.setIsVisible(this.originalPrice, originVisible);
        }
        // Runs the included layout's pending bindings after this layout's own views are updated.
        ViewDataBinding.executeBindingsOn(freebuyLayout);
    }

    /**
     * Holds the current click event; setValue returns itself, or null for a null event so the view
     * gets no listener. onClick calls onConfirmClick and then reports the click to the Sensors
     * Data auto-track helper.
     */
    public static class OnClickListenerImpl implements BodyLibBindingAdapters.SingleOnClickListener {
        public DAddCartDlgVC.DAddCartDlgClickEvent value;
        public OnClickListenerImpl setValue(DAddCartDlgVC.DAddCartDlgClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view0){
            value.onConfirmClick(view0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                DAddCartDlgVC.DAddCartDlgClickEvent clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                        clickEvent.onCancelClick();
                }
                break;
            }
            case 6: {
                DAddCartDlgVC.DAddCartDlgClickEvent clickEvent = mClickEvent;
                boolean clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {
                        clickEvent.onPriceSymolClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                DAddCartDlgVC.DAddCartDlgClickEvent clickEvent1 = mClickEvent;
                boolean clickEventJavaLangObjectNull1 = (clickEvent1) != (null);
                if (clickEventJavaLangObjectNull1) {
                        clickEvent1.onDismissClick();
                }
                break;
            }
            case 2: {
                DAddCartDlgVC.DAddCartDlgClickEvent clickEvent2 = mClickEvent;
                boolean clickEventJavaLangObjectNull2 = (clickEvent2) != (null);
                if (clickEventJavaLangObjectNull2) {
                        clickEvent2.onDismissClick();
                }
                break;
            }
            case 3: {
                DAddCartDlgVC.DAddCartDlgClickEvent clickEvent3 = mClickEvent;
                boolean clickEventJavaLangObjectNull3 = (clickEvent3) != (null);
                if (clickEventJavaLangObjectNull3) {
                        clickEvent3.onThumbnailClick();
                }
                break;
            }
            case 4: {
                DAddCartDlgVC.DAddCartDlgClickEvent clickEvent4 = mClickEvent;
                boolean clickEventJavaLangObjectNull4 = (clickEvent4) != (null);
                if (clickEventJavaLangObjectNull4) {
                        clickEvent4.onTipDesClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
