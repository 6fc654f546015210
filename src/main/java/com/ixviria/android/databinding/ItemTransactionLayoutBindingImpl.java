/*
 * Shows one transaction row by reading five observable fields from a TransactionFields holder:
 * title, amount, subtitle and description text, plus a visible flag that shows or hides the
 * description. setData marks everything that derives from the holder as dirty. A later change to
 * any single observable marks only its own bit, through onFieldChange. executeBindings snapshots
 * the bits, re-reads and re-registers only the fields whose masks match, and then writes just
 * those views. Registration slots 0 to 4 link each observable to its onChange handler, so the slot
 * numbers in updateRegistration and onFieldChange must stay in step.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.module.usercenter.distribution.transaction.TransactionPL;

public class ItemTransactionLayoutBindingImpl extends ItemTransactionLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One view is found by id into slot 5, which the constructor passes to the base as its
        // layout argument. Slots 1 to 4 hold the text views, so mapBindings needs six slots.
        sViewsWithIds.put(2131363863, 5);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemTransactionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemTransactionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves one observer slot per observable field: 0 title, 1 amount, 2
        // visible, 3 subtitle, 4 description.
        super(bindingComponent, root, 5
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        // Starts from 0x40 only, the full-rebind bit that every mask in executeBindings includes,
        // so the first pass reads and registers all five fields.
        invalidateAll();
    }

    // Invalidate bindings
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 114 is accepted; any other id returns false and stores nothing.
        if (114 == variableId) {
            setData((TransactionPL.TransactionFields) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable TransactionPL.TransactionFields data) {
        this.mData = data;
        synchronized (this) {
            // Bit 0x20 is part of every per-field mask. A new holder therefore refreshes all five
            // views and moves each registration to the new holder's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the first argument of the matching updateRegistration call.
        // An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataAmount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDataVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeDataSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDataDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDataTitle(ObservableField<String> dataTitle, int fieldId) {
        // Only fieldId 0 marks the title bit and reports the change as handled; any other id
        // leaves the flags alone. The four handlers below follow the same pattern, each with its
        // own bit from 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataAmount(ObservableField<String> dataAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataVisible(ObservableField<Boolean> dataVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataSubtitle(ObservableField<String> dataSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataDescription(ObservableField<String> dataDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // dirty flags: 0x1 title, 0x2 amount, 0x4 visible, 0x8 subtitle, 0x10 description, 0x20 data, 0x40 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken under the lock, so bits that observers set while this pass
            // runs are kept for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        TransactionPL.TransactionFields data = mData;
        // data.visible
        ObservableField<Boolean> dataVisible = null;
        // data.title
        ObservableField<String> dataTitle = null;
        // data.title.get()
        String dataTitleGet = null;
        // data.amount.get()
        String dataAmountGet = null;
        // data.visible.get()
        Boolean dataVisibleGet = null;
        // safeUnbox(data.visible.get())
        boolean dataVisibleViewGONEViewVISIBLE = false;
        // safeUnbox(data.visible.get()) ? View.VISIBLE : View.GONE
        int dataVisibleViewGONEViewVISIBLEViewVISIBLEViewGONE = 0;
        // data.amount
        ObservableField<String> dataAmount = null;
        // data.subtitle.get()
        String dataSubtitleGet = null;
        // data.subtitle
        ObservableField<String> dataSubtitle = null;
        // data.description.get()
        String dataDescriptionGet = null;
        // data.description
        ObservableField<String> dataDescription = null;

        // 0x7f covers all seven stored flag bits. If none is set, no field is read, and since each
        // write mask is a subset of 0x7f, no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after dataTitle changes, dirtyFlags is 0x1. 0x1 & 0x61 is nonzero here, but
            // it is zero for the amount, visible, subtitle and description masks. Only the title
            // is re-read, and only titleView is written.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read data.title
                    dataTitle = (data != null) ? data.getTitle() : null;

                    // The field is registered even when it is null. This drops the observer from
                    // the previous holder's field, so an old holder no longer marks this row
                    // dirty.
                    updateRegistration(0, dataTitle);


                    if (dataTitle != null) {
                        // read data.title.get()
                        dataTitleGet = dataTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read data.amount
                    dataAmount = (data != null) ? data.getAmount() : null;

                    updateRegistration(1, dataAmount);


                    if (dataAmount != null) {
                        // read data.amount.get()
                        dataAmountGet = dataAmount.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read data.visible
                    dataVisible = (data != null) ? data.getVisible() : null;

                    updateRegistration(2, dataVisible);


                    if (dataVisible != null) {
                        // read data.visible.get()
                        dataVisibleGet = dataVisible.get();
                    }

                // read ViewDataBinding.safeUnbox(data.visible.get())
                dataVisibleViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(dataVisibleGet);
                // The 0x100 and 0x80 bits go only into the local copy and record which visibility
                // branch applies; mDirtyFlags is not touched.
                if((dirtyFlags & 0x64L) != 0) {
                    if(dataVisibleViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read ViewDataBinding.safeUnbox(data.visible.get()) ? View.VISIBLE : View.GONE
                dataVisibleViewGONEViewVISIBLEViewVISIBLEViewGONE = ((dataVisibleViewGONEViewVISIBLE) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read data.subtitle
                    dataSubtitle = (data != null) ? data.getSubtitle() : null;

                    updateRegistration(3, dataSubtitle);


                    if (dataSubtitle != null) {
                        // read data.subtitle.get()
                        dataSubtitleGet = dataSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read data.description
                    dataDescription = (data != null) ? data.getDescription() : null;

                    updateRegistration(4, dataDescription);


                    if (dataDescription != null) {
                        // read data.description.get()
                        dataDescriptionGet = dataDescription.get();
                    }
            }
        }

        // Each write tests the same mask as the read above it, so a view is written only in a pass
        // where its value was recomputed. Otherwise the local would still be null and would blank
        // the view.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, dataDescriptionGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The visible flag controls only descriptionView; this binding never changes the
            // visibility of the other views.
            this.descriptionView.setVisibility(dataVisibleViewGONEViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dataTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, dataSubtitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.amountView, dataAmountGet);
        }
    }
}
