/*
 * Keeps an edit text and an ObservableField<String> in step in both directions, and enables a hint
 * text only while the field holds non-empty text. setInputText registers the field as local field
 * 0, so later set() calls reach onChangeInputText and mark bit 0x1; invalidateAll marks bit 0x2.
 * executeBindings pushes the current value into the edit text whenever either bit is set. On a
 * full invalidation it also installs the inverse listener, which copies typed text back into the
 * field.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

public class ActivityMerchantRefundBindingImpl extends ActivityMerchantRefundBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps seven view ids, one of them R.id.tv_top_desc, to slots 3 to 9. Slots 1 and 2, the
        // edit text and the hint, are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362853, 3);
        sViewsWithIds.put(2131365247, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_top_desc, 5);
        sViewsWithIds.put(2131364808, 6);
        sViewsWithIds.put(2131365076, 7);
        sViewsWithIds.put(2131362762, 8);
        sViewsWithIds.put(2131365047, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // writes the edited text back into inputText
    public androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change once installed. If mInputText is null, the typed text is not
        // kept. Setting the field raises its change, which sets bit 0x1 and triggers a rebind
        // carrying that value.
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            androidx.databinding.ObservableField<java.lang.String> inputText = mInputText;
            boolean hasInputText = (inputText) != (null);
            if (hasInputText) {
                inputText.set(((java.lang.String) (text)));
            }
        }
    };

    public ActivityMerchantRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the two bound text views at 1 and 2, and seven id-mapped views
        // at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMerchantRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, inputText at id 0. Arguments follow the superclass parameter
        // order, so slot 8 goes to recyclerView and slot 4 to divider.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.editText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which passes both the 0x3 test that reapplies the text and the 0x2 test
     * that installs the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only variable id 150 is accepted; any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (150 == variableId) {
            setInputText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration switches observation to the new holder as local field 0 before it is
     * stored, then bit 0x1 schedules the text push.
     */
    @Override
    public void setInputText(@Nullable ObservableField<String> InputText) {
        updateRegistration(0, InputText);
        this.mInputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other id returns false.
     */
    public final boolean onChangeInputText(ObservableField<String> InputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if the field holds "abc", inputValue is "abc" and its length is 3, so hasInput is
     * true, the edit text shows "abc" and the hint is enabled. If the holder is null or holds "",
     * inputLength stays 0 and hasInput is false. The hint is then disabled and the edit text
     * receives null or "".
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> inputText = mInputText;
        boolean hasInput = false;
        int inputLength = 0;
        java.lang.String inputValue = null;

            if ((dirtyFlags & 0x3L) != 0) {
                if (inputText != null) {
                    inputValue = inputText.get();
                }


                if (inputValue != null) {
                    inputLength = inputValue.length();
                }

                    hasInput = inputLength > 0;
            }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, inputValue);
            this.hintText.setEnabled(hasInput);
        }
        // Bit 0x2 is set only by invalidateAll, so the watcher is attached on the first bind and
        // after each full invalidation, not on each text change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputText
        flag 1 (0x2L): null
    flag mapping end*/
}
