/*
 * Binds a single-choice survey row to an ObservableBoolean selection flag, switching the label's
 * text color and the icon's drawable between two resources. Either setSelected or a change
 * notification from the observed boolean sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the object's lock and reapplies both views. The
 * constructor maps three view slots out of the inflated layout, clears their tags and calls
 * invalidateAll, so the first pass runs with the full-rebind bit.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDialogSurveySingleChoiceBindingImpl extends ItemDialogSurveySingleChoiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDialogSurveySingleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a three-slot array: the root at 0, the
        // label at 1 and the icon at 2, as the other constructor reads them. No includes or
        // id-only views are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDialogSurveySingleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the selection flag that
        // setSelected registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending per-variable bit is replaced by
                // 0x2, which the 0x3 mask in executeBindings also matches.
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
        // Only variable id 157, the same id notified in setSelected, is accepted; any other id
        // returns false, so the caller knows the value was not applied. The cast throws
        // ClassCastException if the value is not an ObservableBoolean.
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
        // Registers Selected as observed local field 0, so its later changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Selected);
        this.selected = Selected;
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
    public final boolean onSelectedChanged(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id returns false and triggers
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
            // Copying and zeroing under the lock means a change that arrives during the rebind
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedGet = false;
        int labelTextColor = 0;
        androidx.databinding.ObservableBoolean selected = this.selected;
        android.graphics.drawable.Drawable iconImageDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null selected leaves selectedGet false, so the row renders in its unselected
                // look.
                if (selected != null) {
                    // read selected.get()
                    selectedGet = selected.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if (selectedGet) {
                        // These branch bits go only into the local copy; they record which side of
                        // the choice was taken.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // For example, selected.get() returning true picks the first color and the first
                // drawable of each pair, and false picks the second; each resource is resolved
                // through the target view's own context.
                labelTextColor = selectedGet ? getColorFromResource(label, 2131099861) : getColorFromResource(label, 2131099737);
                iconImageDrawable = selectedGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), 2131230879) : androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), 2131230880);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconImageDrawable);
            this.label.setTextColor(labelTextColor);
        }
    }


    // 0x1: selected changed, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
