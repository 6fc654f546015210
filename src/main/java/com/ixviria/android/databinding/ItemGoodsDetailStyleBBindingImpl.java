/*
 * Binds one style option: its text, its enabled and selected state, a status styling that also
 * depends on the option's index, and a separate status indicator view. Three observables from
 * StyleValue (selected, style status, enable) are watched as local fields 0 to 2, each with its
 * own dirty bit. The setters for the value and the index add two more bits. executeBindings reads
 * only the parts whose masks meet the snapshotted bits and applies only the dependent view updates
 * again.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.BR;

public class ItemGoodsDetailStyleBBindingImpl extends ItemGoodsDetailStyleBBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null here; the constructor casts slots 0 to 2 as the root layout, the text view
        // and the indicator view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView2;

    public ItemGoodsDetailStyleBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailStyleBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three observables handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.styleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone satisfies every mask in executeBindings (0x29, 0x3a, 0x2a, 0x2c,
                // 0x28), so the first pass applies everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 114 and 181 route to the two setters; any other id returns false.
        boolean variableSet = true;
        if (114 == variableId) {
            setStyleValue((com.ixviria.android.model.businessobj.StyleValue) variable);
        }
        else if (181 == variableId) {
            setStyleIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyleValue(@Nullable com.ixviria.android.model.businessobj.StyleValue StyleValue) {
        this.mStyleValue = StyleValue;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new style value re-reads its text and all three
            // observables and registers them again against the new value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setStyleIndex(@Nullable Integer StyleIndex) {
        this.mStyleIndex = StyleIndex;
        synchronized(this) {
            // Example: setStyleIndex(3) sets bit 0x10, which only the 0x3a mask contains. The
            // status is read again and bindStyleTextStatus runs with index 3, while the text,
            // selection and enabled state are left as they were.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyleValueSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStyleValueStyleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStyleValueEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each observable change handler accepts only BR._all, sets its own bit (0x1 selected, 0x2
     * style status, 0x4 enable) and returns true. Any other field id returns false.
     */
    public final boolean onChangeStyleValueSelected(androidx.databinding.ObservableBoolean StyleValueSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStyleValueStyleStatus(androidx.databinding.ObservableInt StyleValueStyleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStyleValueEnable(androidx.databinding.ObservableBoolean StyleValueEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so that bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleValueValue_language = null;
        androidx.databinding.ObservableBoolean styleValueEnable = null;
        androidx.databinding.ObservableBoolean styleValueSelected = null;
        boolean styleValueSelectedGet = false;
        boolean styleValueEnableGet = false;
        int styleIndexJavaLangIntegerIntUnbox = 0;
        com.ixviria.android.model.businessobj.StyleValue styleValue = mStyleValue;
        int styleValueStyleStatusGet = 0;
        androidx.databinding.ObservableInt styleValueStyleStatus = null;
        java.lang.Integer styleIndex = mStyleIndex;



        // 0x3f is the union of every bit, so the read section is skipped only when nothing at all
        // changed.
        if ((dirtyFlags & 0x3fL) != 0) {



            if ((dirtyFlags & 0x29L) != 0) {

                    if (styleValue != null) {
                        // read styleValue.isSelected()
                        styleValueSelected = styleValue.isSelected();
                    }
                    // Registering the observable as local field 0 routes its later changes to
                    // onChangeStyleValueSelected.
                    updateRegistration(0, styleValueSelected);


                    if (styleValueSelected != null) {
                        // read styleValue.isSelected().get()
                        styleValueSelectedGet = styleValueSelected.get();
                    }
            }

                // read safeUnbox(styleIndex)
                styleIndexJavaLangIntegerIntUnbox = androidx.databinding.ViewDataBinding.safeUnbox(styleIndex);
            // The index was unboxed just before with safeUnbox, so a null mStyleIndex reaches
            // bindStyleTextStatus as 0. The status observable is read here under 0x3a, which adds
            // the index bit 0x10 to the style-status bits.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (styleValue != null) {
                        // read styleValue.getStyleStatus()
                        styleValueStyleStatus = styleValue.getStyleStatus();
                    }
                    updateRegistration(1, styleValueStyleStatus);


                    if (styleValueStyleStatus != null) {
                        // read styleValue.getStyleStatus().get()
                        styleValueStyleStatusGet = styleValueStyleStatus.get();
                    }
            }
            // Read under 0x2a, which is a superset of the 0x28 text mask, so the language text is
            // fresh whenever setText or bindStyleStatusView runs.
            if ((dirtyFlags & 0x2aL) != 0) {



                    if (styleValue != null) {
                        // read styleValue.getValue_language()
                        styleValueValue_language = styleValue.getValue_language();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (styleValue != null) {
                        // read styleValue.isEnable()
                        styleValueEnable = styleValue.isEnable();
                    }
                    updateRegistration(2, styleValueEnable);


                    if (styleValueEnable != null) {
                        // read styleValue.isEnable().get()
                        styleValueEnableGet = styleValueEnable.get();
                    }
            }
        }
        // With a null style value, every read keeps its default: not enabled, not selected, status
        // 0 and null text.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.styleTextView.setEnabled(styleValueEnableGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setSelected(this.styleTextView, styleValueSelectedGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.styleTextView, styleValueValue_language);
        }
        // Example: a style-status change sets bit 0x2, which meets 0x3a and 0x2a.
        // bindStyleTextStatus and bindStyleStatusView run again, while setEnabled, setSelected and
        // setText are skipped.
        if ((dirtyFlags & 0x3aL) != 0) {

            com.ixviria.android.utils.binding.GoodsBindingAdpUtils.bindStyleTextStatus(this.styleTextView, styleValueStyleStatusGet, styleIndexJavaLangIntegerIntUnbox);
        }
        // The indicator view mboundView2 depends on both the language text and the status, hence
        // the 0x2a mask that combines both bits.
        if ((dirtyFlags & 0x2aL) != 0) {

            unnamed.ViewBindingAdaptersKt.bindStyleStatusView(this.mboundView2, styleValueValue_language, styleValueStyleStatusGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
