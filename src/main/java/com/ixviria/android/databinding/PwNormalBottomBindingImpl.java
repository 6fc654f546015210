/*
 * Binds a bottom panel that contains one included layout and keeps the child binding in step with
 * this one. The static tables give where the include sits and which view ids fill which of the 14
 * slots. The constructor casts the slots, registers the child as contained and marks everything
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the child, and onFieldChange turns a whole-child change on local field 0 into dirty flag 0x1L.
 * There are no variables, so executeBindings only clears the flags and runs the child's bindings.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.appsflyer.R;

public class PwNormalBottomBindingImpl extends PwNormalBottomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        // Size 14 matches the slot count given to mapBindings. setIncludes says the view at slot 1
        // includes one layout named button_freebuy_layout, whose binding goes into slot 2 and is
        // inflated from the given layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"button_freebuy_layout"},
            new int[] {2},
            new int[] {2131558552});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362091, 3);
        sViewsWithIds.put(2131362446, 4);
        // Ids from the imported R class and the app's own R class sit side by side, so both
        // R.id.content here and the app's content id at slot 11 can be filled.
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(2131362121, 6);
        sViewsWithIds.put(2131364454, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(2131362127, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.btn_add2bag, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.content, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.content_container, 12);
    }

    public PwNormalBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public PwNormalBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is reserved for the included binding at local field 0. The textView
        // argument takes slot 5 when that view was found and falls back to slot 11 otherwise, so
        // the same TextView can also end up stored as content.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[3]
            , (Button) bindings[6]
            , (ImageView) bindings[9]
            , (TextView) (bindings[5] != null ? bindings[5] : bindings[11])
            , (ScrollView) bindings[4]
            , (LinearLayout) bindings[1]
            , (ButtonFreebuyLayoutBinding) bindings[2]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // The view hosting the include carried a tag that was only needed for mapping, so it is
        // cleared here like the root's.
        this.linearLayout.setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.buttonFreebuyLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks a full rebind and leaves 0x1L for child changes. The child is
                // invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        buttonFreebuyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the child is dirty, so a caller that checks before
        // executing bindings does not skip the child.
        if (buttonFreebuyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout observing the same lifecycle as this binding.
        buttonFreebuyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonFreebuyLayout((ButtonFreebuyLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeButtonFreebuyLayout(ButtonFreebuyLayoutBinding buttonFreebuyLayout, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change that arrives during the child's
        // pass sets them again instead of being lost.
        executeBindingsOn(buttonFreebuyLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
