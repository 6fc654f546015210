/*
 * Binds a row of three buttons to a StorageCheckerPresenter and a selected flag, using the bit
 * mask in mDirtyFlags to decide which views executeBindings must touch. Each setter stores its
 * value, sets its bit and requests a rebind; executeBindings then copies and clears the mask under
 * the lock before it writes to any view. The first button gets a ButtonClickListener that calls
 * onContinueClick on the presenter. The second and third buttons share BindingClickListener
 * instances that call back into _internalCallbackOnClick by source id. The static text and those
 * two listeners are applied only on the full-rebind bit, so invalidateAll has to run once in the
 * constructor.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.StorageCheckerPresenter;

public class ItemStorageCheckerFunctionButtonBindingImpl extends ItemStorageCheckerFunctionButtonBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Cached listener for the first button, created on the first bind that has a non-null
     * presenter and reused afterwards with only its value replaced.
     */
    public ButtonClickListener clickListener;
    /**
     * Bit 0x1 marks the presenter, 0x2 the selected flag and 0x4 a full rebind; invalidateAll in
     * the constructor overwrites the all-ones start value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mboundView3OnClickAndroidViewViewOnClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mboundView2OnClickAndroidViewViewOnClickListener;

    public ItemStorageCheckerFunctionButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views, the root layout and the three buttons, into a bindings array indexed 0
        // to 3, which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStorageCheckerFunctionButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.rootLayout =  (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 are the sourceId values _internalCallbackOnClick switches on: 2 for the
        // third button and 1 for the second.
        mboundView3OnClickAndroidViewViewOnClickListener = new BindingClickListener(this, 2);
        mboundView2OnClickAndroidViewViewOnClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because each mask tested in executeBindings (0x5, 0x6 and
                // 0x4) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (170 == variableId) {
            setStorageItem((StorageCheckerPresenter) variable);
        }
        else if (83 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStorageItem(@Nullable StorageCheckerPresenter StorageItem) {
        this.mStorageItem = StorageItem;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 mask in executeBindings, so a new presenter rebinds
            // just the first button's click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so setSelected(true) updates the three buttons'
            // visibility and leaves every click listener as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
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
            // Copying and zeroing under the lock means a setter that runs during binding sets a
            // fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StorageCheckerPresenter storageItem = mStorageItem;
        ButtonClickListener clickListenerWithCallback = null;
        Boolean selected = mSelected;
        // Non-zero for a presenter change or a full rebind.
        long storageItemDirty = dirtyFlags & 0x5L;

        // With a null presenter the listener variable stays null, and the first button is bound
        // with null below.
        if (storageItemDirty != 0 && storageItem != null) {
            ButtonClickListener listener = this.clickListener;
            if (listener == null) {
                listener = new ButtonClickListener();
                this.clickListener = listener;
            }
            clickListenerWithCallback = listener.setValue(storageItem);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same selected value goes to setIsVisible for the first two buttons and to
            // setIsGone for the third.
            BodyLibBindingAdapters.setIsVisible(this.firstButton, selected);
            BodyLibBindingAdapters.setIsVisible(this.secondButton, selected);
            BodyLibBindingAdapters.setIsGone(this.thirdButton, selected);
        }
        if (storageItemDirty != 0) {
            BodyLibBindingAdapters.singleClick(this.firstButton, clickListenerWithCallback);
        }
        // Only a full rebind reaches this branch, because no setter sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            // label text followed by an arrow
            TextViewBindingAdapter.setText(this.secondButton, this.secondButton.getResources().getString(2131887534) + " >");
            BodyLibBindingAdapters.singleClick(this.secondButton, mboundView2OnClickAndroidViewViewOnClickListener);
            BodyLibBindingAdapters.singleClick(this.thirdButton, mboundView3OnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Adapts the presenter to the single-click listener type used by the first button; setValue
     * returns null for a null presenter, so the caller binds null instead of this instance.
     */
    public static class ButtonClickListener implements BodyLibBindingAdapters.SingleOnClickListener {
        public StorageCheckerPresenter value;
        public ButtonClickListener setValue(StorageCheckerPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Calls onContinueClick on the presenter stored by the last setValue, then passes the
            // view to SensorsDataAutoTrackHelper.trackViewOnClick.
            this.value.onContinueClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                StorageCheckerPresenter rootStorageItem = mStorageItem;
                if (rootStorageItem != null) {
                    rootStorageItem.finishWithResult(false);
                }
                break;
            }
            case 1: {
                StorageCheckerPresenter rootStorageItem = mStorageItem;
                if (rootStorageItem != null) {
                    rootStorageItem.finishWithResult(true);
                }
                break;
            }
        }
    }
}
