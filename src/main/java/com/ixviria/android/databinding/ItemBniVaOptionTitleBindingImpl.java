/*
 * Binds an option-title row: the item's str text goes into the title view, and a click on the root
 * layout calls the listener's dispatchItem with the current item. The click listener is a single
 * ClickHandler built in the constructor that calls back into _internalCallbackOnClick with source
 * id 1. That callback reads mListener and mItem at click time, so later setter calls take effect
 * without reattaching the listener. Bit 0x1 is the listener, 0x2 is the item and 0x4 is a full
 * invalidation.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.R;

import unnamed.ClickHandler;
import unnamed.ItemSelectionHandler;

public class ItemBniVaOptionTitleBindingImpl extends ItemBniVaOptionTitleBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon view has no binding expression and is found by id into slot 2.
        sViewsWithIds.put(R.id.icon_view, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemBniVaOptionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemBniVaOptionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is observed for inner changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 100 is the listener id and 13 is the item id, the same ids passed to
        // notifyPropertyChanged.
        if (100 == variableId) {
            setListener((ItemSelectionHandler) variable);
        }
        else if (13 == variableId) {
            setItem((com.ixviria.android.model.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ItemSelectionHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is tested by no mask in executeBindings; the click path reads mListener
            // directly, so no view needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.ixviria.android.model.ItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read when the click happens. With no listener the click does nothing, while a
        // null item is still passed on.
        ItemSelectionHandler listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        com.ixviria.android.model.ItemModel item = mItem;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.dispatchItem(item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStr = null;
        com.ixviria.android.model.ItemModel item = mItem;

        // Runs for the item bit or a full invalidation; a null item gives the title view null
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.str
                    itemStr = item.getStr();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemStr);
        }
        // Only a full invalidation attaches the listener, which happens on the first bind;
        // mCallback1 never changes, so attaching it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
}
