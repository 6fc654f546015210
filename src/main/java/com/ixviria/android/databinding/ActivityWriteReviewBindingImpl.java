/*
 * Binds the write-review screen's views to one OrderGoodsInfo value. From that value it shows the
 * product image and loads it, and it keeps an included title bar binding in step. The constructor
 * uses mapBindings to fill a 17-slot array, passes the slots to the base class by position, and
 * calls invalidateAll so the first frame binds everything. setGoodsInfo and title-bar changes OR
 * bits into mDirtyFlags under the object lock. executeBindings takes and clears those bits in one
 * step, updates only what the bits call for, and always runs the title bar's own bindings last.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.adyen.threeds2.R;
import com.ixviria.android.model.businessobj.OrderGoodsInfo;
import com.ixviria.android.view.SimpleRatingBar;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlEditText;

import unnamed.ImageBindingAdapters;

public class ActivityWriteReviewBindingImpl extends ActivityWriteReviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 of the 17 holds the included title-bar layout, inflated under the root at slot 0,
        // so mapBindings builds an IncludeTitleBarBinding there instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {2131558764});
        // These ids fill slots 3 to 16 of the bindings array. Slots 0 to 2 are not listed: 0 is
        // the root, 1 the product image bound by expressions, and 2 the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363824, 3);
        sViewsWithIds.put(2131362936, 4);
        sViewsWithIds.put(2131363847, 5);
        sViewsWithIds.put(2131362634, 6);
        sViewsWithIds.put(2131362686, 7);
        sViewsWithIds.put(2131362628, 8);
        sViewsWithIds.put(2131363395, 9);
        sViewsWithIds.put(2131364702, 10);
        sViewsWithIds.put(2131362392, 11);
        sViewsWithIds.put(2131363742, 12);
        sViewsWithIds.put(2131365075, 13);
        sViewsWithIds.put(2131363370, 14);
        sViewsWithIds.put(2131364994, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityWriteReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 17 entries, and every cast in the next constructor
        // indexes into it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityWriteReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed locals, here only the title bar, which is local field id
        // 0 in onFieldChange. Arguments are positional. Each cast slot must line up with the base
        // constructor's parameter in the same place; otherwise a mismatched type throws
        // ClassCastException, or the wrong view lands in a field of the same type.
        super(bindingComponent, root, 1
            , (TextView) bindings[11]
            , (View) bindings[8]
            , (View) bindings[6]
            , (RtlEditText) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[12]
            , (ProgressBar) bindings[16]
            , (SimpleRatingBar) bindings[3]
            , (RecyclerView) bindings[5]
            , (IncludeTitleBarBinding) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            );
        // Tags are cleared on the views bound by expressions once mapping is done, and setRootTag
        // then tags the root with this binding.
        this.productImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar to this binding as its container, so its rebind requests go through
        // this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone means rebind all, and executeBindings
                // treats it like a review change through its 0x6 mask. A pending title-bar bit 0x1
                // is dropped because the title bar is invalidated directly below.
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
        // Only variable id 114 is accepted, the same id notified by setGoodsInfo; any other id
        // returns false and stores nothing.
        if (114 == variableId) {
            setGoodsInfo((OrderGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value in mReview, sets bit 0x2 under the lock, then notifies property 114 and
     * requests a rebind outside the lock. A null value is allowed and hides the product image at
     * the next bind.
     */
    public void setGoodsInfo(@Nullable OrderGoodsInfo Review) {
        this.mReview = Review;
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
     * Only field id 0 from the title bar sets bit 0x1. That bit alone triggers no image work here,
     * only the title bar's own execution; other field ids return false.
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
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // bind re-flags the object and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderGoodsInfo review = mReview;
        String convertGoodsThumb = null;
        boolean reviewNotNull = false;

        // 0x6 covers the review bit 0x2 and the rebind-all bit 0x4. For example,
        // setGoodsInfo(null) leaves convertGoodsThumb null and reviewNotNull false, so the image
        // is hidden and handed a null URL.
        if ((dirtyFlags & 0x6L) != 0) {
                // read review.convert_goods_thumb
                if (review != null) {
                    convertGoodsThumb = review.getConvert_goods_thumb();
                }
            reviewNotNull = (review) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.productImage, reviewNotNull);
            ImageBindingAdapters.bindImageUrl(this.productImage, convertGoodsThumb, null);
        }
        // Runs the title bar's pending bindings on every pass, whatever the flags.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): review
        flag 2 (0x4L): null
    flag mapping end*/
}
