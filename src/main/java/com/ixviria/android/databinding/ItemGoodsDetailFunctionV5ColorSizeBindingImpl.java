/*
 * Keeps the colour/size row in sync with a DetailModuleDataV5. Its observable title and content
 * fill the two text views, an observable RTL flag turns the arrow 180 degrees, and the on-sale
 * flag together with the current goods type decides whether the row is clickable. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, re-reads only the parts whose bits are set, re-registers
 * the observables it read and writes the results to the views. Clicks go through a single-click
 * wrapper to the listener's onColorSizeClick.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType;
import com.ixviria.android.view.GoodsDetailFunctionKeyTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemGoodsDetailFunctionV5ColorSizeBindingImpl extends ItemGoodsDetailFunctionV5ColorSizeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * Single-click wrapper around this binding, attached to the root only on full invalidates.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mOnClickListener;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }

    public ItemGoodsDetailFunctionV5ColorSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root at 0, the title at 1, the content at 2 and the arrow at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    public ItemGoodsDetailFunctionV5ColorSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves observable slots 0 to 4, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5
            , (TextView) bindings[2]
            , (GoodsDetailFunctionKeyTextView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        this.arrowImage.setTag(null);
        setRootTag(root);
        mOnClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x10 mark changes in the observables in slots 0 to 4, 0x20 a new
                // detailModuleData, 0x40 a new clickListener and 0x80 a full invalidate. The pairs
                // 0x100/0x200 and 0x400/0x800 are set only inside executeBindings. Assigning 0x80
                // replaces the all-ones value from the field initializer, which runs before the
                // constructor body.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, from an observable or a variable, is still waiting for
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two accepted ids match those the setters pass to notifyPropertyChanged; unknown ids
        // return false.
        if (114 == variableId) {
            setDetailModuleData((DetailModuleDataV5) variable);
        }
        else if (73 == variableId) {
            setClickListener((GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModuleData(@Nullable DetailModuleDataV5 detailModuleData) {
        this.detailModuleData = detailModuleData;
        synchronized(this) {
            // Bit 0x20 is in every data mask (0xa1, 0xb2, 0xa4, 0xa8), so a new model re-reads all
            // observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x40, so this rebind changes no view. The new
            // listener takes effect because the click callback reads the field when it is invoked.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 goods type, 2 content,
        // 3 RTL flag, 4 on-sale flag.
        switch (localFieldId) {
            case 0 :
                return onChangeStyleTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCurGoodsType((ObservableField<GoodsType>) object, fieldId);
            case 2 :
                return onChangeStyleContent((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSystemRTLVm((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeOnSale((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStyleTitle(ObservableField<java.lang.String> StyleTitle, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField and ObservableBoolean
        // send on set. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurGoodsType(ObservableField<GoodsType> CurGoodsType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStyleContent(ObservableField<java.lang.String> StyleContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSystemRTLVm(ObservableBoolean SystemRTLVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOnSale(ObservableBoolean OnSale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a change arriving mid-pass sets a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean systemRTLVm = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSystemRTLVm = false;
        int systemRTLVmViewRotation180 = 0;
        float androidxDatabindingViewDataBindingSafeUnboxSystemRTLVmRotationFloatRotation0FloatRotation180float = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnSale = false;
        androidx.databinding.ObservableBoolean onSale = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurGoodsTypeFlashSaleUpcoming = false;
        com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData = this.detailModuleData;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStyleTitleTitleTitle = null;
        java.lang.String stringNotifyChangeStyleContentContentContent = null;
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType curGoodsTypeFlashSaleUpcoming = null;
        androidx.databinding.ObservableField<com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType> detailModuleDataVmCurGoodsType = null;
        androidx.databinding.ObservableField<java.lang.String> styleTitle = null;
        androidx.databinding.ObservableField<java.lang.String> styleContent = null;
        java.lang.Boolean isFlashSalePlus2 = false;

        // 0xa1 means full invalidate, new model or title change. With a null model, styleTitle
        // stays null, slot 0 is unregistered and the title text is set to null.
        if ((dirtyFlags & 0xa1L) != 0) {

                if (detailModuleData != null) {
                    // read detailModuleData.styleTitle
                    styleTitle = detailModuleData.getMStyleTitle();
                }
                // Re-registering on each pass moves the listener to whichever observable the
                // current model holds, so changes to a replaced model's fields are no longer seen.
                updateRegistration(0, styleTitle);

                if (styleTitle != null) {
                    // read detailModuleData.styleTitle.get()
                    androidxDatabindingViewDataBindingSafeUnboxStyleTitleTitleTitle = styleTitle.get();
                }
        }
        // 0xb2 covers both the on-sale flag and the goods type, because clickability depends on
        // both.
        if ((dirtyFlags & 0xb2L) != 0) {

                if (detailModuleData != null) {
                    // read detailModuleData._onSale
                    onSale = detailModuleData.isOnSale();
                }
                updateRegistration(4, onSale);

                if (onSale != null) {
                    // read detailModuleData._onSale.get()
                    androidxDatabindingViewDataBindingSafeUnboxOnSale = onSale.get();
                }
                // Records the on-sale result as a derived bit: 0x800 for true and 0x400 for false.
                // Only the false case needs the goods type read below.
                if((dirtyFlags & 0xb2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxOnSale) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // 0xa4 re-reads the content text on a full rebind, a new model or a content change; a null
        // model gives null text.
        if ((dirtyFlags & 0xa4L) != 0) {

                if (detailModuleData != null) {
                    // read detailModuleData.styleContent
                    styleContent = detailModuleData.getMStyleContent();
                }
                updateRegistration(2, styleContent);

                if (styleContent != null) {
                    // read detailModuleData.styleContent.get()
                    stringNotifyChangeStyleContentContentContent = styleContent.get();
                }
        }
        // 0xa8 means the RTL flag changed or a full rebind. For example, isSystemRTLVm() holding
        // true gives rotation 180, cast to 180f for setRotation; false or a null observable gives
        // 0f.
        if ((dirtyFlags & 0xa8L) != 0) {

                if (detailModuleData != null) {
                    // read detailModuleData._systemRTLVm
                    systemRTLVm = detailModuleData.isSystemRTLVm();
                }
                updateRegistration(3, systemRTLVm);

                if (systemRTLVm != null) {
                    // read detailModuleData._systemRTLVm.get()
                    androidxDatabindingViewDataBindingSafeUnboxSystemRTLVm = systemRTLVm.get();
                }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSystemRTLVm) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if (androidxDatabindingViewDataBindingSafeUnboxSystemRTLVm) {
                    systemRTLVmViewRotation180 = 180;
                }
                else {
                    systemRTLVmViewRotation180 = 0;
                }
                androidxDatabindingViewDataBindingSafeUnboxSystemRTLVmRotationFloatRotation0FloatRotation180float = (float)systemRTLVmViewRotation180;
        }
        // The goods type is read and observed only when on sale is false, because a true on-sale
        // flag already decides clickability.
        if ((dirtyFlags & 0x400L) != 0) {

                if (detailModuleData != null) {
                    // read detailModuleData.curGoodsType
                    detailModuleDataVmCurGoodsType = detailModuleData.getCurGoodsType();
                }
                updateRegistration(1, detailModuleDataVmCurGoodsType);

                if (detailModuleDataVmCurGoodsType != null) {
                    // read detailModuleData.curGoodsType.get()
                    curGoodsTypeFlashSaleUpcoming = detailModuleDataVmCurGoodsType.get();
                }

                // Reference comparison against the enum constant; a null observable or a null
                // value gives false.
                androidxDatabindingViewDataBindingSafeUnboxCurGoodsTypeFlashSaleUpcoming = (com.ixviria.android.module.goods.detail.v5.interfaze.GoodsType.FLASH_SALE_UPCOMING) == (curGoodsTypeFlashSaleUpcoming);
        }
        if ((dirtyFlags & 0xb2L) != 0) {

                // Worked cases: on sale true gives clickable true. On sale false with type
                // FLASH_SALE_UPCOMING gives true. On sale false with any other type, or with a
                // null model, gives false.
                if(androidxDatabindingViewDataBindingSafeUnboxOnSale) {
                        isFlashSalePlus2 = androidxDatabindingViewDataBindingSafeUnboxOnSale;
                }
                else {
                        isFlashSalePlus2 = androidxDatabindingViewDataBindingSafeUnboxCurGoodsTypeFlashSaleUpcoming;
                }
        }
        // The single-click wrapper is attached only on a full invalidate, not on data changes.
        if ((dirtyFlags & 0x80L) != 0) {
            BodyLibBindingAdapters.singleClick(this.mRootLayout, this.mOnClickListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, stringNotifyChangeStyleContentContentContent);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxStyleTitleTitleTitle);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // View.setRotation exists from API level 11, so older platforms skip the arrow
            // rotation.
            if(getBuildSdkInt() >= 11) {
                this.arrowImage.setRotation(androidxDatabindingViewDataBindingSafeUnboxSystemRTLVmRotationFloatRotation0FloatRotation180float);
            }
        }
        if ((dirtyFlags & 0xb2L) != 0) {
            // Boxed isFlashSalePlus2 is unboxed here. Both arms of the 0xb2 branch above, which
            // shares this mask, assign it.
            this.mRootLayout.setClickable(isFlashSalePlus2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        GoodsDetailV5ClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A null listener makes the click a no-op.
        if (clickListenerJavaLangObjectNull) {
            clickListener.onColorSizeClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
