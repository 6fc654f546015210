/*
 * Binds the profile screen's views to a ProfileActivity.Module. The constructor takes views from
 * the mapped bindings array, wraps six click targets in numbered listeners and calls
 * invalidateAll. Changes arrive through setModule, or through onFieldChange for the module's
 * observable fields. Each change sets one bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads and re-registers only the
 * dirty fields, and pushes their values into text, visibility and the avatar image. Clicks come
 * back through _internalCallbackOnClick, which forwards them by number to the current module. The
 * included title bar is invalidated, given the lifecycle owner and rebound along with this
 * binding.
 */
package com.ixviria.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ImageBindingAdapters;

/**
 * Acts as the click callback for its own listeners, so each numbered listener reports back to this
 * object.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements unnamed.BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 23 slots, indexed 0 to 22, and the title bar include fills slot 15 under
        // the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0
            , new String[] {"include_title_bar"}
            , new int[] {15}
            , new int[] {2131558764});
        // Maps the IDs of views that carry no binding expression to their slots (16 through 22),
        // so mapBindings can still find them for the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363744, 16);
        sViewsWithIds.put(2131364697, 17);
        sViewsWithIds.put(2131364829, 18);
        sViewsWithIds.put(2131364712, 19);
        sViewsWithIds.put(2131364789, 20);
        sViewsWithIds.put(2131364573, 21);
        sViewsWithIds.put(com.ixviria.android.R.id.change_pwd, 22);
    }
    /**
     * Bit layout: 0x1 titleText, 0x2 imageUri, 0x4 subtitleText, 0x8 hintText, 0x10 title bar,
     * 0x20 labelText, 0x40 footerText, 0x80 module, 0x100 full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 0x100.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rlMyPicture;
    @NonNull
    public final ConstraintLayout rlLocation;
    @NonNull
    public final ConstraintLayout birthdayLayout;
    @NonNull
    public final ConstraintLayout emailLayout;
    @NonNull
    public final View emailDivider;
    @NonNull
    public final ConstraintLayout nickNameLayout;
    @NonNull
    public final ConstraintLayout rlMyGender;
    /**
     * Each listener is created once in the constructor and attached only on a full rebind.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener locationClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener nickNameClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener accountSecurityClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener birthdayClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener genderClickListener;
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener myPictureClickListener;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 23-element array with the views and the
        // include binding by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observable slots (0 to 6) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 7
            , (com.vv.commonkit.widget.RtlDrawableTextView) bindings[13]
            , (com.vv.commonkit.widget.RtlDrawableTextView) bindings[14]
            , (com.vv.commonkit.widget.RtlDrawableTextView) bindings[4]
            , (com.vv.commonkit.widget.RtlDrawableTextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.vv.commonkit.widget.RtlDrawableTextView) bindings[11]
            , (com.vv.commonkit.widget.RtlDrawableTextView) bindings[7]
            , (com.vv.bodylib.vbody.ui.view.RtlImageView) bindings[16]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            );
        // mapBindings has already located these views through their tags, so the tags are cleared
        // here.
        this.phoneText.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.logoutText.setTag(null);
        this.avatarImage.setTag(null);
        this.addressText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlMyPicture = (android.widget.RelativeLayout) bindings[1];
        this.rlMyPicture.setTag(null);
        this.rlLocation = (ConstraintLayout) bindings[10];
        this.rlLocation.setTag(null);
        this.birthdayLayout = (ConstraintLayout) bindings[12];
        this.birthdayLayout.setTag(null);
        this.emailLayout = (ConstraintLayout) bindings[3];
        this.emailLayout.setTag(null);
        this.emailDivider = (View) bindings[5];
        this.emailDivider.setTag(null);
        this.nickNameLayout = (ConstraintLayout) bindings[6];
        this.nickNameLayout.setTag(null);
        this.rlMyGender = (ConstraintLayout) bindings[8];
        this.rlMyGender.setTag(null);
        this.settingsText.setTag(null);
        // Registers the included title bar binding as a child of this binding.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // listeners
        locationClickListener = new unnamed.BindingClickListener(this, 4);
        nickNameClickListener = new unnamed.BindingClickListener(this, 2);
        accountSecurityClickListener = new unnamed.BindingClickListener(this, 6);
        birthdayClickListener = new unnamed.BindingClickListener(this, 5);
        genderClickListener = new unnamed.BindingClickListener(this, 3);
        myPictureClickListener = new unnamed.BindingClickListener(this, 1);
        // Schedules the first full bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 rather than OR-ing it works because every field mask in
                // executeBindings includes 0x100, so all fields are re-read anyway.
                mDirtyFlags = 0x100L;
        }
        // The title bar tracks its own dirty state, so it has to be invalidated separately.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the nested title bar does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 114 is the variable ID for module. Any other ID returns false, so the caller knows the
        // variable was not taken.
        if (114 == variableId) {
            setModule((com.ixviria.android.module.usercenter.profile.ProfileActivity.Module) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.ixviria.android.module.usercenter.profile.ProfileActivity.Module Module) {
        this.mModule = Module;
        synchronized(this) {
            // Every field mask includes 0x80, so a new module makes executeBindings re-read all
            // six fields and move their registrations onto the new module's fields.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding hear about the change under the same ID that setVariable
        // accepts.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, for example
        // slot 6 for the footer text. Each handler turns it into one dirty bit. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModuleImageUri((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeModuleSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModuleHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitleBar((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
            case 5 :
                return onChangeModuleLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModuleFooterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModuleTitleText(androidx.databinding.ObservableField<java.lang.String> ModuleTitleText, int fieldId) {
        // fieldId 0 signals a change to the whole observable. Returning true makes the base class
        // schedule a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleImageUri(androidx.databinding.ObservableField<android.net.Uri> ModuleImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleSubtitleText(androidx.databinding.ObservableField<java.lang.String> ModuleSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleHintText(androidx.databinding.ObservableField<java.lang.String> ModuleHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.ixviria.android.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Sets 0x10 for slot 4. The nested binding itself is refreshed by executeBindingsOn at the
        // end of executeBindings whatever this bit holds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleLabelText(androidx.databinding.ObservableField<java.lang.String> ModuleLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModuleFooterText(androidx.databinding.ObservableField<java.lang.String> ModuleFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that lands during binding then sets
        // fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleTitleText = null;
        android.net.Uri moduleImageUri = null;
        java.lang.String moduleFooterText = null;
        java.lang.String moduleSubtitleText = null;
        com.ixviria.android.module.usercenter.profile.ProfileActivity.Module module = mModule;
        java.lang.String moduleLabelText = null;
        java.lang.String moduleHintText = null;
        int moduleTitleTextVisibility = 0;

        // 0x1EF is every field bit plus 0x80 and 0x100. When only the title bar bit 0x10 is set,
        // no module field is read.
        if ((dirtyFlags & 0x1efL) != 0) {


            // For example, a titleText change sets 0x1 and enters only this branch, while an
            // imageUri change (0x2) fails this mask and skips it.
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<java.lang.String> moduleTitleTextField = null;
                    if (module != null) {
                        // read Module.titleText
                        moduleTitleTextField = module.getTitleText();
                    }
                    // Moves the slot-0 observer to the current field. A null field (no module)
                    // unregisters it, and moduleTitleText then stays null.
                    updateRegistration(0, moduleTitleTextField);
                    if (moduleTitleTextField != null) {
                        moduleTitleText = moduleTitleTextField.get();
                    }
                    dirtyFlags |= moduleTitleText == null ? 0x400L : 0x200L;


                    // read Module.titleText != null ? View.VISIBLE : View.GONE
                    moduleTitleTextVisibility = ((moduleTitleText) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    ObservableField<android.net.Uri> moduleImageUriField = null;
                    if (module != null) {
                        // read Module.imageUri
                        moduleImageUriField = module.getImageUri();
                    }
                    updateRegistration(1, moduleImageUriField);
                    if (moduleImageUriField != null) {
                        moduleImageUri = moduleImageUriField.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    ObservableField<java.lang.String> moduleFooterTextField = null;
                    if (module != null) {
                        // read Module.footerText
                        moduleFooterTextField = module.getFooterText();
                    }
                    updateRegistration(6, moduleFooterTextField);
                    if (moduleFooterTextField != null) {
                        moduleFooterText = moduleFooterTextField.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    ObservableField<java.lang.String> moduleSubtitleTextField = null;
                    if (module != null) {
                        // read Module.subtitleText
                        moduleSubtitleTextField = module.getSubtitleText();
                    }
                    updateRegistration(2, moduleSubtitleTextField);
                    if (moduleSubtitleTextField != null) {
                        moduleSubtitleText = moduleSubtitleTextField.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    ObservableField<java.lang.String> moduleLabelTextField = null;
                    if (module != null) {
                        // read Module.labelText
                        moduleLabelTextField = module.getLabelText();
                    }
                    updateRegistration(5, moduleLabelTextField);
                    if (moduleLabelTextField != null) {
                        moduleLabelText = moduleLabelTextField.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    ObservableField<java.lang.String> moduleHintTextField = null;
                    if (module != null) {
                        // read Module.hintText
                        moduleHintTextField = module.getHintText();
                    }
                    updateRegistration(3, moduleHintTextField);
                    if (moduleHintTextField != null) {
                        moduleHintText = moduleHintTextField.get();
                    }
            }
        }
        // The listener objects never change, so they are attached only on a full rebind (0x100)
        // and not on every field change.
        if ((dirtyFlags & 0x100L) != 0) {

            // nameText is given the account-security listener (id 6).
            BodyLibBindingAdapters.singleClick(this.nameText, accountSecurityClickListener);
            BodyLibBindingAdapters.singleClick(this.rlMyPicture, myPictureClickListener);
            BodyLibBindingAdapters.singleClick(this.rlLocation, locationClickListener);
            BodyLibBindingAdapters.singleClick(this.birthdayLayout, birthdayClickListener);
            BodyLibBindingAdapters.singleClick(this.nickNameLayout, nickNameClickListener);
            BodyLibBindingAdapters.singleClick(this.rlMyGender, genderClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null title text clears emailText and sets the email row and its divider to GONE,
            // so the row hides when there is no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, moduleTitleText);
            this.emailLayout.setVisibility(moduleTitleTextVisibility);
            this.emailDivider.setVisibility(moduleTitleTextVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The avatar is loaded through the shared circle-image adapter, with the URI passed
            // through even when it is null and the third argument left null.
            ImageBindingAdapters.bindCircleImageUrl(this.avatarImage, moduleImageUri, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoutText, moduleFooterText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, moduleLabelText);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsText, moduleSubtitleText);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, moduleHintText);
        }
        // Runs any pending bindings of the included title bar on every pass.
        executeBindingsOn(titlebar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // The module is read into a local once in each case, and a null module drops the click.
        // Case 1 is the picture row, 2 the nickname, 3 the gender, 4 the location, 5 the birthday
        // and 6 account security.
        switch(sourceId) {
            case 1: {
                com.ixviria.android.module.usercenter.profile.ProfileActivity.Module module = mModule;
                if (module != null) {
                    module.onMyPictureClick();
                }
                break;
            }
            case 2: {
                com.ixviria.android.module.usercenter.profile.ProfileActivity.Module module = mModule;
                if (module != null) {
                    // Cases 2, 3 and 4 share editField and differ only in the code passed:
                    // nickname 1, gender 2, location 3.
                    module.editField(1);
                }
                break;
            }
            case 3: {
                com.ixviria.android.module.usercenter.profile.ProfileActivity.Module module = mModule;
                if (module != null) {
                    module.editField(2);
                }
                break;
            }
            case 4: {
                com.ixviria.android.module.usercenter.profile.ProfileActivity.Module module = mModule;
                if (module != null) {
                    module.editField(3);
                }
                break;
            }
            case 5: {
                com.ixviria.android.module.usercenter.profile.ProfileActivity.Module module = mModule;
                if (module != null) {
                    // The birthday handler receives the root view's context.
                    module.onBirthdayClick(getRoot().getContext());
                }
                break;
            }
            case 6: {
                com.ixviria.android.module.usercenter.profile.ProfileActivity.Module module = mModule;
                if (module != null) {
                    module.openAccountSecurity();
                }
                break;
            }
        }
    }
}
