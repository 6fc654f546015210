/*
 * Fills a ranking-info row from a GoodsDetailPageInfo: the ranking_info icon URL goes into the
 * icon view and its text into the text view, and each view is hidden when StringUtils.isBlank
 * reports its value blank. Setters OR a bit into mDirtyFlags (0x1 listener, 0x2 page info) and
 * request a rebind; executeBindings takes and clears the bits under the object lock and redraws
 * only what those bits cover. A tap on the inner constraint layout reaches
 * _internalCallbackOnClick, which reads the click listener at that moment and calls its non-brand
 * list handler.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.businessobj.GoodsDetailPageInfo;
import com.ixviria.android.model.businessobj.RankingInfo;
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.StringUtils;

public class ItemGoodsDetailRankingInfoBindingImpl extends ItemGoodsDetailRankingInfoBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only text_go is found by id, at index 4, and it becomes the first ImageView argument to
        // the base constructor.
        sViewsWithIds.put(R.id.text_go, 4);
    }
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener singleClickListener;

    public ItemGoodsDetailRankingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views come back: 0 the frame root, 1 the constraint layout, 2 the icon, 3 the text
        // and 4 the id-mapped image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGoodsDetailRankingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Created with this binding as its callback and source id 1; it is assigned before
        // invalidateAll so the first pass, which carries bit 0x4, can attach it to rootLayout.
        singleClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone makes executeBindings rebind text, icon
                // and click handler, so any pending 0x1 or 0x2 bit adds nothing.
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
        // Each id here is the one its setter passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (149 == variableId) {
            setClickListener((GoodsDetailV5ClickListener) variable);
        }
        else if (56 == variableId) {
            setPageInfo((GoodsDetailPageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageInfo(@Nullable GoodsDetailPageInfo pageInfo) {
        this.mPageInfo = pageInfo;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask in executeBindings, so a new page info redraws
            // icon and text but does not reattach the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable GoodsDetailV5ClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings: with flags 0x1, 0x1 & 0x6 = 0 and 0x1
            // & 0x4 = 0, so the pass changes no view and the new listener is only read at the next
            // tap.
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
        GoodsDetailPageInfo pageInfo = mPageInfo;
        String pageInfoRankingInfoIcon = null;
        boolean pageInfoRankingInfoIconIsBlank = false;
        boolean pageInfoRankingInfoTextIsBlank = false;
        RankingInfo pageInfoRankingInfo = null;
        String pageInfoRankingInfoText = null;

        // Each link of pageInfo.ranking_info is null-checked, so a missing page info or ranking
        // info leaves icon and text null, and those nulls still flow into isBlank, the image
        // loader and setText.
        if ((dirtyFlags & 0x6L) != 0) {
                if (pageInfo != null) {
                    // read pageInfo.rankingInfo
                    pageInfoRankingInfo = pageInfo.getRanking_info();
                }

                if (pageInfoRankingInfo != null) {
                    // read pageInfo.rankingInfo.icon
                    pageInfoRankingInfoIcon = pageInfoRankingInfo.getIcon();
                    // read pageInfo.rankingInfo.text
                    pageInfoRankingInfoText = pageInfoRankingInfo.getText();
                }

                // read pageInfo.rankingInfo.icon.isBlank()
                pageInfoRankingInfoIconIsBlank = StringUtils.isBlank(pageInfoRankingInfoIcon);
                // read pageInfo.rankingInfo.text.isBlank()
                pageInfoRankingInfoTextIsBlank = StringUtils.isBlank(pageInfoRankingInfoText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each view gets its visibility and its value in the same pass, so a page info whose
            // icon is blank but whose text is not shows only the text.
            BodyLibBindingAdapters.setIsGone(this.icon, pageInfoRankingInfoIconIsBlank);
            ImageBindingAdapters.bindImageUrl(this.icon, pageInfoRankingInfoIcon, null);
            TextViewBindingAdapter.setText(this.text, pageInfoRankingInfoText);
            BodyLibBindingAdapters.setIsGone(this.text, pageInfoRankingInfoTextIsBlank);
        }
        // The click handler is attached only on a full rebind, after construction or
        // invalidateAll; it needs no data because the listener is read at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            BodyLibBindingAdapters.singleClick(this.rootLayout, this.singleClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        // sourceId is not checked; the only BindingClickListener this binding creates uses id 1.
        // Reading the field once means the null test and the call see the same listener, and with
        // none set the tap does nothing.
        GoodsDetailV5ClickListener clickListener = mClickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onNonbrandListClick();
        }
    }
    // dirty flags: 0x1L clickListener, 0x2L pageInfo, 0x4L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
