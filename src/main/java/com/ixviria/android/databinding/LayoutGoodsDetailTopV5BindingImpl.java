/*
 * Binds the goods detail top bar and routes its clicks. Five views get a BindingClickListener with
 * a source id from 1 to 5. `_internalCallbackOnClick` maps each id to a
 * `GoodsDetailV5ClickListener` method. The close icon's visibility follows the detail data's
 * `showZendeskLiveChat` ObservableBoolean. The tab layout's top padding is taken from the status
 * bar height. The setters and the observable callback only set dirty bits under the lock and
 * request a rebind. `executeBindings` then takes and clears those bits and reruns only the blocks
 * whose masks match.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixviria.android.BR;
import com.ixviria.android.R;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.ScreenUtils;

/**
 * Implements the click callback so that every BindingClickListener made in the constructor reports
 * back here with its own source id.
 */
public class LayoutGoodsDetailTopV5BindingImpl extends LayoutGoodsDetailTopV5Binding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 7 to 12 have ids but no expressions. Their slot numbers must match the indexes cast
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_container, 7);
        sViewsWithIds.put(R.id.vertical_divider, 8);
        sViewsWithIds.put(R.id.back_icon, 9);
        sViewsWithIds.put(R.id.top_container, 10);
        sViewsWithIds.put(R.id.search_view, 11);
        sViewsWithIds.put(R.id.reviews, 12);
    }
    /**
     * Each listener is made once in the constructor and attached in `executeBindings`. The ids are
     * 1 back icon, 2 title text, 3 share icon, 4 close icon and 5 bubble view, which match the
     * cases in `_internalCallbackOnClick`.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback5;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback3;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback4;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback2;

    public LayoutGoodsDetailTopV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutGoodsDetailTopV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0. `executeBindings` fills that slot
        // with `showZendeskLiveChat`, and `onFieldChange` reads it back.
        super(bindingComponent, root, 1
            , (com.ixviria.android.module.goods.detail.v4.widget.DynamicBubbleView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.bubbleView.setTag(null);
        this.tabLayout.setTag(null);
        this.backIcon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.shareIcon.setTag(null);
        this.closeIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 5);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        // Called last so the listeners above already exist when the first pass attaches them. It
        // also replaces the all-ones starting value of `mDirtyFlags` with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x8 alone passes both the 0x8 and 0xb
                // masks, so every block of `executeBindings` runs.
                mDirtyFlags = 0x8L;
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
        if (114 == variableId) {
            setDetailModuleData((com.ixviria.android.model.domain.DetailModuleDataV5) variable);
        }
        else if (33 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModuleData(@Nullable com.ixviria.android.model.domain.DetailModuleDataV5 DetailModuleData) {
        this.mDetailModuleData = DetailModuleData;
        synchronized(this) {
            // Bit 0x2 lies inside the 0xb mask, so the next pass re-reads `showZendeskLiveChat`
            // from the new data and registers it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 matches no mask in `executeBindings`, so no view is rebound. The listener is
            // read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowZendeskChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (`BR._all`) sets flag 0x1 and returns true. Any other field id
     * returns false and causes no rebind.
     */
    public final boolean onShowZendeskChanged(androidx.databinding.ObservableBoolean DetailModuleDataShowZendeskLiveChat, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and clearing the flags inside the lock means a change made during this pass sets
        // fresh bits for the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean detailModuleDataShowZendeskLiveChat = null;
        int headBarPadding = 0;
        com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData = mDetailModuleData;
        boolean detailModuleDataShowZendeskLiveChatGet = false;

        // Example: after `setDetailModuleData` the flags are 0x2. 0x2 & 0xb is nonzero, so this
        // block runs. 0x2 & 0x8 is zero, so the padding and listeners are left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (detailModuleData != null) {
                    // read detailModuleData.showZendeskLiveChat
                    detailModuleDataShowZendeskLiveChat = detailModuleData.isShowZendeskLiveChat();
                }
                // Runs even when the value is null, which replaces whatever was registered in slot
                // 0. An ObservableBoolean from older data then no longer reaches `onFieldChange`.
                updateRegistration(0, detailModuleDataShowZendeskLiveChat);


                // With no data or no observable the flag stays false, and false is passed to
                // `setIsVisible` for the close icon.
                if (detailModuleDataShowZendeskLiveChat != null) {
                    // read detailModuleData.showZendeskLiveChat.get()
                    detailModuleDataShowZendeskLiveChatGet = detailModuleDataShowZendeskLiveChat.get();
                }
        }
        // The padding depends on no variable, so it is worked out only on a full invalidation (bit
        // 0x8).
        if ((dirtyFlags & 0x8L) != 0) {



                // status bar height plus 9dp of extra top padding
                headBarPadding = ScreenUtils.getStatusBarHeightSafe();
                headBarPadding = (headBarPadding + ScreenUtils.dpToPx(9));
        }

        if ((dirtyFlags & 0x8L) != 0) {

            BodyLibBindingAdapters.singleClick(this.bubbleView, mCallback5);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tabLayout, headBarPadding);
            BodyLibBindingAdapters.singleClick(this.backIcon, mCallback1);
            BodyLibBindingAdapters.singleClick(this.titleText, mCallback2);
            BodyLibBindingAdapters.singleClick(this.shareIcon, mCallback3);
            BodyLibBindingAdapters.singleClick(this.closeIcon, mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BodyLibBindingAdapters.setIsVisible(this.closeIcon, detailModuleDataShowZendeskLiveChatGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        androidx.databinding.ObservableField<java.lang.String> detailModuleDataLink2ZendeskLiveChat = null;
        com.ixviria.android.model.domain.DetailModuleDataV5 detailModuleData = mDetailModuleData;
        com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener clickListener = mClickListener;



        // Each case reads `mClickListener` at click time, so a listener set after binding takes
        // effect without a rebind. With a null listener every click is ignored.
        switch(sourceId) {
            case 5: {


                boolean clickListenerNotNull = (clickListener) != (null);
                if (clickListenerNotNull) {
                    clickListener.onBubbleClick();
                }
                break;
            }
            case 3: {


                boolean clickListenerNotNull = (clickListener) != (null);
                if (clickListenerNotNull) {
                     clickListener.onShareClick();
                }
                break;
            }
            case 1: {


                boolean clickListenerNotNull = (clickListener) != (null);
                if (clickListenerNotNull) {
                     clickListener.onBackClick();
                }
                break;
            }
            // The customer service call needs the listener, the detail data and a non-null link
            // observable. The string passed on can still be null if the observable holds none.
            case 4: {


                boolean clickListenerNotNull = (clickListener) != (null);
                boolean clickListenerDetailModuleDataasBooleannonnull = false;
                boolean detailModuleDataNotNull = (detailModuleData) != (null);
                clickListenerDetailModuleDataasBooleannonnull = (clickListenerNotNull) & (detailModuleDataNotNull);
                if (clickListenerDetailModuleDataasBooleannonnull) {
                    if (detailModuleData != null) {
                        // read detailModuleData.link2ZendeskLiveChat
                        detailModuleDataLink2ZendeskLiveChat = detailModuleData.getLink2ZendeskLiveChat();
                    }


                    if (detailModuleDataLink2ZendeskLiveChat != null) {
                        // read detailModuleData.link2ZendeskLiveChat.get()
                        clickListener.onCustomerServiceClick(detailModuleDataLink2ZendeskLiveChat.get());
                    }
                }
                break;
            }
            // Source id 2 belongs to `titleText`, so tapping the title calls `onSearchClick`.
            case 2: {


                boolean clickListenerNotNull = (clickListener) != (null);
                if (clickListenerNotNull) {
                     clickListener.onSearchClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailModuleData.showZendeskLiveChat
        flag 1 (0x2L): detailModuleData
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
