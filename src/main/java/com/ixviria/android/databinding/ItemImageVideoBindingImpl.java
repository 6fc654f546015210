/*
 * Binds a PhotoPickerViewModel to an item with a TouchImageView, an ImageView and a second image
 * view (mboundView2). setItem and changes to three of the item's observables (firstFlag,
 * secondFlag and value, in local slots 0 to 2) set bits in mDirtyFlags. executeBindings then
 * toggles the two images' visibility and loads value into imageView with a placeholder. Clicks on
 * touchImage and imageView go through ClickHandler listeners, which call _internalCallbackOnClick
 * with a source id, and that method forwards to the current item.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ClickHandler;
import unnamed.ImageBindingAdapters;
import unnamed.PhotoPickerViewModel;

public class ItemImageVideoBindingImpl extends ItemImageVideoBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no includes and no id-only views, so mapBindings finds all four
        // slots (0 to 3) by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemImageVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemImageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable slots registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.vv.bodylib.vbody.ui.view.TouchImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.touchImage.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 2);
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * 0x10 is the full-invalidation bit, and it is included in every mask (0x19, 0x1a, 0x1c). It
     * is also the only bit that attaches the click listeners. The other bits are 0x1 firstFlag,
     * 0x2 secondFlag, 0x4 value and 0x8 item.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only id 114 is handled; other ids return false, and a value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setItem((PhotoPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in all three masks, so a new item re-reads and re-registers all of its
     * observables.
     */
    @Override
    public void setItem(@Nullable PhotoPickerViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * Routes a change from registered slot 0, 1 or 2 to its handler; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondFlagChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onDataFieldChange((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change these observables report. Bit 0x1 drives only
     * mboundView2's visibility.
     */
    public final boolean onFirstFlagChange(androidx.databinding.ObservableBoolean ItemFirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only touchImage's visibility.
     */
    public final boolean onSecondFlagChange(androidx.databinding.ObservableBoolean ItemSecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reloads the image. The placeholder is read again too, because it shares mask 0x1c.
     */
    public final boolean onDataFieldChange(androidx.databinding.ObservableField<java.lang.Object> ItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is snapshotted and cleared under the lock, the same as in the other bindings. With
     * a null item, both flags pass false to setIsVisible, the image data is null and the
     * placeholder id is 0.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemFirstFlagGet = false;
        boolean itemSecondFlagGet = false;
        PhotoPickerViewModel item = mItem;
        int itemPlaceholderRes = 0;
        androidx.databinding.ObservableBoolean itemFirstFlag = null;
        androidx.databinding.ObservableBoolean itemSecondFlag = null;
        androidx.databinding.ObservableField<java.lang.Object> itemData = null;
        java.lang.Object itemDataGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full invalidation, a new item or a firstFlag change. updateRegistration
            // moves the listener to the current item's observable, or drops it when that is null.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.firstFlag
                        itemFirstFlag = item.getFirstFlag();
                    }
                    updateRegistration(0, itemFirstFlag);


                    if (itemFirstFlag != null) {
                        // read item.firstFlag.get()
                        itemFirstFlagGet = itemFirstFlag.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.secondFlag
                        itemSecondFlag = item.getSecondFlag();
                    }
                    updateRegistration(1, itemSecondFlag);


                    if (itemSecondFlag != null) {
                        // read item.secondFlag.get()
                        itemSecondFlagGet = itemSecondFlag.get();
                    }
            }
            // placeholderRes is a plain int, so it has no registration of its own. It is refreshed
            // together with value, so a value-only change (0x4) re-reads both.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.placeholderRes
                        itemPlaceholderRes = item.getPlaceholderRes();
                        // read item.value
                        itemData = item.getValue();
                    }
                    updateRegistration(2, itemData);


                if (itemData != null) {
                    // read item.value.get()
                    itemDataGet = itemData.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.touchImage, itemSecondFlagGet);
        }
        // Listeners are attached only on full invalidation, since they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.touchImage.setOnClickListener(mCallback1);
            this.imageView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The placeholder int is a drawable resource id; 0 (also when the item is null)
            // becomes a transparent ColorDrawable.
            ImageBindingAdapters.bindImageUri(this.imageView, itemDataGet, itemPlaceholderRes != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), itemPlaceholderRes) : androidx.databinding.adapters.Converters.convertColorToDrawable(0));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.mboundView2, itemFirstFlagGet);
        }
    }
    // dispatches clicks from the ClickHandler listeners by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PhotoPickerViewModel item = mItem;



        // Source id 1 comes from imageView's listener and id 2 from touchImage's. Any other id, or
        // a null item, does nothing.
        switch(sourceId) {
            case 1: {
                // item.onConfirm()
                if (item != null) {
                    item.onConfirm();
                }
                break;
            }
            case 2: {
                // item.reset()
                if (item != null) {
                    item.reset();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
