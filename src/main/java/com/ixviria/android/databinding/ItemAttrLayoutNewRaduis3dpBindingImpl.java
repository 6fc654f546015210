/*
 * Keeps one TextView in step with a StyleValue: its language text, its selected state and its
 * enabled state. setStyleValue, invalidateAll and the two onChange handlers record each change as
 * a bit in mDirtyFlags, and each of them leads to a rebind. executeBindings then takes and clears
 * the bits under the lock and refreshes only the view properties whose masks match. The selected
 * and enable values are ObservableBoolean fields that executeBindings registers with
 * updateRegistration, so a later change to either one reaches onFieldChange and sets just its own
 * bit.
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
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class ItemAttrLayoutNewRaduis3dpBindingImpl extends ItemAttrLayoutNewRaduis3dpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAttrLayoutNewRaduis3dpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemAttrLayoutNewRaduis3dpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks: slot 0 for the selected
        // flag and slot 1 for the enable flag, matching the indexes used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[0]
            );
        // Clears the view's tag once mapBindings has located the view.
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the view is filled
        // even if no StyleValue is ever set; in that case it gets null text, false for the
        // selected adapter and a disabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is included in every mask used by executeBindings
                // (0xc, 0xd, 0xe), so this bit alone refreshes all three properties.
                mDirtyFlags = 0x8L;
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
        // Only variable id 114 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (114 == variableId) {
            setStyleValue((StyleValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyleValue(@Nullable StyleValue StyleValue) {
        this.mStyleValue = StyleValue;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new StyleValue refreshes text, selected and
            // enabled, and lets executeBindings move the observable registrations to the new
            // object's fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that property 114 changed; requestRebind then
        // schedules executeBindings instead of running it now, so several setter calls before the
        // next pass are applied together.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id is the slot given to updateRegistration, and slots 0 and 1
                // only ever register ObservableBoolean values, so the casts hold.
                return onChangeStyleValueSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStyleValueEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStyleValueSelected(ObservableBoolean StyleValueSelected, int fieldId) {
        // Reacts only to field id 0, which this check treats as a change of the whole observable;
        // other ids return false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStyleValueEnable(ObservableBoolean StyleValueEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean styleValueSelected = false;
        boolean styleValueEnable = false;
        StyleValue styleValue = mStyleValue;
        String styleValueValue_language = null;
        ObservableBoolean styleValueEnable1 = null;
        ObservableBoolean styleValueSelected1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // The text depends only on the StyleValue object: mask 0xc is its bit plus the
                // invalidate bit, so a change to selected or enable alone (0x1 or 0x2) skips this
                // read.
                if((dirtyFlags & 0xcL) != 0) {

                        // read styleValue.value_language
                        styleValueValue_language = ((styleValue) != null) ? styleValue.getValue_language() : null;
                }
                if((dirtyFlags & 0xdL) != 0) {

                        if (styleValue != null) {
                            // read styleValue.selected
                            styleValueSelected1 = styleValue.isSelected();
                        }
                        // Runs even when styleValue is null, which registers null and drops any
                        // listener left on an earlier StyleValue's selected field.
                        updateRegistration(0, styleValueSelected1);

                        if (styleValueSelected1 != null) {
                            // read styleValue.selected.get()
                            styleValueSelected = styleValueSelected1.get();
                        }
                }
                // Same pattern as the selected block, using mask 0xe and observable slot 1.
                if((dirtyFlags & 0xeL) != 0) {

                        if (styleValue != null) {
                            // read styleValue.enable
                            styleValueEnable1 = styleValue.isEnable();
                        }
                        updateRegistration(1, styleValueEnable1);

                        if (styleValueEnable1 != null) {
                            // read styleValue.enable.get()
                            styleValueEnable = styleValueEnable1.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.textView.setEnabled(styleValueEnable);
        }
        // Example: when only the selected observable changed, dirtyFlags is 0x1; 0x1 & 0xe and 0x1
        // & 0xc are 0 while 0x1 & 0xd is 1, so only this adapter call runs.
        if ((dirtyFlags & 0xdL) != 0) {

            BodyLibBindingAdapters.setSelected(this.textView, styleValueSelected);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.textView, styleValueValue_language);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): styleValue.selected
        flag 1 (0x2L): styleValue.enable
        flag 2 (0x4L): styleValue
        flag 3 (0x8L): null
    flag mapping end*/
}
