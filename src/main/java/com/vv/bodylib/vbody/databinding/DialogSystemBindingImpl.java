/*
 * Binds a system dialog's title, content, input field, hint, negative and positive buttons and a
 * divider to six String LiveData values of a SystemDialogVM. Each LiveData owns one dirty bit:
 * title 0x1, hint 0x2, cancel 0x4, input 0x8, positive 0x10 and content 0x20. setViewModel sets
 * 0x40 and invalidateAll sets 0x80. onFieldChange marks a changed LiveData's bit, and
 * executeBindings takes and clears the flags, then reads and applies only the values whose masks
 * meet those bits. Empty strings hide their views, while the positive button's enabled state and
 * the divider each depend on two values.
 */
package com.vv.bodylib.vbody.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vv.bodylib.vbody.R;
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SystemDialogVM;

import com.vv.bodylib.vbody.BR;

public class DialogSystemBindingImpl extends DialogSystemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids take slots 7 to 11, slot 0 is the root, and slots 1 to 6 hold the bound
        // views the constructor casts directly.
        sViewsWithIds.put(R.id.fl_add_layout, 7);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.btn_negative, 8);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.btn_positive, 9);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.et_input, 10);
        sViewsWithIds.put(com.vv.bodylib.vbody.R.id.tv_dialog_content, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Comes from slot 5 and its visibility is set in executeBindings under mask 0xd4.
     */
    @NonNull
    public final View buttonDivider;

    public DialogSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, six bound views and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six LiveData registrations, slots 0 to 5, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 6
            , (RelativeLayout) bindings[7]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
        );
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.inputEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonDivider = (View) bindings[5];
        this.buttonDivider.setTag(null);
        this.contentText.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets 0x80 and requests the first rebind, so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during the rest of this
            // method sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model is null, every LiveData below stays null and each read value is null.
        // The texts are cleared and every view with a visibility rule, the divider included, is
        // set to GONE.
        SystemDialogVM viewModel = mViewModel;
        // These defaults hold when a block is skipped; later steps re-read a value when another
        // result needs it.
        String viewModelTitleTextGetValue = null;
        int titleTextVisibility = 0;
        LiveData<String> viewModelHint = null;
        String viewModelHintGetValue = null;
        boolean viewModelHintGetValueEmpty = false;
        int inputEditVisibility = 0;
        LiveData<String> viewModelCancelText = null;
        String viewModelCancelTextGetValue = null;
        boolean viewModelCancelTextGetValueEmpty = false;
        int negativeButtonVisibility = 0;
        String viewModelInputTextGetValue = null;
        boolean viewModelInputTextGetValueNotEmpty = false;
        String viewModelPositiveTextGetValue = null;
        boolean viewModelPositiveTextGetValueEmpty = false;
        int viewModelPositiveTextGetValueViewVISIBLEViewGONE = 0;
        String viewModelContentTextGetValue = null;
        int contentTextVisibility = 0;

        // 0xff covers every LiveData bit plus the view model and invalidate bits. Each inner mask
        // is 0xc0 (view model or invalidate) plus the bits of the LiveData its result depends on.
        if ((dirtyFlags & 0xffL) != 0) {

            // Title: mask 0xc1, LiveData bit 0x1 and registration slot 0.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<String> viewModelTitleText = null;

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Registers the title LiveData under slot 0 so its later changes reach
                    // onFieldChange with local field id 0. Passing null drops the slot's earlier
                    // registration, for example after a null view model is set.
                    updateLiveDataRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }


                // read !TextUtils.isEmpty(viewModel.titleText.getValue())
                boolean viewModelTitleTextGetValueNotEmpty = !TextUtils.isEmpty(viewModelTitleTextGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelTitleTextGetValueNotEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read !TextUtils.isEmpty(viewModel.titleText.getValue()) ? View.VISIBLE : View.GONE
                    titleTextVisibility = ((viewModelTitleTextGetValueNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            // Hint: mask 0xc2; the hint both sets the input field's hint and hides the whole field
            // when it is empty.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    updateLiveDataRegistration(1, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.hint.getValue()
                    viewModelHintGetValue = viewModelHint.getValue();
                }


                // read TextUtils.isEmpty(viewModel.hint.getValue())
                viewModelHintGetValueEmpty = TextUtils.isEmpty(viewModelHintGetValue);

                // read !TextUtils.isEmpty(viewModel.hint.getValue())
                boolean viewModelHintGetValueNotEmpty = !viewModelHintGetValueEmpty;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelHintGetValueNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read !TextUtils.isEmpty(viewModel.hint.getValue())?View.VISIBLE:View.GONE
                    inputEditVisibility = ((viewModelHintGetValueNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            // Cancel text drives the negative button's text and visibility, and its emptiness is
            // also kept for the divider step.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelText
                        viewModelCancelText = viewModel.getCancelText();
                    }
                    updateLiveDataRegistration(2, viewModelCancelText);


                if (viewModelCancelText != null) {
                    // read viewModel.cancelText.getValue()
                    viewModelCancelTextGetValue = viewModelCancelText.getValue();
                }


                // read TextUtils.isEmpty(viewModel.cancelText.getValue())
                viewModelCancelTextGetValueEmpty = TextUtils.isEmpty(viewModelCancelTextGetValue);

                // read !TextUtils.isEmpty(viewModel.cancelText.getValue())
                boolean viewModelCancelTextGetValueNotEmpty = !viewModelCancelTextGetValueEmpty;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelCancelTextGetValueNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read !TextUtils.isEmpty(viewModel.cancelText.getValue())?View.VISIBLE:View.GONE
                    negativeButtonVisibility = ((viewModelCancelTextGetValueNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            // Mask 0xca includes the hint bit 0x2 as well as the input bit 0x8, because
            // positiveButtonEnabled depends on both.
            if ((dirtyFlags & 0xcaL) != 0) {
                LiveData<String> viewModelInputText = null;

                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.getInputText();
                    }
                    updateLiveDataRegistration(3, viewModelInputText);


                if (viewModelInputText != null) {
                    // read viewModel.inputText.getValue()
                    viewModelInputTextGetValue = viewModelInputText.getValue();
                }


                // read !TextUtils.isEmpty(viewModel.inputText.getValue())
                viewModelInputTextGetValueNotEmpty = !TextUtils.isEmpty(viewModelInputTextGetValue);
                // An empty input sets 0x40000 in the local flags. That makes the step after the
                // main block re-read the hint, since the hint block may have been skipped in this
                // pass.
                if((dirtyFlags & 0xcaL) != 0) {
                    if(viewModelInputTextGetValueNotEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }

            // Mask 0xd4 adds the cancel bit 0x4 to the positive bit 0x10, because the divider
            // needs the positive text even when only the cancel text changed.
            if ((dirtyFlags & 0xd4L) != 0) {
                LiveData<String> viewModelPositiveText = null;

                    if (viewModel != null) {
                        // read viewModel.positiveText
                        viewModelPositiveText = viewModel.getPositiveText();
                    }
                    updateLiveDataRegistration(4, viewModelPositiveText);


                if (viewModelPositiveText != null) {
                    // read viewModel.positiveText.getValue()
                    viewModelPositiveTextGetValue = viewModelPositiveText.getValue();
                }


                // read TextUtils.isEmpty(viewModel.positiveText.getValue())
                viewModelPositiveTextGetValueEmpty = TextUtils.isEmpty(viewModelPositiveTextGetValue);
                // A non-empty positive text sets 0x100000, which later re-reads the cancel text
                // for the divider. An empty one needs no cancel value, because the divider is
                // hidden anyway.
                if((dirtyFlags & 0xd4L) != 0) {
                    if(viewModelPositiveTextGetValueEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // The button's own text and visibility need only mask 0xd0, so a change to the
                // cancel text alone skips this part.
                if ((dirtyFlags & 0xd0L) != 0) {

                    // read !TextUtils.isEmpty(viewModel.positiveText.getValue())
                    boolean viewModelPositiveTextGetValueNotEmpty = !viewModelPositiveTextGetValueEmpty;
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelPositiveTextGetValueNotEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // read !TextUtils.isEmpty(viewModel.positiveText.getValue())?View.VISIBLE:View.GONE
                        viewModelPositiveTextGetValueViewVISIBLEViewGONE = ((viewModelPositiveTextGetValueNotEmpty) ? (View.VISIBLE) : (View.GONE));
                }
            }

            // Content: mask 0xe0, LiveData bit 0x20 and registration slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> viewModelContentText = null;

                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContentText = viewModel.getContentText();
                    }
                    updateLiveDataRegistration(5, viewModelContentText);


                if (viewModelContentText != null) {
                    // read viewModel.contentText.getValue()
                    viewModelContentTextGetValue = viewModelContentText.getValue();
                }


                // read !TextUtils.isEmpty(viewModel.contentText.getValue())
                boolean viewModelContentTextGetValueNotEmpty = !TextUtils.isEmpty(viewModelContentTextGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelContentTextGetValueNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read !TextUtils.isEmpty(viewModel.contentText.getValue())?View.VISIBLE:View.GONE
                    contentTextVisibility = ((viewModelContentTextGetValueNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs only when the input is empty. Example: only the input changed to "" (flags 0x08)
        // with hint "Name". The hint block was skipped, so the hint is read here, hintEmpty
        // becomes false, and the positive button is disabled.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
                // Uses the same slot 1 as the hint block, so the hint keeps a single registration.
                updateLiveDataRegistration(1, viewModelHint);


            if (viewModelHint != null) {
                // read viewModel.hint.getValue()
                viewModelHintGetValue = viewModelHint.getValue();
            }


            // read TextUtils.isEmpty(viewModel.hint.getValue())
            viewModelHintGetValueEmpty = TextUtils.isEmpty(viewModelHintGetValue);
        }
        // Runs only when the positive text is non-empty, so the divider step has a real cancel
        // value even if the cancel block was skipped. Example: only the positive text changed to
        // "OK" (flags 0x10) with cancel text "Cancel". cancelEmpty becomes false and the divider
        // turns VISIBLE.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cancelText
                    viewModelCancelText = viewModel.getCancelText();
                }
                updateLiveDataRegistration(2, viewModelCancelText);


            if (viewModelCancelText != null) {
                // read viewModel.cancelText.getValue()
                viewModelCancelTextGetValue = viewModelCancelText.getValue();
            }


            // read TextUtils.isEmpty(viewModel.cancelText.getValue())
            viewModelCancelTextGetValueEmpty = TextUtils.isEmpty(viewModelCancelTextGetValue);
        }

        // the positive button is enabled when the input has text or no hint is set
        boolean positiveButtonEnabled = (dirtyFlags & 0xcaL) != 0 ? (viewModelInputTextGetValueNotEmpty ? true : viewModelHintGetValueEmpty) : false;

        int dividerVisibility;
        if ((dirtyFlags & 0xd4L) != 0) {
            // the divider shows only when both the positive and the negative text are set
            if (viewModelPositiveTextGetValueEmpty) {
                // Forcing the cancel flag to empty reuses the single test below, so an empty
                // positive text hides the divider whatever the cancel text is.
                viewModelCancelTextGetValueEmpty = true;
            }
            if ((dirtyFlags & 0xd4L) != 0) {
                if (viewModelCancelTextGetValueEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            dividerVisibility = ((!viewModelCancelTextGetValueEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            dividerVisibility = 0;
        }

        // Each setter below runs only under the mask that computed its value, so a skipped block
        // never pushes its default onto a view.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.inputEdit.setHint(viewModelHintGetValue);
            this.inputEdit.setVisibility(inputEditVisibility);
        }
        // Mask 0xc8 leaves out the hint bit, so the input text is rewritten only when the input
        // LiveData, the view model or invalidateAll changed. TextViewBindingAdapter.setText skips
        // text equal to what is already shown.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, viewModelInputTextGetValue);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            this.buttonDivider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewModelContentTextGetValue);
            this.contentText.setVisibility(contentTextVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.negativeButton, viewModelCancelTextGetValue);
            this.negativeButton.setVisibility(negativeButtonVisibility);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            // Applied under the same mask 0xca that computed the value.
            this.positiveButton.setEnabled(positiveButtonEnabled);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.positiveButton, viewModelPositiveTextGetValue);
            this.positiveButton.setVisibility(viewModelPositiveTextGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGetValue);
            this.titleText.setVisibility(titleTextVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one set by a LiveData change, waits for the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone is in every mask and so forces every
                // block to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A null passes the cast; an object that is not a SystemDialogVM throws
            // ClassCastException here.
            setViewModel((SystemDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SystemDialogVM ViewModel) {
        // The field is written before the bit is set, so the rebind reads the new model. Bit 0x40
        // is in every mask, so each LiveData is re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot used in updateLiveDataRegistration: 0 title, 1 hint, 2
        // cancel, 3 input, 4 positive and 5 content. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onData0Changed((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onData1Changed((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onData2Changed((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onData3Changed((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onData4Changed((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onData5Changed((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onDataNChanged sets bit 1 shifted left by N, which executeBindings maps to that
     * LiveData's views. Only fieldId BR._all counts, and a true result asks the base class to
     * rebind.
     */
    public final boolean onData0Changed(MutableLiveData<String> viewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onData1Changed(MutableLiveData<String> viewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onData2Changed(MutableLiveData<String> viewModelCancelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onData3Changed(MutableLiveData<String> viewModelInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onData4Changed(MutableLiveData<String> viewModelPositiveText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in masks 0xe0 and 0xff, so a content change touches the content view
     * alone.
     */
    public final boolean onData5Changed(MutableLiveData<String> viewModelContentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
}
