/*
 * Binds the comment-report screen's views to a CommentReportViewModel. The submitted flag, title,
 * content and hint it exposes drive hintText, reportInput and submitText, and text typed into
 * reportInput is written back into the content LiveData. Observers of those fields call
 * onFieldChange, which sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears the bits under the lock and refreshes only the views whose bits are set. A
 * click on hintText reaches _internalCallbackOnClick, which asks the view model to submit the
 * report, while the included title bar binding is invalidated, given the lifecycle owner and
 * rebound together with this one.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implements the click callback so that mCallback1, built with this binding as its target, routes
 * clicks back into _internalCallbackOnClick.
 */
public class ActivityCommentReportBindingImpl extends ActivityCommentReportBinding implements unnamed.ClickHandler.ClickCallback {

    /**
     * Layout-include table for the 14 binding slots: slot 0, the root, declares one included
     * layout whose binding is placed in slot 4 and later cast to IncludeTitleBarBinding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {4},
            new int[] {2131558764});
        // Views that carry no binding expression are found by id: each id here maps to a slot from
        // 5 to 13 in the bindings array, and the constructor casts those slots into the base
        // class's view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362975, 5);
        sViewsWithIds.put(2131364098, 6);
        sViewsWithIds.put(2131365186, 7);
        sViewsWithIds.put(2131364062, 8);
        sViewsWithIds.put(2131365199, 9);
        sViewsWithIds.put(2131364926, 10);
        sViewsWithIds.put(2131365239, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.rv_report_msg, 13);
    }
    /**
     * Root LinearLayout taken from slot 0; only its binding tag is cleared, and no value is bound
     * to it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Click listener attached to hintText in executeBindings; the id 1 it is built with comes back
     * as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Writes the edited report text back into viewModel.getContentLiveData()
    public androidx.databinding.InverseBindingListener inverseTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when reportInput's text changes, through the text watcher installed while flag 0x40
        // is processed. The edit is dropped when there is no view model or its content LiveData is
        // null. Setting the LiveData fires the slot 2 observer, so the text comes back through
        // executeBindings as a rebind of reportInput.
        @Override
        public void onChange() {
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reportInput)
            java.lang.String reportInputTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reportInput);
            // localize variables for thread safety
            com.ixviria.android.module.goods.comment.report.CommentReportViewModel viewModel = ActivityCommentReportBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = viewModel.getContentLiveData();
                if (viewModelContent != null) {
                    viewModelContent.setValue(reportInputTextString);
                }
            }
        }
    };
    /**
     * Pending-change bits, read and written only inside synchronized(this); the flag mapping at
     * the end lists what each bit means. The field starts with every bit set, and the
     * constructor's invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public ActivityCommentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-entry array using the two static
        // tables; the three-argument constructor then takes the views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityCommentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding registers, matching cases 0 to 4 of
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.hintText.setTag(null);
        this.reportInput.setTag(null);
        // Links the included title bar to this binding, so its rebind requests are driven from
        // here.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Created once here and reused, so rebinding never swaps the listener object.
        mCallback1 = new unnamed.ClickHandler(this, 1);
        // Schedules the first bind; nothing from the view model is shown until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough to rebind everything, because each group mask in
                // executeBindings (0x61, 0x62, 0x64, 0x70) contains that bit. It is also the only
                // bit that installs the click listener and the text watcher.
                mDirtyFlags = 0x40L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; when they are clear, a pending change in the
        // title bar still counts.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 195 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (195 == variableId) {
            setViewModel((com.ixviria.android.module.goods.comment.report.CommentReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixviria.android.module.goods.comment.report.CommentReportViewModel ViewModel) {
        // The field is assigned before the flag is set, so a bind triggered by the flag sees the
        // new model. Bit 0x20 makes every model-derived group recompute, but without 0x40 the
        // listeners are not reinstalled. A null model is accepted: the next bind treats submitted
        // as false and leaves title, content and hint null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(195);
        // requestRebind schedules executeBindings for later instead of binding inline.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same owner, so its LiveData observers follow the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration. Each case casts the observed object back to its type and
        // sets the matching flag bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Only a change reported as BR._all sets the flag, and returning true makes the base class
     * request a rebind; any other field id is ignored.
     */
    public final boolean onChangeViewModelSubmitted(androidx.databinding.ObservableBoolean ViewModelSubmitted, int fieldId) {
        if (fieldId == com.ixviria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, for the title LiveData (bit 0x2).
     */
    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelTitle, int fieldId) {
        if (fieldId == com.ixviria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the content LiveData changes, including after inverseTextListener writes typed
     * text into it (bit 0x4).
     */
    public final boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == com.ixviria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies outside every mask in executeBindings, so a title bar change only leads to
     * executeBindingsOn(titleBar) at the end.
     */
    public final boolean onChangeTitleBar(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == com.ixviria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the hint group (mask 0x70), which sets reportInput's hint.
     */
    public final boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == com.ixviria.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated therefore sets fresh bits and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixviria.android.module.goods.comment.report.CommentReportViewModel viewModel = this.viewModel;
        // viewModel.getSubmitted().get()
        boolean viewModelSubmittedGet = false;
        // !viewModel.getSubmitted().get()
        boolean notViewModelSubmittedGet = false;
        // text color of reportInput, depending on viewModel.getSubmitted()
        int reportInputTextColor = 0;
        // text of hintText, depending on viewModel.getSubmitted()
        java.lang.String hintTextText = null;
        // viewModel.getTitle().getValue()
        java.lang.CharSequence viewModelTitleGetValue = null;
        // viewModel.getContentLiveData().getValue()
        java.lang.String viewModelContentGetValue = null;
        // viewModel.getHint().getValue()
        java.lang.String viewModelHintGetValue = null;

        // 0x77 covers every bit that needs the view model to be read (0x1, 0x2, 0x4, 0x10, 0x20,
        // 0x40). Only the title bar bit 0x8 is left out, because nothing in this block reads it.
        if ((dirtyFlags & 0x77L) != 0) {

                // Submitted group: runs when the flag itself, the view model (0x20) or a full
                // invalidate (0x40) is pending.
                if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelSubmitted = null;
                    if (viewModel != null) {
                        // read viewModel.getSubmitted()
                        viewModelSubmitted = viewModel.getSubmitted();
                    }
                    // Re-registers slot 0 on the current object. Passing null, as happens with no
                    // view model, drops the observer on the previous object, so an old model's
                    // flag stops triggering rebinds.
                    updateRegistration(0, viewModelSubmitted);
                    if (viewModelSubmitted != null) {
                        // read viewModel.getSubmitted().get()
                        viewModelSubmittedGet = viewModelSubmitted.get();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModelSubmittedGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                        }
                    }
                    // Example: submitted true picks the first color and the first string resource
                    // and disables both views. False, or a null model where the flag stays false,
                    // picks the second of each and leaves both views enabled.
                    reportInputTextColor = getColorFromResource(this.reportInput, viewModelSubmittedGet ? 2131099769 : 2131099737);
                    notViewModelSubmittedGet = !viewModelSubmittedGet;
                    hintTextText = viewModelSubmittedGet ? this.hintText.getResources().getString(2131887641) : this.hintText.getResources().getString(2131886214);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    // LiveData slots are observed through the lifecycle owner; a null LiveData
                    // leaves the value null, so submitText is cleared.
                    updateLiveDataRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelContent = null;
                    if (viewModel != null) {
                        // read viewModel.getContentLiveData()
                        viewModelContent = viewModel.getContentLiveData();
                    }
                    // Registering slot 2 lets the write made by inverseTextListener flow back here
                    // as bit 0x4.
                    updateLiveDataRegistration(2, viewModelContent);
                    if (viewModelContent != null) {
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
                    if (viewModel != null) {
                        // read viewModel.getHint()
                        viewModelHint = viewModel.getHint();
                    }
                    // Uses slot 4 because slot 3 belongs to the title bar in onFieldChange.
                    updateLiveDataRegistration(4, viewModelHint);
                    if (viewModelHint != null) {
                        viewModelHintGetValue = viewModelHint.getValue();
                    }
                }
        }
        // Views are updated only after all values are read, and each update uses the same mask as
        // the read that computed its value.
        if ((dirtyFlags & 0x61L) != 0) {

            this.hintText.setEnabled(notViewModelSubmittedGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hintTextText);
            this.reportInput.setEnabled(notViewModelSubmittedGet);
            this.reportInput.setTextColor(reportInputTextColor);
        }
        // 0x40 comes from invalidateAll, so the click listener and the text watcher that feeds
        // inverseTextListener are installed after construction and are not reinstalled by
        // setViewModel.
        if ((dirtyFlags & 0x40L) != 0) {

            this.hintText.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(reportInput, 
            (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, 
            (androidx.databinding.InverseBindingListener) inverseTextListener
            );
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.reportInput.setHint(viewModelHintGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The adapter's setText returns early when the text matches what reportInput already
            // shows, which keeps the write-back from inverseTextListener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportInput, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // submitText shows the view model's title value; a null title clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, viewModelTitleGetValue);
        }
        // The title bar's own pending bindings run after this binding's views are updated.
        executeBindingsOn(titleBar);
    }
    /**
     * sourceId is not examined, since mCallback1 is the only listener built here. A click on
     * hintText asks the view model to submit, and does nothing while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.submitReport()
        com.ixviria.android.module.goods.comment.report.CommentReportViewModel viewModel1 = viewModel;



        viewModelJavaLangObjectNull = (viewModel1) != (null);
        if (viewModelJavaLangObjectNull) {



            // read viewModel.submitReport()
            viewModel1.submitReport();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.submitted
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.contentLiveData
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): viewModel.hint
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L), flag 9 (0x200L): viewModel.submitted is false
        flag 8 (0x100L), flag 10 (0x400L): viewModel.submitted is true
    flag mapping end*/
}
