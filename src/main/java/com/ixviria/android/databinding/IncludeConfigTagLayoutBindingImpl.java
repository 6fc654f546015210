/*
 * Binds a ConfigOperationViewModel and a ConfigPresenter onto a RelativeLayout holding a back
 * button, a RecyclerView, a TabLayout, an indicator view, a hint TextView and a view at slot 5.
 * The setters and LiveData observers mark bits in mDirtyFlags. executeBindings copies and clears
 * those bits, reads the ShowArrow, BgColor and Visible LiveData only when their own bit, the
 * view-model bit or the full-invalidate bit is set, and re-registers observers. It then applies
 * one background colour to four views, a 0 or 180 degree rotation to the slot-5 view, and
 * visibility to that view and the hint. The presenter's tag click reaches the back button through
 * a cached listener.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ConfigPresenter;

public class IncludeConfigTagLayoutBindingImpl extends IncludeConfigTagLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The TabLayout has no binding expression, so it is looked up by id into slot 6. It is the
        // only bound view whose tag is not cleared below.
        sViewsWithIds.put(com.ixviria.android.R.id.tablayout, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.view.View mboundView5;
    // variables
    public com.ixviria.android.databinding.IncludeConfigTagLayoutBindingImpl.TagClickListener mTagHandlerOnTagClickAndroidViewViewOnClickListener;

    public IncludeConfigTagLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public IncludeConfigTagLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots for the LiveData properties: 0 ShowArrow, 1 BgColor, 2 Visible. The
        // view casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 3
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tagRecycler.setTag(null);
        this.indicatorView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every value even with no
        // view model or presenter set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the full-invalidate bit. It appears in every mask used by
                // executeBindings (0x28, 0x31, 0x32, 0x34, 0x37), so on its own it runs every
                // block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 goes to setViewModel and id 38 to setTagHandler. Any other id returns
        // false. A wrongly typed object fails its cast.
        if (8 == variableId) {
            setViewModel((com.ixviria.android.module.operation.ConfigOperationViewModel) variable);
        }
        else if (38 == variableId) {
            setTagHandler((unnamed.ConfigPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixviria.android.module.operation.ConfigOperationViewModel ViewModel) {
        // Flag 4 (0x10) is in masks 0x31, 0x32 and 0x34, so a new view model re-reads all three
        // LiveData values. It is not in 0x28, so the click listener is left as it was.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTagHandler(@Nullable unnamed.ConfigPresenter TagHandler) {
        // Flag 3 (0x8) appears only in mask 0x28, so a new presenter reruns only the back-button
        // listener block.
        this.mTagHandler = TagHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings. An
        // unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onShowArrowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onBgColorChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onShowArrowChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowArrow, int fieldId) {
        // Sets flag 0 (0x1), which reruns only the rotation block.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBgColorChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBgColor, int fieldId) {
        // Sets flag 1 (0x2), which reruns only the background-colour block.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Sets flag 2 (0x4), which reruns only the visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps changes that arrive during the
        // update from being lost: they set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowArrow = false;
        float viewModelShowArrowViewUtilsBooleanToRotation = 0;
        com.ixviria.android.module.operation.ConfigOperationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelVisibleGet = null;
        com.ixviria.android.databinding.IncludeConfigTagLayoutBindingImpl.TagClickListener tagHandlerOnTagClickAndroidViewViewOnClickListener = null;
        unnamed.ConfigPresenter tagHandler = mTagHandler;
        java.lang.String viewModelBgColorGet = null;

        // Mask 0x28 is the presenter bit plus the invalidate bit. With a null presenter the
        // listener local stays null and the back button receives null.
        if ((dirtyFlags & 0x28L) != 0) {



                if (tagHandler != null) {
                    // read tagHandler::onTagClick
                    tagHandlerOnTagClickAndroidViewViewOnClickListener = (((mTagHandlerOnTagClickAndroidViewViewOnClickListener == null) ? (mTagHandlerOnTagClickAndroidViewViewOnClickListener = new com.ixviria.android.databinding.IncludeConfigTagLayoutBindingImpl.TagClickListener()) : mTagHandlerOnTagClickAndroidViewViewOnClickListener).setValue(tagHandler));
                }
        }
        // 0x37 combines the three LiveData bits with the view-model and invalidate bits, so no
        // LiveData is read unless one of them is set.
        if ((dirtyFlags & 0x37L) != 0) {


            // safeUnbox turns a missing view model, a missing LiveData or a null value into false.
            // Worked example: ShowArrow true gives a rotation of 180f, while false or unset gives
            // 0f.
            if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel.ShowArrow
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowArrow2 = null;
                        if (viewModel != null) {
                            viewModelShowArrow2 = viewModel.getShowArrow();
                        }
                    // Points slot 0 at the current view model's ShowArrow LiveData, replacing any
                    // registration on a previous one.
                    updateLiveDataRegistration(0, viewModelShowArrow2);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ShowArrow.getValue())
                        viewModelShowArrow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowArrow2 != null ? viewModelShowArrow2.getValue() : null);

                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelShowArrow) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read viewModel.ShowArrow.getValue() ? 180f : 0f
                        viewModelShowArrowViewUtilsBooleanToRotation = ((viewModelShowArrow) ? (180f) : (0f));
            }
            // Mask 0x32. viewModelBgColorGet stays null when the view model, the LiveData or its
            // value is missing.
            if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.BgColor
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBgColor = null;
                        if (viewModel != null) {
                            viewModelBgColor = viewModel.getBgColor();
                        }
                    updateLiveDataRegistration(1, viewModelBgColor);


                        if (viewModelBgColor != null) {
                            // read viewModel.BgColor.getValue()
                            viewModelBgColorGet = viewModelBgColor.getValue();
                        }
            }
            // Mask 0x34. viewModelVisibleGet is a boxed Boolean and stays null when nothing can be
            // read. It is passed on unchanged, possibly null.
            if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.Visible
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisible = null;
                        if (viewModel != null) {
                            viewModelVisible = viewModel.isVisible();
                        }
                    updateLiveDataRegistration(2, viewModelVisible);


                        if (viewModelVisible != null) {
                            // read viewModel.Visible.getValue()
                            viewModelVisibleGet = viewModelVisible.getValue();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // The presenter's tag-click listener is attached to the back button through the
            // singleClick adapter.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.backButton, tagHandlerOnTagClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // One colour string is applied to all four views, each with the same 0f and null extra
            // arguments.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.backButton, viewModelBgColorGet, 0f, null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.tagRecycler, viewModelBgColorGet, 0f, null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.indicatorView, viewModelBgColorGet, 0f, null);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.hintView, viewModelBgColorGet, 0f, null);
        }
        // The rotation is applied only when the build SDK reported by the binding is 11 or higher.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.mboundView5.setRotation(viewModelShowArrowViewUtilsBooleanToRotation);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The slot-5 view and the hint take visibility from the same Visible value, but
            // through two different adapters.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setInvisible(this.mboundView5, viewModelVisibleGet);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.hintView, viewModelVisibleGet);
        }
    }
    // Listener Stub Implementations
    public static class TagClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the presenter that clicks are forwarded to. setValue returns null for a null
         * presenter, so the result can be placed directly into a listener slot.
         */
        public ConfigPresenter value;
        public TagClickListener setValue(ConfigPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to ConfigPresenter.onTagClick.
            this.value.onTagClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ShowArrow
        flag 1 (0x2L): viewModel.BgColor
        flag 2 (0x4L): viewModel.Visible
        flag 3 (0x8L): tagHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.ShowArrow.getValue() ? 180f : 0f
        flag 7 (0x80L): viewModel.ShowArrow.getValue() ? 180f : 0f
    flag mapping end*/
}
