/*
 * Binds the refund request screen: a root layout, an included title bar, one ImageView whose
 * picture comes from an OrderGoodsInfo, and many id-mapped views that get no data bindings.
 * setGoodsInfo, or setVariable with id 114, stores the object, sets dirty bit 0x2 and requests a
 * rebind. executeBindings then takes a snapshot of mDirtyFlags, reads the thumb URL from the
 * stored object, passes it to ImageBindingAdapters.bindImageUrl and runs the title bar's pending
 * bindings. Bit 0x1 tracks title-bar changes, and 0x4 means everything was invalidated.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.BR;
import com.ixviria.android.model.businessobj.OrderGoodsInfo;

import unnamed.ImageBindingAdapters;

public class ActivityRequestRefundBindingImpl extends ActivityRequestRefundBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 slots: root 0, imageView1 1 (which has no id entry), title bar 2, and the
        // id-mapped views 3 to 27. The same 28 goes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The include sits in the root (index 0), and its binding fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {com.ixviria.android.R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.textView_function_refund, 3);
        sViewsWithIds.put(com.ixviria.android.R.id.textView_full_money, 4);
        sViewsWithIds.put(com.ixviria.android.R.id.textView_option_refund, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.textView_option_money, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.linearLayout, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.radioButton_reason, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.linearLayout_refund_reason, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.textView_refund, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.layout_reason, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.textView_refund_reason, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.relativeLayout_refund_reason, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_selected_goods_status, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.editText_amount, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.relativeLayout_refund_amount, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_selected_refund_type, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.linearLayout_currency, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.activity_request_refund_recycler_view, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.relativeLayout_refund_description, 20);
        sViewsWithIds.put(com.ixviria.android.R.id.layout_upload_photo, 21);
        sViewsWithIds.put(com.ixviria.android.R.id.textView_add_photo, 22);
        sViewsWithIds.put(com.ixviria.android.R.id.linearLayout_number, 23);
        sViewsWithIds.put(com.ixviria.android.R.id.textView_amount, 24);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_view_examples, 25);
        sViewsWithIds.put(com.ixviria.android.R.id.textView_description, 26);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_submit, 27);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityRequestRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityRequestRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order; slot 1 (imageView1)
        // is the seventh view passed, and slot 2 is the title bar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.vv.bodylib.vbody.ui.view.RtlEditText) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            );
        // imageView1 is the only view this class writes to, and, like the root, its mapping tag is
        // cleared once its slot is filled.
        this.imageView1.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the invalidate-all bit, because bit 0x2 belongs to goodsInfo.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 114 is the only variable id this binding accepts, and the value is cast to
            // OrderGoodsInfo, so an object of another type throws ClassCastException. Any other id
            // leaves state unchanged and returns false.
            case 114 :
                setGoodsInfo((OrderGoodsInfo) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable OrderGoodsInfo GoodsInfo) {
        // The object is stored before the flag is set, so the pass started by requestRebind reads
        // the new value.
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that the same id 114 changed, and then a rebind is
        // scheduled.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleBarChanged(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A title-bar change sets only 0x1, which the 0x6 mask in executeBindings
                        // ignores, so the image is not rebound for it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step; a setter that runs after this sets
            // its bit anew and schedules another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mGoodsInfo once keeps both checks below on the same object even if setGoodsInfo
        // runs meanwhile.
        OrderGoodsInfo goodsInfo = mGoodsInfo;
        java.lang.String goodsInfoConvertGoodsThumb = null;

        // 0x6 is goodsInfo (0x2) or invalidate-all (0x4). Example: after only setGoodsInfo the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the URL is read; after only a title-bar change,
        // 0x1 & 0x6 = 0, so this block and the next are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null goodsInfo the URL stays null, and null is still handed to
                // bindImageUrl.
                if (goodsInfo != null) {
                    // read goodsInfo.convert_goods_thumb
                    goodsInfoConvertGoodsThumb = goodsInfo.getConvert_goods_thumb();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapters.bindImageUrl(this.imageView1, goodsInfoConvertGoodsThumb, null);
        }
        // The title bar always gets its own pass, whichever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): goodsInfo
    flag mapping end*/
}
