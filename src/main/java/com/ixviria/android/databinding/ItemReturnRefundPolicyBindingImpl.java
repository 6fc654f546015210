/*
 * Builds the policy row binding from an inflated root: mapBindings fills a three-slot array, and
 * the private constructor casts slots 1 and 2 to the name and content text views. It then clears
 * the root's tag and records this binding on the root. No binding hook does more than that:
 * invalidateAll only requests a rebind, executeBindings writes no view, hasPendingBindings reports
 * false and setVariable rejects every id.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixviria.android.R;

/** The row has no variables: ReturnPolicyItemBinder fills its two texts. */
public class ItemReturnRefundPolicyBindingImpl extends ItemReturnRefundPolicyBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These are array slots, not ids: policy_name lands in bindings[1], policy_content in
        // bindings[2], and slot 0 holds the root.
        sViewsWithIds.put(R.id.policy_name, 1);
        sViewsWithIds.put(R.id.policy_content, 2);
    }

    public ItemReturnRefundPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemReturnRefundPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
