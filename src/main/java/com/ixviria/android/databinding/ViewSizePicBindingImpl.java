/*
 * Binds a UrlSize to an image view. setUrlSize stores the value and marks bit 0 dirty, and
 * invalidateAll marks bit 1. Either bit makes executeBindings read the URL and size and pass them
 * to the image adapter and the view-size adapter. Dirty bits are changed and read under the
 * instance lock, and executeBindings copies and clears them before touching views, so a set that
 * arrives during a pass marks bits for the next one.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.businessobj.UrlSize;

import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

public class ViewSizePicBindingImpl extends ViewSizePicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ViewSizePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for two views: the root layout in slot 0 and the tagged image in slot
        // 1. No includes and no id table are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewSizePicBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for a full rebind. Because executeBindings tests mask 0x3, this bit
            // forces the image binding even if no UrlSize was ever set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one id is accepted. Any other id leaves state unchanged and is reported by
        // returning false.
        if (113 == variableId) {
            setUrlSize((UrlSize) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUrlSize(@Nullable UrlSize urlSize) {
        this.mUrlSize = urlSize;
        synchronized (this) {
            // OR-ing keeps a pending full-rebind bit instead of overwriting it. For example, flags
            // of 0x2 become 0x3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String urlSizeUrl = null;
        UrlSize urlSize = mUrlSize;
        String urlSizeSize = null;
        String callbacksSizePic = "375_0";

        // The setter bit and the full-rebind bit both fall within 0x3. A null urlSize therefore
        // still reaches the adapters below, with a null url and a null size.
        if ((dirtyFlags & 0x3L) != 0) {
                if (urlSize != null) {
                    // read urlSize.url
                    urlSizeUrl = urlSize.getUrl();
                    // read urlSize.size
                    urlSizeSize = urlSize.getSize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The third argument is the drawable fetched for the given id, resolved through the
            // image view's own context on every pass.
            ImageBindingAdapters.bindImageUri(this.picImage, urlSizeUrl, AppCompatResources.getDrawable(this.picImage.getContext(), 2131231997));
            // The fixed string callbacksSizePic is passed along with the size on every pass.
            ViewBindingAdaptersKt.setViewSize(this.picImage, urlSizeSize, callbacksSizePic);
        }
    }
    /* flag mapping
        flag 0 (0x1L): urlSize
        flag 1 (0x2L): null
    flag mapping end*/
}
