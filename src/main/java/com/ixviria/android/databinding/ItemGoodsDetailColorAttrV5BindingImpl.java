/*
 * Binds a StyleValue to one TextView: value_language becomes the text and the checked
 * ObservableBoolean drives the selected state. setStyleValue sets bit 0x2, a change of checked
 * sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings takes and clears the
 * bits, refreshes the selection on any bit and refreshes the text only on 0x2 or 0x4.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGoodsDetailColorAttrV5BindingImpl extends ItemGoodsDetailColorAttrV5Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed, because the TextView is the root itself and fills slot 0.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public ItemGoodsDetailColorAttrV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailColorAttrV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for checked.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.colorValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only id 175 is handled; every other id returns false.
        if (175 == variableId) {
            setStyleValue((com.ixviria.android.model.businessobj.StyleValue) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onCheckedChanged(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        switch (fieldId) {
            // A set() on checked arrives with id 0 and marks only bit 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String styleValueValue_language = null;
        boolean styleValueCheckedGet = false;
        androidx.databinding.ObservableBoolean styleValueChecked = null;

        com.ixviria.android.model.businessobj.StyleValue styleValue = mStyleValue;

        if ((dirtyFlags & 0x7L) != 0) {


                // Example: checked flips to true and only 0x1 is set, so value_language is not
                // read and the text stays as it was, while the selected state takes the new value.
                if (((dirtyFlags & 0x6L) != 0) && (styleValue != null)) {
                    // read styleValue.value_language
                    styleValueValue_language = styleValue.getValue_language();
                }
                if (styleValue != null) {
                    // read styleValue.checked
                    styleValueChecked = styleValue.getChecked();
                }


            // Slot 0 tracks the current StyleValue's checked. When a new StyleValue is set, the
            // registration moves to its observable.
            updateRegistration(0, styleValueChecked);


                // read styleValue.checked.get()
                if (styleValueChecked != null) {
                    // With a null StyleValue or a null checked the value stays false, so the view
                    // is not selected.
                    styleValueCheckedGet = styleValueChecked.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setSelected(this.colorValueText, styleValueCheckedGet);
        }
        // When bit 0x2 comes with a null StyleValue, the text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorValueText, styleValueValue_language);
        }
    }
}
