/*
 * Binds the blacklist upload dialog to a VerifyUploadFragment. Setting the fragment marks a dirty
 * bit and requests a rebind. executeBindings reads the fragment's hasPhotos ObservableBoolean,
 * registers a listener on it as local field 0 and uses its value for the overlay. A later change
 * of that observable sets its own bit, so the overlay is recomputed without touching the title
 * click listener, which is attached only on a full refresh and forwards clicks to the fragment's
 * uploadPhotos.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.module.payment.verify.VerifyUploadFragment;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.BodyLibProgressBar;

import unnamed.BindingClickListener;

public class DialogVerifyBlacklistUploadBindingImpl extends DialogVerifyBlacklistUploadBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 are found by id. Slots 1 and 2, the title and overlay views, are not listed
        // and come from their binding tags.
        sViewsWithIds.put(2131365041, 3);
        sViewsWithIds.put(2131365042, 4);
        sViewsWithIds.put(2131365043, 5);
        sViewsWithIds.put(2131364779, 6);
        sViewsWithIds.put(2131363741, 7);
        sViewsWithIds.put(2131365232, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.photo_recycler_view, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View overlayView;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mboundView2BindingClickListenerSingleOnClickListener;

    public DialogVerifyBlacklistUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogVerifyBlacklistUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, which reserves field id 0 for the hasPhotos observable that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (BodyLibProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the binding tags on the title, root and overlay views once mapBindings has placed
        // them.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (View) bindings[2];
        this.overlayView.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2BindingClickListenerSingleOnClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone means a full refresh: it passes both the 0x4 and the 0x7 check, so
                // the click listener is attached and the overlay is set.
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
        // 191 is the binding variable id of the upload fragment
        if (191 == variableId) {
            setVerifyUploadFragment((VerifyUploadFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerifyUploadFragment(@Nullable VerifyUploadFragment verifyUploadFragment) {
        this.mVerifyUploadFragment = verifyUploadFragment;
        synchronized(this) {
            // Bit 1 passes only the 0x7 check, so a new fragment makes the rebind re-read
            // hasPhotos and move the listener registration without reattaching the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the hasPhotos observable, is registered, so any other id goes
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVerifyUploadFragmentHasPhotos((ObservableBoolean) object, fieldId);
    }
    public final boolean onChangeVerifyUploadFragmentHasPhotos(ObservableBoolean verifyUploadFragmentHasPhotos, int fieldId) {
        // field id 0 means any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting bit 0 lets ViewDataBinding schedule the rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean verifyUploadFragmentHasPhotosGet = false;
        VerifyUploadFragment verifyUploadFragment = mVerifyUploadFragment;
        ObservableBoolean verifyUploadFragmentHasPhotos = null;

        // Example: hasPhotos flips, so the flags are 0x1. Then 0x1 & 0x7 is 1, so the value is
        // re-read and the overlay updated, while 0x1 & 0x4 is 0, so the click step is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (verifyUploadFragment != null) {
                    // read verifyUploadFragment.hasPhotos
                    verifyUploadFragmentHasPhotos = verifyUploadFragment.getHasPhotos();
                }
                // Called even when the observable is null, so a listener on an earlier fragment's
                // observable is dropped instead of dirtying this binding.
                updateRegistration(0, verifyUploadFragmentHasPhotos);

                if (verifyUploadFragmentHasPhotos != null) {
                    // read verifyUploadFragment.hasPhotos.get()
                    verifyUploadFragmentHasPhotosGet = verifyUploadFragmentHasPhotos.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BodyLibBindingAdapters.singleClick(this.titleView, this.mboundView2BindingClickListenerSingleOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BodyLibBindingAdapters.setIsGone(this.overlayView, verifyUploadFragmentHasPhotosGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int position, View view) {
        // Reads the fragment at click time, so the one set most recently is used; with none set,
        // the click does nothing.
        VerifyUploadFragment verifyUploadFragment = mVerifyUploadFragment;
        if (verifyUploadFragment != null) {
            verifyUploadFragment.uploadPhotos();
        }
    }
    // dirty flag; bit 0: hasPhotos changed, bit 1: fragment changed, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
