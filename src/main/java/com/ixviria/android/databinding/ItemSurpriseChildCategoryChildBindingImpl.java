/*
 * Binds one selectable child-category label, whose text view switches background drawable and text
 * colour according to an ObservableBoolean selection flag. Setting the flag through setVariable or
 * setSelectedState stores it, registers it as observed slot 0, marks dirty bit 0x1 and requests a
 * rebind. A later change to the flag's value reaches onFieldChange and onSelectedChanged, which
 * set the same bit. executeBindings then takes and clears mDirtyFlags under the lock and applies
 * the resources for the current value. Bit 0x2 stands for a full rebind and is what invalidateAll
 * sets.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public class ItemSurpriseChildCategoryChildBindingImpl extends ItemSurpriseChildCategoryChildBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemSurpriseChildCategoryChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's two views into an array: index 0 is the root LinearLayout and
        // index 1 is the text view that the base class receives as labelText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSurpriseChildCategoryChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding uses; only slot 0, the selection
        // flag, is ever registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the label gets the unselected look even before any flag is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs in the full-rebind bit; 0x2 alone passes the 0x3
                // mask, so a pending flag bit is covered by the complete rebind.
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
        // 157 is the only id this binding accepts; any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        if (157 == variableId) {
            setSelectedState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedState(@Nullable androidx.databinding.ObservableBoolean SelectedState) {
        // Moves observed slot 0 to the new flag, so value changes on a previously set flag no
        // longer mark this binding dirty.
        updateRegistration(0, SelectedState);
        this.mSelectedState = SelectedState;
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
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectedChanged(androidx.databinding.ObservableBoolean SelectedState, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what a set on an ObservableBoolean reports; returning true tells the
            // caller a rebind is needed.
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
        // Reading and clearing the flags in one locked step means a change that arrives during the
        // bind sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedStateGet = false;
        android.graphics.drawable.Drawable labelTextGetTextViewDraw = null;
        androidx.databinding.ObservableBoolean selectedState = mSelectedState;
        int colorInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null flag leaves selectedStateGet false, so the unselected drawable and colour
                // are applied.
                if (selectedState != null) {
                    // read selectedState.get()
                    selectedStateGet = selectedState.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedStateGet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // background and text colour for the selected / unselected state
                labelTextGetTextViewDraw = AppCompatResources.getDrawable(labelText.getContext(), selectedStateGet ? 2131232355 : 2131232362);
                // Example: after the flag's value becomes true, dirtyFlags is 0x1, 0x1 & 0x3 is
                // nonzero, and the label gets the first drawable and colour of each pair; false
                // picks the second of each.
                colorInt = ViewDataBinding.getColorFromResource(labelText, selectedStateGet ? 2131099852 : 2131099737);
        }

        // Text colour and background are applied together from the same selection value, so the
        // two never disagree.
        if ((dirtyFlags & 0x3L) != 0) {
            this.labelText.setTextColor(colorInt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelText, labelTextGetTextViewDraw);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
