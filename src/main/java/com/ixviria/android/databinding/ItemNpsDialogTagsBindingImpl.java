/*
 * Binds one tag item of a dialog to an ObservableBoolean selection flag, giving the tag text view
 * one background and text color when the flag is true and another when it is false or absent. The
 * setter, reached directly or through setVariable, stores the flag, registers it as observable
 * field 0 and marks bit 0x1 dirty. Later flips of the same flag arrive through onFieldChange and
 * mark that bit again. executeBindings takes and clears the dirty bits under the lock, then
 * recolors the view whenever bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.ixviria.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemNpsDialogTagsBindingImpl extends ItemNpsDialogTagsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view carries no binding tag, so it is located by id and placed in slot 2 of
        // the bindings array; slot 0 is the root and slot 1 the tag text view.
        sViewsWithIds.put(com.ixviria.android.R.id.tv_title, 2);
    }
    @NonNull
    public final LinearLayout root;

    // 0x1: selectedFlag changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ItemNpsDialogTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemNpsDialogTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which setSelectedFlag
        // fills.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tagTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
            setSelectedFlag((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedFlag(@Nullable ObservableBoolean SelectedFlag) {
        // Ties later changes of this flag to local id 0, which onFieldChange routes to
        // onBooleanChanged.
        updateRegistration(0, SelectedFlag);
        this.selectedFlag = SelectedFlag;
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
                return onBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onBooleanChanged(ObservableBoolean Boolean, int fieldId) {
        // Field id 0 stands for the observable as a whole, the id an ObservableBoolean reports
        // when its value is set; returning true asks for a rebind, false leaves the view alone.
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
        // Copying and zeroing the flags under the lock means a change that lands while the views
        // are being updated marks fresh work instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable tagBackground = null;
        ObservableBoolean selectedFlag = this.selectedFlag;
        int tagTextColor = 0;
        boolean isSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null flag leaves isSelected false, so the unselected background and color are
                // used.
                if (selectedFlag != null) {
                    isSelected = selectedFlag.get();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(isSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

            // Example: a flag holding true picks the first resource of each pair; setting it back
            // to false goes through onBooleanChanged, sets bit 0x1, and the next pass picks the
            // second pair.
            tagBackground = AppCompatResources.getDrawable(tagTextView.getContext(), isSelected ? 2131232354 : 2131232128);
            tagTextColor = getColorFromResource(tagTextView, isSelected ? 2131099832 : 2131099737);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tagTextView.setTextColor(tagTextColor);
            ViewBindingAdapter.setBackground(this.tagTextView, tagBackground);
        }
    }
}
