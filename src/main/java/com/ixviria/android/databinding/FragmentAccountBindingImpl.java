/*
 * Connects the account screen binding to two included layouts. The tips include receives the main
 * model and a fixed page name, and the state-error include receives the account info as its view
 * model. Each setter sets one dirty bit and requests a rebind. executeBindings tests masks that
 * combine that bit with the invalidate-all bit 0x10, then runs the pending bindings of both
 * includes. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * includes.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.main.MainAtyModel;
import com.vv.bodylib.vbody.databinding.IncludeStateErrorLayoutBinding;

import unnamed.AccountInfo;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 binding slots. Under the root at slot 0, the two includes take slots 1
        // and 2, and the last array gives the layout resource of each include.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_user_7day_tips", "include_state_error_layout"},
            new int[] {1, 2},
            new int[] {2131559142, 2131558755});
        // The plain views take slots 3 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363197, 3);
        sViewsWithIds.put(2131364308, 4);
        sViewsWithIds.put(2131363845, 5);
        sViewsWithIds.put(2131363283, 6);
        sViewsWithIds.put(2131363975, 7);
        sViewsWithIds.put(2131364541, 8);
        sViewsWithIds.put(2131363405, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.line_account_title, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.rl_account_title, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_account_title, 12);
    }

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, one for each include. They match localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.vv.bodylib.vbody.databinding.IncludeStateErrorLayoutBinding) bindings[2]
            , (com.ixviria.android.databinding.LayoutNewUser7dayTipsBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Marks each include as contained, so that a rebind the include requests is passed up to
        // this binding.
        setContainedBinding(this.stateErrorLayout);
        setContainedBinding(this.newUserTipsLayout);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone stands for a full refresh. The includes keep their own flags, so each
                // one is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        newUserTipsLayout.invalidateAll();
        stateErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole screen.
        if (newUserTipsLayout.hasPendingBindings()) {
            return true;
        }
        if (stateErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the id of the mainModel variable and 101 the id of accountInfo. Any other id
        // returns false.
        if (112 == variableId) {
            setMainModel((com.ixviria.android.module.main.MainAtyModel) variable);
        }
        else if (101 == variableId) {
            setAccountInfo((AccountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountInfo(@Nullable AccountInfo AccountInfo) {
        this.mAccountInfo = AccountInfo;
        synchronized(this) {
            // Bit 3 marks the account info as changed and is tested by the mask 0x18 in
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setMainModel(@Nullable MainAtyModel MainModel) {
        this.mMainModel = MainModel;
        synchronized(this) {
            // Bit 2 marks the main model as changed and is tested by the mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes receive the same lifecycle owner as this binding.
        this.newUserTipsLayout.setLifecycleOwner(lifecycleOwner);
        this.stateErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the tips include and 1 is the state-error include. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onNewUserTipsChanged((com.ixviria.android.databinding.LayoutNewUser7dayTipsBinding) object, fieldId);
            case 1 :
                return onStateErrorLayoutChanged((com.vv.bodylib.vbody.databinding.IncludeStateErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    public final boolean onNewUserTipsChanged(LayoutNewUser7dayTipsBinding NewUserTips, int fieldId) {
        // Only fieldId 0, which means every property changed, sets a bit here. Any other fieldId
        // returns false and leaves this binding's flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStateErrorLayoutChanged(IncludeStateErrorLayoutBinding StateErrorLayout, int fieldId) {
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
        com.ixviria.android.module.main.MainAtyModel mainModel = mMainModel;
        unnamed.AccountInfo accountInfo = mAccountInfo;
        // The mask 0x18 combines the account-info bit 0x8 with the invalidate-all bit 0x10.
        // Example: after only setMainModel the flags are 0x4, so this branch is skipped and only
        // the 0x14 branch runs.
        if ((dirtyFlags & 0x18L) != 0) {
            this.stateErrorLayout.setViewModel(accountInfo);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.newUserTipsLayout.setModel(mainModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The page name is constant, so it is set only when the invalidate-all bit is present:
            // once after construction and again after each invalidateAll.
            this.newUserTipsLayout.setPageName("me");
        }
        // The includes run their bindings after their variables are set, so they apply the new
        // values within the same pass.
        executeBindingsOn(newUserTipsLayout);
        executeBindingsOn(stateErrorLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newUserTips
        flag 1 (0x2L): stateErrorLayout
        flag 2 (0x4L): mainModel
        flag 3 (0x8L): accountInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
