/*
 * Keeps an included form layout in step with a CpfCnpjViewModel. Five observable fields of the
 * model (enabled, checked, type, hint, cpfCnpj) each hold a registration slot, and a change in any
 * of them ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the fields whose bits are set, and writes the
 * results to the overlay, label, radios, hint, input and root views. Text typed into the input
 * flows back through textChangeListener into the model's cpfCnpj field. The click listener given
 * to the status icon is built around this object, whose _internalCallbackOnClick asks the model to
 * clear its input.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixviria.android.R;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.AlbumClickListener;
import unnamed.CpfCnpjViewModel;
import unnamed.DisplayUtils;

/**
 * Implements ClickCallback so that the listener in mCallback2 can be built with this object as its
 * callback.
 */
public class IncludeLayoutCpfCnpjBindingImpl extends IncludeLayoutCpfCnpjBinding implements AlbumClickListener.ClickCallback {

    /**
     * No included binding layouts are passed to mapBindings for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Inverse binding for the input's text. The text watcher installed in the 0x40 pass calls
     * onChange, and the current text is copied into the model's cpfCnpj field. Setting that field
     * fires onCpfCnpjChanged, which marks bit 0x10, so the next pass re-reads the text and updates
     * the status icon.
     */
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCpfCnpj()
            String viewModelCpfCnpj = TextViewBindingAdapter.getTextString(cpfCnpjInput);
            // viewModel
            CpfCnpjViewModel viewModel = mModel;
            // With no model, or a model whose cpfCnpj field is null, the typed text is not stored
            // anywhere.
            if (viewModel != null) {
                ObservableField<String> viewModelCpfCnpjField = viewModel.getCpfCnpj();
                if (viewModelCpfCnpjField != null) {
                    viewModelCpfCnpjField.set(viewModelCpfCnpj);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x10 mark the five model fields in slot order, 0x20 marks a new model and 0x40 a
     * full refresh. The start value of -1 sets every bit until invalidateAll narrows it to 0x40
     * during construction.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; mapBindings places the type radio
        // group at index 8, the last of its 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_radio_group, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with argument 1, and attached to statusIcon only in
     * full-refresh passes.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Finds the 9 views of the inflated layout, by binding tag or by the ids in sViewsWithIds, and
     * hands them to the array constructor.
     */
    public IncludeLayoutCpfCnpjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public IncludeLayoutCpfCnpjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 given to the base is the number of observable slots, matching ids 0 to 4 in
        // onFieldChange and updateRegistration. The array indices pick the view for each
        // base-class field.
        super(bindingComponent, root, 5
            , (View) bindings[6]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[1]
            , (RadioGroup) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // Clears the tags that were used to locate the views once the views have been found.
        this.overlayView.setTag(null);
        this.cpfCnpjInput.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cpfRadio.setTag(null);
        this.cnpjRadio.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        // Marks the root view as belonging to this binding so the binding can later be looked up
        // from it.
        setRootTag(root);
        // listeners
        mCallback2 = new AlbumClickListener(this, 1);
        // Schedules the first full pass, which also installs the text watcher, the click listener
        // and the radio backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x40 alone is enough because every apply mask in
        // executeBindings includes it, so all views are rewritten.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit remains, including bits set by a field change whose pass has not
     * run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 169 is known and any other id returns false. The value is cast without a
     * check, so a non-CpfCnpjViewModel passed for id 169 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (169 == variableId) {
            setModel((CpfCnpjViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. Every read then yields null, false or 0, which hides the root and
     * the label and clears the input and label text, while the type-based hints fall back to their
     * non-2 strings.
     */
    @Override
    public void setModel(@Nullable CpfCnpjViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is in every field mask, so a new model re-reads all five fields and moves
            // each registration to the new observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    /**
     * Dispatches by slot. The numbers here must match the updateRegistration calls in
     * executeBindings: enabled 0, checked 1, type 2, hint 3, cpfCnpj 4. A true return asks for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onTypeChanged((ObservableInt) object, fieldId);
            case 3 :
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onCpfCnpjChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers reacts only to fieldId 0 and sets its own bit, from 0x1 for
     * enabled up to 0x10 for cpfCnpj. Other ids return false and cause no rebind.
     */
    public final boolean onEnabledChanged(ObservableBoolean ModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedChanged(ObservableBoolean ModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTypeChanged(ObservableInt ModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(ObservableField<String> ModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCpfCnpjChanged(ObservableField<String> ModelCpfCnpj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing mDirtyFlags under the lock lets changes that arrive during the pass set
     * fresh bits for the next one. Each group's mask is its own bit plus 0x20 and 0x40, for
     * example 0x62 for checked. Values are computed for the dirty groups first and applied to
     * views afterwards.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CpfCnpjViewModel Model = mModel;
        boolean modelTypeNot2;
        int maxLength;
        String modelHint;
        String modelCpfCnpj;
        String cpfCnpjInputHint;
        int rootVisibility;
        int statusIconVisibility;
        int overlayColor;
        boolean modelType2;
        int labelVisibility;
        String hintViewText;

        // 0x7f covers the five field bits, the model bit and the refresh bit. If none is set,
        // every value keeps its default and none of the apply blocks below runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            long enabledDirty = dirtyFlags & 0x61L;
            // The root stays GONE unless the checked block finds checked true.
            rootVisibility = View.GONE;
            if (enabledDirty != 0) {
                ObservableBoolean ModelEnabled = null;
                if (Model != null) {
                    // read Model.enabled
                    ModelEnabled = Model.getEnabled();
                }
                // Moves slot 0's listener to the current enabled observable; with no model, null
                // is registered and the previous listener is dropped.
                updateRegistration(0, ModelEnabled);
                boolean enabled = false;
                if (ModelEnabled != null) {
                    enabled = ModelEnabled.get();
                }
                if (enabled) {
                    dirtyFlags |= 0x4000L | 0x10000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x8000L;
                }
                // The overlay colour comes from one of two color resources chosen by enabled and
                // is turned into a drawable when applied. The label shows only while enabled is
                // true.
                overlayColor = getColorFromResource(overlayView, enabled ? 2131099861 : 2131099715);
                labelVisibility = enabled ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because the 0x61 apply block is skipped whenever
                // this branch runs.
                overlayColor = 0;
                labelVisibility = 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean ModelChecked = null;
                if (Model != null) {
                    // read Model.checked
                    ModelChecked = Model.getChecked();
                }
                updateRegistration(1, ModelChecked);
                boolean checked = false;
                if (ModelChecked != null) {
                    checked = ModelChecked.get();
                }
                dirtyFlags |= checked ? 0x400000L : 0x200000L;
                if (checked) {
                    rootVisibility = View.VISIBLE;
                }
            } else {
                // This value is not applied, because the root's visibility is written only under
                // the same 0x62 mask.
                rootVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt ModelType = null;
                if (Model != null) {
                    // read Model.type
                    ModelType = Model.getType();
                }
                updateRegistration(2, ModelType);
                int type = 0;
                if (ModelType != null) {
                    type = ModelType.get();
                }
                // read Model.type == 2
                modelType2 = type == 2;
                // Both polarities are kept because cpfRadio is checked with modelTypeNot2 and
                // cnpjRadio with modelType2, so exactly one radio ends up checked.
                modelTypeNot2 = type != 2;
                if (modelType2) {
                    dirtyFlags |= 0x100L | 0x400L | 0x40000L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L | 0x20000L;
                }
                // Each view's string comes from its own resources, one of two per view depending
                // on whether type equals 2.
                hintViewText = hintView.getResources().getString(modelType2 ? 2131886700 : 2131886701);
                cpfCnpjInputHint = cpfCnpjInput.getResources().getString(modelType2 ? 2131886387 : 2131886389);
                // Type 2 caps input at 14 characters and checks cnpjRadio. Any other type,
                // including 0, caps it at 11 and checks cpfRadio.
                maxLength = modelType2 ? 14 : 11;
            } else {
                // Defaults for a pass where type is not dirty. The 0x64 apply block is skipped
                // then, so they are never written.
                modelTypeNot2 = false;
                hintViewText = null;
                cpfCnpjInputHint = null;
                maxLength = 0;
                modelType2 = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> ModelHint = null;
                if (Model != null) {
                    // read Model.hint
                    ModelHint = Model.getHint();
                }
                updateRegistration(3, ModelHint);
                // This field feeds labelView's text, not the input's hint, which comes from the
                // type block instead.
                modelHint = ModelHint != null ? ModelHint.get() : null;
            } else {
                modelHint = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> ModelCpfCnpj = null;
                if (Model != null) {
                    // read Model.cpfCnpj
                    ModelCpfCnpj = Model.getCpfCnpj();
                }
                updateRegistration(4, ModelCpfCnpj);
                modelCpfCnpj = ModelCpfCnpj != null ? ModelCpfCnpj.get() : null;
                // read Model.cpfCnpj.length() > 0
                boolean hasText = (modelCpfCnpj != null ? modelCpfCnpj.length() : 0) > 0;
                dirtyFlags |= hasText ? 0x1000000L : 0x800000L;
                // INVISIBLE rather than GONE keeps the icon's space. For example, a null or empty
                // string gives INVISIBLE and "1" gives VISIBLE.
                statusIconVisibility = hasText ? View.VISIBLE : View.INVISIBLE;
            } else {
                modelCpfCnpj = null;
                statusIconVisibility = 0;
            }
        } else {
            // No bit in 0x7f is set, so none of these defaults reaches a view.
            modelCpfCnpj = null;
            modelType2 = false;
            hintViewText = null;
            modelHint = null;
            statusIconVisibility = 0;
            modelTypeNot2 = false;
            labelVisibility = 0;
            rootVisibility = 0;
            maxLength = 0;
            overlayColor = 0;
            cpfCnpjInputHint = null;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (DisplayUtils.isRtl()) {
                dirtyFlags |= 0x1000L | 0x100000L;
            } else {
                dirtyFlags |= 0x800L | 0x80000L;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // Applies the values derived from enabled; convertColorToDrawable wraps the int colour
            // as a background drawable.
            ViewBindingAdapter.setBackground(this.overlayView, Converters.convertColorToDrawable(overlayColor));
            this.labelView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.cpfCnpjInput.setHint(cpfCnpjInputHint);
            // Written together with the hint, radios and hint text, so all of them follow the same
            // type value.
            TextViewBindingAdapter.setMaxLength(this.cpfCnpjInput, maxLength);
            CompoundButtonBindingAdapter.setChecked(this.cpfRadio, modelTypeNot2);
            CompoundButtonBindingAdapter.setChecked(this.cnpjRadio, modelType2);
            TextViewBindingAdapter.setText(this.hintView, hintViewText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Writes the model text to the input. On an inverse round trip, this is the same
            // string that textChangeListener just stored.
            TextViewBindingAdapter.setText(this.cpfCnpjInput, modelCpfCnpj);
            this.statusIcon.setVisibility(statusIconVisibility);
        }
        // Watcher, click listener and radio backgrounds depend on no model field, so they run only
        // with bit 0x40, which invalidateAll sets.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.cpfCnpjInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
            BodyLibBindingAdapters.singleClick(this.statusIcon, mCallback2);
            // the two radio backgrounds swap sides in right-to-left layouts
            ViewBindingAdapter.setBackground(this.cpfRadio,
                    DisplayUtils.isRtl() ? AppCompatResources.getDrawable(cpfRadio.getContext(), 2131231938)
                    : AppCompatResources.getDrawable(cpfRadio.getContext(), 2131231939));
            ViewBindingAdapter.setBackground(this.cnpjRadio,
                    DisplayUtils.isRtl() ? AppCompatResources.getDrawable(cnpjRadio.getContext(), 2131231939)
                    : AppCompatResources.getDrawable(cnpjRadio.getContext(), 2131231938));
        }
        // The root's visibility depends only on checked, and the model and refresh bits force a
        // rewrite.
        if ((dirtyFlags & 0x62L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        // labelView's text comes from the model's hint field; its visibility is set in the enabled
        // block.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, modelHint);
        }
    }
    // callback2
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        CpfCnpjViewModel viewModel = mModel;
        // Both callback arguments are ignored. With no model the click does nothing; otherwise
        // clearInput runs, and any change it makes to the text arrives through the cpfCnpj slot.
        if (viewModel != null) {
            viewModel.clearInput();
        }
    }
}
