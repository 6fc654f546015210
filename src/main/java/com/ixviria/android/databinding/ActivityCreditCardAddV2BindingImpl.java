/*
 * Binds CreditCardAddV2ViewModel's LiveData values onto the card-adding screen's views and
 * forwards binding work to the included title bar. mapBindings locates the views once, filling a
 * 30-slot array from the static include and id tables, and the constructor casts them into the
 * base class fields. All state lives in the mDirtyFlags bitmask: change callbacks and setViewModel
 * set bits and request a rebind. executeBindings then snapshots the mask, recomputes only the
 * expressions whose bits are set, and writes only the views those expressions feed. Each LiveData
 * is fetched from the model again and re-registered on every pass that touches it, so replacing
 * the model moves the observers.
 */
package com.ixviria.android.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixviria.android.module.payment.creditv2.CreditCardAddV2ViewModel;
import com.ixviria.android.view.PointOutEditText;
import com.ixviria.android.view.SpaceEditText;
import com.ixviria.android.view.VovaMarqueeTextView;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.bodylib.vbody.ui.view.RtlImageView;

public class ActivityCreditCardAddV2BindingImpl extends ActivityCreditCardAddV2Binding {

    /**
     * Root slot 0 holds one included layout, include_title_bar, placed in slot 14; 30 is the total
     * slot count handed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 29; these views are located for the constructor but receive no
     * binding expressions in executeBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {14},
            new int[] {2131558764});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364482, 15);
        sViewsWithIds.put(2131361919, 16);
        sViewsWithIds.put(2131363628, 17);
        sViewsWithIds.put(2131362580, 18);
        sViewsWithIds.put(2131365185, 19);
        sViewsWithIds.put(2131362499, 20);
        sViewsWithIds.put(2131362502, 21);
        sViewsWithIds.put(2131362219, 22);
        sViewsWithIds.put(2131362217, 23);
        sViewsWithIds.put(2131362208, 24);
        sViewsWithIds.put(2131362207, 25);
        sViewsWithIds.put(2131362206, 26);
        sViewsWithIds.put(2131362205, 27);
        sViewsWithIds.put(com.ixviria.android.R.id.cvv_edit_text, 28);
        sViewsWithIds.put(com.ixviria.android.R.id.holder_name_edit, 29);
    }
    /**
     * Bits 0x1 to 0x80 are the eight observed local fields in id order, with 0x4 for the title
     * bar. 0x100 means the model was replaced and 0x200 means invalidate everything. Higher bits
     * only record which branch a conditional took. Starting at -1 sets every bit.
     */
    public long mDirtyFlags = -1L;

    public ActivityCreditCardAddV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, filling the 30 slots from layout tags, the
        // include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityCreditCardAddV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching ids 0 to 7 in onFieldChange; each
        // cast index must match the slot the layout assigned to that view.
        super(bindingComponent, root, 8
            , (AppCompatImageView) bindings[16]
            , (View) bindings[27]
            , (TextView) bindings[26]
            , (View) bindings[25]
            , (TextView) bindings[24]
            , (SpaceEditText) bindings[4]
            , (View) bindings[23]
            , (TextView) bindings[22]
            , (ConstraintLayout) bindings[0]
            , (RtlImageView) bindings[20]
            , (View) bindings[21]
            , (PointOutEditText) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (View) bindings[7]
            , (View) bindings[18]
            , (TextView) bindings[5]
            , (AppCompatEditText) bindings[2]
            , (View) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (RtlImageView) bindings[6]
            , (VovaMarqueeTextView) bindings[17]
            , (Button) bindings[13]
            , (CheckBox) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (IncludeTitleBarBinding) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (View) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the layout tags that mapBindings read to locate these views.
        this.cardNumberEdit.setTag(null);
        this.rootLayout.setTag(null);
        this.cvvEdit.setTag(null);
        this.scanIcon.setTag(null);
        this.cardTypeLabel.setTag(null);
        this.saveArea.setTag(null);
        this.errorText.setTag(null);
        this.nameEdit.setTag(null);
        this.nameDivider.setTag(null);
        this.nameLabel.setTag(null);
        this.clearIcon.setTag(null);
        this.submitButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.agreeTextView.setTag(null);
        // Registers the title bar as a child binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Schedules the first full bind; it runs last so every field above is set before
        // executeBindings can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough because every section mask in executeBindings includes it,
                // so the next pass recomputes and writes everything.
                mDirtyFlags = 0x200L;
        }
        // The child is invalidated as well so both refresh on the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the change callbacks use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, since executeBindings runs it as
        // part of this pass.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 114 is the id of the viewModel variable, the same id notifyPropertyChanged reports; any
        // other id is rejected with false.
        if (114 == variableId) {
            setViewModel((com.ixviria.android.module.payment.creditv2.CreditCardAddV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass treats each value it reads from the model as null, which
     * safeUnbox turns into false. The model is stored before 0x100 is set, so the pass that flag
     * triggers reads the new model.
     */
    @Override
    public void setViewModel(@Nullable CreditCardAddV2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the bindable viewModel property changed.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes LiveData with the same owner as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, with slot 2 for the title
        // bar; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCardValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAddClickEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelInfoShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelInfoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInfoError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSubmitEnabled(MutableLiveData<Boolean> viewModelSubmitEnabled, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks the bit, and returning true
        // makes the base class schedule a rebind; each handler below follows this pattern with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardValid(MutableLiveData<Boolean> viewModelCardValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A title bar change sets only 0x4, which no mask in executeBindings tests, so that pass just
     * runs the child through executeBindingsOn.
     */
    public final boolean onChangeTitleBar(IncludeTitleBarBinding titleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAddClickEnabled(MutableLiveData<Boolean> viewModelAddClickEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInfoShow(MutableLiveData<Boolean> viewModelInfoShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInfoText(MutableLiveData<String> viewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds inputEnabled and the clear icon, and together with submitEnabled's bit 0x1 it
     * also feeds the CVV field.
     */
    public final boolean onChangeViewModelInfoError(MutableLiveData<Boolean> viewModelInfoError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives during the pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every section of this pass uses the same model.
        CreditCardAddV2ViewModel viewModel = mViewModel;
        float submitAlpha;
        Boolean viewModelLoadingGetValue;
        Boolean viewModelAddClickEnabledGetValue;
        String submitText;
        int infoShowVisibility;
        String viewModelInfoTextGetValue;
        Boolean viewModelInfoErrorGetValue;
        boolean notInfoError;
        boolean inputEnabled;
        // 0x3fb covers every view-model bit plus 0x100 and 0x200, but not the title bar's 0x4;
        // when none is set, every local takes the default from the else branch.
        if ((dirtyFlags & 0x3fbL) != 0L) {
            // Recomputed when cardValid changed, the model was replaced or everything was
            // invalidated.
            long cardValidDirty = dirtyFlags & 0x302L;
            if (cardValidDirty != 0L) {
                LiveData<Boolean> viewModelCardValid;
                if (viewModel != null) {
                    viewModelCardValid = viewModel.getCardValid();
                } else {
                    viewModelCardValid = null;
                }
                // Points slot 1's observer at the current LiveData, or drops it when the model is
                // null, so later cardValid changes raise onFieldChange with id 1.
                updateLiveDataRegistration(1, viewModelCardValid);
                // safeUnbox turns a null LiveData or a null value into false.
                boolean cardValid = ViewDataBinding.safeUnbox(viewModelCardValid != null ? viewModelCardValid.getValue() : null);
                if (cardValidDirty != 0L) {
                    // Records which side of the conditional was taken, in bits above 0x200.
                    dirtyFlags |= cardValid ? 131072L : 65536L;
                }
                // For example, a null or false cardValid gives 0.5, a half-transparent submit
                // button; only true gives 1.0.
                submitAlpha = cardValid ? 1.0F : 0.5F;
            } else {
                // Placeholder only: the alpha write below uses the same mask, so this 0 never
                // reaches the button.
                submitAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(3, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                } else {
                    viewModelLoadingGetValue = null;
                }
            } else {
                viewModelLoadingGetValue = null;
            }
            long addClickEnabledDirty = dirtyFlags & 0x310L;
            if (addClickEnabledDirty != 0L) {
                LiveData<Boolean> viewModelAddClickEnabled;
                if (viewModel != null) {
                    viewModelAddClickEnabled = viewModel.getAddClickEnabled();
                } else {
                    viewModelAddClickEnabled = null;
                }
                updateLiveDataRegistration(4, viewModelAddClickEnabled);
                if (viewModelAddClickEnabled != null) {
                    viewModelAddClickEnabledGetValue = viewModelAddClickEnabled.getValue();
                } else {
                    viewModelAddClickEnabledGetValue = null;
                }
                // A null value counts as false and selects the second string resource.
                boolean addClickEnabled = ViewDataBinding.safeUnbox(viewModelAddClickEnabledGetValue);
                if (addClickEnabledDirty != 0L) {
                    dirtyFlags |= addClickEnabled ? 2048L : 1024L;
                }
                Resources resources;
                int submitTextId;
                // The label is resolved from the submit button's own resources, so the current
                // configuration applies.
                if (addClickEnabled) {
                    resources = submitButton.getResources();
                    submitTextId = 2131887452;
                } else {
                    resources = submitButton.getResources();
                    submitTextId = 2131887395;
                }
                submitText = resources.getString(submitTextId);
            } else {
                viewModelAddClickEnabledGetValue = null;
                submitText = null;
            }
            long infoShowDirty = dirtyFlags & 0x320L;
            if (infoShowDirty != 0L) {
                LiveData<Boolean> viewModelInfoShow;
                if (viewModel != null) {
                    viewModelInfoShow = viewModel.getInfoShow();
                } else {
                    viewModelInfoShow = null;
                }
                updateLiveDataRegistration(5, viewModelInfoShow);
                boolean infoShow = ViewDataBinding.safeUnbox(viewModelInfoShow != null ? viewModelInfoShow.getValue() : null);
                if (infoShowDirty != 0L) {
                    dirtyFlags |= infoShow ? 32768L : 16384L;
                }
                // False or null hides cardTypeLabel with GONE, removing its space from the layout;
                // only true shows it.
                if (!infoShow) {
                    infoShowVisibility = View.GONE;
                } else {
                    infoShowVisibility = View.VISIBLE;
                }
            } else {
                // Never written, because the visibility write below is guarded by the same 0x320
                // mask.
                infoShowVisibility = 0;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData<String> viewModelInfoText;
                if (viewModel != null) {
                    viewModelInfoText = viewModel.getInfoText();
                } else {
                    viewModelInfoText = null;
                }
                updateLiveDataRegistration(6, viewModelInfoText);
                if (viewModelInfoText != null) {
                    viewModelInfoTextGetValue = viewModelInfoText.getValue();
                } else {
                    viewModelInfoTextGetValue = null;
                }
            } else {
                viewModelInfoTextGetValue = null;
            }
            // 0x381 includes submitEnabled's bit 0x1 because cvvEnabled depends on both values.
            long infoErrorDirty = dirtyFlags & 0x381L;
            if (infoErrorDirty != 0L) {
                LiveData<Boolean> viewModelInfoError;
                if (viewModel != null) {
                    viewModelInfoError = viewModel.getInfoError();
                } else {
                    viewModelInfoError = null;
                }
                updateLiveDataRegistration(7, viewModelInfoError);
                if (viewModelInfoError != null) {
                    viewModelInfoErrorGetValue = viewModelInfoError.getValue();
                } else {
                    viewModelInfoErrorGetValue = null;
                }
                // A null infoError counts as no error, so notInfoError is true.
                notInfoError = !ViewDataBinding.safeUnbox(viewModelInfoErrorGetValue);
                if (infoErrorDirty != 0L) {
                    if (notInfoError) {
                        // 0x2000 means no error; 0x1000 means an error, and it is what makes the
                        // submitEnabled block below run.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x380L) != 0L) {
                    // Inputs are enabled exactly when there is no info error; this is computed
                    // only under 0x380, the same mask that guards its writes.
                    inputEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(notInfoError));
                } else {
                    inputEnabled = false;
                }
            } else {
                viewModelInfoErrorGetValue = null;
                notInfoError = false;
                inputEnabled = false;
            }
        } else {
            viewModelLoadingGetValue = null;
            viewModelInfoErrorGetValue = null;
            viewModelInfoTextGetValue = null;
            viewModelAddClickEnabledGetValue = null;
            submitText = null;
            submitAlpha = 0.0F;
            notInfoError = false;
            infoShowVisibility = 0;
            inputEnabled = false;
        }
        boolean cvvEnabled;
        boolean submitEnabled;
        // submitEnabled is only read when infoError is set
        if ((dirtyFlags & 0x1000L) != 0L) {
            LiveData<Boolean> viewModelSubmitEnabled;
            if (viewModel != null) {
                // Fetched and registered only in the error case, so slot 0 is re-pointed only on
                // passes where infoError is true.
                viewModelSubmitEnabled = viewModel.getSubmitEnabled();
            } else {
                viewModelSubmitEnabled = null;
            }
            cvvEnabled = false;
            updateLiveDataRegistration(0, viewModelSubmitEnabled);
            submitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
        } else {
            cvvEnabled = false;
            submitEnabled = false;
        }
        long cvvEnabledDirty = dirtyFlags & 0x381L;
        if (cvvEnabledDirty != 0L) {
            // Worked cases: no error gives true whatever submitEnabled is; an error with
            // submitEnabled true gives true; an error with submitEnabled false or null gives
            // false. So the CVV field can stay editable while the other inputs are locked.
            cvvEnabled = notInfoError ? true : submitEnabled;
        }
        // Each write block uses the same mask as the computation it depends on, so placeholder
        // values from skipped branches are never applied.
        if ((dirtyFlags & 0x380L) != 0L) {
            this.cardNumberEdit.setEnabled(inputEnabled);
            this.scanIcon.setClickable(inputEnabled);
            this.saveArea.setClickable(inputEnabled);
            // Passes the raw Boolean rather than the unboxed value, so the adapter receives a null
            // infoError as null.
            BodyLibBindingAdapters.setIsGone(this.clearIcon, viewModelInfoErrorGetValue);
            this.agreeCheckBox.setClickable(inputEnabled);
        }
        if (cvvEnabledDirty != 0L) {
            this.cvvEdit.setEnabled(cvvEnabled);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            this.cardTypeLabel.setVisibility(infoShowVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, viewModelInfoTextGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // The loading value drives the visibility of all three name views together.
            BodyLibBindingAdapters.setIsVisible(this.nameEdit, viewModelLoadingGetValue);
            BodyLibBindingAdapters.setIsVisible(this.nameDivider, viewModelLoadingGetValue);
            BodyLibBindingAdapters.setIsVisible(this.nameLabel, viewModelLoadingGetValue);
        }
        // View.setAlpha exists only from API 11, hence the SDK check.
        if ((dirtyFlags & 0x302L) != 0L && getBuildSdkInt() >= 11) {
            this.submitButton.setAlpha(submitAlpha);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, submitText);
            // The agree check box and its text follow the raw addClickEnabled value, alongside the
            // label change above.
            BodyLibBindingAdapters.setIsVisible(this.agreeCheckBox, viewModelAddClickEnabledGetValue);
            BodyLibBindingAdapters.setIsVisible(this.agreeTextView, viewModelAddClickEnabledGetValue);
        }
        // Runs the title bar's pending bindings last, after this layout's own views are updated.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
