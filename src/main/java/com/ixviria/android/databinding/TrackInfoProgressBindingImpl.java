/*
 * Copies a ProgressRate's fields into the progress layout. The constructors resolve the view array
 * from the root with mapBindings, clear view tags and call invalidateAll so the first frame gets
 * bound. setVariable and setProgressRate set a dirty bit and request a rebind. executeBindings
 * later snapshots and clears mDirtyFlags under the instance lock, reads the model once and writes
 * every view. A null model binds defaults: unselected icons, zero progress, and disabled views
 * with null text.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrackInfoProgressBindingImpl extends TrackInfoProgressBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps a view id to slot 7 of the eight-slot bindings array built by mapBindings; the
        // constructor casts that slot to the first image view argument.
        sViewsWithIds.put(2131363272, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrackInfoProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: slot 0 is the root ConstraintLayout, slots 1 to 6
        // are the bound views and slot 7 is the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TrackInfoProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow argument order: for example, bindings[3] becomes fromIcon and
        // bindings[1] becomes the progress bar. Any change to the layout must keep these indices
        // aligned with the casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared once the views have been mapped. setRootTag then links the root view
        // back to this binding.
        this.fromIcon.setTag(null);
        this.destinationIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.destinationCityText.setTag(null);
        this.destinationRegionText.setTag(null);
        this.fromRegionText.setTag(null);
        setRootTag(root);
        // Forces a first rebind even if setProgressRate is never called, so the views show their
        // null-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. Assigning it instead of OR-ing it loses nothing,
                // because the 0x3 mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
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
        // 114 is the only variable id this binding accepts; any other id returns false. A value
        // that is not a ProgressRate fails the cast with ClassCastException.
        if (114 == variableId) {
            setProgressRate((com.ixviria.android.model.bean.ProgressRate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressRate(@Nullable com.ixviria.android.model.bean.ProgressRate ProgressRate) {
        // The field is written before the flag is set under the lock, so the executeBindings pass
        // that takes that flag reads the new model. notifyPropertyChanged informs observers of
        // this binding, and requestRebind schedules the pass.
        this.mProgressRate = ProgressRate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change can
        // never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter running during the pass sets
            // its bit for the next pass, and the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.bean.ProgressRate progressRate = mProgressRate;
        // These defaults stand when the model is null: null texts, false selectors and zero
        // progress.
        java.lang.String progressRateFromRegion = null;
        boolean progressRateDestinationRegionSelector = false;
        int progressRateProgressRate = 0;
        java.lang.String progressRateDestinationCity = null;
        boolean progressRateDestinationCitySelector = false;
        java.lang.String progressRateDestinationRegion = null;

        // Either flag (0x1 for a new model, 0x2 for a full refresh) triggers the reads. The same
        // mask guards the writes below, so both blocks always run together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (progressRate != null) {
                    // read progressRate.destination_region_selector
                    progressRateDestinationRegionSelector = progressRate.getDestination_region_selector();
                    // read progressRate.from_region
                    progressRateFromRegion = progressRate.getFrom_region();
                    // read progressRate.destination_region
                    progressRateDestinationRegion = progressRate.getDestination_region();
                    // read progressRate.destination_city_selector
                    progressRateDestinationCitySelector = progressRate.getDestination_city_selector();
                    // read progressRate.destination_city
                    progressRateDestinationCity = progressRate.getDestination_city();
                    // read progressRate.progressRate
                    progressRateProgressRate = progressRate.getProgressRate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The region selector drives both fromIcon's selected state and
            // destinationRegionText's enabled state, and the city selector drives destinationIcon
            // and destinationCityText the same way. Example: region true and city false give a
            // selected fromIcon, an enabled region text, an unselected destinationIcon and a
            // disabled city text.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setSelected(this.fromIcon, progressRateDestinationRegionSelector);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setSelected(this.destinationIcon, progressRateDestinationCitySelector);
            // The value is passed unchanged and ProgressBar clamps it to its configured range, so
            // 150 on a bar with the default max of 100 shows full.
            this.progressBar.setProgress(progressRateProgressRate);
            this.destinationCityText.setEnabled(progressRateDestinationCitySelector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationCityText, progressRateDestinationCity);
            this.destinationRegionText.setEnabled(progressRateDestinationRegionSelector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationRegionText, progressRateDestinationRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromRegionText, progressRateFromRegion);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressRate
        flag 1 (0x2L): null
    flag mapping end*/
}
