/*
 * Implements the goods detail video binding. mapBindings fills a 15-slot array from the include
 * and id tables, and the constructor casts those slots into the parent's fields and registers both
 * includes. The setters for detail data, timer and click listener each set one dirty bit and
 * request a rebind. executeBindings swaps the bits out under the lock and pushes each value only
 * where its mask matches. The index text is read from an ObservableField on the detail data, which
 * is observed in slot 2, so changing that field alone refreshes tvIndex.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo;
import com.ixviria.android.model.domain.DetailModuleDataV5;
import com.ixviria.android.model.time.TimerModule;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.module.goods.detail.v5.widget.GoodsTopToastLayout;
import com.ixviria.android.view.VovaVideoView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ScreenUtils;

public class FragmentGoodsDetailV5VideoBindingImpl extends FragmentGoodsDetailV5VideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes hang off the root and land in slots 4 and 5, which the constructor reads
        // back as bottomLayout and layoutGoodsDetailTop.
        sIncludes.setIncludes(0, 
            new String[] {"layout_goods_detail_bottom_v5", "layout_goods_detail_top_v5"},
            new int[] {4, 5},
            new int[] {2131559136, 2131559137});
        // Id-tagged views fill slots 6 to 14, so the constructor can read them at fixed indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364308, 6);
        sViewsWithIds.put(2131362450, 7);
        sViewsWithIds.put(2131361986, 8);
        sViewsWithIds.put(2131362976, 9);
        sViewsWithIds.put(2131363845, 10);
        sViewsWithIds.put(2131363283, 11);
        sViewsWithIds.put(2131365164, 12);
        sViewsWithIds.put(2131364504, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.vp_gallery_banner, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * On the inflation path, mapBindings walks the root once with both tables and returns the
     * array that the other constructor unpacks.
     */
    public FragmentGoodsDetailV5VideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentGoodsDetailV5VideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots: 0 for layoutGoodsDetailTop, 1 for bottomLayout, 2 for tvIndexOb. Each cast reads
        // a fixed slot that must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[8]
            , (CoordinatorLayout) bindings[7]
            , (CollapsingToolbarLayout) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (ImageButton) bindings[11]
            , (LayoutGoodsDetailBottomV5Binding) bindings[4]
            , (LayoutGoodsDetailTopV5Binding) bindings[5]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[6]
            , (GoodsTopToastLayout) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (VovaVideoView) bindings[12]
            , (ViewPager2) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        setContainedBinding(this.bottomLayout);
        setContainedBinding(this.layoutGoodsDetailTop);
        // Clears the mapping tags on the views that the bindings touch directly.
        this.imageView.setTag(null);
        this.tvIndex.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Through invalidateAll, mDirtyFlags is left at 0x80, so the first pass runs every branch
        // of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask used by executeBindings (0x8c, 0x80, 0xa0, 0x88 and 0x90),
                // and it is the only bit that triggers the height setup.
                mDirtyFlags = 0x80L;
        }
        bottomLayout.invalidateAll();
        layoutGoodsDetailTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either include has changes that executeBindings has not yet
        // applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutGoodsDetailTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 114, 182, 33 and 49 select detail data, timer, listener and page info. An unknown id
        // changes nothing and returns false.
        if (114 == variableId) {
            setDetailModuleData((DetailModuleDataV5) variable);
        }
        else if (182 == variableId) {
            setTimerModule((TimerModule) variable);
        }
        else if (33 == variableId) {
            setClickListener((GoodsDetailV5ClickListener) variable);
        }
        else if (49 == variableId) {
            setPageInfo((GoodsDetailPageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailModuleData(@Nullable DetailModuleDataV5 DetailModuleData) {
        this.mDetailModuleData = DetailModuleData;
        synchronized(this) {
            // Bit 0x8 matches masks 0x8c and 0x88, so the next pass re-reads the index text and
            // hands the data to both includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setPageInfo(@Nullable GoodsDetailPageInfo PageInfo) {
        // the page info is accepted but not bound in this layout
    }
    public void setTimerModule(@Nullable TimerModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            // Bit 0x10 matches only mask 0x90, so only the bottom include receives the new timer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public void setClickListener(@Nullable GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x20 matches only mask 0xa0, so both includes receive the listener and the index
            // text is not re-read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, keeping their LiveData observation in step with this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
        layoutGoodsDetailTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A handler returns true when it set a bit, which leads the base class to request a
        // rebind. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTopLayoutChanged((LayoutGoodsDetailTopV5Binding) object, fieldId);
            case 1 :
                return onBottomLayoutChanged((LayoutGoodsDetailBottomV5Binding) object, fieldId);
            case 2 :
                return onIndexTextChanged((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onTopLayoutChanged(LayoutGoodsDetailTopV5Binding TopLayout, int fieldId) {
        // fieldId 0 marks a change of the whole object. Bit 0x1 keeps hasPendingBindings true
        // until the next executeBindings clears the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBottomLayoutChanged(LayoutGoodsDetailBottomV5Binding BottomLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIndexTextChanged(ObservableField<CharSequence> IndexText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x8c, so a new value in the observed field refreshes
                    // tvIndex without passing the data to the includes again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change made during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            DetailModuleDataV5 detailModuleData = mDetailModuleData;
            TimerModule timerModule = mTimerModule;
            GoodsDetailV5ClickListener clickListener = mClickListener;
            CharSequence detailModuleDataTvIndexObGet = null;
            // Example: after setDetailModuleData the flags are 0x8. Since 0x8 & 0x8c is nonzero,
            // the field is read. Since 0x8 & 0xa0 and 0x8 & 0x90 are zero, the listener and timer
            // are left untouched.
            if ((dirtyFlags & 0x8cL) != 0) {
                ObservableField<CharSequence> detailModuleDataTvIndexOb = null;

                if (detailModuleData != null) {
                    // read detailModuleData.tvIndexOb
                    detailModuleDataTvIndexOb = detailModuleData.getTvIndexOb();
                }
                // Moves the slot 2 observer to the current field, or drops it when the data or its
                // field is null.
                updateRegistration(2, detailModuleDataTvIndexOb);

                // With no data or no field, the text stays null and null is passed to setText for
                // tvIndex.
                if (detailModuleDataTvIndexOb != null) {
                    detailModuleDataTvIndexObGet = detailModuleDataTvIndexOb.get();
                }
            }
        if ((dirtyFlags & 0x80L) != 0) {

            // imageView and viewPager are both given the screen width as their height. This runs
            // only when 0x80 is set, that is, after invalidateAll.
            BodyLibBindingAdapters.setViewHeight(this.imageView, ScreenUtils.getScreenWidth());
            BodyLibBindingAdapters.setViewHeight(this.viewPager, ScreenUtils.getScreenWidth());
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.bottomLayout.setClickListener(clickListener);
            this.layoutGoodsDetailTop.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.bottomLayout.setDetailModuleData(detailModuleData);
            this.layoutGoodsDetailTop.setDetailModuleData(detailModuleData);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.bottomLayout.setTimerModule(timerModule);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            TextViewBindingAdapter.setText(this.tvIndex, detailModuleDataTvIndexObGet);
        }
        // Runs the includes' pending work after they have received this pass's values.
        executeBindingsOn(bottomLayout);
        executeBindingsOn(layoutGoodsDetailTop);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGoodsDetailTop
        flag 1 (0x2L): bottomLayout
        flag 2 (0x4L): detailModuleData.tvIndexOb
        flag 3 (0x8L): detailModuleData
        flag 4 (0x10L): timerModule
        flag 5 (0x20L): clickListener
        flag 7 (0x80L): null
    flag mapping end*/
}
