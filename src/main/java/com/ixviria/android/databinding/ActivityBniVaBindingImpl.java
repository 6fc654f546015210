/*
 * Binds the BNI VA layout and routes one click to the view model. The constructor maps the
 * inflated tree into a bindings array and stores the views. It then calls invalidateAll to
 * schedule a first pass. Setters and observed-field changes OR bits into mDirtyFlags.
 * executeBindings takes those bits under the object lock, applies the matching work, and then runs
 * the included error layout's own bindings. Clicks on actionView arrive through the ClickHandler
 * stub in _internalCallbackOnClick, which calls closeWithSource on the current view model.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vv.bodylib.vbody.databinding.IncludeErrorLayoutBinding;

import unnamed.ClickHandler;
import unnamed.ItemSelectionHandler;

public class ActivityBniVaBindingImpl extends ActivityBniVaBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Seven binding slots in total. The error layout is included inside slot 2 (the
        // container), and its binding goes to slot 3. The id map places three more views in slots
        // 4, 5 and 6.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(
                2, new String[]{"include_error_layout"},
                new int[]{3},
                new int[]{2131558730});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362105, 4);
        viewIdMap.put(2131363847, 5);
        viewIdMap.put(com.ixviria.android.R.id.api_error, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the error layout changed, 0x2 means the view model was set, and 0x4 means a
     * full invalidate. The initial -1 marks everything pending until invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    public ActivityBniVaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public ActivityBniVaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (IncludeErrorLayoutBinding) bindings[3]
                , (RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
        );
        this.container.setTag(null);
        this.actionView.setTag(null);
        // Registers the included binding as a child, so that its changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.errorLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Replaces the initial -1 with 0x4, which attaches the click listener on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ItemSelectionHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only marks the change. executeBindings does no work for bit 0x2, because the click
            // callback reads mViewModel when the click happens.
            mDirtyFlags |= 0x2L;
        }
        // ViewBinding 提供的通知， 这里通知更新数据
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so that LiveData in the included layout follows the same lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout also counts, even when this binding's flags
        // are zero.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 already forces every step executeBindings
            // performs.
            mDirtyFlags = 0x4L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            setViewModel((ItemSelectionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onErrorLayoutChanged((IncludeErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onErrorLayoutChanged(IncludeErrorLayoutBinding ErrorLayout, int fieldId) {
        // Field id 0 means the whole observed object changed. Any other property id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made while binding runs sets
        // fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            // 实现了 onClick
            this.actionView.setOnClickListener(mCallback1);
        }
        // Runs after this binding's own work, so the child layout is brought up to date in the
        // same pass.
        ViewDataBinding.executeBindingsOn(errorLayout);
    }

    // Listener Stub Implementations
    // callback impls
    // 按钮
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final ItemSelectionHandler viewModel = mViewModel;
        // The local copy keeps one consistent reference for the check and the call. With no view
        // model, the click does nothing. sourceId is not checked because only one listener uses
        // this stub.
        boolean viewModelMOkObject = (viewModel != null);
        if (viewModelMOkObject) {
            viewModel.closeWithSource();
        }
    }
}
