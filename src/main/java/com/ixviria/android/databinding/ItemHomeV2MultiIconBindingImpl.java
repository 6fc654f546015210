/*
 * Fills a multi-icon tile from a MultiPlateEntry and toggles a prompt view. The entry supplies the
 * icon url, the title and the title colour. The prompt shows only when entry.showPrompt() is true
 * and the separately set ObservableBoolean also holds true. That observable is registered as local
 * field 0 in its setter, so flipping it marks bit 0x1 and reruns only the prompt visibility.
 * Setters and observable changes set dirty bits, and executeBindings takes and clears them before
 * updating the affected views.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.model.businessobj.HomeStyle;
import com.ixviria.android.model.businessobj.MultiPlateEntry;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ImageBindingAdapters;
import unnamed.ViewBindingAdaptersKt;

public class ItemHomeV2MultiIconBindingImpl extends ItemHomeV2MultiIconBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View promptView;

    public ItemHomeV2MultiIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout 0, icon 1, title 2 and prompt view 3. Since sViewsWithIds is
        // null, none are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemHomeV2MultiIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promptView = (View) bindings[3];
        this.promptView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used in executeBindings (0x6 and 0x7), so the first pass
                // after construction sets every view.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (165 == variableId) {
            setShowPrompt((ObservableBoolean) variable);
        }
        else if (61 == variableId) {
            setMultiPlateEntry((MultiPlateEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultiPlateEntry(@Nullable MultiPlateEntry MultiPlateEntry) {
        this.mMultiPlateEntry = MultiPlateEntry;
        synchronized(this) {
            // Bit 0x2 reruns both the icon and title group (mask 0x6) and the prompt visibility
            // (mask 0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setShowPrompt(@Nullable ObservableBoolean ShowPrompt) {
        // Registering ties this observable to local field 0 and replaces whichever one was
        // registered before, so only the current flag can mark the binding dirty.
        updateRegistration(0, ShowPrompt);
        this.mShowPrompt = ShowPrompt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowPromptChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onShowPromptChanged(ObservableBoolean ShowPrompt, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit falls only inside mask 0x7, so just the prompt
        // visibility is recomputed and the icon and title are left alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean showPrompt = mShowPrompt;
        MultiPlateEntry multiPlateEntry = mMultiPlateEntry;
        boolean showPromptGet = false;
        boolean MultiPlateEntryShowPrompt = false;
        boolean promptVisible = false;
        String MultiPlateEntryStyleColor = null;
        HomeStyle MultiPlateEntryStyle = null;
        String MultiPlateEntryUrl = null;
        String MultiPlateEntryTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Style, url and title are skipped when only the showPrompt observable changed
                // (bit 0x1 alone).
                if ((dirtyFlags & 0x6L) != 0) {

                        if (multiPlateEntry != null) {
                            // read MultiPlateEntry.style
                            MultiPlateEntryStyle = multiPlateEntry.getStyle();
                            // read MultiPlateEntry.url
                            MultiPlateEntryUrl = multiPlateEntry.getUrl();
                            // read MultiPlateEntry.title
                            MultiPlateEntryTitle = multiPlateEntry.getTitle();
                        }


                        if (MultiPlateEntryStyle != null) {
                            // read MultiPlateEntry.style.color
                            MultiPlateEntryStyleColor = MultiPlateEntryStyle.getColor();
                        }
                }

                // entry.showPrompt() is read on every pass through this block, because the prompt
                // depends on both inputs.
                if (multiPlateEntry != null) {
                    // read MultiPlateEntry.showPrompt()
                    MultiPlateEntryShowPrompt = multiPlateEntry.showPrompt();
                }
                // Records in the local copy which branch the prompt condition takes: 0x10 when the
                // entry wants a prompt, 0x8 otherwise.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (MultiPlateEntryShowPrompt) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
        }
        // The observable is read only when the entry asks for a prompt, and a null observable
        // keeps showPromptGet false. Example: when entry.showPrompt() is false, 0x8 is set, this
        // read is skipped, and promptVisible ends false whatever the observable holds.
        if ((dirtyFlags & 0x10L) != 0) {

                if (showPrompt != null) {
                    // read showPrompt.get()
                    showPromptGet = showPrompt.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // the prompt shows only when the entry asks for it and showPrompt is set
                promptVisible = ((MultiPlateEntryShowPrompt) ? (showPromptGet) : (false));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null entry or missing style leaves the url, title or colour string null. A colour
            // resource is passed alongside the style colour string.
            ImageBindingAdapters.bindImageUrl(this.iconImage, MultiPlateEntryUrl, null);
            TextViewBindingAdapter.setText(this.titleText, MultiPlateEntryTitle);
            ViewBindingAdaptersKt.setTextStrColor(this.titleText, MultiPlateEntryStyleColor, getColorFromResource(titleText, 2131099746));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any change of either input, including a lone observable toggle.
            BodyLibBindingAdapters.setIsVisibleOrNot(this.promptView, promptVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showPrompt
        flag 1 (0x2L): multiPlateEntry
        flag 2 (0x4L): null
        flag 3 (0x8L): MultiPlateEntry.showPrompt() ? showPrompt.get() : false
        flag 4 (0x10L): MultiPlateEntry.showPrompt() ? showPrompt.get() : false
    flag mapping end*/
}
