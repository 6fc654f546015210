/*
 * Binds one style row of a list item. nameView shows the Style's name_language, and valueView
 * shows the style's selected value while its selected flag is true, or a fixed string resource
 * while it is false. The selected flag and the selected value are observed in two slots. A change
 * to either, a new Style or invalidateAll makes executeBindings recompute valueView, while
 * nameView is rewritten only for a new Style or a full refresh.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.Style;
import com.ixviria.android.model.businessobj.StyleValue;

public class ItemAdd2cartPwStyleCBindingImpl extends ItemAdd2cartPwStyleCBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views have ids but no expressions; mapBindings puts them at indices 3 to 5, which
        // the constructor passes to the base.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file_rv, 3);
        sViewsWithIds.put(R.id.ly_img, 4);
        sViewsWithIds.put(R.id.image, 5);
    }
    /**
     * 0x1 marks the selected flag, 0x2 the selected value, 0x4 the style and 0x10 a full refresh.
     * 0x20 and 0x40 are set only inside executeBindings to record the flag's outcome.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView valueView;

    public ItemAdd2cartPwStyleCBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemAdd2cartPwStyleCBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 slots: 0 for the selected flag, 1 for the selected value.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone, which is in both apply masks, so the name and the value are
                // rewritten.
                mDirtyFlags = 0x10L;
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
        // Id 111 sets the style and id 165 goes to setStyleValue; any other id returns false.
        if (111 == variableId) {
            setStyle((Style) variable);
        }
        else if (165 == variableId) {
            setStyleValue((StyleValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable Style Style) {
        // Bit 0x4 triggers both the name read and the value recompute.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setStyleValue(@Nullable StyleValue StyleValue) {
    }

    /**
     * Slot numbers must match the updateRegistration calls in executeBindings: 0 for the selected
     * flag, 1 for the selected value.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSelectedValueChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 and sets its bit, 0x1 or 0x2, which the 0x17 mask in
     * executeBindings picks up.
     */
    public final boolean onSelectedChanged(ObservableBoolean ModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedValueChanged(ObservableField<String> ModelSelectedValue, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSelected = false;
        String modelSelectedName_language = null;
        Style style = mStyle;
        String styleValueText = null;
        String modelSelectedValue = null;

        if ((dirtyFlags & 0x17L) != 0) {
            // name_language comes from a plain getter with no observable slot, so it is read only
            // for a new style or a full refresh.
            if ((dirtyFlags & 0x14L) != 0) {
                if (style != null) {
                    // read style.name_language
                    modelSelectedName_language = style.getName_language();
                }
            }
            // The selected flag is re-read for any dirty bit in 0x17, so a change to the selected
            // value alone still checks whether the value should show.
            ObservableBoolean StyleModelSelected = null;
            if (style != null) {
                // read style.selected
                StyleModelSelected = style.getMSelectedFlag();
            }
            updateRegistration(0, StyleModelSelected);


            if (StyleModelSelected != null) {
                // read style.selected.get()
                modelSelected = StyleModelSelected.get();
            }
            // Records the outcome in the local bits; 0x40 for selected gates the selected-value
            // read below.
            if (modelSelected) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // the selected value is only read while the style is selected
        if ((dirtyFlags & 0x40L) != 0) {
            ObservableField<String> StyleSelectedValue = null;
            if (style != null) {
                // read style.selectedValue
                StyleSelectedValue = style.getMSeledAttrValue();
            }
            updateRegistration(1, StyleSelectedValue);


            if (StyleSelectedValue != null) {
                // read style.selectedValue.get()
                modelSelectedValue = StyleSelectedValue.get();
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Not selected gives the string resource whatever the value is. Selected with value
            // "M" gives "M", and selected with a null field gives null, which clears the text.
            styleValueText = (!modelSelected) ? valueView.getResources().getString(2131886593) : modelSelectedValue;
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, modelSelectedName_language);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, styleValueText);
        }
    }
}
