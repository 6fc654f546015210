/*
 * Shows a Goods item's ranking_info name and title in two text views, hiding each one when
 * StringUtils.isBlank reports its string blank, and forwards taps on the root layout to the click
 * listener's ranking handler. Setters OR a bit into mDirtyFlags (0x1 listener, 0x2 goods) and
 * request a rebind; executeBindings swaps the flags for zero under the lock and refreshes the
 * texts only for the goods or full-rebind bits. The listener is read when the tap happens, so
 * changing it needs no view update.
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

import com.ixviria.android.model.domain.Goods;
import com.ixviria.android.model.domain.RankingInfoV2;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.StringUtils;

public class ItemGoodsDetailRankingInfoTagBindingImpl extends ItemGoodsDetailRankingInfoTagBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three views (0 root, 1 name text, 2 title) are found
        // through the tags the constructor later clears.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener singleClickListener;

    public ItemGoodsDetailRankingInfoTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three views; the casts in the next constructor fix which index
        // holds which view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailRankingInfoTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The field is final and set before invalidateAll, so the first full rebind can attach it;
        // the source id 1 it carries is ignored by _internalCallbackOnClick.
        singleClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 alone makes executeBindings set both texts and attach
                // the click handler.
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
        // An id that matches neither branch returns false and leaves both fields as they were.
        if (149 == variableId) {
            setClickListener((GoodsDetailV5ClickListener) variable);
        }
        else if (75 == variableId) {
            setGoods((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable Goods goods) {
        this.mGoods = goods;
        synchronized(this) {
            // 0x2 is in the 0x6 mask, so new goods refresh the name and title but not the click
            // handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // With only 0x1 set, 0x1 & 0x6 and 0x1 & 0x4 are both 0, so the pass leaves every view
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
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
        Goods goods = mGoods;
        boolean goodsRankingInfoNameIsBlank = false;
        RankingInfoV2 goodsRankingInfo = null;
        boolean goodsRankingInfoTitleIsBlank = false;
        String goodsRankingInfoName = null;
        String goodsRankingInfoTitle = null;

        // Null goods or null ranking_info leave name and title null, and those nulls still reach
        // isBlank and setText, so texts from earlier goods are overwritten in this pass.
        if ((dirtyFlags & 0x6L) != 0) {
                if (goods != null) {
                    // read goods.rankingInfo
                    goodsRankingInfo = goods.getRanking_info();
                }

                if (goodsRankingInfo != null) {
                    // read goods.rankingInfo.name
                    goodsRankingInfoName = goodsRankingInfo.getName();
                    // read goods.rankingInfo.title
                    goodsRankingInfoTitle = goodsRankingInfo.getTitle();
                }

                // read goods.rankingInfo.name.isBlank()
                goodsRankingInfoNameIsBlank = StringUtils.isBlank(goodsRankingInfoName);

                // read goods.rankingInfo.title.isBlank()
                goodsRankingInfoTitleIsBlank = StringUtils.isBlank(goodsRankingInfoTitle);
        }
        // Attached only on a full rebind; flags of 0x2 skip this block because 0x2 & 0x4 = 0.
        if ((dirtyFlags & 0x4L) != 0) {
            BodyLibBindingAdapters.singleClick(this.rootLayout, this.singleClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each text view gets its value and visibility together, so ranking info with a
            // non-blank name and a blank title shows only nameText.
            TextViewBindingAdapter.setText(this.nameText, goodsRankingInfoName);
            BodyLibBindingAdapters.setIsGone(this.nameText, goodsRankingInfoNameIsBlank);
            TextViewBindingAdapter.setText(this.title, goodsRankingInfoTitle);
            BodyLibBindingAdapters.setIsGone(this.title, goodsRankingInfoTitleIsBlank);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        // Reading the field into a local once means the null check and the call see the same
        // listener; with none set the tap does nothing.
        GoodsDetailV5ClickListener clickListener = mClickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onRankingClick();
        }
    }
    // dirty flags: 0x1L clickListener, 0x2L goods, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
