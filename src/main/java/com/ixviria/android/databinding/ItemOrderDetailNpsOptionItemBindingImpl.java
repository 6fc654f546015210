/*
 * Styles an NPS option label from an ObservableBoolean: one text colour and background drawable
 * when selected, another otherwise. setSelected registers the boolean in slot 0, so a later set()
 * on it reaches onChangeSelected, ORs bit 0x1 and schedules a pass. executeBindings then reads the
 * boolean once and applies colour and background together under mask 0x3.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public class ItemOrderDetailNpsOptionItemBindingImpl extends ItemOrderDetailNpsOptionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two plain text views are found by id; labelText at slot 1 is found by its tag.
        sViewsWithIds.put(com.ixviria.android.R.id.et_nps_description, 2);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_title, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemOrderDetailNpsOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, labelText at 1, and the two id views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemOrderDetailNpsOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: the selected boolean.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the label is styled on the first pass even
                // with no boolean set, using the unselected look.
                mDirtyFlags = 0x2L;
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
        if (157 == variableId) {
            setSelected((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable androidx.databinding.ObservableBoolean Selected) {
        // Registers before storing, so the binding listens to the new boolean and stops listening
        // to the previous one. A null argument just empties slot 0.
        updateRegistration(0, Selected);
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        // Field id 0 is what a set() on the boolean reports. Other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean selected = mSelected;
        android.graphics.drawable.Drawable labelTextAndroidDrawableDrawableLabelTextSelectedTrueLabelTextAndroid_drawableDrawableLabelTextSelectedFalseDrawableSelected = null;
        int labelTextAndroidColorColorLabelTextSelectedTrueLabelTextAndroidColorColorLabelTextSelectedFalseColorSelected = 0;
        boolean selectedGet = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null observable leaves selectedGet false, which picks the unselected colour
                // and drawable.
                if (selected != null) {
                    // read selected.get()
                    selectedGet = selected.get();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(selectedGet) {
                            dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                    }
                }


                // text colour and background follow the selected state
                labelTextAndroidColorColorLabelTextSelectedTrueLabelTextAndroidColorColorLabelTextSelectedFalseColorSelected = ((selectedGet) ? (getColorFromResource(labelText, 2131099876)) : (getColorFromResource(labelText, 2131099832)));
                labelTextAndroidDrawableDrawableLabelTextSelectedTrueLabelTextAndroid_drawableDrawableLabelTextSelectedFalseDrawableSelected = ((selectedGet) ? (AppCompatResources.getDrawable(labelText.getContext(), 2131232219)) : (AppCompatResources.getDrawable(labelText.getContext(), 2131232337)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Colour and background are applied in the same pass from the same selectedGet, so the
            // label never mixes one state's colour with the other's drawable.
            this.labelText.setTextColor(labelTextAndroidColorColorLabelTextSelectedTrueLabelTextAndroidColorColorLabelTextSelectedFalseColorSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelText, labelTextAndroidDrawableDrawableLabelTextSelectedTrueLabelTextAndroid_drawableDrawableLabelTextSelectedFalseDrawableSelected);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
    flag mapping end*/
}
