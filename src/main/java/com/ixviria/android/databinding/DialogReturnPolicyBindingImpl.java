/*
 * Connects the return-policy dialog layout to its included button layout binding and passes each
 * binding step on to that child. The dialog binds no values of its own. executeBindings clears its
 * own flags and runs the child's pending bindings. invalidateAll and setLifecycleOwner are passed
 * down, and hasPendingBindings also asks the child. The only tracked change is to the child
 * binding itself, in local field slot 0.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogReturnPolicyBindingImpl extends DialogReturnPolicyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. The included button_freebuy_layout sits inside slot 1 (innerLayout), and
        // its binding fills slot 2, which the constructor passes on as buttonLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"button_freebuy_layout"},
            new int[] {2},
            new int[] {com.ixviria.android.R.layout.button_freebuy_layout});
        // view id -> binding index
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped slots 3 to 10 and 12. The constructor casts slot 3 to the RelativeLayout
        // argument, slot 6 to the Button, and so on.
        sViewsWithIds.put(2131362091, 3);
        sViewsWithIds.put(2131362446, 4);
        sViewsWithIds.put(2131363780, 5);
        sViewsWithIds.put(2131362121, 6);
        sViewsWithIds.put(2131364283, 7);
        sViewsWithIds.put(2131363781, 8);
        sViewsWithIds.put(2131362127, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.btn_add2bag, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.store_title, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout contentRoot;
    @NonNull
    public final android.widget.LinearLayout innerLayout;
    public long mDirtyFlags = -1L;

    public DialogReturnPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogReturnPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange treats as buttonLayout.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.ixviria.android.databinding.ButtonFreebuyLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.contentRoot = (android.widget.RelativeLayout) bindings[0];
        this.contentRoot.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Links buttonLayout to this binding as its container before the first invalidate.
        setContainedBinding(this.buttonLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, then invalidates the child as well, so both are refreshed on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        buttonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, even when this binding's own flags are
        // zero.
        if (buttonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonLayout((com.ixviria.android.databinding.ButtonFreebuyLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeButtonLayout(com.ixviria.android.databinding.ButtonFreebuyLayoutBinding ButtonLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the only id accepted and it goes to setPolicy; any other id returns false.
        if (69 == variableId) {
            setPolicy((unnamed.PriceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPolicy(@Nullable unnamed.PriceInfo Policy) {
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so both bindings observe with it.
        buttonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since the only work in this pass is the
            // child's.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(buttonLayout);
    }
    /* flag mapping
        flag 0 (0x1L): buttonLayout
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
