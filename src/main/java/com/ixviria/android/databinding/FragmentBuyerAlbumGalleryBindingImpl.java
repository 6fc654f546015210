/*
 * Binds a BuyerAlbumModel to the buyer album gallery: its loading LiveData sets the visibility of
 * the FrameLayout in slot 1, and an included comment item binding is kept in step with this one.
 * Setting the model, a change in the loading value or invalidateAll each set a dirty bit and
 * request a rebind. executeBindings reads the loading value and then always runs the included
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the
 * included binding too.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.adyen.threeds2.R;
import com.ixviria.android.module.goods.detail.v5.widget.BuyerAlbumModel;
import com.ixviria.android.view.VVHorizontalRecyclerView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

public class FragmentBuyerAlbumGalleryBindingImpl extends FragmentBuyerAlbumGalleryBinding {

    /**
     * Nine slots with one include: the root in slot 0 contains the comment item layout, whose
     * binding fills slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0
                , new String[]{"item_buyer_album_comment"}
                , new int[]{2}
                , new int[]{2131558814});
        // Slots 3 to 8 go to views found by id, which leaves slot 1 for the FrameLayout read in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363847, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_page_indicator, 4);
        sViewsWithIds.put(2131363109, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.recycler_view, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_index, 8);
    }

    /**
     * Bits: 0x1 means loading changed, 0x2 means the included binding changed, 0x4 means the model
     * was replaced and 0x8 means a full invalidation; the constructor replaces the starting -1
     * with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;

    public FragmentBuyerAlbumGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentBuyerAlbumGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the loading LiveData and slot 1 for the included
        // binding.
        super(bindingComponent, root, 2
                , (ItemBuyerAlbumCommentBinding) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (ProgressBar) bindings[6]
                , (VVHorizontalRecyclerView) bindings[3]
                , (TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
        );
        // Registers the included binding as a child of this one before the first invalidateAll
        // reaches it.
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind here also rebinds the comment
        // item.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 191 is the only variable id accepted, the same id setBuyerAlbumModel notifies.
        if (191 == variableId) {
            setBuyerAlbumModel((BuyerAlbumModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onLoadingChanged(MutableLiveData<Boolean> Loading, int fieldId) {
        // Only field id 0 marks the loading value dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCommentBindingChanged(ItemBuyerAlbumCommentBinding CommentBinding, int fieldId) {
        // Sets bit 0x2, which lies outside the 0xd mask, so it leaves mboundView1 alone; the
        // included binding is rebound on every pass anyway.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onCommentBindingChanged((ItemBuyerAlbumCommentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setBuyerAlbumModel(@Nullable BuyerAlbumModel BuyerAlbumModel) {
        this.mBuyerAlbumModel = BuyerAlbumModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loadingBoolean = null;
        BuyerAlbumModel bAlbumModel = mBuyerAlbumModel;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8, which is every change except one in the included
        // binding.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> bAlbumModelLoading = null;
            if (bAlbumModel != null) {
                bAlbumModelLoading = bAlbumModel.getLoading();
            }
            // Re-registers slot 0 on the current model's LiveData, or unregisters it when there is
            // no model.
            updateLiveDataRegistration(0, bAlbumModelLoading);

            // loadingBoolean stays null when there is no model, no LiveData or no value yet, and
            // is passed on as null.
            if (bAlbumModelLoading != null) {
                loadingBoolean = bAlbumModelLoading.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.mboundView1, loadingBoolean);
        }
        // Runs outside the mask check, so the included binding's own pending bindings are applied
        // on every pass.
        executeBindingsOn(mboundView2);
    }
}
