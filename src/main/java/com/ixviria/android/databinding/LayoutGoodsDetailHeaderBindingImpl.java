/*
 * Binds a goods-detail header to a DetailModuleDataV5: the module data's observable screen width
 * sets the view pager's height, and the title background is chosen on a full invalidate by whether
 * DisplayUtils reports a pad. setModuleData and the ObservableInt listener set dirty bits and
 * request a rebind. executeBindings takes and clears the bits under the lock and applies only the
 * matching updates. Bit 0 is the screen-width field, bit 1 the module data and bit 3 a full
 * invalidate.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.DisplayUtils;

public class LayoutGoodsDetailHeaderBindingImpl extends LayoutGoodsDetailHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 3, the RecyclerView, is found by this view id; the root and the two bound views in
        // slots 0 to 2 have their tags cleared in the constructor.
        sViewsWithIds.put(2131364321, 3);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public LayoutGoodsDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutGoodsDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (ViewPager) bindings[1]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        titleText.setTag(null);
        viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 3, which is in both masks in executeBindings, so the first pass reads the
            // width and sets the background.
            mDirtyFlags = 0x8L;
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
        // Ids other than 111 and 31 return false, telling the caller this binding lacks the
        // variable.
        if (111 == variableId) {
            setModuleData((DetailModuleDataV5) variable);
        }
        else if (31 == variableId) {
            setClickListener((GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable GoodsDetailV5ClickListener ClickListener) {

    }

    public void setModuleData(@Nullable DetailModuleDataV5 ModuleData) {
        this.mModuleData = ModuleData;
        synchronized (this) {
            // Bit 1 is in mask 0xb, so new module data re-reads and re-registers its screen width.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onScreenWidthChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onScreenWidthChanged(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.domain.DetailModuleDataV5 moduleData = mModuleData;
        ObservableInt screenViewModelScreenWidth = null;
        int screenWidth = 0;

        if ((dirtyFlags & 0xbL) != 0) {
            if (moduleData != null) {
                screenViewModelScreenWidth = moduleData.getScreenWidth();
            }
            // Registering under local field 0 routes later changes of the ObservableInt to
            // onScreenWidthChanged; a null argument drops any earlier registration.
            updateRegistration(0, screenViewModelScreenWidth);
            // With no module data or no width observable, the height passed on stays 0.
            if (screenViewModelScreenWidth != null) {
                screenWidth = screenViewModelScreenWidth.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (DisplayUtils.isPad()) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        // isPad is checked only here, on a full invalidate, so a changed result takes effect only
        // after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(titleText, AppCompatResources.getDrawable(titleText.getContext(), DisplayUtils.isPad() ? 2131232203 : 2131232168));
        }
        // A width change, new module data or a full invalidate reapplies the height; for example,
        // a width of 1080 passes 1080 to setViewHeight.
        if ((dirtyFlags & 0xbL) != 0) {
            BodyLibBindingAdapters.setViewHeight(viewPager, screenWidth);
        }
    }
}
