/*
 * Binds a StyleValue to a single TextView, applying its language text and its enabled state, with
 * no selected state. setStyleValue and invalidateAll set bits in mDirtyFlags and request a rebind,
 * and executeBindings clears the bits and refreshes what they cover. The enable flag is an
 * ObservableBoolean registered in slot 0. Flipping it calls onFieldChange, which sets bit 0x1 and
 * triggers another pass.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.businessobj.StyleValue;

public class ItemAttributeBindingImpl extends ItemAttributeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAttributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemAttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) for the enable flag.
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks used below, 0x7 and 0x6, so it refreshes the
                // text and the enabled state.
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
        if (114 == variableId) {
            setStyleValue((StyleValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyleValue(@Nullable StyleValue StyleValue) {
        this.mStyleValue = StyleValue;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new StyleValue updates both the text and the
            // enabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStyleValueEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStyleValueEnable(ObservableBoolean StyleValueEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the enabled-state mask 0x7 contains 0x1, so this change leaves the text
                    // alone.
                    mDirtyFlags |= 0x1L;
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
            // Taking and clearing under the lock lets a change made during this pass set new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        boolean styleValueEnable = false;
        StyleValue styleValue = mStyleValue;
        String styleValueValue_language = null;
        ObservableBoolean styleValueEnable1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: after only the enable flag changes, dirtyFlags is 0x1 and 0x1 & 0x6 is
                // 0, so the text is neither read nor reset.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read styleValue.value_language
                    styleValueValue_language = ((styleValue) != null) ? styleValue.getValue_language() : null;
                }

                // The enable field is re-read and re-registered on every pass, including one
                // caused only by the enable flag itself; a null styleValue registers null, which
                // clears the earlier listener.
                if (styleValue != null) {
                    // read styleValue.enable
                    styleValueEnable1 = styleValue.isEnable();
                }
                updateRegistration(0, styleValueEnable1);


                if((dirtyFlags & 0x7L) != 0) {

                        if (styleValueEnable1 != null) {
                            // read styleValue.enable.get()
                            styleValueEnable = styleValueEnable1.get();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null StyleValue or a null enable field leaves styleValueEnable false, so the view
            // ends up disabled.
            this.textView.setEnabled(styleValueEnable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textView, styleValueValue_language);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): styleValue.enable
        flag 1 (0x2L): styleValue
        flag 2 (0x4L): null
    flag mapping end*/
}
