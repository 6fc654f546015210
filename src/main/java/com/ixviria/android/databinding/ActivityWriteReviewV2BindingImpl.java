/*
 * Binds the second write-review screen to one OrderGoodsInfo: the goods thumbnail, the goods name
 * and an x-prefixed quantity. Each is shown only while the value is non-null, and an included
 * title bar is kept in step. Construction maps the inflated layout into a 43-slot array, passes
 * the slots to the base class by position, clears tags on the views that carry expressions, and
 * invalidates everything. setGoodsInfo and title-bar changes OR bits into mDirtyFlags under the
 * lock. executeBindings snapshots and clears those bits, recomputes the goods values when bit 0x2
 * or 0x4 is set, applies them through binding adapters, and always runs the title bar's bindings
 * last.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.adyen.threeds2.R;
import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.view.SimpleRatingBar;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlEditText;

import unnamed.ImageBindingAdapters;

public class ActivityWriteReviewV2BindingImpl extends ActivityWriteReviewV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 5 holds the included title bar, inflated under the root at slot 0, so mapBindings
        // builds an IncludeTitleBarBinding there instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {5},
            new int[] {2131558764});
        // Slots 6 to 42 are looked up by view id; ids 27 to 42 resolve through the app's own R
        // class by name. Slots 0 to 4 are not listed: they are the root and the four views bound
        // by expressions. Slot 5 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363947, 6);
        sViewsWithIds.put(2131363791, 7);
        sViewsWithIds.put(2131363793, 8);
        sViewsWithIds.put(2131363792, 9);
        sViewsWithIds.put(2131362514, 10);
        sViewsWithIds.put(2131362516, 11);
        sViewsWithIds.put(2131362515, 12);
        sViewsWithIds.put(2131363493, 13);
        sViewsWithIds.put(2131363495, 14);
        sViewsWithIds.put(2131363494, 15);
        sViewsWithIds.put(2131363847, 16);
        sViewsWithIds.put(2131362557, 17);
        sViewsWithIds.put(2131362686, 18);
        sViewsWithIds.put(2131363395, 19);
        sViewsWithIds.put(2131364702, 20);
        sViewsWithIds.put(2131362392, 21);
        sViewsWithIds.put(2131363742, 22);
        sViewsWithIds.put(2131365075, 23);
        sViewsWithIds.put(2131363370, 24);
        sViewsWithIds.put(2131364994, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
        sViewsWithIds.put(com.ixviria.android.R.id.coin_tip, 27);
        sViewsWithIds.put(com.ixviria.android.R.id.customer_service_hint, 28);
        sViewsWithIds.put(com.ixviria.android.R.id.et_write_review, 29);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_delete, 30);
        sViewsWithIds.put(com.ixviria.android.R.id.iv_photo, 31);
        sViewsWithIds.put(com.ixviria.android.R.id.length_tv, 32);
        sViewsWithIds.put(com.ixviria.android.R.id.logistics_transportation_hint, 33);
        sViewsWithIds.put(com.ixviria.android.R.id.logistics_transportation_rating, 34);
        sViewsWithIds.put(com.ixviria.android.R.id.photo_recyclerview, 35);
        sViewsWithIds.put(com.ixviria.android.R.id.product_description_hint, 36);
        sViewsWithIds.put(com.ixviria.android.R.id.product_description_rating, 37);
        sViewsWithIds.put(com.ixviria.android.R.id.recycler_view, 38);
        sViewsWithIds.put(com.ixviria.android.R.id.sku, 39);
        sViewsWithIds.put(com.ixviria.android.R.id.tag_tv, 40);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_empty_review_notice, 41);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_submit, 42);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * The text view at slot 2, which has no field in the base class; executeBindings writes the
     * goods name into it.
     */
    @NonNull
    public final TextView mboundView2;

    public ActivityWriteReviewV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the highest slot, 42, plus one. mapBindings returns an array of that size, and
        // every cast below indexes into it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public ActivityWriteReviewV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, and the base class stores some of them under other names. For
        // example, bindings[26] ends up in progressBar, bindings[25] in submitLayout and
        // bindings[8] in customerServiceRating. Keep this list aligned with the base constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (SimpleRatingBar) bindings[11]
            , (ConstraintLayout) bindings[17]
            , (RtlEditText) bindings[18]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[24]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (SimpleRatingBar) bindings[14]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (SimpleRatingBar) bindings[8]
            , (ProgressBar) bindings[26]
            , (RecyclerView) bindings[16]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[3]
            , (IncludeTitleBarBinding) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.ixviria.android.view.SimpleRatingBar) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            );
        // Tags are cleared only on the views bound by expressions: goodsThumb, goodsNumber, the
        // root, slot 2 and nameText.
        this.goodsThumb.setTag(null);
        this.goodsNumber.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        // Links the title bar to this binding as its container, so its rebind requests go through
        // this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, meaning rebind all, which the 0x6 mask in executeBindings
                // treats like a goods-info change. Any pending title-bar bit is dropped because
                // the title bar is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included title bar counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 114 is accepted, the same id notified by setGoodsInfo; any other id returns
        // false.
        if (114 == variableId) {
            setGoodsInfo((OrderGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable OrderGoodsInfo GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the title bar sets bit 0x1. That bit alone triggers no goods work, only the
     * title bar's own execution; other field ids return false.
     */
    public final boolean onTitleBarChanged(IncludeTitleBarBinding object, int fieldId) {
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
        // Snapshotting and clearing under the lock means a setGoodsInfo call during this method
        // re-flags the object and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when goodsInfo is null: quantity 0, thumbnail and name null,
        // visibility false.
        int goodsInfoGoodsNumber = 0;
        String goodsInfoConvertGoodsThumb = null;
        OrderGoodsInfo goodsInfo = mGoodsInfo;
        String goodsInfoGoodsName = null;
        boolean goodsInfoNotNull = false;
        String goodsInfoGoodsNumberStringValueOfSb = null;

        // 0x6 is the goods-info bit 0x2 or the rebind-all bit 0x4; a title-bar bit alone skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {
                if (goodsInfo != null) {
                    // read goodsInfo.convert_goods_thumb
                    goodsInfoConvertGoodsThumb = goodsInfo.getConvert_goods_thumb();
                    // read goodsInfo.goods_name
                    goodsInfoGoodsName = goodsInfo.getGoods_name();
                    // read goodsInfo.goods_number
                    goodsInfoGoodsNumber = goodsInfo.getGoods_number();
                }
            goodsInfoNotNull = (goodsInfo) != (null);
            // The string is built even when goodsInfo is null, giving x0, but goodsNumber is
            // hidden in that case. A goods number of 3 gives x3.
            goodsInfoGoodsNumberStringValueOfSb = "x" + String.valueOf(goodsInfoGoodsNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.goodsThumb, goodsInfoNotNull);
            // Loads the thumbnail through the image adapter, with Boolean.TRUE and 3.0f as fixed
            // extra arguments. With no goods info, the URL argument is null.
            ImageBindingAdapters.bindImage(this.goodsThumb, goodsInfoConvertGoodsThumb, null, Boolean.TRUE, null, 3.0f, null, null);
            TextViewBindingAdapter.setText(this.goodsNumber, goodsInfoGoodsNumberStringValueOfSb);
            BodyLibBindingAdapters.setIsVisible(this.goodsNumber, goodsInfoNotNull);
            TextViewBindingAdapter.setText(this.mboundView2, goodsInfoGoodsName);
            BodyLibBindingAdapters.setIsVisible(this.mboundView2, goodsInfoNotNull);
            // nameText only has its visibility toggled; the name itself goes into mboundView2.
            BodyLibBindingAdapters.setIsVisible(this.nameText, goodsInfoNotNull);
        }
        // Runs the title bar's pending bindings on every pass, whatever the flags.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): goodsInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
