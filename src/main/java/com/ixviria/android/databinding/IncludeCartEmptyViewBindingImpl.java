/*
 * Binds the empty-cart layout to a CartEmptyViewModel. Six LiveData values set the title and
 * description text, their colors, and the action container's visibility and background color,
 * while an included status layout receives the whole view model. setViewModel sets flag 0x40, each
 * LiveData change sets one of flags 0x1 to 0x20, and invalidateAll sets 0x80. executeBindings
 * snapshots and clears these flags, re-reads and re-registers only the matching LiveData, updates
 * only the matching views and then runs the included binding. Clicks on the action container reach
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ixviria.android.R;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.CartEmptyViewModel;
import unnamed.StringUtils;
import unnamed.ViewBindingAdaptersKt;

public class IncludeCartEmptyViewBindingImpl extends IncludeCartEmptyViewBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: the include_empty_error_status_layout include sits under the root
        // at index 0, and its binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_error_status_layout"},
            new int[] {4},
            new int[] {R.layout.include_empty_error_status_layout});
        // No extra views need an id lookup.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.ixviria.android.databinding.IncludeEmptyErrorStatusLayoutBinding mboundView4;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;

    public IncludeCartEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeCartEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots are reserved, one per observed LiveData. Arguments follow the
        // superclass order, so slot 3 becomes titleText and slot 2 becomes descriptionText.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.actionContainer.setTag(null);
        this.mboundView4 = (com.ixviria.android.databinding.IncludeEmptyErrorStatusLayoutBinding) bindings[4];
        // Registers the included binding as a child of this one, so its rebind is driven from this
        // binding's executeBindings.
        setContainedBinding(this.mboundView4);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included binding too, so its views are rebuilt on the same pass.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding runs
        // it.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 routes to setViewModel and matches the id that setViewModel passes to
        // notifyPropertyChanged; other ids return false.
        if (25 == variableId) {
            setViewModel((CartEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CartEmptyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40 is in every LiveData mask and in 0xc0. So a new view model, even null,
            // re-reads all six values and updates the included layout. It does not re-attach the
            // click listener, because the listener reads mViewModel at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any LiveData it observes follows the same
        // lifecycle as this binding.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls below, and the handler names do not
        // match the getters: 0 is titleText, 1 descriptionTextColor, 2 titleTextColor, 3
        // descriptionText, 4 actionVisible and 5 actionBgColor.
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFourthTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onBackgroundColorChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstText, int fieldId) {
        // fieldId 0 is the value change reported for a LiveData slot. Any other id returns false
        // and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFourthTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFourthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBackgroundColorChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a LiveData update that lands
            // mid-pass for the next rebind. Example: if only actionVisible changes, dirtyFlags is
            // 0x10. Of the masks, only 0xd0 matches, so just the visibility value is re-read and
            // setIsVisibleOrNot applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelVisibilityGet = null;
        java.lang.String viewModelFourthTextValue = null;
        java.lang.String viewModelSecondTextValue = null;
        // Read once, so every value in this pass comes from the same view model.
        CartEmptyViewModel viewModel = mViewModel;
        java.lang.String viewModelFirstTextValue = null;
        LiveData<java.lang.String> viewModelFirstText = null;
        LiveData<java.lang.String> viewModelThirdText = null;
        LiveData<java.lang.Boolean> viewModelVisibility = null;
        java.lang.String viewModelThirdTextValue = null;
        LiveData<java.lang.String> viewModelFourthText = null;
        java.lang.String viewModelBackgroundColorValue = null;
        boolean viewModelFourthTextValueIsNullOrEmpty = false;
        boolean viewModelFirstTextValueIsNullOrEmpty = false;
        LiveData<java.lang.String> viewModelBackgroundColor = null;
        LiveData<java.lang.String> viewModelSecondText = null;

        // 0xff covers all eight flags. With none set, only executeBindingsOn at the end runs.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelFirstText = viewModel.getTitleText();
                    }
                    // Moves slot 0's observer to the current titleText LiveData, or drops it when
                    // the view model or LiveData is null, so an old view model's LiveData stops
                    // setting flag 0x1.
                    updateLiveDataRegistration(0, viewModelFirstText);


                    if (viewModelFirstText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelFirstTextValue = viewModelFirstText.getValue();
                    }


                    // Computed from the same title value that setText receives, and passed to
                    // setInvisible for titleText; the description follows the same pattern under
                    // flag 0x8.
                    viewModelFirstTextValueIsNullOrEmpty = StringUtils.isEmpty(viewModelFirstTextValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionTextColor
                        viewModelSecondText = viewModel.getDescriptionTextColor();
                    }
                    updateLiveDataRegistration(1, viewModelSecondText);


                    if (viewModelSecondText != null) {
                        // read viewModel.descriptionTextColor.getValue()
                        viewModelSecondTextValue = viewModelSecondText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextColor
                        viewModelThirdText = viewModel.getTitleTextColor();
                    }
                    updateLiveDataRegistration(2, viewModelThirdText);


                    if (viewModelThirdText != null) {
                        // read viewModel.titleTextColor.getValue()
                        viewModelThirdTextValue = viewModelThirdText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelFourthText = viewModel.getDescriptionText();
                    }
                    updateLiveDataRegistration(3, viewModelFourthText);


                    if (viewModelFourthText != null) {
                        // read viewModel.descriptionText.getValue()
                        viewModelFourthTextValue = viewModelFourthText.getValue();
                    }


                    viewModelFourthTextValueIsNullOrEmpty = StringUtils.isEmpty(viewModelFourthTextValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionVisible
                        viewModelVisibility = viewModel.getActionVisible();
                    }
                    updateLiveDataRegistration(4, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.actionVisible.getValue()
                        viewModelVisibilityGet = viewModelVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionBgColor
                        viewModelBackgroundColor = viewModel.getActionBgColor();
                    }
                    updateLiveDataRegistration(5, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.actionBgColor.getValue()
                        viewModelBackgroundColorValue = viewModelBackgroundColor.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full invalidate, flag 0x80. The listener looks up the view model when
            // clicked, so it needs no re-attaching.
            BodyLibBindingAdapters.singleClick(this.actionContainer, mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisibleOrNot(this.actionContainer, viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            BodyLibBindingAdapters.setViewBgColor(this.actionContainer, viewModelBackgroundColorValue, 0.0F, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs on flag 0x40 or 0x80 and hands the whole view model, possibly null, to the
            // included layout before executeBindingsOn below processes it.
            this.mboundView4.setPageStatus(viewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelFirstTextValue);
            BodyLibBindingAdapters.setInvisible(this.titleText, viewModelFirstTextValueIsNullOrEmpty);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The title color comes from the titleTextColor string together with a color read from
            // resources; the description does the same with descriptionTextColor.
            ViewBindingAdaptersKt.setTextStrColor(this.titleText, viewModelThirdTextValue, getColorFromResource(this.titleText, 2131100534));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, viewModelFourthTextValue);
            BodyLibBindingAdapters.setInvisible(this.descriptionText, viewModelFourthTextValueIsNullOrEmpty);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdaptersKt.setTextStrColor(this.descriptionText, viewModelSecondTextValue, getColorFromResource(this.descriptionText, 2131100534));
        }
        // Runs after this binding's own updates, so the included layout binds with the page status
        // set in this pass.
        executeBindingsOn(mboundView4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        CartEmptyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel at click time, so the latest view model receives the click. With no
        // view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.trackBannerClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.descriptionTextColor
        flag 2 (0x4L): viewModel.titleTextColor
        flag 3 (0x8L): viewModel.descriptionText
        flag 4 (0x10L): viewModel.actionVisible
        flag 5 (0x20L): viewModel.actionBgColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
