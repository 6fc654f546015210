/*
 * Binds ShippingInfoViewModel's status bar height to the top padding of the FrameLayout in slot 1.
 * Setting the view model, a change in the observed height, or invalidateAll each sets a bit in
 * mDirtyFlags. executeBindings takes and clears the bits, reads the view model's ObservableInt,
 * re-registers it in slot 0 and applies its value.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vv.commonkit.jsbridge.VovaBridgeWebView;

import unnamed.ShippingInfoViewModel;

public class ActivityTestBindingImpl extends ActivityTestBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots 2 to 4; slots 0 and 1, the root and the
        // padded FrameLayout, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364484, 2);
        sViewsWithIds.put(2131362996, 3);
        sViewsWithIds.put(2131364350, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;

    public ActivityTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot holds statusBarHeightOb.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[3]
            , (VovaBridgeWebView) bindings[4]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the 0x7 mask, so the first pass reads the height and sets the
                // padding.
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
        // 191 is also the id setViewModel passes to notifyPropertyChanged; other ids return false.
        if (191 == variableId) {
            setViewModel((ShippingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShippingInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass fetch statusBarHeightOb from the new model and move the
            // slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusBarHeightChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onStatusBarHeightChanged(ObservableInt ViewModelStatusBarHeightOb, int fieldId) {
        // Only field id 0 sets 0x1; other ids return false without scheduling a pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Stays 0 when the view model or its observable is null, so the padding falls back to 0.
        int viewModelStatusBarHeightOb = 0;
        ObservableInt viewModelStatusBarHeightOb1 = null;

        synchronized(this) {
            // Copying and clearing under the lock means a change made during the view update sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShippingInfoViewModel viewModel = mViewModel;
        // 0x7 covers all three flags, so any change re-reads the height; for example, setViewModel
        // alone gives 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.statusBarHeightOb
                    viewModelStatusBarHeightOb1 = viewModel.getStatusBarHeightOb();
                }
                // The current observable is registered even when it is null, so slot 0 tracks the
                // height of the present view model.
                updateRegistration(0, viewModelStatusBarHeightOb1);


                if (viewModelStatusBarHeightOb1 != null) {
                    // read viewModel.statusBarHeightOb.get()
                    viewModelStatusBarHeightOb = viewModelStatusBarHeightOb1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Shares the 0x7 mask with the read above, so the padding is set exactly when the
            // height has just been read.
            ViewBindingAdapter.setPaddingTop(this.mboundView1, viewModelStatusBarHeightOb);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusBarHeightOb
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
