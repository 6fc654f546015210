/*
 * Keeps a store row in step with a CodStoreViewModel whose six observable fields drive the check
 * box's checked state and visibility, the icon's size and image, and the two texts. Each
 * observable owns one bit of mDirtyFlags from 0x1 to 0x20, a new view model sets 0x40, and
 * invalidateAll sets 0x80. Setters and onFieldChange only set bits, under the instance lock, and
 * executeBindings later takes and clears them and updates only the views whose masks match. Every
 * mask contains 0x40 and 0x80, so a new view model or a full invalidation re-reads and
 * re-registers all six observables.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.CodStoreViewModel;

public class ItemCodStoreLocalBindingImpl extends ItemCodStoreLocalBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCodStoreLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected by their tags with no id table; slot 0 is the root and slots 1
        // to 4 are the icon, title, subtitle and check box, in the order the next constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCodStoreLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, one for each observable that executeBindings registers under ids
        // 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding tags that mapBindings used to locate each view.
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidation bit; it is part of every mask in executeBindings, so
                // the next pass reads every value and rewrites every view.
                mDirtyFlags = 0x80L;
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
        // 191 is the same id that setViewModel notifies; any other id is not handled here and is
        // reported back as false.
        if (191 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setViewModel((CodStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CodStoreViewModel ViewModel) {
        // The field is written before the flag is set, so any pass triggered by the flag reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new model, null included, refreshes all six bound views;
            // with null every read falls back to false or null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave updateRegistration (0 showStoreInfo
        // through 5 storeLogo); each handler marks its bit and returns true when the change
        // counts, and the library then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowStoreInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStoreAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLogoSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStoreLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowStoreInfo(androidx.databinding.ObservableBoolean ViewModelShowStoreInfo, int fieldId) {
        // ObservableBoolean and ObservableField report a new value with field id 0; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStoreAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLogoSize(androidx.databinding.ObservableField<java.lang.String> ViewModelLogoSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: storeName.set(...) arrives as slot 4 and sets 0x10, which among the
                    // write masks matches only 0xd0, so only titleText is rewritten.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStoreLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreLogo, int fieldId) {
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
            // Copying and clearing under the lock means bits set by another thread after this
            // point stay in mDirtyFlags for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowStoreInfo = null;
        // The model is read once into a local, so every block in this pass works from the same
        // model even if setViewModel runs meanwhile.
        CodStoreViewModel viewModel = mViewModel;
        boolean viewModelShowStoreInfoGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreAddressJavaLangStringViewModel = null;
        java.lang.String viewModelStoreAddressJavaLangStringViewModelJavaLangString = null;
        androidx.databinding.ObservableBoolean viewModelSelectedViewModel = null;
        boolean viewModelSelectedViewModelGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogoSizeViewModel = null;
        java.lang.String viewModelLogoSizeViewModelJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreNameViewModel = null;
        java.lang.String viewModelStoreNameViewModelJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreLogoViewModel = null;
        java.lang.String viewModelStoreLogoViewModelJavaLangString = null;

        // 0xff covers all eight bits, so no value is read when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is showStoreInfo's bit 0x1 plus the model bit 0x40 and the invalidation bit
            // 0x80; each following block uses the same pattern with its own field bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showStoreInfo
                            viewModelShowStoreInfo = viewModel.getShowStoreInfo();
                        }
                        // Points slot 0 at the current observable, or at none when the model is
                        // null, so set calls on an observable that has been replaced no longer
                        // reach this binding.
                        updateRegistration(0, viewModelShowStoreInfo);


                        // A null observable leaves the value at its default of false.
                        if (viewModelShowStoreInfo != null) {
                            // read viewModel.showStoreInfo.get()
                            viewModelShowStoreInfoGet = viewModelShowStoreInfo.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storeAddress
                            viewModelStoreAddressJavaLangStringViewModel = viewModel.getStoreAddress();
                        }
                        updateRegistration(1, viewModelStoreAddressJavaLangStringViewModel);


                        if (viewModelStoreAddressJavaLangStringViewModel != null) {
                            // read viewModel.storeAddress.get()
                            viewModelStoreAddressJavaLangStringViewModelJavaLangString = viewModelStoreAddressJavaLangStringViewModel.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelectedViewModel = viewModel.getSelected();
                        }
                        updateRegistration(2, viewModelSelectedViewModel);


                        if (viewModelSelectedViewModel != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedViewModelGet = viewModelSelectedViewModel.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.logoSize
                            viewModelLogoSizeViewModel = viewModel.getLogoSize();
                        }
                        updateRegistration(3, viewModelLogoSizeViewModel);


                        if (viewModelLogoSizeViewModel != null) {
                            // read viewModel.logoSize.get()
                            viewModelLogoSizeViewModelJavaLangString = viewModelLogoSizeViewModel.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storeName
                            viewModelStoreNameViewModel = viewModel.getStoreName();
                        }
                        updateRegistration(4, viewModelStoreNameViewModel);


                        if (viewModelStoreNameViewModel != null) {
                            // read viewModel.storeName.get()
                            viewModelStoreNameViewModelJavaLangString = viewModelStoreNameViewModel.get();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storeLogo
                            viewModelStoreLogoViewModel = viewModel.getStoreLogo();
                        }
                        updateRegistration(5, viewModelStoreLogoViewModel);


                        if (viewModelStoreLogoViewModel != null) {
                            // read viewModel.storeLogo.get()
                            viewModelStoreLogoViewModelJavaLangString = viewModelStoreLogoViewModel.get();
                        }
            }
        }
        // Views are written only after all reads, and each write is guarded by the same mask that
        // guarded the read of its value, so a default that was never read is never applied.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.checkBox.setChecked(viewModelSelectedViewModelGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The check box's visibility follows showStoreInfo through the library adapter, while
            // its checked state above follows selected.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.checkBox, viewModelShowStoreInfoGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The logo-size string goes to the adapter together with the literal "1_1" as its
            // third argument.
            unnamed.ViewBindingAdaptersKt.setViewSize(this.icon, viewModelLogoSizeViewModelJavaLangString, "1_1");
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The logo string is passed with null as the adapter's third argument.
            unnamed.ImageBindingAdapters.bindImageUrl(this.icon, viewModelStoreLogoViewModelJavaLangString, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStoreNameViewModelJavaLangString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelStoreAddressJavaLangStringViewModelJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showStoreInfo
        flag 1 (0x2L): viewModel.storeAddress
        flag 2 (0x4L): viewModel.selected
        flag 3 (0x8L): viewModel.logoSize
        flag 4 (0x10L): viewModel.storeName
        flag 5 (0x20L): viewModel.storeLogo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
