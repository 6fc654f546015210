/*
 * Binds a title row to a view model and to link data. The view model's four observable fields
 * (text size, an invisible flag, text colour and title) are each registered in their own slot, 0
 * to 3, so that a later set on any of them marks its own bit. Replacing the view model or the link
 * data also marks a bit, and executeBindings reads and re-registers only the fields whose bits are
 * set, then updates only the matching views. The link data never reaches a view: a root click
 * reads mTitleData and calls its onClick.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.AlbumClickListener;
import unnamed.ModuleLinkData;
import unnamed.TitleViewModel;

public class ItemConfigTemplateTextTitleBindingImpl extends ItemConfigTemplateTextTitleBinding implements AlbumClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; mapBindings finds all six through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback584;

    public ItemConfigTemplateTextTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 view slots: root 0, divider 1, the second title text 2, titleView 3, subtitleView 4,
        // rtlView 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemConfigTemplateTextTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields the view model supplies; updateRegistration uses
        // slots 0 to 3.
        super(bindingComponent, root, 4
            , (com.ixviria.android.view.RtlMoreView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rtlView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback584 = new AlbumClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-bind bit 0x40, so the
        // first executeBindings reads every field and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 text size, 0x2 invisible, 0x4 text colour, 0x8 title, 0x10 view model,
                // 0x20 title data, 0x40 full bind.
                mDirtyFlags = 0x40L;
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
        // 178 and 177 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (178 == variableId) {
            setViewModel((TitleViewModel) variable);
        }
        else if (177 == variableId) {
            setTitleData((ModuleLinkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleData(@Nullable ModuleLinkData TitleData) {
        this.mTitleData = TitleData;
        synchronized(this) {
            // Bit 0x20 is outside every mask in executeBindings, so the rebind this requests
            // changes no view; the click callback reads mTitleData itself.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask, so a new view model re-reads and re-registers all
            // four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case casts to the type
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onTextSizeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextSizeChanged(androidx.databinding.ObservableInt ViewModelCTextSize, int fieldId) {
        // fieldId 0 is what a plain set on an ObservableInt reports; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChanged(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        // Slot 1 holds the field read from getInvisible, so this marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextColorChanged(androidx.databinding.ObservableInt ViewModelCTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Marks bit 0x8, which selects the text update for mboundView2 and titleView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelCTextSize = 0;
        int viewModelCTextColor = 0;
        java.lang.String viewModelTitle = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a change that arrives during the
            // updates from losing its bit.
            mDirtyFlags = 0;
        }
        boolean viewModelVisible = false;
        // With a null view model the values keep their defaults: size 0, colour 0, title null,
        // visible false.
        TitleViewModel viewModel = mViewModel;

        // 0x5f covers every bit except the title data (0x20); after setTitleData alone the flags
        // are 0x20, and no field is read.
        if ((dirtyFlags & 0x5fL) != 0) {




                // 0x51 is text size, view model or full bind; e.g. after a set on the text size
                // field only 0x1 is set, so only this field is read again.
                if ((dirtyFlags & 0x51L) != 0) {
                        androidx.databinding.ObservableInt textSizeField = null;
                        if (viewModel != null) {
                            // read viewModel.textSize
                            textSizeField = viewModel.getTextSize();
                        }
                        // Registering under the same slot replaces the observer of the previous
                        // field, so the slot follows the current view model; null is passed when
                        // there is none.
                        updateRegistration(0, textSizeField);
                        if (textSizeField != null) {
                            viewModelCTextSize = textSizeField.get();
                        }
                }

                if ((dirtyFlags & 0x52L) != 0) {
                        androidx.databinding.ObservableBoolean visibleField = null;
                        if (viewModel != null) {
                            // read viewModel.invisible
                            visibleField = viewModel.getInvisible();
                        }
                        // The field comes from getInvisible, and its value is kept in
                        // viewModelVisible.
                        updateRegistration(1, visibleField);
                        if (visibleField != null) {
                            viewModelVisible = visibleField.get();
                        }
                }

                if ((dirtyFlags & 0x54L) != 0) {
                        androidx.databinding.ObservableInt textColorField = null;
                        if (viewModel != null) {
                            // read viewModel.textColor
                            textColorField = viewModel.getTextColor();
                        }
                        updateRegistration(2, textColorField);
                        if (textColorField != null) {
                            viewModelCTextColor = textColorField.get();
                        }
                }

                if ((dirtyFlags & 0x58L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> titleField = null;
                        if (viewModel != null) {
                            // read viewModel.title
                            titleField = viewModel.getTitle();
                        }
                        updateRegistration(3, titleField);
                        if (titleField != null) {
                            viewModelTitle = titleField.get();
                        }
                }
        }
        // Only the invisible bit, the view model or a full bind gets here; a text or colour change
        // alone skips it.
        if ((dirtyFlags & 0x52L) != 0) {

            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setInvisible(this.rtlView, viewModelVisible);
            // The same boolean goes to setInvisible for four views and to setIsVisible for
            // titleView, so titleView receives the opposite call from the others.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setInvisible(this.mboundView2, viewModelVisible);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setIsVisible(this.titleView, viewModelVisible);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setInvisible(this.subtitleView, viewModelVisible);
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setInvisible(this.divider, viewModelVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener object never changes after construction, so only the full bind attaches
            // it.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.singleClick(this.mboundView0, this.mCallback584);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Both text views show the same title; subtitleView gets only the colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView2.setTextColor(viewModelCTextColor);
            this.titleView.setTextColor(viewModelCTextColor);
            this.subtitleView.setTextColor(viewModelCTextColor);
            // The divider's background uses the same colour value as the texts.
            com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters.setViewBgColor(this.divider, viewModelCTextColor, 0.0F, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The int size is widened to float for the adapter; with no view model it is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, (float) viewModelCTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleView, (float) viewModelCTextSize);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // titleData
        ModuleLinkData titleData = mTitleData;
        // titleData != null
        boolean titleDataJavaLangObjectNull = false;



        // The link data is copied into a local first; a null value makes the click do nothing.
        titleDataJavaLangObjectNull = (titleData) != (null);
        if (titleDataJavaLangObjectNull) {


            titleData.onClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textSize
        flag 1 (0x2L): viewModel.invisible
    flag mapping end*/
}
