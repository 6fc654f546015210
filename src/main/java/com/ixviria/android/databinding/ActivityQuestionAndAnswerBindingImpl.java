/*
 * Binds the question input screen to an AskQuestionModel in both directions. executeBindings
 * copies the handler's questionText into the EditText, and an inverse listener attached through
 * the text watcher copies edits back into the same ObservableField. Setting the handler, or a
 * change to that field, sets a bit in mDirtyFlags and requests a rebind. The submit button's
 * single listener calls handler.submit(). The title bar include is invalidated, given the
 * lifecycle owner and rebound with this binding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityQuestionAndAnswerBindingImpl extends ActivityQuestionAndAnswerBinding implements unnamed.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, the EditText at 1, the submit button at 2, the title bar include
        // at 3, and the container at 4, which is found by its ID alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"include_title_bar"}
            , new int[] {3}
            , new int[] {2131558764});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364022, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;
    /**
     * Bits: 0x1 title bar, 0x2 questionText, 0x4 handler, 0x8 full rebind.
     */
    public long mDirtyFlags = -1L;
    // Writes the edited text back into the handler's question text
    public androidx.databinding.InverseBindingListener inputEditTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mHandler.questionText
            java.lang.String inputEditTextAndroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            // With no handler, or a handler whose questionText is null, the edit stays only in the
            // view and nothing is stored.
            com.ixviria.android.module.goods.qa.QuestionAnswerActivity.AskQuestionModel handler = mHandler;
            if (handler != null) {
                androidx.databinding.ObservableField<java.lang.CharSequence> handlerQuestionText = handler.getQuestionText();
                if (handlerQuestionText != null) {
                    handlerQuestionText.set(inputEditTextAndroidTextString);
                }
            }
        }
    };

    public ActivityQuestionAndAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityQuestionAndAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the title bar, 1 for the question text.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.inputEditText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBarBinding);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new unnamed.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in the 0xe mask, so a full rebind re-reads the text and also attaches the
                // watcher and click listener.
                mDirtyFlags = 0x8L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 192 is the variable ID for handler. Other IDs return false.
        if (192 == variableId) {
            setHandler((com.ixviria.android.module.goods.qa.QuestionAnswerActivity.AskQuestionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ixviria.android.module.goods.qa.QuestionAnswerActivity.AskQuestionModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets 0x4, which is inside 0xe, so the next pass re-reads questionText from the new
            // handler and re-registers it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the question text field registered in executeBindings. Slot 0 is the title
        // bar.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeHandlerQuestionText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHandlerQuestionText(androidx.databinding.ObservableField<java.lang.CharSequence> HandlerQuestionText, int fieldId) {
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
        com.ixviria.android.module.goods.qa.QuestionAnswerActivity.AskQuestionModel handler = mHandler;
        java.lang.CharSequence handlerQuestionTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> handlerQuestionText = null;

        // 0xe is 0x2, 0x4 and 0x8 together. A title bar change (0x1) alone skips this read and the
        // setText below.
        if ((dirtyFlags & 0xeL) != 0) {



                if (handler != null) {
                    // read Handler.questionText
                    handlerQuestionText = handler.getQuestionText();
                }
                // Registers slot 1 so that later sets on questionText, including those made by the
                // inverse listener, come back through onFieldChange and set 0x2.
                updateRegistration(1, handlerQuestionText);


                if (handlerQuestionText != null) {
                    // read Handler.questionText.get()
                    handlerQuestionTextGet = handlerQuestionText.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null handler or null field leaves handlerQuestionTextGet null, which is what is
            // passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, handlerQuestionTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full rebind attaches the text watcher, with the inverse listener as its only
            // callback, and the submit listener, so each is attached once after construction.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditTextChangedListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        executeBindingsOn(titleBarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view)  {
        // sourceId is not checked because only one listener exists. A null handler makes the click
        // do nothing.
        com.ixviria.android.module.goods.qa.QuestionAnswerActivity.AskQuestionModel handler = mHandler;
        if (handler != null) {
            handler.submit();
        }
    }
}
