/*
 * Binds the guide-gift dialog's text views to five String LiveData values from the view model, and
 * routes two single-click listeners to the presenter. Setting the view model or any observed
 * LiveData change sets a bit in dirtyFlags. executeBindings then re-registers and reads only the
 * LiveData whose bits, or the view model or full-invalidation bits, are set. The action and close
 * clicks arrive through _internalCallbackOnClick and read the presenter at that moment, so the
 * presenter needs no binding pass of its own.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.ixviria.android.module.guidegift.GuideGiftVm;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.GuideGiftDialogHelper;

public class DialogGuideGiftBindingImpl extends DialogGuideGiftBinding implements BindingClickListener.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7–13 of the bindings array. Slots 0–6 are views found by tags and
     * cast in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363635, 7);
        sViewsWithIds.put(2131363636, 8);
        sViewsWithIds.put(2131363331, 9);
        sViewsWithIds.put(2131363160, 10);
        sViewsWithIds.put(2131363987, 11);
        sViewsWithIds.put(com.ixviria.android.R.id.layout_dialog, 12);
        sViewsWithIds.put(com.ixviria.android.R.id.novice_animation_view, 13);
    }
    /**
     * Bit layout: 0x1 entrance title, 0x2 entrance subtitle, 0x4 description, 0x8 footer, 0x10
     * action text (the five LiveData), 0x20 view model, 0x40 presenter, 0x80 full invalidation.
     * The starting value of -1 is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView closeImage;
    // listeners
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener closeListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener actionListener;

    public DialogGuideGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots hold indexes 0 through 13, the highest being the novice animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DialogGuideGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, ids 0–4, one for each String LiveData. These ids are the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 5
            , (AppCompatTextView) bindings[5]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LottieAnimationView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.actionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (TextView) bindings[4];
        this.descText.setTag(null);
        this.closeImage = (ImageView) bindings[6];
        this.closeImage.setTag(null);
        this.footerText.setTag(null);
        this.buttonText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        closeListener = new BindingClickListener(this, 2);
        actionListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 outright, since every mask in executeBindings includes that bit.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than 50 and 33. A value of the wrong type for a matched id
        // throws ClassCastException on the cast.
        if (50 == variableId) {
            setViewModel((GuideGiftVm) variable);
        }
        else if (33 == variableId) {
            setPresenter((GuideGiftDialogHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideGiftVm ViewModel) {
        // Store, set the bit, notify, then schedule a rebind. The 0x20 bit reaches all five
        // LiveData masks, so a new view model re-registers and re-reads every text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable GuideGiftDialogHelper Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x40 by itself, because the click callbacks read
            // mPresenter when a click happens.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 title, 1 subtitle, 2
        // description, 3 footer, 4 action text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntranceTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntranceSubtitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFooter((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelActionText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEntranceTitle(MutableLiveData<String> viewModelEntranceTitle, int fieldId) {
        // fieldId 0 means the LiveData's value changed. The matching bit then triggers a re-read
        // of that one text.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEntranceSubtitle(MutableLiveData<String> viewModelEntranceSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDesc(MutableLiveData<String> viewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFooter(MutableLiveData<String> viewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelActionText(MutableLiveData<String> viewModelActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the bits and clears them under the lock, so changes that arrive during this pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelDescGetValue = null;
        String viewModelFooterGetValue = null;
        String viewModelActionTextGetValue = null;
        LiveData<String> viewModelActionText = null;
        LiveData<String> viewModelEntranceSubtitle = null;
        LiveData<String> viewModelDesc = null;
        LiveData<String> viewModelEntranceTitle = null;
        String viewModelEntranceTitleGetValue = null;
        GuideGiftVm viewModel = mViewModel;
        LiveData<String> viewModelFooter = null;
        String viewModelEntranceSubtitleGetValue = null;

        // 0xbf is the union of the five per-text masks (0x80, 0x20 and bits 0x1–0x10), so the
        // presenter bit 0x40 alone skips this block.
        if ((dirtyFlags & 0xbfL) != 0) {

            // Example: only the title LiveData fired, so dirtyFlags is 0x1. Only this block and
            // the titleText update run, and the other four texts keep their current values.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        viewModelEntranceTitle = viewModel.getEntranceTitle();
                    }
                    // Switches local field 0 to the current view model's LiveData, or to null
                    // without a view model, in which case the title text becomes null.
                    updateLiveDataRegistration(0, viewModelEntranceTitle);

                    if (viewModelEntranceTitle != null) {
                        viewModelEntranceTitleGetValue = viewModelEntranceTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        viewModelEntranceSubtitle = viewModel.getEntranceSubtitle();
                    }
                    updateLiveDataRegistration(1, viewModelEntranceSubtitle);

                    if (viewModelEntranceSubtitle != null) {
                        viewModelEntranceSubtitleGetValue = viewModelEntranceSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateLiveDataRegistration(2, viewModelDesc);

                    if (viewModelDesc != null) {
                        viewModelDescGetValue = viewModelDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        viewModelFooter = viewModel.getFooter();
                    }
                    updateLiveDataRegistration(3, viewModelFooter);

                    if (viewModelFooter != null) {
                        viewModelFooterGetValue = viewModelFooter.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        viewModelActionText = viewModel.getActionText();
                    }
                    updateLiveDataRegistration(4, viewModelActionText);

                    if (viewModelActionText != null) {
                        viewModelActionTextGetValue = viewModelActionText.getValue();
                    }
            }
        }
        // Both listeners are final, so they are attached only on the full-invalidation pass.
        if ((dirtyFlags & 0x80L) != 0) {
            BodyLibBindingAdapters.singleClick(this.actionText, actionListener);
            BodyLibBindingAdapters.singleClick(this.closeImage, closeListener);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The subtitle LiveData feeds actionText, while the action-text LiveData feeds
            // buttonText further down.
            TextViewBindingAdapter.setText(this.actionText, viewModelEntranceSubtitleGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.descText, viewModelDescGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, viewModelFooterGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.buttonText, viewModelActionTextGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelEntranceTitleGetValue);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given when each BindingClickListener was created in the constructor.
        // Ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // Reads the presenter at click time. A null presenter makes the click do nothing,
                // and no error is raised.
                GuideGiftDialogHelper presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onConfirmClicked();
                }
                break;
            }
            case 2: {
                GuideGiftDialogHelper presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.dismissDialog();
                }
                break;
            }
        }
    }
}
