/*
 * Binds the FavV2ViewModel layout by mapping the view tree and one included title layout into an
 * 8-slot array. It keeps the views in step with the view model's count, all-selected state and
 * edit mode. Setters and LiveData or observable changes set bits in mDirtyFlags under the object's
 * monitor. executeBindings snapshots and clears them, recomputes only what the bits select, and
 * pushes the presenter and view model into the title binding before running its bindings. Two
 * click listeners turn taps on the action and count texts into presenter calls.
 */
package com.ixviria.android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixviria.android.module.favoritev2.FavV2ViewModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.FavGoodsHandler;

public class ActivityFavV2BindingImpl extends ActivityFavV2Binding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout binding;

    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener bottomLayout;

    /**
     * Dirty bits: 1 title binding, 2 count, 4 all-selected, 8 edit mode, 16 view model, 32
     * presenter, 64 full bind. The -1 set in the constructor marks everything until invalidateAll
     * assigns 64.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout userData;

    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener view7;

    static {
        // The include table has 8 slots: the title layout sits under the root (index 0) and fills
        // slot 4 as a nested binding, while the three IDs in sViewsWithIds fill slots 5 to 7.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_fav_v2_title"}, new int[]{4}, new int[]{2131559127});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362975, 5);
        sViewsWithIds.put(2131363847, 6);
        sViewsWithIds.put(2131363283, 7);
    }

    public ActivityFavV2BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Each of these handlers accepts only fieldId 0, the whole-object change, and sets its own
     * dirty bit; returning true makes ViewDataBinding schedule a rebind.
     */
    public final boolean onCountChanged(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onEditModeChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onSelectedChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onTitleBindingChanged(LayoutFavV2TitleBinding layoutFavV2TitleBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // com.ixviria.android.databinding.ActivityFavV2Binding
    public void setPresenter(@Nullable FavGoodsHandler favGoodsHandler) {
        // Bit 32 selects only the 0x60 branch, which hands the presenter to the title binding;
        // this binding's own listeners read presenter when tapped, so they need no rebind.
        this.presenter = favGoodsHandler;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override // com.ixviria.android.databinding.ActivityFavV2Binding
    public void setViewModel(@Nullable FavV2ViewModel favV2ViewModel) {
        // Bit 16 is in every view-model mask (0x5E, 0x52, 0x54, 0x58, 0x50), so a new view model
        // recomputes the count, the selection icon and edit mode, and is passed to the title
        // binding.
        this.viewModel = favV2ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner ties the title binding's LiveData observations to the same
        // lifecycle; data binding observes LiveData only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityFavV2BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] views) {
        // A localFieldCount of 4 covers the observed sources that onFieldChange numbers 0 to 3:
        // title binding, count, all-selected and edit mode.
        super(dataBindingComponent, view, 4, (SmartRefreshLayout) views[5], (AppCompatTextView) views[2], (AppCompatImageButton) views[7], (RecyclerView) views[6], (LayoutFavV2TitleBinding) views[4], (AppCompatTextView) views[3]);
        this.mDirtyFlags = -1L;
        this.actionText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.binding = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[1];
        this.userData = constraintLayout2;
        constraintLayout2.setTag(null);
        // setContainedBinding makes this binding the title binding's parent, so the child's rebind
        // requests go through this one.
        setContainedBinding(this.titleBinding);
        this.countText.setTag(null);
        setRootTag(view);
        // Source 1, on the action text, toggles all selections; source 2, on the count text,
        // handles the selected items.
        this.view7 = new BindingClickListener(this, 1);
        this.bottomLayout = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override // unnamed.BindingClickListener.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The presenter is read into a local before use, so a null presenter makes the tap a
        // no-op; other source IDs are ignored.
        if (sourceId == 1) {
            FavGoodsHandler favGoodsHandler = this.presenter;
            if (favGoodsHandler != null) {
                favGoodsHandler.toggleAllSelected();
                return;
            }
            return;
        }
        if (sourceId == 2) {
            FavGoodsHandler favGoodsHandler = this.presenter;
            if (favGoodsHandler != null) {
                favGoodsHandler.handleSelected();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The IDs follow the registration slots in executeBindings: 1 count LiveData, 2
        // all-selected LiveData, 3 edit-mode ObservableBoolean, and 0 the title binding.
        if (localFieldId == 0) {
            return onTitleBindingChanged((LayoutFavV2TitleBinding) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onCountChanged((MutableLiveData) obj, fieldId);
        }
        if (localFieldId == 2) {
            return onSelectedChanged((MutableLiveData) obj, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onEditModeChanged((ObservableBoolean) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 64 replaces the -1 from construction; the title binding is invalidated
            // too, so both refresh on the next pass.
            this.mDirtyFlags = 64L;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FavV2ViewModel favV2ViewModel = this.viewModel;
        FavGoodsHandler favGoodsHandler = this.presenter;
        boolean countEnabled;
        String countString;
        Drawable selectDrawable;
        boolean editMode;
        // 0x5E covers every bit that needs a value from the view model; otherwise the defaults
        // leave the count text null and edit mode false.
        if ((dirtyFlags & 0x5eL) != 0L) {
            // 0x52 is full bind, view model or count. A count of 3 gives countEnabled true and
            // countString as the string resource followed by (3). With no value, safeUnbox gives
            // 0, so the count text is disabled and its label ends in (null).
            long countFlags = dirtyFlags & 0x52L;
            if (countFlags != 0L) {
                LiveData countData = favV2ViewModel != null ? favV2ViewModel.getCount() : null;
                // Registering slot 1 sends later count changes to onCountChanged.
                updateLiveDataRegistration(1, countData);
                Integer count = countData != null ? (Integer) countData.getValue() : null;
                int countValue = ViewDataBinding.safeUnbox(count);
                String countPrefix = this.countText.getResources().getString(2131886408) + "(" + count;
                countEnabled = countValue > 0;
                countString = countPrefix + ")";
                if (countFlags != 0L) {
                    dirtyFlags |= countEnabled ? 256L : 128L;
                }
            } else {
                countString = null;
                countEnabled = false;
            }
            long selectedFlags = dirtyFlags & 0x54L;
            if (selectedFlags != 0L) {
                // Registering slot 2 again moves the observation to the current view model's
                // all-selected LiveData; a null value unboxes to false and picks the second
                // drawable.
                LiveData selectedData = favV2ViewModel != null ? favV2ViewModel.getAllSelected() : null;
                updateLiveDataRegistration(2, selectedData);
                boolean allSelected = ViewDataBinding.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
                if (selectedFlags != 0L) {
                    dirtyFlags |= allSelected ? 1024L : 512L;
                }
                Context context;
                int drawableId;
                if (allSelected) {
                    context = this.actionText.getContext();
                    drawableId = 2131231482;
                } else {
                    context = this.actionText.getContext();
                    drawableId = 2131232042;
                }
                selectDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                selectDrawable = null;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                // Edit mode comes from an ObservableBoolean registered as slot 3; without a view
                // model it stays false, and that value goes to setIsVisible for userData.
                ObservableBoolean editModeObservable = favV2ViewModel != null ? favV2ViewModel.getEditMode() : null;
                updateRegistration(3, editModeObservable);
                if (editModeObservable != null) {
                    editMode = editModeObservable.get();
                } else {
                    editMode = false;
                }
            } else {
                editMode = false;
            }
        } else {
            countString = null;
            selectDrawable = null;
            countEnabled = false;
            editMode = false;
        }
        // Each view update tests its own mask against the snapshot, so a count-only change (bit 2)
        // refreshes only the count text's enabled state and label.
        if ((dirtyFlags & 0x54L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.actionText, selectDrawable);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            BodyLibBindingAdapters.singleClick(this.actionText, this.view7);
            BodyLibBindingAdapters.singleClick(this.countText, this.bottomLayout);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            BodyLibBindingAdapters.setIsVisible(this.userData, editMode);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // Setters on the title binding mark it dirty; the executeBindingsOn call at the end
            // then runs its bindings in this same pass.
            this.titleBinding.setClickHandler(favGoodsHandler);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            this.titleBinding.setViewModel(favV2ViewModel);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            this.countText.setEnabled(countEnabled);
            TextViewBindingAdapter.setText(this.countText, countString);
        }
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested title binding counts as pending here too.
        return this.titleBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // These IDs match the setters' notifyPropertyChanged calls; unknown IDs return false.
        if (114 == variableId) {
            setViewModel((FavV2ViewModel) obj);
        } else {
            if (33 != variableId) {
                return false;
            }
            setPresenter((FavGoodsHandler) obj);
        }
        return true;
    }
}
