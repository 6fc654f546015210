/*
 * Binds a single TextView to a StyleValue: its text comes from the value's language string, its
 * enabled state from the enable observable and its selected state from the checked observable.
 * setStyleValue and the two observable callbacks set bits in dirtyFlags. executeBindings uses
 * those bits to redo only the affected parts, and it re-subscribes to the observables it reads so
 * that their later changes return through onFieldChange.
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

public class ItemGoodsDetailGalleryStyleV5BindingImpl extends ItemGoodsDetailGalleryStyleV5Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The layout has no views without a tag, so the table is null and the root TextView fills
        // slot 0 through its binding tag.
        sViewsWithIds = null;
    }

    /**
     * Bit layout: 0x1 enable, 0x2 checked, 0x4 styleValue, 0x8 full invalidation.
     */
    public long dirtyFlags = -1L;

    public ItemGoodsDetailGalleryStyleV5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has one slot, which holds the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemGoodsDetailGalleryStyleV5BindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // 2 observable local fields: id 0 for enable and id 1 for checked.
        super(bindingComponent, root, 2
                , (TextView) bindings[0]
        );
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask that executeBindings tests, so the next pass sets text, enabled
            // and selected together.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id 114 is the only one accepted here; any other id returns false.
        if (114 == variableId) {
            setStyleValue((StyleValue) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStyleValue(@Nullable StyleValue StyleValue) {
        this.styleValue = StyleValue;
        synchronized (this) {
            // 0x4 falls inside 0xc, 0xd and 0xe, so a new StyleValue refreshes all three view
            // properties.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeEnable(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeChecked(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset in one locked step, so a change made during binding
            // waits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StyleValue styleValue = this.styleValue;
        ObservableBoolean checked = null;
        String styleValueGetValueLanguage = null;
        boolean enableValue = false;
        boolean checkedValue;

        if ((dirtyFlags & 0xfL) != 0L) {
            // Example: when only checked changes, the flags are 0x2 and 0x2 & 0xc is 0, so the
            // text is neither recomputed nor written.
            if ((dirtyFlags & 0xcL) != 0L && styleValue != null) {
                styleValueGetValueLanguage = styleValue.getValue_language();
            } else {
                styleValueGetValueLanguage = null;
            }

            if ((dirtyFlags & 0xdL) != 0L) {
                // A null StyleValue or a null enable flag gives false, which disables the view.
                ObservableBoolean enable = styleValue != null ? styleValue.isEnable() : null;
                updateRegistration(0, enable);
                enableValue = enable != null ? enable.get() : false;
            } else {
                enableValue = false;
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                if (styleValue != null) {
                    checked = styleValue.getChecked();
                }
                // updateRegistration runs even when checked is null, so a subscription to a
                // previous value's checked flag does not stay active.
                updateRegistration(1, checked);
                checkedValue = checked != null ? checked.get() : false;
            } else {
                checkedValue = false;
            }
        } else {
            checkedValue = false;
        }

        // Each write uses the same mask as the computation that fed it, so the false or null
        // defaults of skipped branches are never applied. Example: flags 0x1 pass only 0x1 & 0xd,
        // so only setEnabled runs.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.valueView.setEnabled(enableValue);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BodyLibBindingAdapters.setSelected(this.valueView, checkedValue);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.valueView, styleValueGetValueLanguage);
        }
    }
}
