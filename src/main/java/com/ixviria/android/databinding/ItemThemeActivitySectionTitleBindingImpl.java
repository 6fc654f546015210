/*
 * Binds a BannerInfo's title into the title text and sends clicks on the whole row to a
 * ThemeClickListener. Each setter stores its value, ORs a bit into mDirtyFlags under the object
 * lock, notifies the property change and requests a rebind. executeBindings later snapshots and
 * clears those bits, then updates only the views whose masks match. Clicks go through mCallback1,
 * which calls back into _internalCallbackOnClick. That method reads the listener and banner at
 * click time, so a listener set after the handler is attached still receives clicks.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.bean.BannerInfo;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.BindingClickListener;
import unnamed.ThemeDecorator;

public class ItemThemeActivitySectionTitleBindingImpl extends ItemThemeActivitySectionTitleBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Two views are found by id and placed in slots 2 and 3. The constructor casts slot 3 to
        // RtlImageView and slot 2 to the more TextView, so mapBindings is asked for four slots in
        // total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364815, 2);
        sViewsWithIds.put(2131363222, 3);
    }

    // variables
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;

    public ItemThemeActivitySectionTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemThemeActivitySectionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (RtlImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the tags these views carried for mapping; setRootTag then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // The field initializer sets every bit of mDirtyFlags; this call replaces that with the
        // full-rebind bit only. Because 0x4 also satisfies the 0x5 mask, the first pass sets both
        // the click handler and the title.
        invalidateAll();
    }

    // Invalidate bindings
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only ids 49 and 30 are handled. Any other id returns false and leaves the dirty flags
        // untouched.
        if (49 == variableId) {
            setBannerInfo((BannerInfo) variable);
        } else if (30 == variableId) {
            setListener((ThemeDecorator.ThemeClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ThemeDecorator.ThemeClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 0x2 is recorded, but no mask in executeBindings tests it, because the listener
            // is read at click time rather than bound to a view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setBannerInfo(@Nullable BannerInfo bannerInfo) {
        this.mBannerInfo = bannerInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        BannerInfo bannerInfo = mBannerInfo;
        ThemeDecorator.ThemeClickListener listener = mListener;
        // With no listener set, a click does nothing. When a listener exists, a null bannerInfo is
        // still passed through to onTitleClick.
        boolean listenerListenerJavaLangObjectNull = (listener) != (null);

        if (listenerListenerJavaLangObjectNull) {
            listener.onTitleClick(bannerInfo);
        }
    }

    // dirty flags: 0x1 bannerInfo, 0x2 listener, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A setter call that lands during the
            // rest of this pass sets a fresh bit and triggers another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bannerInfo
        BannerInfo bannerInfo = mBannerInfo;
        // bannerInfo.title
        String bannerInfoTitle = null;

        // Mask 0x5 is the banner bit or the full-rebind bit. Example: setBannerInfo leaves 0x1,
        // and 0x1 & 0x5 is nonzero, so the title is re-read; a null banner leaves bannerInfoTitle
        // null and writes null text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (bannerInfo != null) {
                // read bannerInfo.title
                bannerInfoTitle = bannerInfo.getTitle();
            }
        }
        // Only a full rebind (0x4) attaches the click handler, so setListener or setBannerInfo
        // alone never reaches this branch.
        if ((dirtyFlags & 0x4L) != 0) {
            BodyLibBindingAdapters.singleClick(this.rootLayout, mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, bannerInfoTitle);
        }
    }
}
