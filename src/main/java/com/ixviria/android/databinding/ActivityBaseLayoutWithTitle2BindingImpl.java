/*
 * Binds a layout that has a title icon, a title text, an inner panel and an included title bar. A
 * KRecentlyHeadInfo decides which icon is shown and whether the title text is enabled, and an
 * EnableModule decides whether the inner panel is shown. executeBindings reads observables from
 * those variables and registers them, so a later change reaches onFieldChange, which sets a dirty
 * bit and lets the base class schedule another pass. Bits 0x1 to 0x10 belong to the five local
 * fields, 0x20 to headInfo, 0x40 to enableModule and 0x80 to a full invalidation.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixviria.android.R;

public class ActivityBaseLayoutWithTitle2BindingImpl extends ActivityBaseLayoutWithTitle2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // Ten slots, 0 to 9: the included title bar sits at slot 4 inside the root layout (slot
        // 0), and slots 5, 6, 7 and 9 are found by the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[] {"include_title_bar2"},
                        new int[] {4}, new int[] {R.layout.include_title_bar2});
        viewIds = new android.util.SparseIntArray();
        // As the constructor passes them, the view with id title_layout goes to the contentFrame
        // field and inner_layout goes to the titleLayout field.
        viewIds.put(R.id.title_layout, 5);
        viewIds.put(R.id.inner_layout, 6);
        viewIds.put(com.ixviria.android.R.id.select_all_layout, 7);
        viewIds.put(com.ixviria.android.R.id.tv_all_del, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public long mDirtyFlags = -1L;

    public ActivityBaseLayoutWithTitle2BindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 10, includedLayouts, viewIds)
        );
    }

    public ActivityBaseLayoutWithTitle2BindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // The 5 is the local field count and has to cover ids 0 to 4, which updateRegistration and
        // onFieldChange use.
        super(
            bindingComponent,
            root,
            5,
            (android.widget.ImageView) bindings[2],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
            (android.widget.FrameLayout) bindings[5],
            (com.ixviria.android.databinding.IncludeTitleBar2Binding) bindings[4],
            (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
        );
        // Slots 0 to 3 are found by binding tags, which are cleared here; the views found by id
        // are not touched.
        this.titleIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the include a child of this binding so its rebind requests go through this one.
        setContainedBinding(this.titleBarBinding);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every mask of executeBindings (0xa1, 0xa4 and 0xd2), so the next pass
            // recomputes every view; the include is invalidated as well.
            mDirtyFlags = 0x80L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the included title bar has work pending.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than 114 and 59 returns false.
            if (114 == variableId) {
                setHeadInfo((com.ixviria.android.model.recently.KRecentlyHeadInfo) variable);
            } else if (59 == variableId) {
                setEnableModule((com.ixviria.android.model.domain.EnableModule) variable);
            } else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHeadInfo(@Nullable com.ixviria.android.model.recently.KRecentlyHeadInfo headInfo) {
        this.headInfo = headInfo;
        synchronized (this) {
            // 0x20 is part of both 0xa1 and 0xa4, so a new headInfo refreshes the icon and the
            // enabled state of the title text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setEnableModule(@Nullable com.ixviria.android.model.domain.EnableModule enableModule) {
        this.mEnableModule = enableModule;
        synchronized (this) {
            // 0x40 is part of 0xd2, so a new enableModule re-reads enableCheck and, when that is
            // true, the visibility flag.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that bindings inside the included title bar use the same lifecycle owner.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 isChecked, 1
        // enableCheck, 2 checkedCount, 4 visibility, and 3 for the title bar.
        switch (localFieldId) {
            case 0 :
                return onIsCheckedChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onEnableCheckChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onCheckedCountChange((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onTitleBarChange((com.ixviria.android.databinding.IncludeTitleBar2Binding) object, fieldId);
            case 4 :
                return onVisibilityChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onIsCheckedChange(androidx.databinding.ObservableBoolean object, int fieldId) {
        // fieldId 0 means the whole observable changed; any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEnableCheckChange(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCheckedCountChange(androidx.databinding.ObservableInt object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTitleBarChange(com.ixviria.android.databinding.IncludeTitleBar2Binding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x8 is in none of the masks tested by executeBindings, so it only keeps
                    // hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVisibilityChange(androidx.databinding.ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x10 is in 0xd2, so a visibility change also re-reads enableCheck before the
                    // panel visibility is recomputed.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made during this pass set
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixviria.android.model.recently.KRecentlyHeadInfo headInfo = this.headInfo;
        com.ixviria.android.model.domain.EnableModule enableModule = mEnableModule;

        androidx.databinding.ObservableBoolean isChecked = null;
        boolean isCheckedGet = false;
        android.graphics.drawable.Drawable headInfoIsCheckedAndroidDrawableB_selectedAndroidDrawableB_un_selected = null;
        androidx.databinding.ObservableInt checkedCount = null;
        int headInfoCheckedCountInt0 = 0;
        boolean headInfoCheckedCountInt0Int0 = false;
        androidx.databinding.ObservableBoolean enableCheck = null;
        boolean enableModuleKEnableCheckGet = false;
        androidx.databinding.ObservableBoolean enableModuleKVisibility = null;
        boolean enableModuleKVisibilityGet = false;
        int enableModuleKVisibilityEnableModuleKEnableCheckGetBooleantypeAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        // 0xa5 joins the two headInfo paths below: 0xa1 for the isChecked icon and 0xa4 for
        // checkedCount.
        if ((dirtyFlags & 0xa5L) != 0) {

            if ((dirtyFlags & 0xa1L) != 0) {

                if (headInfo != null) {
                    // read headInfo.getKIsChecked()
                    isChecked = headInfo.getKIsChecked();
                }
                // Registers isChecked as local field 0, so toggling it sets bit 0x1; passing null
                // drops the registration left by an earlier headInfo.
                updateRegistration(0, isChecked);


                // A null headInfo or a null observable leaves isCheckedGet false, which selects
                // the second drawable.
                if (isChecked != null) {
                    // read headInfo.getKIsChecked().get()
                    isCheckedGet = isChecked.get();
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(isCheckedGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // pick the icon drawable by the checked state
                headInfoIsCheckedAndroidDrawableB_selectedAndroidDrawableB_un_selected = isCheckedGet ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(titleIcon.getContext(), 2131231482)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(titleIcon.getContext(), 2131232042));
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (headInfo != null) {
                    // read headInfo.getCheckedCount()
                    checkedCount = headInfo.getCheckedCount();
                }
                // Registers checkedCount as local field 2, so a change to the count sets bit 0x4.
                updateRegistration(2, checkedCount);


                // With a count of 3 the test below gives true and titleText is enabled; a count of
                // 0, a negative count or a null observable gives false and disables it.
                if (checkedCount != null) {
                    // read headInfo.getCheckedCount().get()
                    headInfoCheckedCountInt0 = checkedCount.get();
                }


                // read headInfo.getCheckedCount().get() > 0
                headInfoCheckedCountInt0Int0 = (headInfoCheckedCountInt0) > (0);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(headInfoCheckedCountInt0Int0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // Runs for any of enableModule, enableCheck, visibility or a full invalidation, and
        // registers enableCheck as local field 1.
        if ((dirtyFlags & 0xd2L) != 0) {

                if (enableModule != null) {
                    // read enableModule.getKEnableCheck()
                    enableCheck = enableModule.getKEnableCheck();
                }
                updateRegistration(1, enableCheck);


                if (enableCheck != null) {
                    // read enableModule.getKEnableCheck().get()
                    enableModuleKEnableCheckGet = enableCheck.get();
                }
            // In this local copy of the bits, 0x8000 marks enableCheck as true and gates the
            // visibility read below, while 0x4000 marks it as false.
            if((dirtyFlags & 0xd2L) != 0) {
                if(enableModuleKEnableCheckGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Visibility is read and registered as local field 4 only when enableCheck is true;
        // otherwise enableModuleKVisibilityGet stays false.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (enableModule != null) {
                    // read enableModule.getKVisibility()
                    enableModuleKVisibility = enableModule.getKVisibility();
                }
                updateRegistration(4, enableModuleKVisibility);


                if (enableModuleKVisibility != null) {
                    // read enableModule.getKVisibility().get()
                    enableModuleKVisibilityGet = enableModuleKVisibility.get();
                }

        }
        if ((dirtyFlags & 0xd2L) != 0) {

                // read enableModule.getKEnableCheck().get() ? enableModule.getKVisibility().get() : false
                enableModuleKVisibilityGet = ((enableModuleKEnableCheckGet) ? (enableModuleKVisibilityGet) : (false));
            if((dirtyFlags & 0xd2L) != 0) {
                if(enableModuleKVisibilityGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // The panel is shown only when both flags are true. enableCheck true with
                // visibility true gives VISIBLE, and enableCheck false gives GONE whatever
                // visibility holds.
                enableModuleKVisibilityEnableModuleKEnableCheckGetBooleantypeAndroidViewViewVISIBLEAndroidViewViewGONE = (enableModuleKVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            this.mboundView1.setVisibility(enableModuleKVisibilityEnableModuleKEnableCheckGetBooleantypeAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.titleIcon, headInfoIsCheckedAndroidDrawableB_selectedAndroidDrawableB_un_selected);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.titleText.setEnabled(headInfoCheckedCountInt0Int0);
        }
        // The include's bindings run after this layout's own views are updated, as the last step
        // of each pass.
        executeBindingsOn(titleBarBinding);
    }
}
