/*
 * Binds a SettingsActivity.Module to a settings screen. Six text views show strings from the
 * module's observable fields, three groups of views are shown or hidden from two observable
 * booleans and isLatestVersion, and fifteen clickable views forward taps to module methods.
 * setModule and the field-change handlers only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits, re-reads and re-registers only the
 * observables whose own bit, module bit or full-rebind bit is set, and writes only the affected
 * views. Click listeners are attached on a full rebind and look up settingsModule at click time,
 * so swapping the module needs no rewiring, and a null module makes every click do nothing. The
 * included title bar binding receives the lifecycle owner, invalidation and execution from this
 * binding.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.module.usercenter.settings.SettingsActivity;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;
import com.vv.commonkit.widget.RtlDrawableTextView;

import unnamed.BindingClickListener;

public class ActivityAccountSettingsBindingImpl extends ActivityAccountSettingsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: the title bar include takes slot 24, the five views located by id take
        // slots 25 to 29, and the other indices hold the bound views the constructor casts.
        INCLUDES = new ViewDataBinding.IncludedLayouts(30);
        INCLUDES.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {24},
            new int[] {2131558764});
        // Each entry maps a view id to the slot that the constructor casts at that index, so
        // changing an index here without changing the matching cast would bind the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363731, 25);
        sViewsWithIds.put(2131362191, 26);
        sViewsWithIds.put(2131365037, 27);
        sViewsWithIds.put(com.ixviria.android.R.id.cache_size_text, 28);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_version, 29);
    }
    // bits 0-8: observed fields and the title bar, 0x200: module, 0x400: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RtlDrawableTextView profileItem;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final LinearLayout privacyRow;
    @NonNull
    public final RtlDrawableTextView aboutRow;
    @NonNull
    public final RtlDrawableTextView mboundView17;
    @NonNull
    public final LinearLayout addressRow;
    @NonNull
    public final ConstraintLayout userCenterRow;
    @NonNull
    public final RtlDrawableTextView accountRow;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final RtlDrawableTextView cacheRow;
    @NonNull
    public final RtlDrawableTextView loginItem;
    @NonNull
    public final LinearLayout loginPasswordRow;
    @NonNull
    public final View loginPasswordDivider;
    @NonNull
    public final LinearLayout paymentRow;
    @NonNull
    public final LinearLayout displayGoodsRow;
    /**
     * Fifteen click listeners, each created with its own id from 1 to 15; _internalCallbackOnClick
     * switches on that id, so the number passed at construction decides which module method runs.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback5;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback13;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback9;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback6;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback1;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback14;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback10;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback7;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback3;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback15;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback2;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback11;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback8;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback4;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback12;

    /**
     * mapBindings walks the layout once and fills all 30 slots, using INCLUDES for the title bar
     * and sViewsWithIds for the views located by id.
     */
    public ActivityAccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, INCLUDES, sViewsWithIds));
    }
    public ActivityAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, matching ids 0 to 8 in onFieldChange: eight are observables
        // registered in executeBindings, and id 5 is handled as the title bar binding.
        super(bindingComponent, root, 9
            , (RtlDrawableTextView) bindings[26]
            , (RtlDrawableTextView) bindings[5]
            , (RtlDrawableTextView) bindings[10]
            , (RtlDrawableTextView) bindings[15]
            , (RtlDrawableTextView) bindings[8]
            , (RtlDrawableTextView) bindings[12]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[22]
            , (IncludeTitleBarBinding) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Each mapped bound view has its tag cleared; the views located only by id in slots 25 to
        // 29 are not touched.
        this.accountItem.setTag(null);
        this.phoneItem.setTag(null);
        this.userIdText.setTag(null);
        this.emailItem.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileItem = (RtlDrawableTextView) bindings[1];
        this.profileItem.setTag(null);
        this.dividerTop = (View) bindings[13];
        this.dividerTop.setTag(null);
        this.privacyRow = (LinearLayout) bindings[14];
        this.privacyRow.setTag(null);
        this.aboutRow = (RtlDrawableTextView) bindings[16];
        this.aboutRow.setTag(null);
        this.mboundView17 = (RtlDrawableTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.addressRow = (LinearLayout) bindings[18];
        this.addressRow.setTag(null);
        this.userCenterRow = (ConstraintLayout) bindings[19];
        this.userCenterRow.setTag(null);
        this.accountRow = (RtlDrawableTextView) bindings[2];
        this.accountRow.setTag(null);
        this.arrowIcon = (ImageView) bindings[20];
        this.arrowIcon.setTag(null);
        this.cacheRow = (RtlDrawableTextView) bindings[21];
        this.cacheRow.setTag(null);
        this.loginItem = (RtlDrawableTextView) bindings[3];
        this.loginItem.setTag(null);
        this.loginPasswordRow = (LinearLayout) bindings[4];
        this.loginPasswordRow.setTag(null);
        this.loginPasswordDivider = (View) bindings[6];
        this.loginPasswordDivider.setTag(null);
        this.paymentRow = (LinearLayout) bindings[7];
        this.paymentRow.setTag(null);
        this.displayGoodsRow = (LinearLayout) bindings[9];
        this.displayGoodsRow.setTag(null);
        this.passwordItem.setTag(null);
        this.notificationContainer.setTag(null);
        this.logoutText.setTag(null);
        // Makes the title bar a child binding, so its rebinds are driven from this binding.
        setContainedBinding(this.titleBar);
        this.feedbackText.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the rebind it schedules attaches
        // them under bit 0x400.
        mCallback5 = new BindingClickListener(this, 5);
        mCallback13 = new BindingClickListener(this, 13);
        mCallback9 = new BindingClickListener(this, 9);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback14 = new BindingClickListener(this, 14);
        mCallback10 = new BindingClickListener(this, 10);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback15 = new BindingClickListener(this, 15);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback11 = new BindingClickListener(this, 11);
        mCallback8 = new BindingClickListener(this, 8);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback12 = new BindingClickListener(this, 12);
        // The initial full rebind sets 0x400, and every mask tested in executeBindings includes
        // that bit, so the first pass reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x400 already selects every block and other
                // bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending title bar work also counts, so the result covers the whole binding tree under
        // this one.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 114 is the same id that setModule notifies; any other id changes nothing and returns
        // false.
        if (114 == variableId) {
            setModule((SettingsActivity.Module) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable SettingsActivity.Module Module) {
        // The new module's observables are not registered here; executeBindings registers them,
        // because bit 0x200 selects every module block.
        this.settingsModule = Module;
        synchronized(this) {
            // Bit 0x200 is in every mask except the click block, which uses only 0x400, so a new
            // module refreshes all text and visibility without re-attaching the listeners.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's properties with the same id that setVariable
        // accepts.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local field id n to a handler that sets bit 1<<n; for example, id 6 sets
        // 0x40 and id 8 sets 0x100, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onUserIdChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onNicknameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onPhoneChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onPasswordChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onSwitchStateChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
            case 6 :
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onNotificationChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onLogoutChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 dirties the binding, and the same holds for every handler below;
     * executeBindings registers local field 0 to module.getLoginText(), so bit 0x1 drives the
     * logoutText text.
     */
    public final boolean onUserIdChanged(ObservableField<String> ModuleLoginText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is registered to getCurrencyName(), and its bit 0x2 updates phoneItem.
     */
    public final boolean onNicknameChanged(ObservableField<String> ModuleCurrencyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is registered to getCountryName(), and its bit 0x4 updates accountItem.
     */
    public final boolean onPhoneChanged(ObservableField<String> ModuleCountryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is registered to getLanguageName(), and its bit 0x8 updates emailItem.
     */
    public final boolean onPasswordChanged(ObservableField<String> ModuleLanguageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is registered to getLoading(), and its bit 0x10 sets the visibility of
     * loginPasswordRow and loginPasswordDivider.
     */
    public final boolean onSwitchStateChanged(ObservableBoolean ModuleLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in no mask in executeBindings (0x7df lacks it), so a title bar change on its own
     * skips every module read and only reaches the unconditional executeBindingsOn(titleBar) call.
     */
    public final boolean onTitleBarChanged(IncludeTitleBarBinding titleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is registered to getGenderText(), and its bit 0x40 updates userIdText.
     */
    public final boolean onEmailChanged(ObservableField<String> ModuleGenderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is registered to getPaypalAuthorized(), and its bit 0x80 sets the visibility
     * of dividerTop and notificationContainer.
     */
    public final boolean onNotificationChanged(ObservableBoolean ModulePaypalAuthorized, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is registered to getPaypalStatusText(), and its bit 0x100 updates
     * passwordItem.
     */
    public final boolean onLogoutChanged(ObservableField<String> ModulePaypalStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; a change flagged after this point sets bits
        // in the cleared field and stays pending for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 (View.VISIBLE) or false and are set only inside blocks whose
        // mask matches; each view write below uses the same mask as the read that fills its value,
        // so a default never reaches a view.
        String moduleLoginTextGet = null;
        int moduleLoadingVisibility = 0;
        String moduleCurrencyNameGet = null;
        int moduleLatestVersionVisibility = 0;
        String moduleCountryNameGet = null;
        int modulePaypalAuthorizedVisibility = 0;
        String moduleGenderTextGet = null;
        String modulePaypalStatusTextGet = null;
        String moduleLanguageNameGet = null;
        // Read once, so every block in this pass uses the same module reference.
        SettingsActivity.Module module = settingsModule;

        // 0x7df is the union of all read masks and lacks only bit 0x20; for example, dirtyFlags
        // 0x20 skips this whole section.
        if ((dirtyFlags & 0x7dfL) != 0) {
            // Mask 0x601 combines this field's bit 0x1, module replaced (0x200) and full rebind
            // (0x400); each block below follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> moduleLoginText = null;
                if (module != null) {
                    moduleLoginText = module.getLoginText();
                }
                // Points local field 0 at the current observable, or at none when the module or
                // field is null, so the field of a replaced module stops dirtying this binding.
                updateRegistration(0, moduleLoginText);
                // A null module or field leaves the value null, and that null is what gets passed
                // to setText.
                if (moduleLoginText != null) {
                    moduleLoginTextGet = moduleLoginText.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> moduleCurrencyName = null;
                if (module != null) {
                    moduleCurrencyName = module.getCurrencyName();
                }
                updateRegistration(1, moduleCurrencyName);
                if (moduleCurrencyName != null) {
                    moduleCurrencyNameGet = moduleCurrencyName.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> moduleCountryName = null;
                if (module != null) {
                    moduleCountryName = module.getCountryName();
                }
                updateRegistration(2, moduleCountryName);
                if (moduleCountryName != null) {
                    moduleCountryNameGet = moduleCountryName.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> moduleLanguageName = null;
                if (module != null) {
                    moduleLanguageName = module.getLanguageName();
                }
                updateRegistration(3, moduleLanguageName);
                if (moduleLanguageName != null) {
                    moduleLanguageNameGet = moduleLanguageName.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableBoolean moduleLoading = null;
                if (module != null) {
                    moduleLoading = module.getLoading();
                }
                updateRegistration(4, moduleLoading);
                boolean moduleLoadingGet = false;
                if (moduleLoading != null) {
                    moduleLoadingGet = moduleLoading.get();
                }
                if((dirtyFlags & 0x610L) != 0) {
                    if(moduleLoadingGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // For example, getLoading() true gives VISIBLE, while false or a null module gives
                // GONE for both login password views.
                moduleLoadingVisibility = moduleLoadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> moduleGenderText = null;
                if (module != null) {
                    moduleGenderText = module.getGenderText();
                }
                updateRegistration(6, moduleGenderText);
                if (moduleGenderText != null) {
                    moduleGenderTextGet = moduleGenderText.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableBoolean modulePaypalAuthorized = null;
                if (module != null) {
                    modulePaypalAuthorized = module.getPaypalAuthorized();
                }
                updateRegistration(7, modulePaypalAuthorized);
                boolean modulePaypalAuthorizedGet = false;
                if (modulePaypalAuthorized != null) {
                    modulePaypalAuthorizedGet = modulePaypalAuthorized.get();
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(modulePaypalAuthorizedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // True shows dividerTop and notificationContainer; false or a missing observable
                // hides them with GONE.
                modulePaypalAuthorizedVisibility = modulePaypalAuthorizedGet ? View.VISIBLE : View.GONE;
            }
            // isLatestVersion returns a plain boolean, not an observable, so nothing is registered
            // for it and it is refreshed only when the module is set (0x200) or on a full rebind
            // (0x400).
            if ((dirtyFlags & 0x600L) != 0) {
                boolean moduleLatestVersion = false;
                if (module != null) {
                    moduleLatestVersion = module.isLatestVersion();
                }
                if((dirtyFlags & 0x600L) != 0) {
                    if(moduleLatestVersion) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Inverted: true hides arrowIcon with GONE, while false or a null module shows it.
                moduleLatestVersionVisibility = moduleLatestVersion ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> modulePaypalStatusText = null;
                if (module != null) {
                    modulePaypalStatusText = module.getPaypalStatusText();
                }
                updateRegistration(8, modulePaypalStatusText);
                if (modulePaypalStatusText != null) {
                    modulePaypalStatusTextGet = modulePaypalStatusText.get();
                }
            }
        }
        // For example, dirtyFlags 0x4 refreshes only accountItem here, and the other text views
        // keep their current text.
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.accountItem, moduleCountryNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.phoneItem, moduleCurrencyNameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.userIdText, moduleGenderTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.emailItem, moduleLanguageNameGet);
        }
        // Listeners are attached only on a full rebind; setModule does not rerun this block, and
        // that works because each handler reads settingsModule when the click happens.
        if ((dirtyFlags & 0x400L) != 0) {
            // Each view is paired with a listener id, and that id picks the module method in
            // _internalCallbackOnClick; for example, profileItem uses id 1 and so calls
            // openProfileEdit.
            BodyLibBindingAdapters.singleClick(this.profileItem, mCallback1);
            BodyLibBindingAdapters.singleClick(this.privacyRow, mCallback8);
            BodyLibBindingAdapters.singleClick(this.aboutRow, mCallback9);
            BodyLibBindingAdapters.singleClick(this.mboundView17, mCallback10);
            BodyLibBindingAdapters.singleClick(this.addressRow, mCallback11);
            BodyLibBindingAdapters.singleClick(this.userCenterRow, mCallback12);
            BodyLibBindingAdapters.singleClick(this.accountRow, mCallback2);
            BodyLibBindingAdapters.singleClick(this.cacheRow, mCallback13);
            BodyLibBindingAdapters.singleClick(this.loginItem, mCallback3);
            BodyLibBindingAdapters.singleClick(this.loginPasswordRow, mCallback4);
            BodyLibBindingAdapters.singleClick(this.paymentRow, mCallback5);
            BodyLibBindingAdapters.singleClick(this.displayGoodsRow, mCallback6);
            BodyLibBindingAdapters.singleClick(this.notificationContainer, mCallback7);
            BodyLibBindingAdapters.singleClick(this.logoutText, mCallback14);
            BodyLibBindingAdapters.singleClick(this.feedbackText, mCallback15);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Both views always receive the same value, so they appear and disappear together.
            this.dividerTop.setVisibility(modulePaypalAuthorizedVisibility);
            this.notificationContainer.setVisibility(modulePaypalAuthorizedVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.arrowIcon.setVisibility(moduleLatestVersionVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.loginPasswordRow.setVisibility(moduleLoadingVisibility);
            this.loginPasswordDivider.setVisibility(moduleLoadingVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.passwordItem, modulePaypalStatusTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.logoutText, moduleLoginTextGet);
        }
            // Runs whatever the flags are, so pending title bar bindings are flushed on every
            // pass, including one started only by bit 0x20.
            ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 6: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                SettingsActivity.Module module = settingsModule;
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {
                    // Id 6 comes from displayGoodsRow.
                    module.onDisplayGoodsClick();
                }
                break;
            }
            case 7: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                SettingsActivity.Module module = settingsModule;
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {
                    // Id 7 comes from notificationContainer, which is visible only while
                    // getPaypalAuthorized() is true.
                    module.showPayPalAuthorizationDialog();
                }
                break;
            }
            case 4: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                SettingsActivity.Module module = settingsModule;
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {
                    // Id 4 comes from loginPasswordRow, which is visible only while getLoading()
                    // is true.
                    module.clearLocalData();
                }
                break;
            }
            case 5: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                SettingsActivity.Module module = settingsModule;
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {
                    // Id 5 comes from paymentRow.
                    module.openPayment();
                }
                break;
            }
            case 8: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                SettingsActivity.Module module = settingsModule;
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {
                    // Id 8 comes from privacyRow.
                    module.openPrivacy();
                }
                break;
            }
            case 9: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                SettingsActivity.Module module = settingsModule;
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {
                    // Id 9 comes from aboutRow.
                    module.openAbout();
                }
                break;
            }
            case 10: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                SettingsActivity.Module module = settingsModule;
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {
                    // Id 10 comes from mboundView17.
                    module.openHelpCenter();
                }
                break;
            }
            case 11: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                SettingsActivity.Module module = settingsModule;
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {
                    // Id 11 comes from addressRow.
                    module.openAddress();
                }
                break;
            }
            case 2: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                SettingsActivity.Module module = settingsModule;
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {
                    // Id 2 comes from accountRow.
                    module.onAccountClick();
                }
                break;
            }
            case 3: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                SettingsActivity.Module module = settingsModule;
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {
                    // Id 3 comes from loginItem.
                    module.startLogin();
                }
                break;
            }
            case 12: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                SettingsActivity.Module module = settingsModule;
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {
                    // Id 12 comes from userCenterRow.
                    module.openUserCenter();
                }
                break;
            }
            case 13: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                SettingsActivity.Module module = settingsModule;
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {
                    // Id 13 comes from cacheRow.
                    module.clearCache();
                }
                break;
            }
            case 14: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                SettingsActivity.Module module = settingsModule;
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {
                    // Id 14 comes from logoutText, whose text is bound to getLoginText().
                    module.onLogoutClick();
                }
                break;
            }
            case 15: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                SettingsActivity.Module module = settingsModule;
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {
                    // Id 15 comes from feedbackText.
                    module.openFeedback();
                }
                break;
            }
            case 1: {
                // module != null
                boolean moduleJavaLangObjectNull = false;
                SettingsActivity.Module module = settingsModule;
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {
                    // Id 1 comes from profileItem.
                    module.openProfileEdit();
                }
                break;
            }
        }
    }
}
