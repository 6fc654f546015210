/*
 * Binds a banner image view that forwards taps to a ThemeClickListener together with the current
 * BannerInfo. A full rebind attaches a single-click listener, created once in the constructor,
 * whose callback comes back into _internalCallbackOnClick. Handler and info are stored by their
 * setters and read only when a click arrives, so setting them requests a rebind but changes
 * nothing on screen. Nothing is observed, so onFieldChange always returns false.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.model.bean.BannerInfo;

import unnamed.BindingClickListener;
import unnamed.ThemeDecorator;

public class ItemThemeActivityBannerBindingImpl extends ItemThemeActivityBannerBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mboundView1Listener;

    public ItemThemeActivityBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is collected: the root itself, which is the banner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemThemeActivityBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.bannerView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll schedules the first bind, so executeBindings has a listener
        // to attach; the 1 is the callback id handed back on each click.
        mboundView1Listener = new BindingClickListener(this, 1);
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
        // 12 routes to the handler and 49 to the banner info; any other id returns false.
        if (12 == variableId) {
            setBannerHandler((ThemeDecorator.ThemeClickListener) variable);
        }
        else if (49 == variableId) {
            setBannerInfo((BannerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerHandler(@Nullable ThemeDecorator.ThemeClickListener BannerHandler) {
        this.mbannerHandler = BannerHandler;
        synchronized(this) {
            // executeBindings never tests bit 0x1; the new handler takes effect on the next click,
            // because the callback reads the field then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setBannerInfo(@Nullable BannerInfo BannerInfo) {
        this.mbannerInfo = BannerInfo;
        synchronized(this) {
            // Like the handler, the info is read at click time, so this bit only causes a rebind
            // with no view change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
        // Only a full rebind, bit 0x4, attaches the listener; because the callback reads the
        // fields itself, it needs no reattaching when they change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.bannerView, mboundView1Listener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // bannerHandler != null
        boolean bannerHandlerJavaLangObjectNull = false;
        ThemeDecorator.ThemeClickListener bannerHandler = mbannerHandler;
        com.ixviria.android.model.bean.BannerInfo bannerInfo = mbannerInfo;



        bannerHandlerJavaLangObjectNull = (bannerHandler) != (null);
        // A tap with no handler set does nothing. The info is passed as it is, so a handler set
        // without any info receives null.
        if (bannerHandlerJavaLangObjectNull) {




            bannerHandler.onBannerClick(bannerInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
