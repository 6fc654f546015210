/*
 * Keeps an address-edit row's views in step with an AddressDisplayBean whose six ObservableFields
 * hold the label, name, badge text, badge visibility, row visibility and divider hiding. Setters
 * and field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads only the fields whose bits are set, re-registers
 * observers on them and writes the values into the views. Clicks on rootLayout and the divider
 * come back through _internalCallbackOnClick, which reads the current listener and item at that
 * moment.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.AddressDisplayBean;
import unnamed.BindingClickListener;
import unnamed.ClickHandler;

public class ActivityAddressEditChooseItemBindingImpl extends ActivityAddressEditChooseItemBinding implements ClickHandler.ClickCallback, BindingClickListener.ClickCallback {

    /**
     * Null here means the layout has no included layouts and no views found only by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Created once with id 2 and set on the divider during the first full rebind; a click there
     * reaches case 2 of _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mRowClick;
    /**
     * Created once with id 1 and attached to rootLayout through singleClick; a click there reaches
     * case 1.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mChooseClick;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Bits 0x1-0x20: observable fields of the item, 0x40: click listener, 0x80: item, 0x100: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Index 0 of the bindings array, the layout root; executeBindings never writes to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;
    @NonNull
    public final View divider;

    /**
     * Asks mapBindings for six views, indices 0 to 5, which the array constructor unpacks.
     */
    public ActivityAddressEditChooseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Array order is 0 itemContainer, 1 rootLayout, 2 valueText, 3 labelText, 4 badgeText, 5
     * divider. The 6 passed up is the number of observable slots, matching cases 0 to 5 of
     * onFieldChange.
     */
    public ActivityAddressEditChooseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.badgeText.setTag(null);
        this.rootLayout.setTag(null);
        this.itemContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Both listeners must exist before invalidateAll, because the first executeBindings
        // attaches them under bit 0x100.
        mRowClick = new ClickHandler(this, 2);
        mChooseClick = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 alone. Every mask tested in executeBindings includes 0x100, so
     * a single pass refreshes every view and attaches both click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is pending; with no included layouts there are no child bindings to
     * check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 105 carries the listener and 109 the item; any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (105 == variableId) {
            setClickListener((com.ixviria.android.module.usercenter.addressv2.add.click.AddressEditClickListener) variable);
        } else if (109 == variableId) {
            setItem((unnamed.AddressDisplayBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 is part of every field mask, so a new item makes all six fields be re-read and
     * re-observed on the next pass.
     */
    @Override
    public void setItem(@Nullable unnamed.AddressDisplayBean Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }


    /**
     * Bit 0x40 is outside the 0x1bf mask, so a new listener schedules a pass that changes no view;
     * the listener is read only when a click arrives.
     */
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.usercenter.addressv2.add.click.AddressEditClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * The slot numbers are the ones executeBindings hands to updateRegistration. A true return
     * makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDefaultFieldChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onFlagFieldChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onPhoneFieldChange((ObservableField<String>) object, fieldId);
            case 3:
                return onVisibleFieldChange((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onTagFieldChange((ObservableField<String>) object, fieldId);
            case 5:
                return onNameFieldChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds the item's badge-visible field. Id 0 is the whole-value change that
     * ObservableField.set reports; other ids are ignored.
     */
    public final boolean onDefaultFieldChange(androidx.databinding.ObservableField<java.lang.Boolean> Default, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the hide-divider field and marks bit 0x2.
     */
    public final boolean onFlagFieldChange(androidx.databinding.ObservableField<java.lang.Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the label field and marks bit 0x4.
     */
    public final boolean onPhoneFieldChange(ObservableField<String> Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the row-visible field and marks bit 0x8.
     */
    public final boolean onVisibleFieldChange(ObservableField<Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the badge text and marks bit 0x10.
     */
    public final boolean onTagFieldChange(ObservableField<String> Tag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds the name field and marks bit 0x20, which repaints valueText.
     */
    public final boolean onNameFieldChange(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any work, so a change arriving
     * mid-pass sets fresh bits and gets its own pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressDisplayBean item = this.item;
        androidx.databinding.ObservableField<java.lang.Boolean> itemBadgeVisible = null;
        java.lang.Boolean itemBadgeVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemHideDivider = null;
        java.lang.Boolean itemHideDividerGet = null;
        boolean dividerVisible = false;
        androidx.databinding.ObservableField<java.lang.String> itemLabel = null;
        java.lang.String itemLabelGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemRowVisible = null;
        java.lang.Boolean itemRowVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemBadge = null;
        java.lang.String itemBadgeGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;
        java.lang.String itemNameGet = null;

        // 0x1bf covers every bit except 0x40, so a pass caused only by a new listener reads no
        // field.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 combines full rebind 0x100, new item 0x80 and this field's own bit 0x1.
            // Example: after setItem the flags are 0x80, and 0x80 & 0x181 is non-zero, so the
            // field is fetched from the new item.
            if ((dirtyFlags & 0x181L) != 0) {
                itemBadgeVisible = (item != null) ? item.getBadgeVisible() : null;
                // The field is registered even when null, so the observer on an earlier item's
                // field is replaced and that field's changes no longer reach this binding.
                updateRegistration(0, itemBadgeVisible);


                if (itemBadgeVisible != null) {
                    itemBadgeVisibleGet = itemBadgeVisible.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                itemHideDivider = (item != null) ? item.getHideDivider() : null;
                updateRegistration(1, itemHideDivider);


                if (itemHideDivider != null) {
                    itemHideDividerGet = itemHideDivider.get();
                }


                // safeUnbox turns null into false, so a missing item or empty field leaves the
                // divider visible: null becomes false, and negating it gives true.
                dividerVisible = !androidx.databinding.ViewDataBinding.safeUnbox(itemHideDividerGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                itemLabel = (item != null) ? item.getLabel() : null;
                updateRegistration(2, itemLabel);


                if (itemLabel != null) {
                    itemLabelGet = itemLabel.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                itemRowVisible = (item != null) ? item.getRowVisible() : null;
                updateRegistration(3, itemRowVisible);


                if (itemRowVisible != null) {
                    itemRowVisibleGet = itemRowVisible.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                itemBadge = (item != null) ? item.getBadge() : null;
                updateRegistration(4, itemBadge);


                if (itemBadge != null) {
                    itemBadgeGet = itemBadge.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                itemName = (item != null) ? item.getName() : null;
                updateRegistration(5, itemName);


                if (itemName != null) {
                    itemNameGet = itemName.get();
                }
            }
        }

        // Each view update tests the same mask as the field it shows, so a view is written only in
        // a pass that re-read its field.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemLabelGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, itemBadgeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.badgeText, itemBadgeVisibleGet);
        }
        // The click listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.rootLayout, mChooseClick);
            this.divider.setOnClickListener(mRowClick);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Row visibility is applied to rootLayout, the same view that carries the choose
            // click.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.rootLayout, itemRowVisibleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.divider, dividerVisible);
        }
    }


    /**
     * The flag is the id given to ClickHandler or BindingClickListener in the constructor.
     * Listener and item are read from the fields at click time, so values set since the last pass
     * are already used.
     */
    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View clickListenerOnLabelClickClickListenerView) {
        switch (flag) {
            case 1: {
                com.ixviria.android.module.usercenter.addressv2.add.click.AddressEditClickListener clickListener = this.clickListener;
                unnamed.AddressDisplayBean item = this.item;


                // With no listener the click is dropped; a null item is still passed on as it is.
                boolean clickListenerJavaLangObjectNull = (clickListener != null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onItemClick(clickListenerOnLabelClickClickListenerView, item);
                }
                break;
            }
            case 2: {
                com.ixviria.android.module.usercenter.addressv2.add.click.AddressEditClickListener clickListener = this.clickListener;

                final boolean clickListenerJavaLangObjectNull = (clickListener != null);
                if (clickListenerJavaLangObjectNull) {


                    // Case 2 passes neither the view nor the item.
                    clickListener.onEmptyClick();
                }
                break;
            }
        }
    }
}
