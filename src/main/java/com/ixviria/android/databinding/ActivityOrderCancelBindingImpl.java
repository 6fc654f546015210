/*
 * Binds the order-cancel screen. The goodsInfo variable supplies the goods thumbnail and decides
 * whether the goods container and a second container are shown. An included title bar binding is
 * nested inside, and invalidation, pending checks, the lifecycle owner and each bind pass are
 * forwarded to it. Setting goodsInfo raises bit 0x2, and executeBindings rewrites the three bound
 * views whenever 0x2 or the invalidate bit 0x4 is set. The title bar's own pass runs at the end of
 * every pass.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ImageBindingAdapters;

@SuppressWarnings("unchecked")
public class ActivityOrderCancelBindingImpl extends ActivityOrderCancelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots. The root, at index 0, includes the include_title_bar layout (given by
        // that resource id), and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {4},
            new int[] {2131558764});
        // Views found by id fill slots 5 to 16, and the last five are the extra views of the
        // superclass's second constructor group.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364282, 5);
        sViewsWithIds.put(2131362881, 6);
        sViewsWithIds.put(2131364900, 7);
        sViewsWithIds.put(2131362936, 8);
        sViewsWithIds.put(2131364585, 9);
        sViewsWithIds.put(2131362666, 10);
        sViewsWithIds.put(2131364994, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.et_cancel_reason, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.goods_price_tv, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.store_name_tv, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_cancel_notice, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_reason_view, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ActivityOrderCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityOrderCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, which onFieldChange treats as the title bar binding.
        super(bindingComponent, root, 1
            , (com.vv.bodylib.vbody.ui.view.RtlEditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.vv.commonkit.widget.RtlDrawableTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.goodsImage.setTag(null);
        this.goodsContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Makes titleBar a child of this binding, so its bind passes run through executeBindingsOn
        // in this binding's pass.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask, so a full invalidate rebinds the goods views even
                // when goodsInfo never changed.
                mDirtyFlags = 0x4L;
        }
        // The included views also need a full refresh, and the child keeps its own dirty flags.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, so callers waiting for bindings wait for the
        // child too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware data it observes follows this
        // screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 114 is accepted, and it is routed to setGoodsInfo. Other ids return false.
        if (114 == variableId) {
            setGoodsInfo((com.ixviria.android.model.businessobj.OrderGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable com.ixviria.android.model.businessobj.OrderGoodsInfo GoodsInfo) {
        this.goodsInfo = GoodsInfo;
        synchronized(this) {
            // 0x2 marks goodsInfo as replaced, and it is inside the 0x6 mask checked in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
        // A whole-value change of the title bar sets 0x1. That bit is not in the 0x6 mask, so it
        // rewrites none of the goods views, and only the trailing executeBindingsOn call reacts.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Snapshot and clear under the lock, so changes made during this pass schedule a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsInfoConvertGoodsThumb = null;
        com.ixviria.android.model.businessobj.OrderGoodsInfo goodsInfo = this.goodsInfo;
        boolean goodsInfoJavaLangObjectNull2 = false;

        // Example: after setGoodsInfo(null) the flags are 0x2. The thumbnail URL stays null, the
        // null check is true, and both containers are set gone.
        if ((dirtyFlags & 0x6L) != 0) {



                if (goodsInfo != null) {
                    // read goodsInfo.convert_goods_thumb
                    goodsInfoConvertGoodsThumb = goodsInfo.getConvert_goods_thumb();
                }


                // read (goodsInfo) == (null)
                goodsInfoJavaLangObjectNull2 = (goodsInfo) == (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Loads the thumbnail URL into goodsImage, which may be null when goodsInfo is null or
            // has no thumbnail.
            ImageBindingAdapters.bindImageUrl(this.goodsImage, goodsInfoConvertGoodsThumb, null);
            // True hides the container, so the goods section shows only while goodsInfo is
            // non-null.
            BodyLibBindingAdapters.setIsGone(this.goodsContainer, goodsInfoJavaLangObjectNull2);
            BodyLibBindingAdapters.setIsGone(this.mboundView3, goodsInfoJavaLangObjectNull2);
        }
        // Runs on every pass, whatever this binding's own flags were, so the title bar's pending
        // changes are applied after the goods views.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): goodsInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
