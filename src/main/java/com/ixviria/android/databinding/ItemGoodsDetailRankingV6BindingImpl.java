/*
 * Writes a RankingInfo's category name, goods sort and ranking type into three text views and
 * sends taps on the root layout to the click listener's list handler. Here the data bit is 0x1 and
 * the listener bit 0x2, the reverse of the other ranking bindings, with 0x4 again the full rebind.
 * executeBindings clears the flags under the lock, refreshes the texts when 0x5 matches and
 * attaches the click handler only on a full rebind.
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

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.RankingInfo;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.ixviria.android.view.GoodsDetailFunctionKeyTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

import unnamed.BindingClickListener;

public class ItemGoodsDetailRankingV6BindingImpl extends ItemGoodsDetailRankingV6Binding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the rank image is found by id, at index 4; the views at 0 to 3 are found through
        // the tags cleared in the constructor.
        sViewsWithIds.put(R.id.rank, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener singleClickListener;

    public ItemGoodsDetailRankingV6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailRankingV6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is cast to GoodsDetailFunctionKeyTextView, so the ranking type view in the
        // layout must be that class or a subclass of it.
        super(bindingComponent, root, 0
            , (RtlImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (GoodsDetailFunctionKeyTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.catName.setTag(null);
        this.goodsSort.setTag(null);
        this.rankingType.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the first full rebind can attach it to rootLayout; its
        // source id 1 is ignored on click.
        singleClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 alone refreshes all three texts and attaches the click
                // handler.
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
        // Each id here is the one its setter passes to notifyPropertyChanged; an unmatched id
        // returns false.
        if (148 == variableId) {
            setRankingInfo((RankingInfo) variable);
        }
        else if (147 == variableId) {
            setClickListener((GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankingInfo(@Nullable RankingInfo rankingInfo) {
        this.mRankingInfo = rankingInfo;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask, so new ranking info refreshes all three texts on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // 0x2 matches neither 0x5 nor 0x4, so a new listener changes no view; it is read when
            // the tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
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
        RankingInfo rankingInfo = mRankingInfo;
        String rankingInfoRankingType = null;
        String rankingInfoCatName = null;
        String rankingInfoGoodsSort = null;

        // 0x5 combines the data bit and the full-rebind bit; flags of 0x3 after both setters give
        // 0x3 & 0x5 = 0x1, so the texts refresh, while 0x3 & 0x4 = 0 skips the click block.
        if ((dirtyFlags & 0x5L) != 0) {
                if (rankingInfo != null) {
                    // read rankingInfo.rankingType
                    rankingInfoRankingType = rankingInfo.getRanking_type();
                    // read rankingInfo.catName
                    rankingInfoCatName = rankingInfo.getCat_name();
                    // read rankingInfo.goods_sort
                    rankingInfoGoodsSort = rankingInfo.getGoods_sort();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BodyLibBindingAdapters.singleClick(this.rootLayout, this.singleClickListener);
        }
        // With null ranking info all three strings stay null and every text is cleared; no view is
        // hidden here, unlike the other ranking rows.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.catName, rankingInfoCatName);
            TextViewBindingAdapter.setText(this.goodsSort, rankingInfoGoodsSort);
            TextViewBindingAdapter.setText(this.rankingType, rankingInfoRankingType);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        // sourceId is ignored, and with no listener set the tap is a no-op.
        GoodsDetailV5ClickListener clickListener = mClickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onVovaListClick();
        }
    }
    // dirty flags: 0x1L rankingInfo, 0x2L clickListener, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
