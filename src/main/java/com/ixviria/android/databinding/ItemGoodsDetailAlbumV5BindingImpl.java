/*
 * Binds the buyer-album item: the root layout's height follows an observable height in the detail
 * model, and a click on the root hands the current album data to the click listener. Setters mark
 * bits in mDirtyFlags and request a rebind, and executeBindings consumes those bits. The height is
 * registered as local field 0, so its updates return through onFieldChange and set bit 0x1. A
 * single AlbumClickListener created in the constructor calls back into _internalCallbackOnClick.
 * That method reads the fields at click time, so later setter calls take effect without rebinding
 * the click.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.BuyerAlbumsApiModel;
import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.view.GoodsDetailFunctionKeyTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.AlbumClickListener;

public class ItemGoodsDetailAlbumV5BindingImpl extends ItemGoodsDetailAlbumV5Binding implements AlbumClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root layout at 0 and four views known only by id at 1 to 4, all cast in
        // the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_close, 1);
        sViewsWithIds.put(R.id.album_list, 2);
        sViewsWithIds.put(com.ixviria.android.R.id.recycler_view, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.title_text, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemGoodsDetailAlbumV5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailAlbumV5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the detail model's height observable.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (GoodsDetailFunctionKeyTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Callback id 1 arrives as sourceId in _internalCallbackOnClick, which does not branch on
        // it.
        mCallback1 = new AlbumClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is invalidate-all and lies in both masks of executeBindings, so the first
                // pass sets both the click handler and the height.
                mDirtyFlags = 0x10L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeBuyerItemHeight((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBuyerItemHeight(ObservableInt BuyerItemHeightOb, int fieldId) {
        // Only field id 0 sets the height bit 0x1, which is in the 0x13 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id goes to its setter, and any other id returns false.
        if (103 == variableId) {
            setDetailData((DetailModuleDataV5) variable);
        }
        else if (111 == variableId) {
            setBuyerAlbums((BuyerAlbumsApiModel) variable);
        }
        else if (21 == variableId) {
            setClickListener((GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailData(@Nullable DetailModuleDataV5 DetailData) {
        this.mDetailData = DetailData;
        synchronized(this) {
            // Bit 0x2 is in the 0x13 mask, so a new detail model causes its height observable to
            // be re-read and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setBuyerAlbums(@Nullable BuyerAlbumsApiModel BuyerAlbums) {
        this.mBuyerAlbums = BuyerAlbums;
        synchronized(this) {
            // Bit 0x4 is in no executeBindings mask, because the albums are read only when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 is likewise in no executeBindings mask, because the listener is read only at
            // click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // DetailData
        DetailModuleDataV5 DetailData = mDetailData;
        // DetailData.buyerItemHeightOb
        ObservableInt DetailDataBuyerItemHeightOb = null;
        // DetailData.buyerItemHeightOb.get()
        int DetailDataBuyerItemHeightObGet = 0;
        // DetailData.buyerItemHeightOb != null
        boolean DetailDataBuyerItemHeightObJavaLangObjectNull = false;

        // Mask 0x13 covers the height observable, the detail model and invalidate-all. For
        // example, with a model whose height holds 240, this block reads 240 and passes it to
        // setViewHeight. With a null model or a null observable, 0 is passed instead.
        if ((dirtyFlags & 0x13L) != 0) {
                    if (DetailData != null) {
                        DetailDataBuyerItemHeightOb = DetailData.getBuyerItemHeightOb();
                    }
                    // Registering a null observable drops the watch on the previous one.
                    updateRegistration(0, DetailDataBuyerItemHeightOb);

                    DetailDataBuyerItemHeightObJavaLangObjectNull = (DetailDataBuyerItemHeightOb) != (null);
                if (DetailDataBuyerItemHeightObJavaLangObjectNull) {
                    DetailDataBuyerItemHeightObGet = DetailDataBuyerItemHeightOb.get();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click handler is attached only on invalidate-all, since mCallback1 is the same
            // object for the binding's lifetime.
            BodyLibBindingAdapters.singleClick(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BodyLibBindingAdapters.setViewHeight(this.mboundView0, DetailDataBuyerItemHeightObGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // BuyerAlbums
        BuyerAlbumsApiModel BuyerAlbums = mBuyerAlbums;
        // ClickListener
        GoodsDetailV5ClickListener ClickListener = mClickListener;
        // ClickListener != null
        boolean ClickListenerJavaLangObjectNull = false;

        // With no listener the click does nothing. The albums may be null and are passed as they
        // are.
        ClickListenerJavaLangObjectNull = (ClickListener) != (null);
        if (ClickListenerJavaLangObjectNull) {
            ClickListener.onBuyerAlbumClick(BuyerAlbums);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DetailData.buyerItemHeightOb
        flag 1 (0x2L): DetailData
        flag 2 (0x4L): BuyerAlbums
        flag 3 (0x8L): ClickListener
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
