/*
 * Shows or hides the container according to viewModel.errorVisible(), an ObservableField<Boolean>.
 * setViewModel, or setVariable with BR.viewModel, sets bit 0x2. A change in the observed field
 * arrives through onFieldChange as local field 0 and sets bit 0x1, and invalidateAll sets 0x4.
 * executeBindings copies and clears the flags, re-reads the field from the current model and
 * re-registers it as local field 0. It then maps true to VISIBLE and false or null to GONE, so a
 * new model's field is observed only once a pass has run.
 */
package com.vv.bodylib.vbody.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vv.bodylib.vbody.R;

import unnamed.AccountInfo;
import com.vv.bodylib.vbody.BR;

public class IncludeStateErrorLayoutBindingImpl extends IncludeStateErrorLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.neterror_message_content, 1);
        sViewsWithIds.put(R.id.neterror_img, 2);
        sViewsWithIds.put(R.id.neterror_message, 3);
        sViewsWithIds.put(R.id.neterror_btn, 4);
    }
    public long dirtyFlags = -1L;
    public IncludeStateErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeStateErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable slot 0 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside the 0x7 mask, so a full invalidate recomputes the
                // visibility.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AccountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountInfo ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot number yields false.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks slot 0 dirty. Returning false for other ids
     * schedules no rebind.
     */
    public final boolean onStateChanged(androidx.databinding.ObservableField<java.lang.Boolean> S_State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // ObservableField reports a set with BR._all, so each set on the observed field
                // lands here and marks bit 0x1.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared atomically, so changes made during this pass schedule a
            // new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int visibleViewVISIBLEInvisibleGONE = 0;
        AccountInfo viewModel = this.viewModel;
        java.lang.Boolean state = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelErrorVisible = null;
        java.lang.Boolean state1 = false;

        // Any of the three bits forces the same full recompute; no bit has a cheaper path of its
        // own.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.errorVisible();
                }
                // Re-registers slot 0 on every pass, replacing the earlier field; with a null
                // model null is passed and the old field is no longer observed.
                updateRegistration(0, viewModelErrorVisible);


                // A null model or a null field leaves state null, which safeUnbox turns into
                // false.
                if (viewModelErrorVisible != null) {
                    // read viewModel.errorVisible.get()
                    state = viewModelErrorVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorVisible.get())
                state1 = androidx.databinding.ViewDataBinding.safeUnbox(state);
            if((dirtyFlags & 0x7L) != 0) {
                if(state1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read state1 ? VISIBLE : GONE
                visibleViewVISIBLEInvisibleGONE = ((state1) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a model whose errorVisible holds true gives flags 0x2, state1 true and a
        // VISIBLE container; a field holding null gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.container.setVisibility(visibleViewVISIBLEInvisibleGONE);
        }
    }
}
