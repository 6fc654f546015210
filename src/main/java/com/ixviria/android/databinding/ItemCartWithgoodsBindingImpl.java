/*
 * Binds a SummaryInfo and a CartFullClickEvent to a cart layout. The layout has a clickable coupon
 * row (constraintLayout) styled from the coupon title, a coupon text that trades places with a
 * progress bar while loading, and a tinted rtlImageView. Setters and observable-field callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings then takes those bits,
 * re-reads just the affected SummaryInfo observables, moves its listeners onto them and writes the
 * results into the views. A click on the row reaches whatever click event is current at that
 * moment.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.CouponSelectTitle;
import com.ixviria.android.model.businessobj.SummaryInfo;
import com.ixviria.android.module.main.cartv2.click.CartFullClickEvent;
import com.ixviria.android.view.EnableNotificationBar;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;

public class ItemCartWithgoodsBindingImpl extends ItemCartWithgoodsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        includedLayouts = null;
        // Views without binding expressions are found by id and stored in slots 8 to 12 of the
        // bindings array; slots 0 to 7 hold the root and the views the layout marks for binding.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.head_bg, 8);
        viewIdIndexes.put(R.id.swipe_layout, 9);
        viewIdIndexes.put(R.id.delete_icon, 10);
        viewIdIndexes.put(R.id.subheading_layout, 11);
        viewIdIndexes.put(com.ixviria.android.R.id.error_container_layout, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clickListener;

    /**
     * Bits 0x1 to 0x40 stand for the seven observable fields (local ids 0 to 6), 0x80 for
     * summaryInfo set, 0x100 for clickEvent set and 0x200 for a full invalidate; higher bits
     * appear only on the local copy inside executeBindings. The constructor's invalidateAll
     * replaces the starting -1 with 0x200.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 114 goes to setSummaryInfo and 33 to setClickEvent; any other id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (114 == variableId) {
            setSummaryInfo((SummaryInfo) variable);
        } else if (33 == variableId) {
            setClickEvent((CartFullClickEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemCartWithgoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, one for each index 0 to 12 read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdIndexes));
    }

    public ItemCartWithgoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one slot per observable handled in onFieldChange.
        super(bindingComponent, root, 7
                , (RtlImageView) bindings[6]
                , (ProgressBar) bindings[5]
                , (ImageView) bindings[10]
                , (EnableNotificationBar) bindings[7]
                , (RelativeLayout) bindings[9]
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
            , (android.view.View) bindings[12]
        );
        // Clears the binding markers that mapBindings used to find these views.
        this.rtlImageView.setTag(null);
        this.progressBar.setTag(null);
        this.notificationBar.setTag(null);
        this.appCompatImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintLayout.setTag(null);
        this.textView.setTag(null);
        this.appCompatTextView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // Runs after every field is assigned, so the first pass can reach all views and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: every update branch in executeBindings tests 0x200, so
            // this one bit redoes all reads and view writes.
            dirtyFlags = 512;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; any slot
        // outside 0 to 6 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeSummaryInfoMIsEmpty((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeSummaryInfoMIsAllOutOfStockGoods((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeSummaryInfoMIsBottomLoading((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeSummaryInfoMisHideCoupon((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeSummaryInfoMCouponText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeSummaryInfoCouponSelectPriceColor((ObservableInt) object, fieldId);
            case 6:
                return onChangeSummaryInfoCouponSelectTitle((ObservableField<CouponSelectTitle>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1 only for fieldId 0, the id with which ObservableField reports a new value;
     * returning true makes ViewDataBinding schedule a rebind. The six methods below follow the
     * same pattern, each with its own bit.
     */
    public final boolean onChangeSummaryInfoMIsEmpty(ObservableField<Boolean> SummaryInfoMIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 re-runs the row's gone decision, in which this value is read only when the cart is
     * not empty and misHideCoupon is false.
     */
    public final boolean onChangeSummaryInfoMIsAllOutOfStockGoods(ObservableField<Boolean> SummaryInfoMIsAllOutOfStockGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-runs only the swap between the progress bar and the coupon text.
     */
    public final boolean onChangeSummaryInfoMIsBottomLoading(ObservableField<Boolean> SummaryInfoMIsBottomLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSummaryInfoMisHideCoupon(ObservableField<Boolean> SummaryInfoMisHideCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSummaryInfoMCouponText(ObservableField<String> SummaryInfoMCouponText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 updates both the rtlImageView tint and the coupon text color.
     */
    public final boolean onChangeSummaryInfoCouponSelectPriceColor(ObservableInt SummaryInfoCouponSelectPriceColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes the title icon, row background, title text and its color.
     */
    public final boolean onChangeSummaryInfoCouponSelectTitle(ObservableField<CouponSelectTitle> SummaryInfoCouponSelectTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSummaryInfo(@Nullable SummaryInfo summaryInfo) {
        // Bit 0x80 is in every summary mask, so the next pass re-reads what the new object's
        // values need and moves the listener registrations onto its fields. A null summaryInfo
        // clears them.
        this.mSummaryInfo = summaryInfo;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding under 114, the id setVariable maps to this setter.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setClickEvent(@Nullable CartFullClickEvent clickEvent) {
        // Bit 0x100 is outside every mask in executeBindings, so this rebind changes no view; the
        // new event still takes effect because the click callback reads mClickEvent when the click
        // happens.
        this.mClickEvent = clickEvent;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the lock, so a change arriving mid-pass sets
        // fresh bits instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SummaryInfo summaryInfo = mSummaryInfo;
        // These defaults are what the views get when summaryInfo or a field is null. With
        // summaryInfo null, setIsGone gets false and the row stays, setIsVisible gets false for
        // rtlImageView, both texts become null and both colors 0.
        boolean isEmpty = false;
        boolean isBottomLoading = false;
        int isBottomLoadingViewVISIBLEViewGONE = 0;
        int isLoadingViewGONEViewVISIBLE = 0;
        boolean isAllOutOfStockGoods = false;
        boolean isAllOutOfStockGoodsBoolean = false;
        boolean summaryInfoMisHideCoupon = false;
        boolean summaryInfoMisHideCouponBoolean = false;
        String summaryInfoMCouponText = null;
        int summaryInfoCouponSelectPriceColor = 0;
        boolean summaryInfoNotNull = false;
        CouponSelectTitle summaryInfoCouponSelectTitle = null;
        String summaryInfoCouponSelectTitleTitleText = null;
        int summaryInfoCouponSelectTitleTitleTextColor = 0;
        Drawable summaryInfoCouponSelectTitleTitleTextIcon = null;
        int summaryInfoCouponSelectTitleTitleBg = 0;

        // 0x2ff covers bits 0x1 to 0x80 plus 0x200, so a pass started only by setClickEvent skips
        // every read.
        if ((dirtyFlags & 0x2ffL) != 0) {

            // 0x28b groups full invalidate, summaryInfo, isEmpty, misHideCoupon and allOutOfStock,
            // the inputs of the row's gone decision, and that decision restarts from isEmpty.
            if ((dirtyFlags & 0x28bL) != 0) {
                // read summaryInfo.mIsEmpty
                ObservableField<Boolean> summaryInfoMIsEmpty = summaryInfo != null ? summaryInfo.getMIsEmpty() : null;
                // Moves listener slot 0 onto the current field, or clears it when the field is
                // null, so later changes reach onChangeSummaryInfoMIsEmpty.
                updateRegistration(0, summaryInfoMIsEmpty);
                // safeUnbox turns a null Boolean into false.
                isEmpty = ViewDataBinding.safeUnbox(summaryInfoMIsEmpty != null ? summaryInfoMIsEmpty.get() : null);
                if ((dirtyFlags & 0x28bL) != 0) {
                    if (isEmpty) {
                        // Bit 0x8000 records the empty case; 0x4000 below enables the
                        // misHideCoupon read.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }

            // 0x284 means full invalidate, summaryInfo or bit 0x4.
            if ((dirtyFlags & 0x284L) != 0) {
                // read summaryInfo.mIsBottomLoading
                ObservableField<Boolean> summaryInfoMIsBottomLoading = summaryInfo != null ? summaryInfo.getMIsBottomLoading() : null;
                updateRegistration(2, summaryInfoMIsBottomLoading);
                isBottomLoading = ViewDataBinding.safeUnbox(summaryInfoMIsBottomLoading != null ? summaryInfoMIsBottomLoading.get() : null);
                if ((dirtyFlags & 0x284L) != 0) {
                    if (isBottomLoading) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    }
                }

                // progress is shown while loading, the coupon text otherwise
                isBottomLoadingViewVISIBLEViewGONE = isBottomLoading ? View.VISIBLE : View.GONE;
                // Exactly one of progressBar and appCompatTextView is visible at any time.
                isLoadingViewGONEViewVISIBLE = isBottomLoading ? View.GONE : View.VISIBLE;
            }

            // The coupon text depends only on full invalidate, summaryInfo and bit 0x10.
            if ((dirtyFlags & 0x290L) != 0) {
                // read summaryInfo.mCouponText
                ObservableField<String> summaryInfoMCouponTextField = summaryInfo != null ? summaryInfo.getMCouponText() : null;
                updateRegistration(4, summaryInfoMCouponTextField);
                summaryInfoMCouponText = summaryInfoMCouponTextField != null ? summaryInfoMCouponTextField.get() : null;
            }

            if ((dirtyFlags & 0x2a0L) != 0) {
                // read summaryInfo.couponSelectPriceColor
                ObservableInt summaryInfoCouponSelectPriceColorField = summaryInfo != null ? summaryInfo.getCouponSelectPriceColor() : null;
                updateRegistration(5, summaryInfoCouponSelectPriceColorField);
                // A missing ObservableInt gives color 0.
                summaryInfoCouponSelectPriceColor = summaryInfoCouponSelectPriceColorField != null ? summaryInfoCouponSelectPriceColorField.get() : 0;
            }

            // False outside 0x280 passes, but rtlImageView's visibility is written only under that
            // same mask.
            summaryInfoNotNull = (dirtyFlags & 0x280L) != 0 && summaryInfo != null;

            // 0x2c0 means full invalidate, summaryInfo or bit 0x40; all four title values come
            // from one CouponSelectTitle read.
            if ((dirtyFlags & 0x2c0L) != 0) {
                // read summaryInfo.couponSelectTitle
                ObservableField<CouponSelectTitle> summaryInfoCouponSelectTitleField = summaryInfo != null ? summaryInfo.getCouponSelectTitle() : null;
                updateRegistration(6, summaryInfoCouponSelectTitleField);
                summaryInfoCouponSelectTitle = summaryInfoCouponSelectTitleField != null ? summaryInfoCouponSelectTitleField.get() : null;

                // A null textView leaves the text and icon null and both colors 0.
                if (summaryInfoCouponSelectTitle != null) {
                    summaryInfoCouponSelectTitleTitleTextColor = summaryInfoCouponSelectTitle.getTitleTextColor();
                    summaryInfoCouponSelectTitleTitleTextIcon = summaryInfoCouponSelectTitle.getTitleTextIcon();
                    summaryInfoCouponSelectTitleTitleBg = summaryInfoCouponSelectTitle.getTitleBg();
                    summaryInfoCouponSelectTitleTitleText = summaryInfoCouponSelectTitle.getTitleText();
                }
            }
        }

        // 0x4000 is set only by the isEmpty branch of this pass, so this read needs a 0x28b pass.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read summaryInfo.misHideCoupon, only needed when the cart is not empty
            ObservableField<Boolean> summaryInfoMisHideCouponField = summaryInfo != null ? summaryInfo.getMisHideCoupon() : null;
            updateRegistration(3, summaryInfoMisHideCouponField);
            summaryInfoMisHideCoupon = ViewDataBinding.safeUnbox(summaryInfoMisHideCouponField != null ? summaryInfoMisHideCouponField.get() : null);
        }

        if ((dirtyFlags & 0x28bL) != 0) {
            // An empty cart forces true; otherwise misHideCoupon decides, and 0x1000 (not hidden)
            // enables the allOutOfStock read.
            summaryInfoMisHideCouponBoolean = isEmpty ? true : summaryInfoMisHideCoupon;
            if ((dirtyFlags & 0x28bL) != 0) {
                if (summaryInfoMisHideCouponBoolean) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            // read summaryInfo.mIsAllOutOfStockGoods
            ObservableField<Boolean> summaryInfoMIsAllOutOfStockGoods = summaryInfo != null ? summaryInfo.getMIsAllOutOfStockGoods() : null;
            updateRegistration(1, summaryInfoMIsAllOutOfStockGoods);
            isAllOutOfStockGoods = ViewDataBinding.safeUnbox(summaryInfoMIsAllOutOfStockGoods != null ? summaryInfoMIsAllOutOfStockGoods.get() : null);
        }

        if ((dirtyFlags & 0x28bL) != 0) {
            // The row is gone when isEmpty, misHideCoupon or mIsAllOutOfStockGoods is true, and
            // each later input is read only if the earlier ones are false. For example, false,
            // false, true sets 0x4000 and 0x1000, reads all three and hides the row, while isEmpty
            // true reads neither of the others.
            isAllOutOfStockGoodsBoolean = summaryInfoMisHideCouponBoolean ? true : isAllOutOfStockGoods;
        }

        if ((dirtyFlags & 0x280L) != 0) {
            // Visibility tracks only whether summaryInfo is non-null.
            BodyLibBindingAdapters.setIsVisible(this.rtlImageView, summaryInfoNotNull);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // One color serves as both the tint and the coupon text color.
            BodyLibBindingAdapters.setTintColor(this.rtlImageView, summaryInfoCouponSelectPriceColor);
            this.appCompatTextView.setTextColor(summaryInfoCouponSelectPriceColor);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.progressBar.setVisibility(isBottomLoadingViewVISIBLEViewGONE);
            this.appCompatTextView.setVisibility(isLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only after construction or invalidateAll; setting summaryInfo or clickEvent
            // neither resets the page code nor re-attaches the click listener.
            this.notificationBar.setPageCode("cart");
            BodyLibBindingAdapters.singleClick(this.constraintLayout, clickListener);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            ImageBindingAdapters.bindRtlSrc(this.appCompatImageView, summaryInfoCouponSelectTitleTitleTextIcon);
            BodyLibBindingAdapters.setViewBgColor(this.constraintLayout, summaryInfoCouponSelectTitleTitleBg, 0.0F, null);
            TextViewBindingAdapter.setText(this.textView, summaryInfoCouponSelectTitleTitleText);
            this.textView.setTextColor(summaryInfoCouponSelectTitleTitleTextColor);
        }
        if ((dirtyFlags & 0x28bL) != 0) {
            BodyLibBindingAdapters.setIsGone(this.constraintLayout, isAllOutOfStockGoodsBoolean);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // Also written when the text is null, which clears the previous text.
            TextViewBindingAdapter.setText(this.appCompatTextView, summaryInfoMCouponText);
        }
    }

    /**
     * sourceId is not consulted because one click source (id 1) is registered, and a null
     * mClickEvent makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        CartFullClickEvent clickEvent = mClickEvent;
        boolean clickEventJavaLangObjectNull = false;

        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {
            clickEvent.showCouponDialog();
        }
    }
}
