/*
 * Binds a return-request screen to an OrderGoodsInfo. The only data expression loads the goods
 * thumbnail URL into imageView1; the rest of the 49 slots are view references handed to the base
 * class. The two included layouts, a title bar and a black timer card, are contained bindings:
 * each is invalidated, given the lifecycle owner, checked for pending work and executed alongside
 * this binding. setGoodsInfo and the includes' change events only set bits in mDirtyFlags and
 * request a rebind, and executeBindings clears those bits and loads the image when needed.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import unnamed.ImageBindingAdapters;

public class ActivityCodReturnBindingImpl extends ActivityCodReturnBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 49 slots. The root, slot 0, includes the title bar into slot 3, and the view
        // in slot 2 includes the timer card into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {3},
            new int[] {com.ixviria.android.R.layout.include_title_bar});
        sIncludes.setIncludes(2, 
            new String[] {"include_timer_layout_card_black"},
            new int[] {4},
            new int[] {com.ixviria.android.R.layout.include_timer_layout_card_black});
        // Views found by id take slots 5 to 48; slots 0 to 4 hold the root, the tagged views and
        // the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixviria.android.R.id.tv_return_selected_type, 5);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_retuen_total_money, 6);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_return_selected_money, 7);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_feel_in_charge, 8);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_feel_refund, 9);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_store_address, 10);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_service_hotline, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_pay_for_return, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_reason_title, 13);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_reason_enter, 14);
        sViewsWithIds.put(com.ixviria.android.R.id.note, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_photo_title, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.textView8, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_tracking_num, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_upload_photo_title, 19);
        sViewsWithIds.put(com.ixviria.android.R.id.et_account_name_num, 20);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_account_num, 21);
        sViewsWithIds.put(com.ixviria.android.R.id.view_line_8, 22);
        sViewsWithIds.put(com.ixviria.android.R.id.et_email_address, 23);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_email_address, 24);
        sViewsWithIds.put(com.ixviria.android.R.id.textView11, 25);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_conversation_history, 26);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_live_chat, 27);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_question_detail, 28);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_refund_time, 29);
        sViewsWithIds.put(com.ixviria.android.R.id.bottom_hint_cod_tv, 30);
        sViewsWithIds.put(com.ixviria.android.R.id.bottom_hint_normal_tv, 31);
        sViewsWithIds.put(com.ixviria.android.R.id.bottom_hint_tv1, 32);
        sViewsWithIds.put(com.ixviria.android.R.id.bottom_hint_tv2, 33);
        sViewsWithIds.put(com.ixviria.android.R.id.close_day_desc_tv, 34);
        sViewsWithIds.put(com.ixviria.android.R.id.close_day_tv, 35);
        sViewsWithIds.put(com.ixviria.android.R.id.close_time_lin, 36);
        sViewsWithIds.put(com.ixviria.android.R.id.email_close_tv, 37);
        sViewsWithIds.put(com.ixviria.android.R.id.email_edit, 38);
        sViewsWithIds.put(com.ixviria.android.R.id.email_error_tv, 39);
        sViewsWithIds.put(com.ixviria.android.R.id.email_lin, 40);
        sViewsWithIds.put(com.ixviria.android.R.id.shipping_method_edit, 41);
        sViewsWithIds.put(com.ixviria.android.R.id.shipping_method_error_tv, 42);
        sViewsWithIds.put(com.ixviria.android.R.id.track_lin, 43);
        sViewsWithIds.put(com.ixviria.android.R.id.track_number_edit, 44);
        sViewsWithIds.put(com.ixviria.android.R.id.track_number_error_tv, 45);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_refund_good_num, 46);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_refund_good_size, 47);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_refund_good_title, 48);
    }
    /**
     * Bits: 0x1 title bar, 0x2 timer card, 0x4 goods info, 0x8 full rebind. The constructor's
     * invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityCodReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    public ActivityCodReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 is the title bar and slot 1 the timer
        // card, per onFieldChange. Each cast takes its slot from the tables, in the base
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (com.ixviria.android.databinding.IncludeTimerLayoutCardBlackBinding) bindings[4]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.EditText) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            );
        // Clears the lookup tags on the two views found by tag: slot 2, which hosts the timer
        // include, and slot 1, the image target.
        this.linearLayout1.setTag(null);
        this.imageView1.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both includes become contained bindings, so their rebind requests go through this
        // binding.
        setContainedBinding(this.timerContainer);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xc mask, so the first pass loads the image.
                mDirtyFlags = 0x8L;
        }
        // Both includes are fully invalidated along with this binding.
        titleBar.invalidateAll();
        timerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either include has dirty bits; the checks return on the first
        // hit.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (timerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 114 is accepted, and the value is cast to OrderGoodsInfo, so an object of
            // another type throws ClassCastException. Other ids return false.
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
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            // 0x4 is in the 0xc mask, so the next pass reloads the thumbnail.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
        timerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the title bar, marks 0x1, and slot 1, the timer card, marks 0x2. Neither bit is
        // in 0xc, so a change in an include alone does not reload the image.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
            case 1 :
                return onTimerLayoutChanged((com.ixviria.android.databinding.IncludeTimerLayoutCardBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; any other id returns false.
     */
    public final boolean onTimerLayoutChanged(com.ixviria.android.databinding.IncludeTimerLayoutCardBlackBinding TimerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleBarChanged(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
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
            // Takes and clears the flags under the lock, so a change during this pass schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.businessobj.OrderGoodsInfo goodsInfo = mGoodsInfo;
        java.lang.String goodsInfoConvert_goods_thumb = null;

        // 0xc is goods info (0x4) or full rebind (0x8). For example, after setGoodsInfo the flags
        // are 0x4, and 0x4 & 0xc is 0x4, so the URL is read and bound; after only a title bar
        // change the flags are 0x1, and both branches are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                // With no goods info the URL stays null, and null is still passed to bindImageUrl
                // below.
                if (goodsInfo != null) {
                    // read goodsInfo.convert_goods_thumb
                    goodsInfoConvert_goods_thumb = goodsInfo.getConvert_goods_thumb();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ImageBindingAdapters.bindImageUrl(this.imageView1, goodsInfoConvert_goods_thumb, null);
        }
        // The includes run their pending bindings after this binding's own view, title bar first.
        executeBindingsOn(titleBar);
        executeBindingsOn(timerContainer);
    }
}
