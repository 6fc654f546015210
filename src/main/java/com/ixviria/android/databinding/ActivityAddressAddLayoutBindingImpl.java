/*
 * Binds an address-editing screen's layout to an AddressEditActivity.AddressEditState model. The
 * constructor locates 74 view slots once; each binding pass then copies the model's observable
 * booleans and strings into the views' enabled state, visibility, background colour and text, and
 * hands a shared click listener to the clickable views. Each of the 28 local field ids (27 model
 * observables plus the title bar at id 16) owns one bit of mDirtyFlags. A change sets that bit
 * through onFieldChange, and executeBindings later snapshots the flags, re-reads only the dirty
 * fields and writes only the views those fields drive. setViewModel sets bit 28 and invalidateAll
 * sets bit 29, and either bit makes every block run, while the included title bar binding is
 * invalidated, given the lifecycle owner and rebound alongside this one.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.appsflyer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.module.usercenter.address.edit.AddressEditActivity;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

/**
 * Extends the declared binding base class. The views passed to super in the constructor become its
 * fields, while mboundView0, mboundView27, stateCover and cityCover are held here.
 */
public class ActivityAddressAddLayoutBindingImpl extends ActivityAddressAddLayoutBinding  {

    /**
     * Built once per class in the static block and shared by every instance, since it depends only
     * on the layout; mapBindings reads it in the first constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array size 74 must cover the highest slot used, which is 73. Slots 0 to 45 hold the
        // root and tagged views, slot 46 the title bar binding, and slots 47 to 73 the views
        // looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(74);
        // The three arrays are parallel, giving the include's layout name, the slot for its
        // binding object and its layout resource id, all for an include placed inside the view at
        // slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {46},
            new int[] {2131558764});
        // Maps view resource ids to binding slots for views that carry no binding tag; mapBindings
        // finds each such view by id and stores it at the slot given here.
        sViewsWithIds = new SparseIntArray();
        // Each put stores the view id as key and the slot as value. The slots run 47 to 73 with no
        // gaps or repeats, so each of those 27 slots gets exactly one view.
        sViewsWithIds.put(2131363638, 47);
        sViewsWithIds.put(2131363639, 48);
        sViewsWithIds.put(2131362316, 49);
        sViewsWithIds.put(2131364711, 50);
        sViewsWithIds.put(2131362331, 51);
        sViewsWithIds.put(2131364788, 52);
        sViewsWithIds.put(2131362296, 53);
        sViewsWithIds.put(2131364554, 54);
        sViewsWithIds.put(2131362350, 55);
        sViewsWithIds.put(2131364975, 56);
        sViewsWithIds.put(2131362303, 57);
        sViewsWithIds.put(2131364604, 58);
        sViewsWithIds.put(2131364685, 59);
        sViewsWithIds.put(2131362353, 60);
        sViewsWithIds.put(2131365058, 61);
        sViewsWithIds.put(2131362338, 62);
        sViewsWithIds.put(2131364868, 63);
        sViewsWithIds.put(R.id.line1, 64);
        sViewsWithIds.put(2131364479, 65);
        sViewsWithIds.put(2131364403, 66);
        sViewsWithIds.put(2131364970, 67);
        sViewsWithIds.put(2131364696, 68);
        sViewsWithIds.put(2131364563, 69);
        sViewsWithIds.put(2131363502, 70);
        sViewsWithIds.put(2131364994, 71);
        sViewsWithIds.put(2131365142, 72);
        sViewsWithIds.put(2131365101, 73);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Its visibility follows specialCountry and is written together with postalCodeRow's in the
     * write phase.
     */
    @NonNull
    public final RelativeLayout mboundView27;
    // the state and city picker covers over their inputs, carrying the ids the clicks' handler
    // switches on (stateLabel and cityLabel are the fields' error texts)
    @NonNull
    public final android.widget.TextView stateCover;
    @NonNull
    public final android.widget.TextView cityCover;
    // click listener handed to the bound views
    public AddressClickListener mViewModelAddressClickListener;

    /**
     * Entry point for inflation: mapBindings walks the root's view tree once, filling a 74-element
     * array from view tags, the include table and the id table, and the second constructor then
     * reads views out of that array by slot.
     */
    public ActivityAddressAddLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array. Each cast below needs the view at that slot to be of the stated
     * type, otherwise a ClassCastException ends construction.
     */
    public ActivityAddressAddLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 28 passed first is the number of local field ids the base class keeps observer slots
        // for; it must match ids 0 to 27 used by updateRegistration and onFieldChange. The views
        // then follow the order of the base constructor's parameters, not slot order.
        super(bindingComponent, root, 28
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.core.widget.NestedScrollView) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (com.ixviria.android.view.PlaceSearchTextView) bindings[10]
            , (com.ixviria.android.view.PointOutEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (com.ixviria.android.view.PointOutEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (com.ixviria.android.view.PointOutEditText) bindings[34]
            , (com.ixviria.android.view.PointOutEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[41]
            , (com.ixviria.android.view.PointOutEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[43]
            , (com.ixviria.android.view.PointOutEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[45]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[66]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (com.ixviria.android.view.PointOutEditText) bindings[24]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[61]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            );
        // mapBindings used each tagged view's layout tag to find its slot; clearing it once the
        // view is held in a field leaves the tag free for other use.
        this.countryRow.setTag(null);
        this.cityRow.setTag(null);
        this.postalCodeRow.setTag(null);
        this.searchIcon.setTag(null);
        this.searchLabel.setTag(null);
        this.suggestionList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        // stateCover and cityCover come from the id table at slots 72 and 73, so they have no
        // binding tag to clear.
        this.stateCover = (android.widget.TextView) bindings[72];
        this.cityCover = (android.widget.TextView) bindings[73];
        this.clearIcon.setTag(null);
        this.hintText.setTag(null);
        this.placeSearchField.setTag(null);
        this.nameRow.setTag(null);
        this.houseInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.streetInput.setTag(null);
        this.zipInput.setTag(null);
        this.stateInput.setTag(null);
        this.districtInput.setTag(null);
        this.extraInfoInput.setTag(null);
        this.phoneRow.setTag(null);
        this.postalCodeInput.setTag(null);
        this.cityInput.setTag(null);
        this.extraInput.setTag(null);
        this.countryInput.setTag(null);
        this.nameInput.setTag(null);
        // Links the included title bar as a child binding, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.titleBar);
        this.nameLayout.setTag(null);
        this.houseRow.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.streetRow.setTag(null);
        this.altCityInput.setTag(null);
        this.stateRow.setTag(null);
        this.districtLayout.setTag(null);
        this.tagInput.setTag(null);
        this.noteInput.setTag(null);
        this.postalCodeLayout.setTag(null);
        this.extraInfoLayout.setTag(null);
        this.countryLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.postalCodeLabel.setTag(null);
        this.altCityLayout.setTag(null);
        this.extraInfoHint.setTag(null);
        this.scrollContainer.setTag(null);
        this.countryLayout.setTag(null);
        this.tagRow.setTag(null);
        // Marks the root view with this binding so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, the views show only what the
        // layout inflated.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the included title bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 29 alone is enough, because every block mask in executeBindings includes
                // 0x30000000L and so matches it; earlier field bits would be redundant. This also
                // replaces the all-ones start value left by the field initializer.
                mDirtyFlags = 0x20000000L;
                mDirtyFlagsExtra = 0L;
        }
        // The title bar keeps its own dirty flags, so it is invalidated separately; it is bound at
        // the end of executeBindings through executeBindingsOn.
        titleBar.invalidateAll();
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the pass collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work when either flag word is nonzero or the title bar has pending bindings
     * of its own. A bit 16 change counts here even though it writes none of this layout's views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock, since the title bar guards its own flags.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Generic setter for code that sets variables by id. Id 114 is the view model; the cast throws
     * ClassCastException for any other object type, and a null variable passes the cast and clears
     * the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setViewModel((com.ixviria.android.module.usercenter.address.edit.AddressEditActivity.AddressEditState) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then marks bit 28, which every block mask in executeBindings includes. The
     * next pass therefore re-reads every field of the new model and moves each observer
     * registration onto the new model's observables.
     */
    @Override
    public void setViewModel(@Nullable AddressEditActivity.AddressEditState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        // Notifies observers of this binding under the same id 114 that setVariable accepts.
        notifyPropertyChanged(114);
        // Schedules the pass that consumes bit 28.
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included title bar observes with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the library when an observable registered under a local field id changes. It
     * routes by id to a handler that sets that id's dirty bit; a true return lets the library
     * request a rebind, and an id outside 0 to 27 returns false and causes none.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlag0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFlag1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFlag2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTextField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTextField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFlag5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFlag6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeFlag7((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeFlag8((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeTextField9((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeFlag10((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeFlag11((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeFlag12((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeFlag13((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeFlag14((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeFlag15((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeTitleBar16((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
            case 17 :
                return onChangeFlag17((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeFlag18((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeFlag19((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeFlag20((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeFlag21((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeTextField22((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeFlag23((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeFlag24((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeFlag25((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeFlag26((androidx.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeFlag27((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1) for showRegionSection. Only fieldId 0 counts, the id an observable sends
     * when its whole value changes; any other property id returns false and requests no rebind.
     * Bit 0 drives districtInput's enabled state and districtLayout's background.
     */
    public final boolean onChangeFlag0(ObservableBoolean FlagShowRegionSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2), saDistrictEnabled: drives only districtLayout's visibility.
     */
    public final boolean onChangeFlag1(ObservableBoolean FlagSaDistrictEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4), showBuildingField: drives tagInput's enabled state and tagLayout's background.
     */
    public final boolean onChangeFlag2(ObservableBoolean FlagShowBuildingField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8), districtName: drives districtInput's text.
     */
    public final boolean onChangeTextField3(ObservableField<String> TextFieldDistrictName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10), stateName: drives stateInput's text.
     */
    public final boolean onChangeTextField4(ObservableField<String> TextFieldStateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20), showNoteField: drives streetInput's enabled state and streetLayout's
     * background.
     */
    public final boolean onChangeFlag5(ObservableBoolean FlagShowNoteField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40), showCityFields: drives stateInput's and stateCover's enabled state and
     * stateLayout's background.
     */
    public final boolean onChangeFlag6(ObservableBoolean FlagShowCityFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80), stateEnabled: drives only stateCover's visibility.
     */
    public final boolean onChangeFlag7(ObservableBoolean FlagStateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100), the model's showNonFillSection: drives postalCodeInput's enabled state and
     * postalCodeLayout's background.
     */
    public final boolean onChangeFlag8(ObservableBoolean FlagShowFormFieldsA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200), countryName: drives countryInput's text.
     */
    public final boolean onChangeTextField9(ObservableField<String> TextFieldCountryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400), showSaveButton: drives noteInput's enabled state and noteLayout's
     * background.
     */
    public final boolean onChangeFlag10(ObservableBoolean FlagShowSaveButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800), showZipFields: drives extraInput's enabled state and extraLayout's
     * background.
     */
    public final boolean onChangeFlag11(ObservableBoolean FlagShowZipFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000), showDistrictFields: drives cityInput's and cityCover's enabled state and
     * cityLayout's background.
     */
    public final boolean onChangeFlag12(ObservableBoolean FlagShowDistrictFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000), showMobileField: drives extraInfoInput's enabled state and
     * extraInfoLayout's background.
     */
    public final boolean onChangeFlag13(ObservableBoolean FlagShowMobileField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000), showNameFields: drives nameInput's enabled state and nameLayout's
     * background.
     */
    public final boolean onChangeFlag14(ObservableBoolean FlagShowNameFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000), showStateFields: drives countryInput's enabled state and countryLayout's
     * background.
     */
    public final boolean onChangeFlag15(ObservableBoolean FlagShowStateFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000), the title bar. The read mask 0x3ffeffffL leaves this bit out and no write
     * block tests it, so a pass caused only by it just runs executeBindingsOn(titleBar).
     */
    public final boolean onChangeTitleBar16(IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000), showPhoneFields: drives houseInput's enabled state and houseLayout's
     * background.
     */
    public final boolean onChangeFlag17(ObservableBoolean FlagShowPhoneFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000), cityEnabled: drives only cityCover's visibility.
     */
    public final boolean onChangeFlag18(ObservableBoolean FlagCityEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000), showEditableFields: drives phoneInput's enabled state and phoneLayout's
     * background.
     */
    public final boolean onChangeFlag19(ObservableBoolean FlagShowEditableFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000), locationEnabled: drives clearIcon's visibility.
     */
    public final boolean onChangeFlag20(ObservableBoolean FlagLocationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000), autoLocateVisible: drives suggestionList's visibility.
     */
    public final boolean onChangeFlag21(ObservableBoolean FlagAutoLocateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000), cityName: drives cityInput's text.
     */
    public final boolean onChangeTextField22(ObservableField<String> TextFieldCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000), showMideastFields: drives altCityInput's enabled state and
     * altCityLayout's background.
     */
    public final boolean onChangeFlag23(ObservableBoolean FlagShowMideastFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000), showAddressFields: drives placeSearchField's enabled state and
     * searchLayout's background.
     */
    public final boolean onChangeFlag24(ObservableBoolean FlagShowAddressFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000), middleEastFields: drives the visibility of countryRow, streetLayout,
     * extraInfoLayout, tagLayout and noteLayout together.
     */
    public final boolean onChangeFlag25(ObservableBoolean FlagMiddleEastFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000), specialCountry: drives the visibility of postalCodeRow and mboundView27.
     */
    public final boolean onChangeFlag26(ObservableBoolean FlagSpecialCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000), showLandmarkFields: drives emailInput's enabled state and emailLayout's
     * background.
     */
    public final boolean onChangeFlag27(ObservableBoolean FlagShowLandmarkFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases. First, for each dirty field, it reads the model's
     * value, re-registers that field's observer and derives a colour or visibility into locals.
     * Second, it writes those locals to the views under the same masks, so clean views are not
     * touched. It ends by binding the title bar.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets a fresh bit and requests another pass, instead of being wiped when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtra = 0;
        }
        // Read once into a local, so every block in this pass reads the same model even if
        // setViewModel runs meanwhile.
        AddressEditActivity.AddressEditState viewModel = this.mViewModel;
        // Defaults for a null model or field are false booleans, zero colours and visibilities,
        // and null text. Zero equals View.VISIBLE, but each visibility local is set to VISIBLE or
        // GONE whenever its block runs, and its write runs under that same mask.
        boolean showRegionSectionValue = false;
        int tilStateInputColor = 0;
        int tilStateInputVisibility = 0;
        int cityRowVisibility = 0;
        AddressClickListener clickListener = null;
        boolean showBuildingFieldValue = false;
        int tilExtraPhoneInputColor = 0;
        String districtNameValue = null;
        String stateNameValue = null;
        boolean showNoteFieldValue = false;
        int tilPhoneColor = 0;
        boolean showCityFieldsValue = false;
        int qrCodeColor = 0;
        int qrTakePhotoVisibility = 0;
        boolean showFormFieldsAValue = false;
        int phoneAltColor = 0;
        String countryNameValue = null;
        boolean showSaveButtonValue = false;
        int tilCountryNameInputColor = 0;
        boolean showZipFieldsValue = false;
        int tilPostalcodeColor = 0;
        boolean showDistrictFieldsValue = false;
        int tilStreetInputColor = 0;
        boolean showMobileFieldValue = false;
        int tilAddressExtraInputColor = 0;
        boolean showNameFieldsValue = false;
        int tilAddressInputColor = 0;
        boolean showStateFieldsValue = false;
        int tilCityInputColor = 0;
        boolean showPhoneFieldsValue = false;
        int tilPhoneAreaCodeInputColor = 0;
        int countryTipVisibility = 0;
        boolean showEditableFieldsValue = false;
        int tilCountryInputColor = 0;
        int clearIconVisibility = 0;
        int suggestionListVisibility = 0;
        String cityNameValue = null;
        boolean showMideastFieldsValue = false;
        int tilEmailInputColor = 0;
        boolean showAddressFieldsValue = false;
        int tilNameColor = 0;
        int middleEastVisibility = 0;
        int specialCountryVisibility = 0;
        boolean showLandmarkFieldsValue = false;
        int tilDistrictInputColor = 0;

        // backgrounds use colour 2131099876 for enabled fields and 2131099824 otherwise
        if ((dirtyFlags & 0x3ffeffffL) != 0) {
            // Mask 0x3ffeffffL covers bits 0 to 29 except bit 16. Each inner mask joins one field
            // bit with bits 28 and 29: 0x30000001L is 0x1 plus 0x10000000L plus 0x20000000L, so a
            // field is re-read when it changed, when the model changed, or on a full rebind.
            if ((dirtyFlags & 0x30000001L) != 0) {
                ObservableBoolean showRegionSection = null;
                if (viewModel != null) {
                    showRegionSection = viewModel.showRegionSection;
                }
                // Registers the listener for id 0 on the current observable and drops any earlier
                // one under that id; with a null model this passes null and leaves id 0
                // unobserved.
                updateRegistration(0, showRegionSection);
                // A null observable leaves the value false, so the field reads as disabled and
                // takes the second colour id.
                if (showRegionSection != null) {
                    showRegionSectionValue = showRegionSection.get();
                }
                // The colour is resolved through the view's context, and the same boolean later
                // sets districtInput's enabled state in the write phase.
                tilStateInputColor = ViewDataBinding.getColorFromResource(stateRow, showRegionSectionValue ? 2131099876 : 2131099824);
            }
            // saDistrictEnabled only sets a visibility; it has no enabled state or colour of its
            // own.
            if ((dirtyFlags & 0x30000002L) != 0) {
                ObservableBoolean saDistrictEnabled = null;
                if (viewModel != null) {
                    saDistrictEnabled = viewModel.saDistrictEnabled;
                }
                updateRegistration(1, saDistrictEnabled);
                boolean saDistrictEnabledValue = false;
                if (saDistrictEnabled != null) {
                    saDistrictEnabledValue = saDistrictEnabled.get();
                }
                if ((dirtyFlags & 0x30000002L) != 0) {
                    dirtyFlags |= saDistrictEnabledValue ? 0x200000000L : 0x100000000L;
                }
                // Example: true gives View.VISIBLE (0), while false or an absent field gives
                // View.GONE (8).
                tilStateInputVisibility = saDistrictEnabledValue ? View.VISIBLE : View.GONE;
            }
            // This block has no field bit of its own, so it runs only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x30000000L) != 0) {
                boolean cityRowVisible = false;
                if (viewModel != null) {
                    // emailRequired is read as a plain field, not an observable, and nothing is
                    // registered for it. A later change to it reaches cityRow only on the next
                    // setViewModel or invalidateAll.
                    cityRowVisible = viewModel.emailRequired;
                    // The listener object is created once and reused across passes and models;
                    // setValue points it at the current model.
                    AddressClickListener listener = this.mViewModelAddressClickListener;
                    if (listener == null) {
                        listener = new AddressClickListener();
                        this.mViewModelAddressClickListener = listener;
                    }
                    // Inside the null check the model is non-null, so setValue returns the
                    // listener itself. With a null model this branch is skipped and clickListener
                    // stays null.
                    clickListener = listener.setValue(viewModel);
                }
                // With a null model cityRowVisible stays false, so cityRow is hidden.
                cityRowVisibility = cityRowVisible ? View.VISIBLE : View.GONE;
            }
            // showBuildingField drives tagInput's enabled state and tagLayout's background.
            if ((dirtyFlags & 0x30000004L) != 0) {
                ObservableBoolean showBuildingField = null;
                if (viewModel != null) {
                    showBuildingField = viewModel.showBuildingField;
                }
                updateRegistration(2, showBuildingField);
                if (showBuildingField != null) {
                    showBuildingFieldValue = showBuildingField.get();
                }
                if ((dirtyFlags & 0x30000004L) != 0) {
                    dirtyFlags |= showBuildingFieldValue ? 0x8000000000L : 0x4000000000L;
                }
                // getColorFromResource looks the id up through the given view's context. The view
                // passed decides only which context resolves the colour, not which view is
                // painted; here the colour ends up on tagLayout.
                tilExtraPhoneInputColor = ViewDataBinding.getColorFromResource(extraInfoLayout, showBuildingFieldValue ? 2131099876 : 2131099824);
            }
            // A null field or model leaves districtNameValue null, which the write phase passes
            // straight to setText.
            if ((dirtyFlags & 0x30000008L) != 0) {
                ObservableField<String> districtName = null;
                if (viewModel != null) {
                    districtName = viewModel.districtName;
                }
                updateRegistration(3, districtName);
                if (districtName != null) {
                    districtNameValue = districtName.get();
                }
            }
            // stateName feeds stateInput's text; its registration id 4 matches onChangeTextField4.
            if ((dirtyFlags & 0x30000010L) != 0) {
                ObservableField<String> stateName = null;
                if (viewModel != null) {
                    stateName = viewModel.stateName;
                }
                updateRegistration(4, stateName);
                if (stateName != null) {
                    stateNameValue = stateName.get();
                }
            }
            // showNoteField drives streetInput's enabled state and streetLayout's background, with
            // the colour resolved through phoneLayout.
            if ((dirtyFlags & 0x30000020L) != 0) {
                ObservableBoolean showNoteField = null;
                if (viewModel != null) {
                    showNoteField = viewModel.showNoteField;
                }
                updateRegistration(5, showNoteField);
                if (showNoteField != null) {
                    showNoteFieldValue = showNoteField.get();
                }
                if ((dirtyFlags & 0x30000020L) != 0) {
                    dirtyFlags |= showNoteFieldValue ? 0x20000000000000L : 0x10000000000000L;
                }
                tilPhoneColor = ViewDataBinding.getColorFromResource(phoneLayout, showNoteFieldValue ? 2131099876 : 2131099824);
            }
            if ((dirtyFlags & 0x30000040L) != 0) {
                ObservableBoolean showCityFields = null;
                if (viewModel != null) {
                    showCityFields = viewModel.showCityFields;
                }
                updateRegistration(6, showCityFields);
                if (showCityFields != null) {
                    showCityFieldsValue = showCityFields.get();
                }
                if ((dirtyFlags & 0x30000040L) != 0) {
                    dirtyFlags |= showCityFieldsValue ? 0x800000000000000L : 0x400000000000000L;
                }
                // This colour goes to stateLayout's background, while showCityFields also enables
                // stateInput and stateCover.
                qrCodeColor = ViewDataBinding.getColorFromResource(postalCodeLabel, showCityFieldsValue ? 2131099876 : 2131099824);
            }
            // qrTakePhotoVisibility is VISIBLE only for a present, true stateEnabled, and it is
            // written to stateCover at the end of the write phase.
            if ((dirtyFlags & 0x30000080L) != 0) {
                ObservableBoolean stateEnabled = null;
                if (viewModel != null) {
                    stateEnabled = viewModel.stateEnabled;
                }
                updateRegistration(7, stateEnabled);
                boolean stateEnabledValue = false;
                if (stateEnabled != null) {
                    stateEnabledValue = stateEnabled.get();
                }
                if ((dirtyFlags & 0x30000080L) != 0) {
                    dirtyFlags |= stateEnabledValue ? 0x200000000000000L : 0x100000000000000L;
                }
                qrTakePhotoVisibility = stateEnabledValue ? View.VISIBLE : View.GONE;
            }
            // The local is named showFormFieldsA but reads the model's showNonFillSection; its
            // observer sits under id 8, matching onChangeFlag8.
            if ((dirtyFlags & 0x30000100L) != 0) {
                ObservableBoolean showFormFieldsA = null;
                if (viewModel != null) {
                    showFormFieldsA = viewModel.showNonFillSection;
                }
                updateRegistration(8, showFormFieldsA);
                if (showFormFieldsA != null) {
                    showFormFieldsAValue = showFormFieldsA.get();
                }
                if ((dirtyFlags & 0x30000100L) != 0) {
                    dirtyFlags |= showFormFieldsAValue ? 0x2000000000000L : 0x1000000000000L;
                }
                phoneAltColor = ViewDataBinding.getColorFromResource(altCityLayout, showFormFieldsAValue ? 2131099876 : 2131099824);
            }
            // countryName feeds countryInput's text under registration id 9.
            if ((dirtyFlags & 0x30000200L) != 0) {
                ObservableField<String> countryName = null;
                if (viewModel != null) {
                    countryName = viewModel.countryName;
                }
                updateRegistration(9, countryName);
                if (countryName != null) {
                    countryNameValue = countryName.get();
                }
            }
            // showSaveButton drives noteInput's enabled state and noteLayout's background, with
            // the colour resolved through nameLabel.
            if ((dirtyFlags & 0x30000400L) != 0) {
                ObservableBoolean showSaveButton = null;
                if (viewModel != null) {
                    showSaveButton = viewModel.showSaveButton;
                }
                updateRegistration(10, showSaveButton);
                if (showSaveButton != null) {
                    showSaveButtonValue = showSaveButton.get();
                }
                tilCountryNameInputColor = ViewDataBinding.getColorFromResource(nameLabel, showSaveButtonValue ? 2131099876 : 2131099824);
            }
            // showZipFields drives extraInput and extraLayout's background; the colour is resolved
            // through houseRow.
            if ((dirtyFlags & 0x30000800L) != 0) {
                ObservableBoolean showZipFields = null;
                if (viewModel != null) {
                    showZipFields = viewModel.showZipFields;
                }
                updateRegistration(11, showZipFields);
                if (showZipFields != null) {
                    showZipFieldsValue = showZipFields.get();
                }
                tilPostalcodeColor = ViewDataBinding.getColorFromResource(houseRow, showZipFieldsValue ? 2131099876 : 2131099824);
            }
            // showDistrictFields drives cityInput, cityCover and cityLayout's background; the
            // colour is resolved through streetRow.
            if ((dirtyFlags & 0x30001000L) != 0) {
                ObservableBoolean showDistrictFields = null;
                if (viewModel != null) {
                    showDistrictFields = viewModel.showDistrictFields;
                }
                updateRegistration(12, showDistrictFields);
                if (showDistrictFields != null) {
                    showDistrictFieldsValue = showDistrictFields.get();
                }
                tilStreetInputColor = ViewDataBinding.getColorFromResource(streetRow, showDistrictFieldsValue ? 2131099876 : 2131099824);
            }
            // showMobileField drives extraInfoInput and extraInfoLayout's background; the colour
            // is resolved through noteInput.
            if ((dirtyFlags & 0x30002000L) != 0) {
                ObservableBoolean showMobileField = null;
                if (viewModel != null) {
                    showMobileField = viewModel.showMobileField;
                }
                updateRegistration(13, showMobileField);
                if (showMobileField != null) {
                    showMobileFieldValue = showMobileField.get();
                }
                if ((dirtyFlags & 0x30002000L) != 0) {
                    dirtyFlags |= showMobileFieldValue ? 0x8000000000000L : 0x4000000000000L;
                }
                tilAddressExtraInputColor = ViewDataBinding.getColorFromResource(noteInput, showMobileFieldValue ? 2131099876 : 2131099824);
            }
            // showNameFields drives nameInput and nameLayout's background; the colour is resolved
            // through tagInput.
            if ((dirtyFlags & 0x30004000L) != 0) {
                ObservableBoolean showNameFields = null;
                if (viewModel != null) {
                    showNameFields = viewModel.showNameFields;
                }
                updateRegistration(14, showNameFields);
                if (showNameFields != null) {
                    showNameFieldsValue = showNameFields.get();
                }
                if ((dirtyFlags & 0x30004000L) != 0) {
                    dirtyFlags |= showNameFieldsValue ? 0x2000000000L : 0x1000000000L;
                }
                tilAddressInputColor = ViewDataBinding.getColorFromResource(tagInput, showNameFieldsValue ? 2131099876 : 2131099824);
            }
            // showStateFields drives countryInput's enabled state and countryLayout's background;
            // the colour is resolved through altCityInput.
            if ((dirtyFlags & 0x30008000L) != 0) {
                ObservableBoolean showStateFields = null;
                if (viewModel != null) {
                    showStateFields = viewModel.showStateFields;
                }
                updateRegistration(15, showStateFields);
                if (showStateFields != null) {
                    showStateFieldsValue = showStateFields.get();
                }
                if ((dirtyFlags & 0x30008000L) != 0) {
                    dirtyFlags |= showStateFieldsValue ? 0x800000000000L : 0x400000000000L;
                }
                tilCityInputColor = ViewDataBinding.getColorFromResource(altCityInput, showStateFieldsValue ? 2131099876 : 2131099824);
            }
            // Id 16 is skipped in this sequence because it belongs to the title bar;
            // showPhoneFields takes id 17 and drives houseInput and houseLayout's background.
            if ((dirtyFlags & 0x30020000L) != 0) {
                ObservableBoolean showPhoneFields = null;
                if (viewModel != null) {
                    showPhoneFields = viewModel.showPhoneFields;
                }
                updateRegistration(17, showPhoneFields);
                if (showPhoneFields != null) {
                    showPhoneFieldsValue = showPhoneFields.get();
                }
                if ((dirtyFlags & 0x30020000L) != 0) {
                    dirtyFlags |= showPhoneFieldsValue ? 0x2000000000000000L : 0x1000000000000000L;
                }
                tilPhoneAreaCodeInputColor = ViewDataBinding.getColorFromResource(postalCodeLayout, showPhoneFieldsValue ? 2131099876 : 2131099824);
            }
            if ((dirtyFlags & 0x30040000L) != 0) {
                ObservableBoolean cityEnabled = null;
                if (viewModel != null) {
                    cityEnabled = viewModel.cityEnabled;
                }
                // Unlike the other booleans, cityEnabled is tested in place below rather than
                // copied into a value local first.
                updateRegistration(18, cityEnabled);
                // A missing field and a false value both give GONE. Only a present, true
                // cityEnabled shows cityCover.
                countryTipVisibility = (cityEnabled == null || !cityEnabled.get()) ? View.GONE : View.VISIBLE;
            }
            // showEditableFields drives phoneInput and phoneLayout's background; the colour is
            // resolved through countryLabel.
            if ((dirtyFlags & 0x30080000L) != 0) {
                ObservableBoolean showEditableFields = null;
                if (viewModel != null) {
                    showEditableFields = viewModel.showEditableFields;
                }
                updateRegistration(19, showEditableFields);
                if (showEditableFields != null) {
                    showEditableFieldsValue = showEditableFields.get();
                }
                tilCountryInputColor = ViewDataBinding.getColorFromResource(countryLabel, showEditableFieldsValue ? 2131099876 : 2131099824);
            }
            // locationEnabled shows or hides clearIcon, which also receives the click listener in
            // the bit 28/29 block.
            if ((dirtyFlags & 0x30100000L) != 0) {
                ObservableBoolean locationEnabled = null;
                if (viewModel != null) {
                    locationEnabled = viewModel.locationEnabled;
                }
                updateRegistration(20, locationEnabled);
                boolean locationEnabledValue = false;
                if (locationEnabled != null) {
                    locationEnabledValue = locationEnabled.get();
                }
                if ((dirtyFlags & 0x30100000L) != 0) {
                    dirtyFlags |= locationEnabledValue ? 0x200000000000L : 0x100000000000L;
                }
                clearIconVisibility = locationEnabledValue ? View.VISIBLE : View.GONE;
            }
            // autoLocateVisible shows or hides suggestionList.
            if ((dirtyFlags & 0x30200000L) != 0) {
                ObservableBoolean autoLocateVisible = null;
                if (viewModel != null) {
                    autoLocateVisible = viewModel.autoLocateVisible;
                }
                updateRegistration(21, autoLocateVisible);
                boolean autoLocateVisibleValue = false;
                if (autoLocateVisible != null) {
                    autoLocateVisibleValue = autoLocateVisible.get();
                }
                if ((dirtyFlags & 0x30200000L) != 0) {
                    dirtyFlags |= autoLocateVisibleValue ? 0x80000000000000L : 0x40000000000000L;
                }
                suggestionListVisibility = autoLocateVisibleValue ? View.VISIBLE : View.GONE;
            }
            // cityName feeds cityInput's text under registration id 22.
            if ((dirtyFlags & 0x30400000L) != 0) {
                ObservableField<String> cityName = null;
                if (viewModel != null) {
                    cityName = viewModel.cityName;
                }
                updateRegistration(22, cityName);
                if (cityName != null) {
                    cityNameValue = cityName.get();
                }
            }
            // showMideastFields drives altCityInput and altCityLayout's background; the colour is
            // resolved through emailLayout.
            if ((dirtyFlags & 0x30800000L) != 0) {
                ObservableBoolean showMideastFields = null;
                if (viewModel != null) {
                    showMideastFields = viewModel.showMideastFields;
                }
                updateRegistration(23, showMideastFields);
                if (showMideastFields != null) {
                    showMideastFieldsValue = showMideastFields.get();
                }
                if ((dirtyFlags & 0x30800000L) != 0) {
                    dirtyFlags |= showMideastFieldsValue ? 0x80000000000L : 0x40000000000L;
                }
                tilEmailInputColor = ViewDataBinding.getColorFromResource(emailLayout, showMideastFieldsValue ? 2131099876 : 2131099824);
            }
            // showAddressFields drives placeSearchField's enabled state and searchLayout's
            // background; the colour is resolved through nameLayout.
            if ((dirtyFlags & 0x31000000L) != 0) {
                ObservableBoolean showAddressFields = null;
                if (viewModel != null) {
                    showAddressFields = viewModel.showAddressFields;
                }
                updateRegistration(24, showAddressFields);
                if (showAddressFields != null) {
                    showAddressFieldsValue = showAddressFields.get();
                }
                if ((dirtyFlags & 0x31000000L) != 0) {
                    dirtyFlags |= showAddressFieldsValue ? 0x80000000L : 0x40000000L;
                }
                tilNameColor = ViewDataBinding.getColorFromResource(nameLayout, showAddressFieldsValue ? 2131099876 : 2131099824);
            }
            // One value shows or hides five views at once in the write phase.
            if ((dirtyFlags & 0x32000000L) != 0) {
                ObservableBoolean middleEastFields = null;
                if (viewModel != null) {
                    middleEastFields = viewModel.middleEastFields;
                }
                updateRegistration(25, middleEastFields);
                boolean middleEastFieldsValue = false;
                if (middleEastFields != null) {
                    middleEastFieldsValue = middleEastFields.get();
                }
                if ((dirtyFlags & 0x32000000L) != 0) {
                    dirtyFlags |= middleEastFieldsValue ? 0x8000000000000000L : 0x4000000000000000L;
                }
                middleEastVisibility = middleEastFieldsValue ? View.VISIBLE : View.GONE;
            }
            // specialCountry shows or hides postalCodeRow and mboundView27 together.
            if ((dirtyFlags & 0x34000000L) != 0) {
                ObservableBoolean specialCountry = null;
                if (viewModel != null) {
                    specialCountry = viewModel.specialCountry;
                }
                updateRegistration(26, specialCountry);
                boolean specialCountryValue = false;
                if (specialCountry != null) {
                    specialCountryValue = specialCountry.get();
                }
                if ((dirtyFlags & 0x34000000L) != 0) {
                    dirtyFlags |= specialCountryValue ? 0x800000000L : 0x400000000L;
                }
                specialCountryVisibility = specialCountryValue ? View.VISIBLE : View.GONE;
            }
            // showLandmarkFields drives emailInput and emailLayout's background; the colour is
            // resolved through districtLayout.
            if ((dirtyFlags & 0x38000000L) != 0) {
                ObservableBoolean showLandmarkFields = null;
                if (viewModel != null) {
                    showLandmarkFields = viewModel.showLandmarkFields;
                }
                updateRegistration(27, showLandmarkFields);
                if (showLandmarkFields != null) {
                    showLandmarkFieldsValue = showLandmarkFields.get();
                }
                if ((dirtyFlags & 0x38000000L) != 0) {
                    dirtyFlags |= showLandmarkFieldsValue ? 0x20000000000L : 0x10000000000L;
                }
                tilDistrictInputColor = ViewDataBinding.getColorFromResource(districtLayout, showLandmarkFieldsValue ? 2131099876 : 2131099824);
            }
        }
        // Each write block tests the same mask as the read block that filled its locals, so a
        // write never uses a default that was not recomputed in this pass. Example: with only bit
        // 25 set, this is the only write block that runs.
        if ((dirtyFlags & 0x32000000L) != 0) {
            this.countryRow.setVisibility(middleEastVisibility);
            this.streetLayout.setVisibility(middleEastVisibility);
            // extraInfoLayout, streetLayout, tagLayout and noteLayout also get background colours
            // in later blocks. Visibility and background are separate properties, so the two
            // writes do not interfere.
            this.extraInfoLayout.setVisibility(middleEastVisibility);
            this.tagLayout.setVisibility(middleEastVisibility);
            this.noteLayout.setVisibility(middleEastVisibility);
        }
        // Runs only on a model change or a full rebind. The same listener, or null with a null
        // model, goes to all eleven click targets, including both covers.
        if ((dirtyFlags & 0x30000000L) != 0) {
            this.cityRow.setVisibility(cityRowVisibility);
            BodyLibBindingAdapters.singleClick(this.searchIcon, clickListener);
            BodyLibBindingAdapters.singleClick(this.searchLabel, clickListener);
            BodyLibBindingAdapters.singleClick(this.clearIcon, clickListener);
            BodyLibBindingAdapters.singleClick(this.hintText, clickListener);
            BodyLibBindingAdapters.singleClick(this.countryInput, clickListener);
            BodyLibBindingAdapters.singleClick(this.districtInput, clickListener);
            BodyLibBindingAdapters.singleClick(this.tagInput, clickListener);
            BodyLibBindingAdapters.singleClick(this.extraInfoHint, clickListener);
            BodyLibBindingAdapters.singleClick(this.scrollContainer, clickListener);
            BodyLibBindingAdapters.singleClick(this.cityCover, clickListener);
            BodyLibBindingAdapters.singleClick(this.stateCover, clickListener);
        }
        // Runs for bit 26, a model change or a full rebind.
        if ((dirtyFlags & 0x34000000L) != 0) {
            this.postalCodeRow.setVisibility(specialCountryVisibility);
            this.mboundView27.setVisibility(specialCountryVisibility);
        }
        if ((dirtyFlags & 0x30200000L) != 0) {
            this.suggestionList.setVisibility(suggestionListVisibility);
        }
        if ((dirtyFlags & 0x30100000L) != 0) {
            this.clearIcon.setVisibility(clearIconVisibility);
        }
        if ((dirtyFlags & 0x31000000L) != 0) {
            // showAddressFields enables placeSearchField and colours searchLayout's background from one
            // value. A change to it updates both.
            this.placeSearchField.setEnabled(showAddressFieldsValue);
            ViewBindingAdapter.setBackground(this.searchLayout, Converters.convertColorToDrawable(tilNameColor));
        }
        // extraInput's enabled state and extraLayout's colour both come from showZipFields, so
        // they always change in the same pass.
        if ((dirtyFlags & 0x30000800L) != 0) {
            this.extraInput.setEnabled(showZipFieldsValue);
            ViewBindingAdapter.setBackground(this.extraLayout, Converters.convertColorToDrawable(tilPostalcodeColor));
        }
        if ((dirtyFlags & 0x30000020L) != 0) {
            this.streetInput.setEnabled(showNoteFieldValue);
            ViewBindingAdapter.setBackground(this.streetLayout, Converters.convertColorToDrawable(tilPhoneColor));
        }
        if ((dirtyFlags & 0x30800000L) != 0) {
            this.altCityInput.setEnabled(showMideastFieldsValue);
            ViewBindingAdapter.setBackground(this.altCityLayout, Converters.convertColorToDrawable(tilEmailInputColor));
        }
        if ((dirtyFlags & 0x30001000L) != 0) {
            this.cityInput.setEnabled(showDistrictFieldsValue);
            ViewBindingAdapter.setBackground(this.cityLayout, Converters.convertColorToDrawable(tilStreetInputColor));
            // cityCover takes its enabled state from showDistrictFields, its visibility
            // from cityEnabled and its click from the listener. Each block writes only one
            // property, so the order of these blocks does not matter.
            this.cityCover.setEnabled(showDistrictFieldsValue);
        }
        if ((dirtyFlags & 0x30400000L) != 0) {
            // A null cityName, or a null model, writes null text to cityInput.
            TextViewBindingAdapter.setText(this.cityInput, cityNameValue);
        }
        // countryInput gets its enabled state from showStateFields here, its text from countryName
        // below and its clicks from the listener block.
        if ((dirtyFlags & 0x30008000L) != 0) {
            this.countryInput.setEnabled(showStateFieldsValue);
            ViewBindingAdapter.setBackground(this.countryLayout, Converters.convertColorToDrawable(tilCityInputColor));
        }
        if ((dirtyFlags & 0x30000200L) != 0) {
            // countryInput shows countryName.
            TextViewBindingAdapter.setText(this.countryInput, countryNameValue);
        }
        if ((dirtyFlags & 0x30000001L) != 0) {
            this.districtInput.setEnabled(showRegionSectionValue);
            ViewBindingAdapter.setBackground(this.districtLayout, Converters.convertColorToDrawable(tilStateInputColor));
        }
        if ((dirtyFlags & 0x30000008L) != 0) {
            // districtInput shows districtName.
            TextViewBindingAdapter.setText(this.districtInput, districtNameValue);
        }
        // emailInput and emailLayout both follow showLandmarkFields.
        if ((dirtyFlags & 0x38000000L) != 0) {
            this.emailInput.setEnabled(showLandmarkFieldsValue);
            ViewBindingAdapter.setBackground(this.emailLayout, Converters.convertColorToDrawable(tilDistrictInputColor));
        }
        if ((dirtyFlags & 0x30004000L) != 0) {
            this.nameInput.setEnabled(showNameFieldsValue);
            ViewBindingAdapter.setBackground(this.nameLayout, Converters.convertColorToDrawable(tilAddressInputColor));
        }
        if ((dirtyFlags & 0x30002000L) != 0) {
            this.extraInfoInput.setEnabled(showMobileFieldValue);
            ViewBindingAdapter.setBackground(this.extraInfoLayout, Converters.convertColorToDrawable(tilAddressExtraInputColor));
        }
        // houseInput and houseLayout both follow showPhoneFields.
        if ((dirtyFlags & 0x30020000L) != 0) {
            this.houseInput.setEnabled(showPhoneFieldsValue);
            ViewBindingAdapter.setBackground(this.houseLayout, Converters.convertColorToDrawable(tilPhoneAreaCodeInputColor));
        }
        if ((dirtyFlags & 0x30000004L) != 0) {
            this.tagInput.setEnabled(showBuildingFieldValue);
            ViewBindingAdapter.setBackground(this.tagLayout, Converters.convertColorToDrawable(tilExtraPhoneInputColor));
        }
        if ((dirtyFlags & 0x30080000L) != 0) {
            // phoneInput and phoneLayout both follow showEditableFields.
            this.phoneInput.setEnabled(showEditableFieldsValue);
            ViewBindingAdapter.setBackground(this.phoneLayout, Converters.convertColorToDrawable(tilCountryInputColor));
        }
        if ((dirtyFlags & 0x30000400L) != 0) {
            this.noteInput.setEnabled(showSaveButtonValue);
            ViewBindingAdapter.setBackground(this.noteLayout, Converters.convertColorToDrawable(tilCountryNameInputColor));
        }
        if ((dirtyFlags & 0x30000040L) != 0) {
            this.stateInput.setEnabled(showCityFieldsValue);
            ViewBindingAdapter.setBackground(this.stateLayout, Converters.convertColorToDrawable(qrCodeColor));
            // stateCover gets its enabled state here, but its visibility comes from
            // stateEnabled further down.
            this.stateCover.setEnabled(showCityFieldsValue);
        }
        if ((dirtyFlags & 0x30000010L) != 0) {
            // stateInput shows stateName.
            TextViewBindingAdapter.setText(this.stateInput, stateNameValue);
        }
        if ((dirtyFlags & 0x30000100L) != 0) {
            // postalCodeInput and postalCodeLayout both follow the model's showNonFillSection.
            this.postalCodeInput.setEnabled(showFormFieldsAValue);
            ViewBindingAdapter.setBackground(this.postalCodeLayout, Converters.convertColorToDrawable(phoneAltColor));
        }
        if ((dirtyFlags & 0x30000002L) != 0) {
            // districtLayout's visibility follows saDistrictEnabled, while its background colour
            // follows showRegionSection.
            this.districtLayout.setVisibility(tilStateInputVisibility);
        }
        if ((dirtyFlags & 0x30040000L) != 0) {
            this.cityCover.setVisibility(countryTipVisibility);
        }
        if ((dirtyFlags & 0x30000080L) != 0) {
            this.stateCover.setVisibility(qrTakePhotoVisibility);
        }
        // Runs in every pass, including one triggered only by bit 16. It runs the title bar's own
        // pass, which applies what its own flags mark dirty.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class AddressClickListener implements BodyLibBindingAdapters.SingleOnClickListener {
        /**
         * The model that onClick forwards to; setValue replaces it on each pass that has a
         * non-null model.
         */
        public AddressEditActivity.AddressEditState viewModel;
        /**
         * Returns null for a null model, so the caller hands no listener to the views. For a
         * non-null model it returns this same instance, so all eleven views share one object.
         */
        public AddressClickListener setValue(AddressEditActivity.AddressEditState value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The click goes to the model first and is then reported to the tracking helper with
            // the same view.
            this.viewModel.handleViewClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    // bits 0-27: observed fields (bit 16 is the title bar), bit 28: view model, bit 29: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Starts with every bit set, like mDirtyFlags. invalidateAll and executeBindings reset it to
     * 0, and hasPendingBindings reports pending work while it is nonzero.
     */
    public  long mDirtyFlagsExtra  = 0xffffffffffffffffL;
}
