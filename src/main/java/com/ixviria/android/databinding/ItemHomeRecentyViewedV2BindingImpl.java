/*
 * Wires the more text of the recently viewed section to the presenter: the first pass attaches a
 * single-click listener, and a click calls openRecentlyViewed on whatever handler is set at that
 * moment. Because the callback reads mHandler when clicked, setting a new handler needs no rebind
 * of the listener. setHandler still marks bit 0x1, which executeBindings ignores. Bit 0x2 from
 * invalidateAll is the only one that attaches the listener.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class ItemHomeRecentyViewedV2BindingImpl extends ItemHomeRecentyViewedV2Binding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 2 to 5 hold views with no expressions; the constructor reads container from slot 0
        // and moreText from slot 1.
        viewIdMap.put(R.id.mi_header_image, 2);
        viewIdMap.put(R.id.mi_icon, 3);
        viewIdMap.put(R.id.mi_title_text, 4);
        viewIdMap.put(R.id.mi_recycler_view, 5);
    }
    // listeners
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback1;

    public ItemHomeRecentyViewedV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public ItemHomeRecentyViewedV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ixviria.android.view.VVHorizontalRecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.BindingClickListener(this, 1);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id setHandler passes to notifyPropertyChanged; any other id returns false.
        if (33 == variableId) {
            setHandler((unnamed.HomeRecentlyViewedPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable unnamed.HomeRecentlyViewedPresenter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listener is attached once per full rebind; a pass
        // triggered by setHandler alone (0x1) changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.moreText, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0){
        // localize variables for thread safety
        // handler
        unnamed.HomeRecentlyViewedPresenter handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, a click does nothing; sourceId is not checked because this class
        // has only this one callback.
        if (handlerJavaLangObjectNull) {
            handler.openRecentlyViewed();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
