/*
 * Binds a CardTag model onto one AppCompatTextView. setCardTag stores the model and sets a dirty
 * bit, requestRebind schedules executeBindings, and executeBindings reads the tag's text and
 * styles the view through a binding adapter. mDirtyFlags is shared between the setter,
 * invalidateAll and executeBindings under the object's lock: bit 0x1 means the card tag changed
 * and bit 0x2 means a full refresh.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ViewBindingAdaptersKt;

public class ItemHomeCardTagBindingImpl extends ItemHomeCardTagBinding  {

    /**
     * Both tables are null because the layout has no includes and no views found only by id, so
     * mapBindings fills just slot 0, the root text view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeCardTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 makes mapBindings return a one-element array whose slot 0 is the root,
        // which the next constructor casts to the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemHomeCardTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // Clears the tag the layout gave this view now that it has been mapped to a field.
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, but executeBindings tests the mask 0x3, so a full refresh
                // redraws the text and style even if no card tag was ever set.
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
        // Variable id 114 is the only one this binding accepts; any other id returns false so the
        // caller can tell nothing was set.
        if (114 == variableId) {
            setCardTag((com.ixviria.android.model.CardTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardTag(@Nullable com.ixviria.android.model.CardTag CardTag) {
        this.mCardTag = CardTag;
        synchronized(this) {
            // The bit is ORed in under the lock so a concurrent executeBindings, which swaps the
            // flags to 0 under the same lock, cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // binding sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardTagText = null;
        com.ixviria.android.model.CardTag cardTag = mCardTag;

        // 0x3 covers either a tag change or a full refresh; for example after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so the views are bound.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null tag leaves cardTagText null, so setText receives null and the style
                // adapter receives a null tag.
                if (cardTag != null) {
                    // read cardTag.text
                    cardTagText = cardTag.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, cardTagText);
            // The same color resource is passed in both color positions, and the dimension is read
            // from the view's resources on every pass.
            ViewBindingAdaptersKt.setCardTagStyle(this.tagText, cardTag, null, getColorFromResource(this.tagText, 2131099861), this.tagText.getResources().getDimension(2131165422), getColorFromResource(this.tagText, 2131099861));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardTag
        flag 1 (0x2L): null
        flag mapping end*/
}
