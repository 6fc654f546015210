/*
 * Holds one row's entity and adapter, set by BR ID through setVariable. Each set marks the binding
 * dirty and requests a rebind, and executeBindings then copies the entity's content and line limit
 * to the title. The listeners read the fields when they fire, so they follow the entity bound last
 * and do nothing until both are set.
 */
package com.vv.rootlib.vbase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vv.rootlib.aop.vapi.log.entity.LogValueEntity;
import com.vv.rootlib.aop.vapi.log.ui.LogAdapter;
import com.vv.rootlib.vbase.BR;
import com.vv.rootlib.vbase.R;

/**
 * Binding of the API log rows (vapilog_item_open, vapilog_item_close, vapilog_item_header): the
 * row shows its entity's text in as many lines as the entity allows; a tap opens or closes the
 * row, a long press copies it.
 */
public class VapilogItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView vapilogTitle;
    @Nullable
    private LogValueEntity mEntity;
    @Nullable
    private LogAdapter mAdapter;
    private boolean mDirty = true;

    public VapilogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        vapilogTitle = root.findViewById(R.id.vapilog_title);
        root.setOnClickListener(v -> {
            if (mAdapter != null && mEntity != null) mAdapter.itemClick(mEntity);
        });
        // The long press is consumed only when the adapter handles it. Without an adapter or an
        // entity it returns false and the press is not consumed.
        root.setOnLongClickListener(v -> mAdapter != null && mEntity != null && mAdapter.onItemLongClick(v, mEntity));
        // Tags the root so this binding can be found from its view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.entity == variableId) {
            mEntity = (LogValueEntity) variable;
        } else if (BR.adapter == variableId) {
            mAdapter = (LogAdapter) variable;
        } else {
            // Any other ID is refused with false and leaves the row unchanged.
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // An unset entity leaves the title as it was, while the binding still counts as clean.
        if (mEntity == null) return;
        vapilogTitle.setText(mEntity.getContent());
        // A negative line count means no limit, for example -1 gives Integer.MAX_VALUE, while 3
        // caps the row at three lines.
        vapilogTitle.setMaxLines(mEntity.getLines() < 0 ? Integer.MAX_VALUE : mEntity.getLines());
    }
}
