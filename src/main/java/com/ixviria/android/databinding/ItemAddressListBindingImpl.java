/*
 * Binds an address-list row to an AddressItemState and sends its two taps to an AddressEditClick
 * handler. setItem, setHandler and the callbacks of five observable string fields set bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits, rereads only the
 * fields whose bits are set, re-registers them and writes them into text views, hiding the
 * tax-code view when its text is empty. Replacing the handler marks no view, since the handler is
 * read only when a click arrives.
 */
package com.ixviria.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.module.usercenter.address.list.AddressListPL;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlTextView;

import unnamed.BindingClickListener;

public class ItemAddressListBindingImpl extends ItemAddressListBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only labelTextView is located by id, at slot 7 of the 8-slot array, and executeBindings
        // never writes a value to it.
        sViewsWithIds.put(R.id.label_text_view, 7);
    }
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener editIconClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener editContainerClickListener;

    public ItemAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the slot array, one slot for each view passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observable slots, 0 to 4, matching the cases in onFieldChange; slot 0
        // becomes editContainer.
        super(bindingComponent, root, 5
            , (RtlTextView) bindings[7]
            , (RtlTextView) bindings[6]
            , (RtlTextView) bindings[4]
            , (RtlTextView) bindings[5]
            , (RtlTextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (RtlTextView) bindings[2]
            );
        this.nameTextView.setTag(null);
        this.phoneTextView.setTag(null);
        this.addressTextView.setTag(null);
        this.postalCodeTextView.setTag(null);
        this.editContainer.setTag(null);
        this.editIcon.setTag(null);
        this.tagTextView.setTag(null);
        setRootTag(root);
        // source id 1 opens the item, source id 2 shows the menu
        editIconClickListener = new BindingClickListener(this, 2);
        editContainerClickListener = new BindingClickListener(this, 1);
        // Sets 0x80 so the first pass fills every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 alone is in every mask executeBindings
                // tests.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The handler-only bit 0x40 also counts as pending, though it changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (114 == variableId) {
            setItem((AddressListPL.AddressItemState) variable);
        }
        else if (6 == variableId) {
            setHandler((AddressListPL.AddressEditClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AddressListPL.AddressItemState item) {
        this.mItem = item;
        synchronized(this) {
            // 0x20 is in every field mask, so the next pass rereads all five fields from the new
            // item and moves each registration to them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable AddressListPL.AddressEditClick handler) {
        this.mHandler = handler;
        synchronized(this) {
            // 0x40 is outside 0xbf, so a new handler causes no view to be rebound.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n marks bit 1 << n: email is slot 0, tax code 1, name 2, phone 3 and address 4.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onField1Changed((ObservableField<String>) object, fieldId);
            case 2 :
                return onField2Changed((ObservableField<String>) object, fieldId);
            case 3 :
                return onField3Changed((ObservableField<String>) object, fieldId);
            case 4 :
                return onField4Changed((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onField0Changed(ObservableField<String> field, int fieldId) {
        // Only fieldId 0, the whole-value change reported by set(), marks the slot; returning true
        // schedules a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField1Changed(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField2Changed(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField3Changed(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField4Changed(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock means a change that arrives
            // mid-pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressListPL.AddressItemState item = mItem;
        String taxCodeInfo;
        int taxCodeInfoVisibility;
        String phone;
        String address;
        String email;
        String name;

        // 0xbf is every bit but the handler's 0x40. Each block tests 0xa0 plus its field bit, such
        // as 0xa1 for email, so an email change (0x1), a new item (0x20) or invalidateAll (0x80)
        // rereads that field.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableField<String> emailField = (item != null) ? item.getEmail() : null;
                updateRegistration(0, emailField);
                email = (emailField != null) ? emailField.get() : null;
            } else {
                email = null;
            }
            long taxCodeInfoDirty = dirtyFlags & 0xa2L;
            if (taxCodeInfoDirty != 0) {
                ObservableField<String> taxCodeInfoField = (item != null) ? item.getTaxCodeInfo() : null;
                updateRegistration(1, taxCodeInfoField);
                taxCodeInfo = (taxCodeInfoField != null) ? taxCodeInfoField.get() : null;
                // Null and the empty string both count as empty: an empty tax code gives GONE,
                // while any text such as "A" gives VISIBLE.
                boolean taxCodeInfoEmpty = TextUtils.isEmpty(taxCodeInfo);
                if (taxCodeInfoDirty != 0) {
                    dirtyFlags |= taxCodeInfoEmpty ? 0x200L : 0x100L;
                }
                taxCodeInfoVisibility = taxCodeInfoEmpty ? View.GONE : View.VISIBLE;
            } else {
                taxCodeInfo = null;
                // 0 is the value of View.VISIBLE, but it is never applied, because the view update
                // uses the same 0xa2 mask that skipped this read.
                taxCodeInfoVisibility = 0;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableField<String> nameField = (item != null) ? item.getName() : null;
                updateRegistration(2, nameField);
                name = (nameField != null) ? nameField.get() : null;
            } else {
                name = null;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableField<String> phoneField = (item != null) ? item.getPhone() : null;
                updateRegistration(3, phoneField);
                phone = (phoneField != null) ? phoneField.get() : null;
            } else {
                phone = null;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                ObservableField<String> addressField = (item != null) ? item.getAddress() : null;
                updateRegistration(4, addressField);
                address = (addressField != null) ? addressField.get() : null;
            } else {
                address = null;
            }
        } else {
            // No field bit is set, so no view block runs; these assignments only give each local a
            // value.
            address = null;
            name = null;
            taxCodeInfo = null;
            taxCodeInfoVisibility = 0;
            email = null;
            phone = null;
        }

        if ((dirtyFlags & 0xa1L) != 0) {
            // Each view is written only when its field's mask matches: email goes to nameTextView,
            // phone to phoneTextView, tax code to addressTextView, address to postalCodeTextView
            // and name to tagTextView.
            TextViewBindingAdapter.setText(this.nameTextView, email);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.phoneTextView, phone);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.addressTextView, taxCodeInfo);
            // Visibility is set in the same step as the text, so clearing the tax code hides the
            // view in the same pass.
            this.addressTextView.setVisibility(taxCodeInfoVisibility);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.postalCodeTextView, address);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on the full pass; the listeners are final, so later passes need not
            // touch them.
            BodyLibBindingAdapters.singleClick(this.editContainer, this.editContainerClickListener);
            BodyLibBindingAdapters.singleClick(this.editIcon, this.editIconClickListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.tagTextView, name);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // A null handler drops the tap, and ids other than 1 and 2 are never created here, so they
        // fall through untouched.
        if (sourceId == 1) {
            // localize variables for thread safety
            AddressListPL.AddressEditClick handler = mHandler;
            if (handler != null) {
                handler.onItemClick();
            }
        } else if (sourceId == 2) {
            AddressListPL.AddressEditClick handler = mHandler;
            if (handler != null) {
                // The menu is given the context of the row's root view.
                handler.showMoreMenu(getRoot().getContext());
            }
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
