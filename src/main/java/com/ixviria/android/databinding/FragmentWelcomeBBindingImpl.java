/*
 * Binds a screen where the user picks a gender with four image icons and an age range with text
 * options, then confirms. The age range and gender are ObservableFields watched through observable
 * slots 0 and 1; each change sets a bit in mDirtyFlags, and executeBindings later clears those
 * bits and re-applies only the selection and confirm-button states that depend on them. Clicks go
 * the other way: each view's listener carries a number that _internalCallbackOnClick turns into a
 * call on the fragment's ClickHandler. That handler is read at click time, so it can be set or
 * replaced without rebinding any view.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.module.main.AgeRange;
import com.ixviria.android.module.main.Gender;
import com.ixviria.android.module.main.WelcomeBFragment;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.ViewClickListener;

/**
 * Dirty bits: 0x1 age range, 0x2 gender, 0x4 click handler, 0x8 full invalidation. 0x10 and 0x20
 * appear only in the local copy inside executeBindings, where they record whether a gender is
 * present.
 */
public class FragmentWelcomeBBindingImpl extends FragmentWelcomeBBinding implements ViewClickListener.ClickCallback  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views that have an id but no binding expression into slots 11 to 16 of the bindings
     * array by their id. Slots 0 to 10 are filled by mapBindings from the root and the views that
     * carry bindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365016, 11);
        sViewsWithIds.put(2131364995, 12);
        sViewsWithIds.put(2131362918, 13);
        sViewsWithIds.put(2131364730, 14);
        sViewsWithIds.put(2131364559, 15);
        sViewsWithIds.put(2131362912, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Holds the same view object as bindings[10], which is also passed to the superclass.
     * executeBindings sets its listener and its enabled state through this field.
     */
    @NonNull
    public final AppCompatTextView confirmButton;
    // listeners
    @Nullable
    public final View.OnClickListener tvOptionFourthClickListener;
    @Nullable
    public final View.OnClickListener ivIconFirstClickListener;
    @Nullable
    public final View.OnClickListener ivIconSecondClickListener;
    @Nullable
    public final View.OnClickListener tvOptionThirdClickListener;
    @Nullable
    public final View.OnClickListener tvOptionFirstClickListener;
    @Nullable
    public final View.OnClickListener tvOptionFifthClickListener;
    @Nullable
    public final View.OnClickListener ivIconThirdClickListener;
    @Nullable
    public final View.OnClickListener confirmButtonClickListener;
    @Nullable
    public final View.OnClickListener tvOptionSecondClickListener;
    @Nullable
    public final View.OnClickListener ivIconFourthClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass. It is read and written only inside synchronized(this) blocks.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and collects 17 views, slots 0 to 16, into the
     * array that the other constructor unpacks.
     */
    public FragmentWelcomeBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentWelcomeBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 is the age range and slot 1 is the
        // gender, matching updateRegistration and onFieldChange. Slots 13 and 16 are the
        // guidelines, and 11, 12, 14 and 15 are text views placed through sViewsWithIds.
        super(bindingComponent, root, 2
            , (Guideline) bindings[16]
            , (Guideline) bindings[13]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            );
        // mapBindings has already located these views, so their tags are cleared here.
        this.ivIconFirst.setTag(null);
        this.ivIconSecond.setTag(null);
        this.ivIconThird.setTag(null);
        this.ivIconFourth.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton = (AppCompatTextView) bindings[10];
        this.confirmButton.setTag(null);
        this.tvOptionFirst.setTag(null);
        this.tvOptionSecond.setTag(null);
        this.tvOptionThird.setTag(null);
        this.tvOptionFourth.setTag(null);
        this.tvOptionFifth.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        tvOptionFourthClickListener = new ViewClickListener(this, 8);
        // Each listener's number is the sourceId that _internalCallbackOnClick switches on, and it
        // does not follow view order. 2 and 3 pick MALE, 4 and 5 pick FEMALE, 6 to 9 pick the four
        // age ranges, 1 is the next action and 10 is the skip action.
        ivIconFirstClickListener = new ViewClickListener(this, 4);
        ivIconSecondClickListener = new ViewClickListener(this, 5);
        tvOptionThirdClickListener = new ViewClickListener(this, 1);
        tvOptionFirstClickListener = new ViewClickListener(this, 9);
        tvOptionFifthClickListener = new ViewClickListener(this, 6);
        ivIconThirdClickListener = new ViewClickListener(this, 2);
        confirmButtonClickListener = new ViewClickListener(this, 10);
        tvOptionSecondClickListener = new ViewClickListener(this, 7);
        ivIconFourthClickListener = new ViewClickListener(this, 3);
        // Must run last. It marks everything dirty with 0x8, so the first executeBindings attaches
        // the listeners and sets text and selection even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. 0x8 alone is enough because every mask in executeBindings
        // includes it, so any pending 0x1, 0x2 or 0x4 bit is covered.
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit waits for executeBindings. A lone 0x4 counts too, even
        // though that pass changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setters: 7 goes to the age range, 74 to the
        // gender and 33 to the click handler. Any other id returns false, so the caller knows this
        // layout has no such variable. A value of the wrong type throws ClassCastException in the
        // cast.
        boolean variableSet = true;
            if (7 == variableId) {
                setAgeRange((androidx.databinding.ObservableField<com.ixviria.android.module.main.AgeRange>) variable);
            }
            else if (74 == variableId) {
                setGender((androidx.databinding.ObservableField<com.ixviria.android.module.main.Gender>) variable);
            }
            else if (33 == variableId) {
                setFragment((com.ixviria.android.module.main.WelcomeBFragment.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAgeRange(@Nullable androidx.databinding.ObservableField<com.ixviria.android.module.main.AgeRange> ageRange) {
        // updateRegistration moves the change listener onto the new field in slot 0, so later
        // set() calls on it reach onFieldChange. A null argument just drops the listener, and
        // executeBindings then treats the age as unset.
        updateRegistration(0, ageRange);
        this.mAgeRange = ageRange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 7 changed, then schedules a pass that will
        // see bit 0x1.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setGender(@Nullable androidx.databinding.ObservableField<com.ixviria.android.module.main.Gender> gender) {
        // Same pattern as setAgeRange, using slot 1 and bit 0x2.
        updateRegistration(1, gender);
        this.mGender = gender;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.ixviria.android.module.main.WelcomeBFragment.ClickHandler fragment) {
        // No observable registration is made. The handler is only read inside
        // _internalCallbackOnClick, and bit 0x4 is in no mask of executeBindings, so the pass
        // scheduled here updates no view.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by its slot number. Returning true asks the
        // base class for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAgeRange((androidx.databinding.ObservableField<com.ixviria.android.module.main.AgeRange>) object, fieldId);
            case 1 :
                return onChangeGender((androidx.databinding.ObservableField<com.ixviria.android.module.main.Gender>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports fieldId 0, so each new value sets bit 0x1. Any other fieldId
     * returns false and schedules nothing.
     */
    public final boolean onChangeAgeRange(androidx.databinding.ObservableField<com.ixviria.android.module.main.AgeRange> AgeRange, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeAgeRange, for the gender and bit 0x2.
     */
    public final boolean onChangeGender(androidx.databinding.ObservableField<com.ixviria.android.module.main.Gender> Gender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the dirty bits under the lock. A change that arrives mid-pass then
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so one pass works with one pair of field objects even
        // if a setter swaps them meanwhile.
        ObservableField<AgeRange> ageRange = mAgeRange;
        ObservableField<Gender> gender = mGender;
        AgeRange ageRangeValue;
        boolean ageAboveFortyFive;
        boolean ageEighteenToThirty;
        boolean ageThirtyOneToFortyFive;
        boolean ageUnderEighteen;

        // Mask 0x9 means the age range changed or there was a full invalidation. Example: on the
        // first pass dirtyFlags is 0x8 and the field is still null, so ageRangeValue is null, all
        // four booleans are false and every age option starts unselected.
        if ((dirtyFlags & 0x9L) != 0) {
            // read ageRange.get()
            ageRangeValue = (ageRange != null) ? ageRange.get() : null;
            ageAboveFortyFive = ageRangeValue == AgeRange.ABOVE_FORTY_FIVE;
            ageEighteenToThirty = ageRangeValue == AgeRange.EIGHTEEN_TO_THIRTY;
            ageThirtyOneToFortyFive = ageRangeValue == AgeRange.THIRTY_ONE_TO_FORTY_FIVE;
            ageUnderEighteen = ageRangeValue == AgeRange.UNDER_EIGHTEEN;
        }
        else {
            // These defaults never reach a view, because the matching setSelected block below uses
            // the same 0x9 test.
            ageRangeValue = null;
            ageAboveFortyFive = false;
            ageUnderEighteen = false;
            ageEighteenToThirty = false;
            ageThirtyOneToFortyFive = false;
        }

        // Mask 0xb means age, gender or full invalidation. The gender is re-read even when only
        // the age changed, because confirm enablement needs both values.
        long genderDirtyFlags = dirtyFlags & 0xbL;
        boolean hasGender;
        boolean genderMale;
        boolean genderFemale;
        if (genderDirtyFlags != 0) {
            // read gender.get()
            Gender genderValue = (gender != null) ? gender.get() : null;
            // read (gender.get() != null)
            hasGender = genderValue != null;
            if (genderDirtyFlags != 0) {
                if (hasGender) {
                        // Bit 0x20 in the local copy records that a gender is set, and the confirm
                        // check below reads it.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Mask 0xa means gender or full invalidation. On an age-only pass the icons keep their
            // selection, so these booleans are only defaulted.
            if ((dirtyFlags & 0xaL) != 0) {
                genderMale = genderValue == Gender.MALE;
                genderFemale = genderValue == Gender.FEMALE;
            }
            else {
                genderFemale = false;
                genderMale = false;
            }
        }
        else {
            genderFemale = false;
            genderMale = false;
            hasGender = false;
        }

        // the confirm button is enabled only once both a gender and an age range are chosen
        boolean confirmEnabled = (dirtyFlags & 0x20L) != 0 && ((ageRange != null) ? ageRange.get() : ageRangeValue) != null;
        // Example: gender is already FEMALE and the user picks an age, so dirtyFlags is 0x1. The
        // gender is re-read and hasGender adds 0x20. ageRange.get() is non-null, so confirmEnabled
        // is true, and 0x1 & 0xb is non-zero, so the button gets enabled.
        long confirmDirtyFlags = dirtyFlags & 0xbL;
        // Forces false when the pass touched neither variable or no gender is present. When
        // ageRange is null, the fallback ageRangeValue is null too, so a missing field also leaves
        // the button disabled.
        if (confirmDirtyFlags == 0 || !hasGender) {
            confirmEnabled = false;
        }

        // flag 0x8 is only set by invalidateAll: one-time listener and text setup
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener objects never change, so they are attached only on full invalidation.
            // The handler they call is looked up on every click.
            this.ivIconFirst.setOnClickListener(ivIconFirstClickListener);
            this.ivIconSecond.setOnClickListener(ivIconSecondClickListener);
            this.ivIconThird.setOnClickListener(ivIconThirdClickListener);
            this.ivIconFourth.setOnClickListener(ivIconFourthClickListener);
            this.confirmButton.setOnClickListener(confirmButtonClickListener);
            this.tvOptionFirst.setOnClickListener(tvOptionFirstClickListener);
            this.tvOptionSecond.setOnClickListener(tvOptionSecondClickListener);
            this.tvOptionThird.setOnClickListener(tvOptionThirdClickListener);
            // Formats one string resource with another as its argument. It depends on no variable,
            // so it is set only once.
            TextViewBindingAdapter.setText(this.tvOptionThird, this.tvOptionThird.getResources().getString(2131886273, this.tvOptionThird.getResources().getString(2131886554)));
            this.tvOptionFourth.setOnClickListener(tvOptionFourthClickListener);
            this.tvOptionFifth.setOnClickListener(tvOptionFifthClickListener);
        }
        // Two icons per gender: the first two follow FEMALE and the last two follow MALE, matching
        // click numbers 4/5 and 2/3. With no gender set, both pairs are deselected.
        if ((dirtyFlags & 0xaL) != 0) {
            BodyLibBindingAdapters.setSelected(this.ivIconFirst, genderFemale);
            BodyLibBindingAdapters.setSelected(this.ivIconSecond, genderFemale);
            BodyLibBindingAdapters.setSelected(this.ivIconThird, genderMale);
            BodyLibBindingAdapters.setSelected(this.ivIconFourth, genderMale);
        }
        // Skipped when neither variable nor a full invalidation is dirty, so a handler-only pass
        // leaves the enabled state alone.
        if (confirmDirtyFlags != 0) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        // An option is selected only if it equals the field's current value, so a null value
        // deselects all four.
        if ((dirtyFlags & 0x9L) != 0) {
            BodyLibBindingAdapters.setSelected(this.tvOptionFirst, ageAboveFortyFive);
            BodyLibBindingAdapters.setSelected(this.tvOptionSecond, ageEighteenToThirty);
            BodyLibBindingAdapters.setSelected(this.tvOptionFourth, ageThirtyOneToFortyFive);
            BodyLibBindingAdapters.setSelected(this.tvOptionFifth, ageUnderEighteen);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFragment at click time and skips the call while it is null, so clicks
        // before setFragment do nothing.
        switch(sourceId) {
            // Number 1 comes from tvOptionThird and leads to onNextClick rather than to an age
            // range.
            case 1: {
                // fragment null check
                com.ixviria.android.module.main.WelcomeBFragment.ClickHandler fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // call fragment.onNextClick
                    fragment.onNextClick();
                }
                break;
            }
            // Numbers 2 and 3 come from ivIconThird and ivIconFourth, and both select MALE.
            case 2: {
                // fragment null check
                com.ixviria.android.module.main.WelcomeBFragment.ClickHandler fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // selected gender
                com.ixviria.android.module.main.Gender gender = com.ixviria.android.module.main.Gender.MALE;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // call fragment.onGenderSelect
                    fragment.onGenderSelect(gender);
                }
                break;
            }
            case 3: {
                // fragment null check
                com.ixviria.android.module.main.WelcomeBFragment.ClickHandler fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // selected gender
                com.ixviria.android.module.main.Gender gender = com.ixviria.android.module.main.Gender.MALE;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // call fragment.onGenderSelect
                    fragment.onGenderSelect(gender);
                }
                break;
            }
            // Numbers 4 and 5 come from ivIconFirst and ivIconSecond, and both select FEMALE.
            case 4: {
                // fragment null check
                com.ixviria.android.module.main.WelcomeBFragment.ClickHandler fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // selected gender
                com.ixviria.android.module.main.Gender gender = com.ixviria.android.module.main.Gender.FEMALE;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // call fragment.onGenderSelect
                    fragment.onGenderSelect(gender);
                }
                break;
            }
            case 5: {
                // fragment null check
                com.ixviria.android.module.main.WelcomeBFragment.ClickHandler fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // selected gender
                com.ixviria.android.module.main.Gender gender = com.ixviria.android.module.main.Gender.FEMALE;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // call fragment.onGenderSelect
                    fragment.onGenderSelect(gender);
                }
                break;
            }
            // Numbers 6 to 9 come from tvOptionFifth, tvOptionSecond, tvOptionFourth and
            // tvOptionFirst. In that order they select UNDER_EIGHTEEN, EIGHTEEN_TO_THIRTY,
            // THIRTY_ONE_TO_FORTY_FIVE and ABOVE_FORTY_FIVE.
            case 6: {
                // fragment null check
                com.ixviria.android.module.main.WelcomeBFragment.ClickHandler fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // selected age range
                com.ixviria.android.module.main.AgeRange ageRange = com.ixviria.android.module.main.AgeRange.UNDER_EIGHTEEN;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // call fragment.onAgeRangeSelect
                    fragment.onAgeRangeSelect(ageRange);
                }
                break;
            }
            case 7: {
                // fragment null check
                com.ixviria.android.module.main.WelcomeBFragment.ClickHandler fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // selected age range
                com.ixviria.android.module.main.AgeRange ageRange = com.ixviria.android.module.main.AgeRange.EIGHTEEN_TO_THIRTY;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // call fragment.onAgeRangeSelect
                    fragment.onAgeRangeSelect(ageRange);
                }
                break;
            }
            case 8: {
                // fragment null check
                com.ixviria.android.module.main.WelcomeBFragment.ClickHandler fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // selected age range
                com.ixviria.android.module.main.AgeRange ageRange = com.ixviria.android.module.main.AgeRange.THIRTY_ONE_TO_FORTY_FIVE;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // call fragment.onAgeRangeSelect
                    fragment.onAgeRangeSelect(ageRange);
                }
                break;
            }
            case 9: {
                // fragment null check
                com.ixviria.android.module.main.WelcomeBFragment.ClickHandler fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // selected age range
                com.ixviria.android.module.main.AgeRange ageRange = com.ixviria.android.module.main.AgeRange.ABOVE_FORTY_FIVE;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // call fragment.onAgeRangeSelect
                    fragment.onAgeRangeSelect(ageRange);
                }
                break;
            }
            // Number 10 comes from confirmButton, and its click calls onSkip. While
            // executeBindings keeps the button disabled, it delivers no clicks.
            case 10: {
                // fragment null check
                com.ixviria.android.module.main.WelcomeBFragment.ClickHandler fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // call fragment.onSkip
                    fragment.onSkip();
                }
                break;
            }
        }
    }
}
