/*
 * Binds the feedback screen's layout to a FeedbackViewModel. It maps 19 views from the inflated
 * root, including a title bar and a success layout that are included layouts. It keeps the content
 * and contact edit boxes in two-way sync with the model's ObservableField<String> values and shows
 * a character counter for the content. Changes set bits in mDirtyFlags and requestRebind schedules
 * executeBindings, which takes and clears those bits under the lock and then updates only the
 * views whose bits were set. The included bindings are invalidated, given the lifecycle owner and
 * executed together with this one, so they refresh in step with it.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.module.usercenter.feedback.viewmodel.FeedbackViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    /**
     * Describes the included layouts for mapBindings. The size 19 matches the 19 binding slots.
     * Each setIncludes call names the parent slot, the layout tag, the slot that receives the
     * include's binding and its layout resource. The title bar is included in the root (slot 0)
     * and its binding lands in slot 5.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to fixed slots 7 to 18, so mapBindings
     * can place them where the constructor reads them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {5},
            new int[] {com.ixviria.android.R.layout.include_title_bar});
        // The success layout is included inside slot 1 (contactLayout) and its binding lands in
        // slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_feedback_success"},
            new int[] {6},
            new int[] {com.ixviria.android.R.layout.layout_feedback_success});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364306, 7);
        sViewsWithIds.put(2131364050, 8);
        sViewsWithIds.put(2131364892, 9);
        sViewsWithIds.put(2131364891, 10);
        sViewsWithIds.put(2131363453, 11);
        sViewsWithIds.put(2131364889, 12);
        sViewsWithIds.put(2131363741, 13);
        sViewsWithIds.put(2131364699, 14);
        sViewsWithIds.put(2131362163, 15);
        sViewsWithIds.put(2131363448, 16);
        sViewsWithIds.put(2131362134, 17);
        sViewsWithIds.put(2131362158, 18);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    /**
     * Inflation entry point: mapBindings walks the root and fills a 19-element array, laid out as
     * in sIncludes and sViewsWithIds, which the next constructor consumes.
     */
    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots this binding registers, matching localFieldId 0
        // to 3 in onFieldChange. Each cast hands a slot to the base class in its parameter order,
        // so a slot number here must agree with the tables above.
        super(bindingComponent, root, 4
            , (Button) bindings[17]
            , (Button) bindings[18]
            , (Button) bindings[15]
            , (EditText) bindings[2]
            , (LayoutFeedbackSuccessBinding) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[8]
            , (NestedScrollView) bindings[7]
            , (IncludeTitleBarBinding) bindings[5]
            , (EditText) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]);
        // Clearing the binding tags that mapBindings relied on marks these views as processed, and
        // setContainedBinding ties each included binding to this one.
        this.contentEdit.setTag(null);
        setContainedBinding(this.includeSuccessLayout);
        this.contactLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.includeTitleBar);
        this.contactEdit.setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags is all ones here until
        // invalidateAll replaces it with 0x20. That call must come last because it touches both
        // included bindings and requests the first bind.
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 content, 0x2 includeTitleBar, 0x4 contact, 0x8 includeSuccessLayout, 0x10 viewModel and
     * 0x20 full rebind. This replaces the flags rather than OR-ing them, and also invalidates both
     * included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeTitleBar.invalidateAll();
        includeSuccessLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or either included binding does; the
     * lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        if (includeSuccessLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 113 is accepted and routed to setViewModel; any other id returns false so
     * the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x10 under the lock so the next pass re-reads both
     * fields. A null model is accepted: that pass sets both edit boxes to null text and the
     * counter to 0/500.
     */
    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings so any LiveData they observe follows this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
        includeSuccessLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each handler returns true only when it set a dirty bit, and only a true result makes the
     * base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 content, 1 includeTitleBar, 2 contact, 3
        // includeSuccessLayout.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelContact((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeLayoutSuccess((LayoutFeedbackSuccessBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id. Only that id sets the success layout bit 0x8; any
     * other property id is ignored.
     */
    public final boolean onChangeLayoutSuccess(LayoutFeedbackSuccessBinding LayoutSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change of the contact field sets bit 0x4, which drives the 0x34 branch of
     * executeBindings.
     */
    public final boolean onChangeViewModelContact(ObservableField<String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x1 for the content field, which drives the content text and counter branch (mask
     * 0x31).
     */
    public final boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the title bar. No mask in executeBindings contains 0x2; the title bar
     * updates through executeBindingsOn at the end of the pass.
     */
    public final boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags together under the lock means changes that arrive during
        // the pass set fresh bits and schedule another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = mViewModel;
        String viewModelContent = null;
        boolean viewModelContentIsNull = false;
        String viewModelContact = null;
        String contentLengthText = null;

        // 0x35 covers content, contact, viewModel and full rebind. For example, a contact edit
        // alone sets 0x4, skips the content branch and leaves contentEdit and the counter
        // untouched.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> contentField = null;
                if (viewModel != null) {
                    contentField = viewModel.getContent();
                }
                // The registration in slot 0 follows the current field: a new model's field
                // replaces the old observer and null removes it, so a discarded model's edits no
                // longer mark this binding dirty.
                updateRegistration(0, contentField);
                if (contentField != null) {
                    viewModelContent = contentField.get();
                }
                viewModelContentIsNull = viewModelContent == null;
                dirtyFlags |= viewModelContentIsNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> contactField = null;
                if (viewModel != null) {
                    contactField = viewModel.getContact();
                }
                updateRegistration(2, contactField);
                if (contactField != null) {
                    viewModelContact = contactField.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // the counter shows the content length out of 500 characters
            String content = viewModelContentIsNull ? "" : viewModelContent;
            // Example: content "hello" gives "5/500"; a null model, field or value falls back to
            // "" and gives "0/500".
            contentLengthText = (content != null ? content.length() : 0) + "/500";
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // The text is pushed back even after the user's own edit.
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the two-way round trip from looping.
            TextViewBindingAdapter.setText(this.contentEdit, viewModelContent);
            TextViewBindingAdapter.setText(this.mboundView3, contentLengthText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are attached only on a full rebind. The listeners read mViewModel at each
            // change, so they keep working after setViewModel without being reattached.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.contactEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactChangeListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.contactEdit, viewModelContact);
        }
        // Included bindings run their own pending bindings last, title bar first, after this
        // binding's views are set.
        ViewDataBinding.executeBindingsOn(includeTitleBar);
        ViewDataBinding.executeBindingsOn(includeSuccessLayout);
    }
    // Listener Stub Implementations
    public InverseBindingListener contentChangeListener = new InverseBindingListener() {
        // Runs on each text change in contentEdit. With no model or no content field, the edit is
        // not stored.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.content
            String viewModelContentGet = TextViewBindingAdapter.getTextString(contentEdit);
            // Reading mViewModel at call time makes the listener follow whichever model is
            // current.
            FeedbackViewModel viewModel = mViewModel;
            boolean viewModelContentJavaLangObjectNull = false;
            boolean viewModelContentSetViewModelContentJavaLangStringViewModelContentGetJavaLangObjectNull = false;
            ObservableField<String> viewModelContent = null;

            viewModelContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContentJavaLangObjectNull) {

                viewModelContent = viewModel.getContent();

                viewModelContentSetViewModelContentJavaLangStringViewModelContentGetJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentSetViewModelContentJavaLangStringViewModelContentGetJavaLangObjectNull) {

                    // Setting the field notifies slot 0, which sets bit 0x1 and schedules a rebind
                    // that refreshes the counter.
                    viewModelContent.set(((String) (viewModelContentGet)));
                }
            }
        }
    };
    public InverseBindingListener contactChangeListener = new InverseBindingListener() {
        // Same as the content listener, for contactEdit and viewModel.contact.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.contact
            String viewModelContactGet = TextViewBindingAdapter.getTextString(contactEdit);
            FeedbackViewModel viewModel = mViewModel;
            boolean viewModelContactJavaLangObjectNull = false;
            boolean viewModelContactSetViewModelContactJavaLangStringViewModelContactGetJavaLangObjectNull = false;
            ObservableField<String> viewModelContact = null;

            viewModelContactJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContactJavaLangObjectNull) {

                viewModelContact = viewModel.getContact();

                viewModelContactSetViewModelContactJavaLangStringViewModelContactGetJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactSetViewModelContactJavaLangStringViewModelContactGetJavaLangObjectNull) {

                    // Setting the field notifies slot 2, which sets bit 0x4 and schedules a rebind
                    // of contactEdit.
                    viewModelContact.set(((String) (viewModelContactGet)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
