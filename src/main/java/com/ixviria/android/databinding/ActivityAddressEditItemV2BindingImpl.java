/*
 * Binds one address-edit row of views to an AddressDisplayBean and forwards two clicks to an
 * AddressEditClickListener. The mDirtyFlags bitmask records what changed: bits 0x1 to 0x100 stand
 * for the bean's nine observable fields, 0x200 for the listener, 0x400 for the bean itself and
 * 0x1000 for a full invalidation. Setters and observable callbacks only set bits and ask for a
 * rebind. executeBindings later takes and clears the mask, re-reads just the affected values,
 * re-registers the observables it reads and writes the values onto the views. Clicks reach
 * _internalCallbackOnClick through BindingClickListener, which reads the listener and the bean at
 * click time.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.module.usercenter.addressv2.add.click.AddressEditClickListener;
import com.ixviria.android.view.PlaceSearchTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.AddressDefaultModel;
import unnamed.AddressDisplayBean;
import unnamed.BindingClickListener;

public class ActivityAddressEditItemV2BindingImpl extends ActivityAddressEditItemV2Binding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no tag-driven binding get fixed slots after the tagged views:
        // slot 9 for main_item and slot 10 for tiet_first_name, which is why mapBindings below
        // asks for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.main_item, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.tiet_first_name, 10);
    }
    /**
     * Starts with every bit set, so nothing counts as clean before the first pass; the
     * constructor's invalidateAll then replaces the value with 0x1000.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView sideText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final View phoneDivider;
    @NonNull
    public final View clearView;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener clearClickCallback;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener fieldClickCallback;

    public ActivityAddressEditItemV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array, using view tags and the
        // ids in sViewsWithIds; the second constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityAddressEditItemV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable fields, matching the registration ids 0 to 8 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 9
            , (TextView) bindings[7]
            , (PlaceSearchTextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (PlaceSearchTextView) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clears the layout tags that mapBindings used to find each view.
        this.labelText.setTag(null);
        this.searchFieldPrimary.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sideText = (TextView) bindings[2];
        this.sideText.setTag(null);
        this.tipText = (TextView) bindings[3];
        this.tipText.setTag(null);
        this.phoneDivider = (View) bindings[5];
        this.phoneDivider.setTag(null);
        this.clearView = (View) bindings[8];
        this.clearView.setTag(null);
        this.searchFieldSecondary.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        clearClickCallback = new BindingClickListener(this, 2);
        fieldClickCallback = new BindingClickListener(this, 1);
        // Runs only after every view and callback field is assigned, because the 0x1000 bit it
        // sets makes the first pass attach the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it: 0x1000 alone makes every guarded
                // block in executeBindings run, because every mask tested there includes that bit.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x200, which binds no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateRegistration in executeBindings; id
        // 4 is registered with address.getInputContent(), and its handler sets bit 0x10, which
        // makes executeBindings re-read that field. An unknown id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressMaxLength((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeAddressVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeAddressNotEditable((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeAddressText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeAddressHint((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeAddressFocusable((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeAddressDeleteVisible((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeAddressFirstLine((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeAddressName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    public final boolean onChangeAddressMaxLength(ObservableField<Integer> AddressMaxLength, int fieldId) {
        // Any other property id returns false, so the base class schedules no rebind for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressVisible(ObservableField<Boolean> AddressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressNotEditable(ObservableField<Boolean> AddressNotEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressText(ObservableField<String> AddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is the one executeBindings pairs with the input-content field, whose value becomes
     * the text of searchFieldSecondary.
     */
    public final boolean onChangeAddressHint(ObservableField<String> AddressHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressFocusable(ObservableField<Boolean> AddressFocusable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressDeleteVisible(ObservableField<Boolean> AddressDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressFirstLine(ObservableField<String> AddressFirstLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressName(ObservableField<String> AddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same variable ids that the setters pass to notifyPropertyChanged; a value
        // of the wrong type for a known id throws ClassCastException, and an unknown id returns
        // false.
        if (105 == variableId) {
            setClickListener((AddressEditClickListener) variable);
        }
        else if (109 == variableId) {
            setAddress((AddressDisplayBean) variable);
        }
        else if (107 == variableId) {
            setDefaultItem((AddressDefaultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable AddressEditClickListener ClickListener) {
        // Bit 0x200 is outside the 0x15ff mask in executeBindings, so a new listener by itself
        // rewrites no view; clicks read mClickListener when they fire.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable AddressDisplayBean Address) {
        // Bit 0x400 makes executeBindings re-read every bean property and re-register all nine
        // observables, so the new bean's fields take over the change listeners from the old bean's
        // fields.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setDefaultItem(@Nullable AddressDefaultModel DefaultItem) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive during binding
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressDisplayBean address = mAddress;
        int addressKeyboardType;
        int addressMaxLine;
        boolean isPhoneNumber;
        int sideTextVisibility;
        int addressMaxLength;
        Boolean addressVisible;
        String addressText;
        Boolean addressDeleteVisible;
        String addressFirstLine;
        String addressName;
        String addressHint;
        boolean editable;
        boolean addressFocusable;
        String addressInputContent;

        // 0x15ff covers the nine observable bits, the bean bit and the full-invalidation bit; when
        // none of them is set, nothing is read and no guarded write below runs.
        if ((dirtyFlags & 0x15ffL) != 0) {
            // Plain bean properties are not observable, so they are re-read only when the bean
            // itself changed (0x400) or everything was invalidated (0x1000).
            long addressFlags = dirtyFlags & 0x1400L;
            if (addressFlags != 0) {
                String addressInputType;
                if (address != null) {
                    // read address.keyboardType
                    addressKeyboardType = address.getKeyboardType();
                    // read address.maxLine
                    addressMaxLine = address.getMaxLine();
                    // read address.inputType
                    addressInputType = address.getInputType();
                    // read address.hint
                    addressHint = address.getHint();
                } else {
                    addressKeyboardType = 0;
                    addressMaxLine = 0;
                    addressInputType = null;
                    addressHint = null;
                }
                // Calling equals on the literal tolerates a null input type, so a null bean or a
                // null type gives false; an input type of phone_number makes sideText INVISIBLE,
                // so it keeps its space, and any other type makes it GONE.
                isPhoneNumber = "phone_number".equals(addressInputType);
                if (addressFlags != 0) {
                    dirtyFlags |= isPhoneNumber ? 0x4000L : 0x2000L;
                }
                sideTextVisibility = isPhoneNumber ? View.INVISIBLE : View.GONE;
            } else {
                // These defaults are never written to a view, because the block that would apply
                // them is guarded by the same 0x1400 bits that failed here.
                addressKeyboardType = 0;
                addressMaxLine = 0;
                isPhoneNumber = false;
                sideTextVisibility = 0;
                addressHint = null;
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                ObservableField<Integer> maxLengthField = address != null ? address.getMaxLength() : null;
                // Re-registering under local id 0 moves the change listener to whichever maxLength
                // field the current bean holds, or drops it when there is no bean.
                updateRegistration(0, maxLengthField);
                // read ViewDataBinding.safeUnbox(address.maxLength.get())
                addressMaxLength = ViewDataBinding.safeUnbox(maxLengthField != null ? maxLengthField.get() : null);
            } else {
                addressMaxLength = 0;
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                ObservableField<Boolean> visibleField = address != null ? address.getVisible() : null;
                updateRegistration(1, visibleField);
                addressVisible = visibleField != null ? visibleField.get() : null;
            } else {
                addressVisible = null;
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                ObservableField<Boolean> notEditableField = address != null ? address.getNotEditable() : null;
                updateRegistration(2, notEditableField);
                // read !ViewDataBinding.safeUnbox(address.notEditable.get())
                editable = !ViewDataBinding.safeUnbox(notEditableField != null ? notEditableField.get() : null);
            } else {
                editable = false;
            }
            // Example: when only the bean's text field changes, onChangeAddressText sets 0x8,
            // addressFlags above is 0 so the plain properties are skipped, this test passes, and
            // below only searchFieldPrimary's text is rewritten.
            if ((dirtyFlags & 0x1408L) != 0) {
                ObservableField<String> textField = address != null ? address.getText() : null;
                updateRegistration(3, textField);
                addressText = textField != null ? textField.get() : null;
            } else {
                addressText = null;
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                // Local id 4 tracks the input-content field; its value becomes
                // searchFieldSecondary's text.
                ObservableField<String> inputContentField = address != null ? address.getInputContent() : null;
                updateRegistration(4, inputContentField);
                addressInputContent = inputContentField != null ? inputContentField.get() : null;
            } else {
                addressInputContent = null;
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                ObservableField<Boolean> focusableField = address != null ? address.getFocusable() : null;
                updateRegistration(5, focusableField);
                // A null field or null value unboxes to false, so searchFieldPrimary is made not
                // focusable.
                addressFocusable = ViewDataBinding.safeUnbox(focusableField != null ? focusableField.get() : null);
            } else {
                addressFocusable = false;
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                ObservableField<Boolean> deleteVisibleField = address != null ? address.getDeleteVisible() : null;
                updateRegistration(6, deleteVisibleField);
                addressDeleteVisible = deleteVisibleField != null ? deleteVisibleField.get() : null;
            } else {
                addressDeleteVisible = null;
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                ObservableField<String> firstLineField = address != null ? address.getFirstLine() : null;
                updateRegistration(7, firstLineField);
                addressFirstLine = firstLineField != null ? firstLineField.get() : null;
            } else {
                addressFirstLine = null;
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                ObservableField<String> nameField = address != null ? address.getName() : null;
                updateRegistration(8, nameField);
                addressName = nameField != null ? nameField.get() : null;
            } else {
                addressName = null;
            }
        } else {
            addressHint = null;
            addressDeleteVisible = null;
            addressFirstLine = null;
            addressKeyboardType = 0;
            addressMaxLine = 0;
            addressFocusable = false;
            isPhoneNumber = false;
            sideTextVisibility = 0;
            addressText = null;
            addressMaxLength = 0;
            addressVisible = null;
            addressName = null;
            addressInputContent = null;
            editable = false;
        }
        // batch finished

        if ((dirtyFlags & 0x1402L) != 0) {
            // Each write below is guarded by the same mask as the read of its value, so a view is
            // touched only when its source changed or on a full invalidation.
            BodyLibBindingAdapters.setIsVisible(this.labelText, addressVisible);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, addressFirstLine);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            // Both focus flags take the same value, so touch-mode focus follows plain focus.
            this.searchFieldPrimary.setFocusable(addressFocusable);
            this.searchFieldPrimary.setFocusableInTouchMode(addressFocusable);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setText(this.searchFieldPrimary, addressText);
        }
        // Everything derived from the bean's plain properties is written together under the bean
        // or invalidation bits.
        if ((dirtyFlags & 0x1400L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.searchFieldPrimary, isPhoneNumber);
            this.sideText.setVisibility(sideTextVisibility);
            BodyLibBindingAdapters.setIsVisible(this.phoneDivider, isPhoneNumber);
            BodyLibBindingAdapters.setKeyBoardType(this.searchFieldSecondary, addressKeyboardType);
            BodyLibBindingAdapters.setMaxLine(this.searchFieldSecondary, addressMaxLine);
            this.searchFieldSecondary.setHint(addressHint);
        }
        // The callbacks are final fields that never change after construction, so they are
        // attached only on a full invalidation.
        if ((dirtyFlags & 0x1000L) != 0) {
            BodyLibBindingAdapters.singleClick(this.container, this.fieldClickCallback);
            BodyLibBindingAdapters.singleClick(this.clearView, this.clearClickCallback);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.container, addressDeleteVisible);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, addressName);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.clearView, editable);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.searchFieldSecondary, addressMaxLength);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.searchFieldSecondary, addressInputContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // sourceId 1 is the container click and 2 the clearView click; any other id does
        // nothing. A null listener turns the click into a no-op.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                AddressEditClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onEmptyClick();
                }
            }
        } else {
            // localize variables for thread safety
            AddressEditClickListener clickListener = mClickListener;
            // The bean is read at click time and may be null; it is passed to onFieldFocus
            // together with the clicked view.
            AddressDisplayBean address = mAddress;
            if (clickListener != null) {
                clickListener.onFieldFocus(view, address);
            }
        }
    }

}
