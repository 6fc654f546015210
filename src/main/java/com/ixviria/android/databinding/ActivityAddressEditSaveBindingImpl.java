/*
 * Binds a save row whose only behavior is a click on saveButton, which calls doSave on the
 * listener's activity. mDirtyFlags uses 0x1 for the listener and 0x4 for a full invalidation, and
 * executeBindings attaches the click callback only on a full invalidation. There are no observable
 * fields, so onFieldChange has nothing to track and always returns false.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.module.usercenter.addressv2.add.click.AddressEditClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.AddressDefaultModel;
import unnamed.BindingClickListener;

public class ActivityAddressEditSaveBindingImpl extends ActivityAddressEditSaveBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id; both views are found by tag, so mapBindings needs two slots.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener saveClickCallback;

    public ActivityAddressEditSaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityAddressEditSaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            );
        this.saveButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        saveClickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false.
        if (105 == variableId) {
            setClickListener((AddressEditClickListener) variable);
        }
        else if (109 == variableId) {
            setLocationModel((AddressDefaultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable AddressEditClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The listener bit is never tested in executeBindings; the click reads mClickListener
            // when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setLocationModel(@Nullable AddressDefaultModel LocationModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so bits set during binding lead to a
            // new pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            BodyLibBindingAdapters.singleClick(this.saveButton, this.saveClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        AddressEditClickListener clickListener = mClickListener;
        // The source id is ignored because saveClickCallback is the only callback, and a null
        // listener makes the click do nothing; getActivity() is dereferenced directly, so the
        // listener must return an activity here.
        if (clickListener != null) {
            clickListener.getActivity().doSave();
        }
    }

}
