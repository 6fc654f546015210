/*
 * Binds an address-input row's views to an InputItemViewModel and routes two taps to a
 * ResultListener. The setters and the callbacks of eleven observable fields only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, reads
 * just the view-model values whose bits are set, re-registers their observables and pushes the
 * values into the matching views. Replacing the view model or calling invalidateAll marks every
 * value dirty, while replacing the event handler alone marks no view. A tap on mboundView1 sends
 * the view model to onResponse, and a tap on mboundView10 calls onFinish.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.module.address3.bean.ItemType;
import com.ixviria.android.view.PlaceSearchTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.BindingClickListener;
import unnamed.ClickHandler;
import unnamed.InputItemViewModel;
import unnamed.ResultListener;

public class ItemAddressInputEditBindingImpl extends ItemAddressInputEditBinding implements BindingClickListener.ClickCallback, ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings stores the views with these two ids at indices 11 and 12 of its 13-slot
        // array, and the constructor passes them on as Barrier views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clearable, 11);
        sViewsWithIds.put(R.id.editable, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView1;
    /**
     * Shown when the editable field is false or missing, and tapped to reach onClearClick.
     */
    @NonNull
    public final View mboundView10;
    /**
     * Shown only when the view model's item type is PHONE_NUMBER, together with phoneTextView.
     */
    @NonNull
    public final View phoneDivider;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener singleClickListener;
    /**
     * Both listeners are final and created once in the constructor, so executeBindings attaches
     * them only on the 0x2000 full pass.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    public ItemAddressInputEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the row's views and stores them in a 13-slot array, which the other constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemAddressInputEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local slots, ids 0 to 10, that onFieldChange dispatches
        // on; the trailing arguments give the base class its view references by slot index.
        super(bindingComponent, root, 11
            , (RtlImageView) bindings[8]
            , (Barrier) bindings[12]
            , (Barrier) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (PlaceSearchTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (PlaceSearchTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (com.ixviria.android.view.PlaceSearchTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Each bound view's tag is reset to null once mapBindings has found it.
        this.editIcon.setTag(null);
        this.labelTextView.setTag(null);
        this.addressTextView.setTag(null);
        this.nameTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.phoneDivider = (View) bindings[4];
        this.phoneDivider.setTag(null);
        this.phoneTextView.setTag(null);
        this.editContainer.setTag(null);
        this.postalCodeTextView.setTag(null);
        // Links this binding to its root view so it can be retrieved from that view later.
        setRootTag(root);
        // source id 1 is the single click on mboundView1, source id 2 the click on mboundView10
        singleClickListener = new BindingClickListener(this, 1);
        clickListener = new ClickHandler(this, 2);
        // Marks everything dirty with 0x2000 and schedules the first bind, which also attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x2000 alone matches every mask in executeBindings, so
        // any bits already set would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the handler-only bit 0x1000 that updates no
        // view.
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
        // Any other id returns false so the caller knows this binding has no such variable; a
        // value of the wrong type for 114 or 33 fails the cast with ClassCastException.
        if (114 == variableId) {
            setViewModel((InputItemViewModel) variable);
        }
        else if (33 == variableId) {
            setEventHandler((ResultListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InputItemViewModel viewModel) {
        // Bit 0x800 is in every view-model mask, so the next pass rereads all eleven observables
        // from the new model, and updateRegistration moves each listener off the old model's
        // fields.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable ResultListener eventHandler) {
        // Bit 0x1000 lies outside the 0x2fff guard, so this change rebinds no view; the new
        // handler is read only when a click arrives.
        this.eventHandler = eventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so case n
        // marks bit 1 << n; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableBoolean) object, fieldId);
            case 1 :
                return onField1Changed((ObservableBoolean) object, fieldId);
            case 2 :
                return onField2Changed((ObservableField<String>) object, fieldId);
            case 3 :
                return onField3Changed((ObservableBoolean) object, fieldId);
            case 4 :
                return onField4Changed((ObservableBoolean) object, fieldId);
            case 5 :
                return onField5Changed((ObservableInt) object, fieldId);
            case 6 :
                return onField6Changed((ObservableField<String>) object, fieldId);
            case 7 :
                return onField7Changed((ObservableInt) object, fieldId);
            case 8 :
                return onField8Changed((ObservableField<String>) object, fieldId);
            case 9 :
                return onField9Changed((ObservableBoolean) object, fieldId);
            case 10 :
                return onField10Changed((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onField0Changed(ObservableBoolean field, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean, ObservableInt or
        // ObservableField reports from set(), marks the slot; returning true asks the base class
        // to schedule a rebind.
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
    public final boolean onField1Changed(ObservableBoolean field, int fieldId) {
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
    public final boolean onField3Changed(ObservableBoolean field, int fieldId) {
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
    public final boolean onField4Changed(ObservableBoolean field, int fieldId) {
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
    public final boolean onField5Changed(ObservableInt field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField6Changed(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField7Changed(ObservableInt field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField8Changed(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField9Changed(ObservableBoolean field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onField10Changed(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that lands while binding
        // sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model; a null model yields false, 0 or null for
        // every value below.
        InputItemViewModel viewModel = this.viewModel;
        boolean showError;
        boolean clearVisible;
        boolean singleLineVisible;
        boolean isPhoneNumber;
        int maxLength;
        boolean loading;
        String helperText;
        boolean visible;
        String hint;
        int maxLine;
        boolean multiLineVisible;
        String errorText;
        String text;
        String prompt;
        boolean focusable;
        // 0x2fff is every bit except the handler's 0x1000. Each block tests 0x2800 plus its own
        // field bit, so a value is reread when its observable fires, when the model is replaced or
        // on a full invalidate; for example, a focusable change sets 0x1, and 0x2801 & 0x1 is
        // nonzero.
        if ((dirtyFlags & 0x2fffL) != 0) {
            if ((dirtyFlags & 0x2801L) != 0) {
                ObservableBoolean focusableField = viewModel != null ? viewModel.getFocusable() : null;
                // Registers slot 0 on the current field so later changes come back through
                // onField0Changed; a null field drops the registration.
                updateRegistration(0, focusableField);
                focusable = focusableField != null ? focusableField.get() : false;
            } else {
                focusable = false;
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                ObservableBoolean visibleField = viewModel != null ? viewModel.getVisible() : null;
                updateRegistration(1, visibleField);
                visible = visibleField != null ? visibleField.get() : false;
            } else {
                visible = false;
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                ObservableField<String> errorTextField = viewModel != null ? viewModel.getErrorText() : null;
                updateRegistration(2, errorTextField);
                errorText = errorTextField != null ? errorTextField.get() : null;
            } else {
                errorText = null;
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                ObservableBoolean showErrorField = viewModel != null ? viewModel.getShowError() : null;
                updateRegistration(3, showErrorField);
                showError = showErrorField != null ? showErrorField.get() : false;
            } else {
                showError = false;
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                ObservableBoolean editableField = viewModel != null ? viewModel.getEditable() : null;
                updateRegistration(4, editableField);
                // The clear view shows when editing is off; a missing field reads as false, so
                // clearVisible becomes true.
                clearVisible = !(editableField != null ? editableField.get() : false);
            } else {
                clearVisible = false;
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                ObservableInt lineCountField = viewModel != null ? viewModel.getLineCount() : null;
                updateRegistration(5, lineCountField);
                int lineCount = lineCountField != null ? lineCountField.get() : 0;
                // Only counts 1 and 2 show anything: lineCount 1 shows addressTextView, 2 shows
                // editIcon and editContainer, and 0 (a missing field) or 3 hides all three.
                singleLineVisible = lineCount == 1;
                multiLineVisible = lineCount == 2;
            } else {
                multiLineVisible = false;
                singleLineVisible = false;
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                ObservableField<String> promptField = viewModel != null ? viewModel.getPrompt() : null;
                updateRegistration(6, promptField);
                prompt = promptField != null ? promptField.get() : null;
            } else {
                prompt = null;
            }
            // Item type, hint and max lines come from plain getters with no observable, so a
            // change to them is seen only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x2800L) != 0) {
                ItemType itemType;
                if (viewModel != null) {
                    itemType = viewModel.getItemType();
                    hint = viewModel.getHint();
                    maxLine = viewModel.getMaxLine();
                } else {
                    itemType = null;
                    hint = null;
                    maxLine = 0;
                }
                isPhoneNumber = itemType == ItemType.PHONE_NUMBER;
            } else {
                isPhoneNumber = false;
                hint = null;
                maxLine = 0;
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                ObservableInt maxLengthField = viewModel != null ? viewModel.getMaxLength() : null;
                updateRegistration(7, maxLengthField);
                maxLength = maxLengthField != null ? maxLengthField.get() : 0;
            } else {
                maxLength = 0;
            }
            if ((dirtyFlags & 0x2900L) != 0) {
                ObservableField<String> helperTextField = viewModel != null ? viewModel.getHelperText() : null;
                updateRegistration(8, helperTextField);
                helperText = helperTextField != null ? helperTextField.get() : null;
            } else {
                helperText = null;
            }
            if ((dirtyFlags & 0x2a00L) != 0) {
                ObservableBoolean loadingField = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(9, loadingField);
                loading = loadingField != null ? loadingField.get() : false;
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x2c00L) != 0) {
                ObservableField<String> textField = viewModel != null ? viewModel.getText() : null;
                updateRegistration(10, textField);
                text = textField != null ? textField.get() : null;
            } else {
                text = null;
            }
        } else {
            // No value bit is set, so no view block below will run; these defaults only give every
            // local a value.
            maxLine = 0;
            visible = false;
            singleLineVisible = false;
            focusable = false;
            isPhoneNumber = false;
            showError = false;
            clearVisible = false;
            maxLength = 0;
            hint = null;
            text = null;
            prompt = null;
            multiLineVisible = false;
            errorText = null;
            loading = false;
            helperText = null;
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            // editIcon and editContainer share multiLineVisible, so they always appear together
            // and never alongside a visible addressTextView.
            BodyLibBindingAdapters.setIsVisible(this.editIcon, multiLineVisible);
            BodyLibBindingAdapters.setIsVisible(this.addressTextView, singleLineVisible);
            BodyLibBindingAdapters.setIsVisible(this.editContainer, multiLineVisible);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            // labelTextView takes errorText here but its visibility from showError below, so the
            // text can be set while the view stays hidden.
            TextViewBindingAdapter.setText(this.labelTextView, errorText);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.labelTextView, showError);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // The same hint fills addressTextView's hint and nameTextView's text.
            this.addressTextView.setHint(hint);
            BodyLibBindingAdapters.setMaxLine(this.addressTextView, maxLine);
            TextViewBindingAdapter.setText(this.nameTextView, hint);
            BodyLibBindingAdapters.setIsVisible(this.phoneDivider, isPhoneNumber);
            BodyLibBindingAdapters.setIsVisible(this.phoneTextView, isPhoneNumber);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.addressTextView, maxLength);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            TextViewBindingAdapter.setText(this.addressTextView, text);
            TextViewBindingAdapter.setText(this.editContainer, text);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            // nameTextView is visible only while loading is true.
            BodyLibBindingAdapters.setIsVisible(this.nameTextView, loading);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            // Hiding the root mboundView0 hides the whole row when visible is false or its field
            // is missing.
            BodyLibBindingAdapters.setIsVisible(this.mboundView0, visible);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Runs only on the 0x2000 pass, because the final listeners never change after
            // construction.
            BodyLibBindingAdapters.singleClick(this.mboundView1, this.singleClickListener);
            this.mboundView10.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.mboundView10, clearVisible);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // Both flags are set so that focusable false also blocks focus from touch.
            this.phoneTextView.setFocusable(focusable);
            this.phoneTextView.setFocusableInTouchMode(focusable);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            TextViewBindingAdapter.setText(this.phoneTextView, prompt);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            // helperText goes to postalCodeTextView, just as prompt went to phoneTextView above.
            TextViewBindingAdapter.setText(this.postalCodeTextView, helperText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Source id 2 comes from the clear view's ClickHandler and goes to onClearClick; the only
        // other id created here is 1, which sends the current view model, possibly null, to
        // onResponse.
        if (sourceId == 2) { onClearClick(sourceId, view); return; }
        // localize variables for thread safety
        InputItemViewModel viewModel = this.viewModel;
        ResultListener eventHandler = this.eventHandler;
        if (eventHandler != null) {
            eventHandler.onResponse(viewModel);
        }
    }
    public final void onClearClick(int sourceId , View view) {
        // localize variables for thread safety
        ResultListener eventHandler = this.eventHandler;
        // With no handler set the tap is dropped; unlike the other tap, no view model is passed.
        if (eventHandler != null) {
            eventHandler.onFinish();
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
