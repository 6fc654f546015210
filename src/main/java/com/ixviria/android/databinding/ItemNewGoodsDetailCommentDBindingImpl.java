/*
 * Concrete binding for the goods-detail comment module. It maps 18 views and watches eight
 * observable fields of DetailModuleData in slots 0 to 7. From them it sets the comment container's
 * visibility, the root's bottom margin, the store name, initial and count texts, and the
 * visibility of the store area and two "more" views. A click on the store area calls the
 * listener's visitStore with the store message and merchant serial. Each slot owns one dirty bit
 * from 0x1 to 0x80, with 0x100 for the listener, 0x200 for the module data and 0x400 for a full
 * refresh. Per-view masks such as 0x601 therefore refresh a view when its own observable, the
 * module data or everything changed.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.R;
import com.ixviria.android.model.domain.DetailModuleData;
import com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;

public class ItemNewGoodsDetailCommentDBindingImpl extends ItemNewGoodsDetailCommentDBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.moduleDividerLayout, 8);
        sViewsWithIds.put(R.id.topDivider, 9);
        sViewsWithIds.put(R.id.storeLayout, 10);
        sViewsWithIds.put(R.id.storeTitle, 11);
        sViewsWithIds.put(R.id.storeCountText, 12);
        sViewsWithIds.put(R.id.commentList, 13);
        sViewsWithIds.put(R.id.emptyCommentText, 14);
        sViewsWithIds.put(R.id.bottomSpace, 15);
        sViewsWithIds.put(com.ixviria.android.R.id.comments_recyclerview, 16);
        sViewsWithIds.put(com.ixviria.android.R.id.reviews_count, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;
    @Nullable
    public final com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.SingleOnClickListener mCallback1;

    public ItemNewGoodsDetailCommentDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 18 is the size of the view array, covering indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemNewGoodsDetailCommentDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 8 matches the eight observable slots handled in onFieldChange.
        // The array entries that follow are matched to the parent's parameters purely by position.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags on the views that carry expressions, now that they are captured
        // in fields.
        this.commnetsContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.storeClickArea.setTag(null);
        this.storeNameText.setTag(null);
        this.storeMoreText.setTag(null);
        this.moreSection.setTag(null);
        setRootTag(root);
        // Created once with source id 1, with this object as its callback. executeBindings
        // installs it on the store click area during a full refresh.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x400. This assignment therefore
                // makes the next pass re-read all eight observables and set every view.
                mDirtyFlags = 0x400L;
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
        // Ids 53 and 55 are the ones the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (53 == variableId) {
            setClickListener((com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener) variable);
        }
        else if (55 == variableId) {
            setModuleData((com.ixviria.android.model.domain.DetailModuleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.ixviria.android.module.goods.detail.v4.interfaze.GoodDetailClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x100 lies outside every mask checked in executeBindings, so a new listener
            // changes no view. The click handler picks up the new mClickListener when the next
            // click arrives.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setModuleData(@Nullable com.ixviria.android.model.domain.DetailModuleData ModuleData) {
        this.mModuleData = ModuleData;
        synchronized(this) {
            // Bit 0x200 is part of every per-field mask. New module data therefore re-reads all
            // eight observables and moves each slot's registration onto the new object's fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. For example, slot 4
        // is mStoreCount and ends up setting bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleDataIsFreebls((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleDataIsShowStore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModuleDataIsShowMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModuleDataHasCommentData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModuleDataMStoreCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModuleDataIsShowMoreSecond((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModuleDataMStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModuleDataMStoreHeadLetter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModuleDataIsFreebls(androidx.databinding.ObservableBoolean ModuleDataIsFreebls, int fieldId) {
        // A fieldId of 0 signals that the whole value changed. Any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataIsShowStore(androidx.databinding.ObservableBoolean ModuleDataIsShowStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataIsShowMore(androidx.databinding.ObservableBoolean ModuleDataIsShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataHasCommentData(androidx.databinding.ObservableBoolean ModuleDataHasCommentData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataMStoreCount(androidx.databinding.ObservableField<java.lang.String> ModuleDataMStoreCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataIsShowMoreSecond(androidx.databinding.ObservableBoolean ModuleDataIsShowMoreSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataMStoreName(androidx.databinding.ObservableField<java.lang.String> ModuleDataMStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleDataMStoreHeadLetter(androidx.databinding.ObservableField<java.lang.String> ModuleDataMStoreHeadLetter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and zeroed under the lock. Updates that land during binding
            // set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean moduleDataIsFreebls = null;
        boolean moduleDataIsFreeblsGet = false;
        int moduleDataIsFreeblsMarginBottom = 0;
        ObservableBoolean moduleDataIsShowStore = null;
        boolean moduleDataIsShowStoreGet = false;
        int moduleDataIsShowStoreVisibility = 0;
        ObservableBoolean moduleDataIsShowMore = null;
        boolean moduleDataIsShowMoreGet = false;
        int moduleDataIsShowMoreVisibility = 0;
        ObservableBoolean moduleDataHasCommentData = null;
        boolean moduleDataHasCommentDataGet = false;
        int moduleDataHasCommentDataVisibility = 0;
        ObservableField<String> moduleDataMStoreCount = null;
        String moduleDataMStoreCountGet = null;
        ObservableBoolean moduleDataIsShowMoreSecond = null;
        boolean moduleDataIsShowMoreSecondGet = false;
        int moduleDataIsShowMoreSecondVisibility = 0;
        ObservableField<String> moduleDataMStoreName = null;
        String moduleDataMStoreNameGet = null;
        ObservableField<String> moduleDataMStoreHeadLetter = null;
        String moduleDataMStoreHeadLetterGet = null;
        DetailModuleData moduleData = mModuleData;

        // The mask 0x6ff covers the eight slot bits, the module data and the full refresh. A
        // change to the listener alone (0x100) skips the whole read phase.
        if ((dirtyFlags & 0x6ffL) != 0) {


                if ((dirtyFlags & 0x601L) != 0) {

                        if (moduleData != null) {
                            // read moduleData.isFreebls
                            moduleDataIsFreebls = moduleData.getMIsFreebls();
                        }
                        updateRegistration(0, moduleDataIsFreebls);


                        // A null module data or a null observable leaves the flag false, which
                        // gives a zero bottom margin.
                        if (moduleDataIsFreebls != null) {
                            // read moduleData.isFreebls.get()
                            moduleDataIsFreeblsGet = moduleDataIsFreebls.get();
                        }
                    if ((dirtyFlags & 0x601L) != 0) {
                        if(moduleDataIsFreeblsGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // bottom margin only for freebls items
                        moduleDataIsFreeblsMarginBottom = moduleDataIsFreeblsGet ? (int) mboundView0.getResources().getDimension(2131165497) : 0;
                }


                if ((dirtyFlags & 0x602L) != 0) {

                        if (moduleData != null) {
                            // read moduleData.isShowStore
                            moduleDataIsShowStore = moduleData.isShowStore();
                        }
                        updateRegistration(1, moduleDataIsShowStore);


                        if (moduleDataIsShowStore != null) {
                            // read moduleData.isShowStore.get()
                            moduleDataIsShowStoreGet = moduleDataIsShowStore.get();
                        }
                    if ((dirtyFlags & 0x602L) != 0) {
                        if(moduleDataIsShowStoreGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // The value 0 is View.VISIBLE and 8 is View.GONE. When the flag is false,
                        // the store click area is removed from layout entirely.
                        moduleDataIsShowStoreVisibility = moduleDataIsShowStoreGet ? 0 : 8;
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (moduleData != null) {
                            // read moduleData.isShowMore
                            moduleDataIsShowMore = moduleData.isShowMore();
                        }
                        updateRegistration(2, moduleDataIsShowMore);


                        if (moduleDataIsShowMore != null) {
                            // read moduleData.isShowMore.get()
                            moduleDataIsShowMoreGet = moduleDataIsShowMore.get();
                        }
                    if ((dirtyFlags & 0x604L) != 0) {
                        if(moduleDataIsShowMoreGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // The value 4 is View.INVISIBLE, so moreSection keeps its space while
                        // hidden. storeMoreText, driven by the same flag through slot 5, collapses
                        // with GONE instead.
                        moduleDataIsShowMoreVisibility = moduleDataIsShowMoreGet ? 0 : 4;
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (moduleData != null) {
                            // read moduleData.hasCommentData
                            moduleDataHasCommentData = moduleData.getHasCommentData();
                        }
                        updateRegistration(3, moduleDataHasCommentData);


                        if (moduleDataHasCommentData != null) {
                            // read moduleData.hasCommentData.get()
                            moduleDataHasCommentDataGet = moduleDataHasCommentData.get();
                        }
                    if ((dirtyFlags & 0x608L) != 0) {
                        if(moduleDataHasCommentDataGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // Without comment data, the container holding the comments is set to GONE.
                        moduleDataHasCommentDataVisibility = moduleDataHasCommentDataGet ? 0 : 8;
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (moduleData != null) {
                            // read moduleData.mStoreCount
                            moduleDataMStoreCount = moduleData.getMStoreCount();
                        }
                        updateRegistration(4, moduleDataMStoreCount);


                        // When the observable is missing, the count text is bound to null.
                        if (moduleDataMStoreCount != null) {
                            // read moduleData.mStoreCount.get()
                            moduleDataMStoreCountGet = moduleDataMStoreCount.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (moduleData != null) {
                            // read moduleData.isShowMore again for the second observer slot
                            moduleDataIsShowMoreSecond = moduleData.isShowMore();
                        }
                        updateRegistration(5, moduleDataIsShowMoreSecond);


                        if (moduleDataIsShowMoreSecond != null) {
                            moduleDataIsShowMoreSecondGet = moduleDataIsShowMoreSecond.get();
                        }
                    if ((dirtyFlags & 0x620L) != 0) {
                        if(moduleDataIsShowMoreSecondGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        moduleDataIsShowMoreSecondVisibility = moduleDataIsShowMoreSecondGet ? 0 : 8;
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (moduleData != null) {
                            // read moduleData.mStoreName
                            moduleDataMStoreName = moduleData.getMStoreName();
                        }
                        updateRegistration(6, moduleDataMStoreName);


                        if (moduleDataMStoreName != null) {
                            // read moduleData.mStoreName.get()
                            moduleDataMStoreNameGet = moduleDataMStoreName.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (moduleData != null) {
                            // read moduleData.mStoreHeadLetter
                            moduleDataMStoreHeadLetter = moduleData.getMStoreHeadLetter();
                        }
                        updateRegistration(7, moduleDataMStoreHeadLetter);


                        if (moduleDataMStoreHeadLetter != null) {
                            // read moduleData.mStoreHeadLetter.get()
                            moduleDataMStoreHeadLetterGet = moduleDataMStoreHeadLetter.get();
                        }
                }
        }
        // The apply phase starts here. Each view is updated only when its own mask matched, so
        // views whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x608L) != 0) {

            this.commnetsContainer.setVisibility(moduleDataHasCommentDataVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            BodyLibBindingAdapters.setLayoutMarginBottom(this.mboundView0, moduleDataIsFreeblsMarginBottom);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, moduleDataMStoreHeadLetterGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, moduleDataMStoreCountGet);
        }
        // The click handler is installed only on a full refresh. That happens after construction
        // and on any later invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            BodyLibBindingAdapters.singleClick(this.storeClickArea, mCallback1);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.storeClickArea.setVisibility(moduleDataIsShowStoreVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.storeNameText, moduleDataMStoreNameGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.storeMoreText.setVisibility(moduleDataIsShowMoreSecondVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.moreSection.setVisibility(moduleDataIsShowMoreVisibility);
        }
    }
    /**
     * Reached when the store click area is clicked. The listener and data are copied into locals
     * so that a concurrent setter cannot swap them between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        GoodDetailClickListener clickListener = mClickListener;
        DetailModuleData moduleData = mModuleData;

        // Nothing happens unless both a listener and module data are set and the data's store
        // message observable exists. The observable's value itself may still be null and is passed
        // on as is.
        if (clickListener != null && moduleData != null) {
            ObservableField<String> moduleDataMStoreMsg = moduleData.getMStoreMsg();
            if (moduleDataMStoreMsg != null) {
                clickListener.visitStore(moduleDataMStoreMsg.get(), moduleData.getMMerchantSn());
            }
        }
    }
        /**
         * All bits start set until the constructor's invalidateAll replaces them with 0x400.
         */
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
