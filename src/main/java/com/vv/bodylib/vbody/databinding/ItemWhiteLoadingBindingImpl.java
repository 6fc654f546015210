/*
 * Shows or hides the root FrameLayout according to viewModel.loadingVisible(), an
 * ObservableField<Boolean>. Setting the model sets bit 0x2, a change reported by the observed
 * field sets bit 0x1 through onFieldChange slot 0, and invalidateAll sets 0x4; each path leads to
 * a rebind. executeBindings takes and clears the flags, re-reads and re-registers the field, and
 * maps true to VISIBLE and false or null to GONE. Hiding the root hides the whole item, progress
 * bar included.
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

public class ItemWhiteLoadingBindingImpl extends ItemWhiteLoadingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    public long dirtyFlags = -1L;
    public ItemWhiteLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemWhiteLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the loadingVisible observable.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            );
        // The root is also the visibility target, so hiding it hides the ProgressBar found beneath
        // it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits inside the 0x7 mask, so a full invalidate recomputes visibility even
                // when no model is set.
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
            // Any id other than BR.viewModel returns false and leaves the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountInfo ViewModel) {
        // The new model's field is not observed until the next pass re-registers slot 0.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the field dirty. Other property ids return false and trigger
     * nothing.
     */
    public final boolean onStateChanged(androidx.databinding.ObservableField<java.lang.Boolean> S_State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // ObservableField reports its sets with BR._all, so each change of loadingVisible
                // marks bit 0x1 here.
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
            // Copying and clearing under the lock means updates arriving during this pass set
            // fresh bits and trigger another.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int visibleViewVISIBLEInvisibleGONE = 0;
        AccountInfo viewModel = this.viewModel;
        java.lang.Boolean state = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingVisible = null;
        java.lang.Boolean state1 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.loadingVisible();
                }
                // Replaces the slot 0 registration on every pass; a null model passes null and
                // stops observing the previous field.
                updateRegistration(0, viewModelLoadingVisible);


                // A null field or a null value leaves state null, which safeUnbox maps to false.
                if (viewModelLoadingVisible != null) {
                    // read viewModel.loadingVisible.get()
                    state = viewModelLoadingVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingVisible.get())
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
        // Example: a model whose loadingVisible holds false gives flags 0x2, state1 false and
        // View.GONE on rootLayout; setting the field to true then gives flags 0x1 and VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.rootLayout.setVisibility(visibleViewVISIBLEInvisibleGONE);
        }
    }
}
