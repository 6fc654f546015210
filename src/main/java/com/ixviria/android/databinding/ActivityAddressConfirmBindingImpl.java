/*
 * Binds an AddressConfirmActivity.AddressFields view model to the confirmation screen. Each of its
 * nine ObservableField<String> values is registered as a local field. A change to one of them, to
 * the view model itself or to the included title bar sets a bit in mDirtyFlags. executeBindings
 * later takes and clears those bits and re-reads only the fields whose bit, or the view-model or
 * invalidate-all bit, is set. It then writes each value to its RtlTextView, and seven of those
 * fields also drive visibility, hiding a view whose value is null or empty. The title bar binding
 * is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.ixviria.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixviria.android.module.usercenter.address.confirm.AddressConfirmActivity;

public class ActivityAddressConfirmBindingImpl extends ActivityAddressConfirmBinding  {

    /**
     * Declares one included layout, include_title_bar, hosted by the view at bindings slot 0 and
     * stored at slot 10; the third array holds its layout resource id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to bindings slots 11 to 19, so mapBindings
     * can place them by id rather than by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the bindings array: slots 0 to 9 are the root and tagged text views,
        // 10 is the title bar, and 11 to 19 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {10},
            new int[] {2131558764});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362337, 11);
        sViewsWithIds.put(2131364866, 12);
        sViewsWithIds.put(2131364555, 13);
        sViewsWithIds.put(2131364813, 14);
        sViewsWithIds.put(2131364814, 15);
        sViewsWithIds.put(2131363502, 16);
        sViewsWithIds.put(2131364557, 17);
        sViewsWithIds.put(com.ixviria.android.R.id.divider, 18);
        sViewsWithIds.put(com.ixviria.android.R.id.tv_email, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated root and fills a 20-slot array using sIncludes and
     * sViewsWithIds; the array constructor then unpacks it.
     */
    public ActivityAddressConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * 10 is the local field count, one per case in onFieldChange. The casts must follow the base
     * constructor's parameter order exactly: for example, bindings[5] becomes nameText,
     * bindings[1] becomes countryText and bindings[10] becomes the title bar binding.
     */
    public ActivityAddressConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (com.ixviria.android.databinding.IncludeTitleBarBinding) bindings[10]
            , (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[6]
            , (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[8]
            , (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[3]
            , (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[9]
            , (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[4]
            , (com.vv.bodylib.vbody.ui.view.RtlTextView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the views carry no leftover tag.
        this.rootLayout.setTag(null);
        // Records this binding as the container of the title bar binding.
        setContainedBinding(this.titlebar);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.tagText.setTag(null);
        this.countryText.setTag(null);
        this.stateText.setTag(null);
        this.cityText.setTag(null);
        this.zipText.setTag(null);
        this.extraText.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Sets the dirty state to only the invalidate-all bit instead of OR-ing it in, which discards
     * any pending individual bits; this is harmless because 0x800 alone already selects every view
     * update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is included in every view mask in executeBindings (0xc01, 0xc04, 0xc08,
                // 0xc10, 0xc20, 0xc40, 0xc80, 0xd00, 0xe00), so all nine text views are rewritten.
                mDirtyFlags = 0x800L;
        }
        // The nested title bar is invalidated too, so its views refresh in the same rebind.
        titlebar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the nested title bar reports its
     * own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * 114 is the generated id of the viewModel variable, the same id passed to
     * notifyPropertyChanged. Any other id returns false, telling the caller that this layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (114 == variableId) {
            setViewModel((com.ixviria.android.module.usercenter.address.confirm.AddressConfirmActivity.AddressFields) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only the reference; the nine observable fields inside are read and registered later,
     * in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.ixviria.android.module.usercenter.address.confirm.AddressConfirmActivity.AddressFields viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x400 is part of every view mask, so a new view model, including null, refreshes all
            // nine views on the next pass.
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding's property 114 know the view model changed.
        notifyPropertyChanged(114);
        // Schedules executeBindings rather than running it immediately, so several changes made in
        // a row are applied in one pass.
        super.requestRebind();
    }

    /**
     * The title bar receives the same lifecycle owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 address, 1 title
     * bar, 2 name, 3 zipcode, 4 extra, 5 city, 6 tag, 7 province, 8 country, 9 tel. Returning true
     * makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleBarChanged((com.ixviria.android.databinding.IncludeTitleBarBinding) object, fieldId);
            case 2 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onZipcodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onExtraChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onCityChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onProvinceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onCountryChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onTelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 is the all-properties id that ObservableField reports when its value is set; any
     * other property id is ignored and returns false. Bit 0x4 matches the name mask 0xc04.
     */
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onNameChanged; bit 0x1 matches the address mask 0xc01.
     */
    public final boolean onAddressChanged(androidx.databinding.ObservableField<java.lang.String> viewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 matches the tel mask 0xe00.
     */
    public final boolean onTelChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches the tag mask 0xc40.
     */
    public final boolean onTagChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches the province mask 0xc80, which drives stateText.
     */
    public final boolean onProvinceChanged(androidx.databinding.ObservableField<java.lang.String> viewModelProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches the zipcode mask 0xc08.
     */
    public final boolean onZipcodeChanged(androidx.databinding.ObservableField<java.lang.String> viewModelZipcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExtraChanged(androidx.databinding.ObservableField<java.lang.String> viewModelExtra, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 matches the country mask 0xd00.
     */
    public final boolean onCountryChanged(androidx.databinding.ObservableField<java.lang.String> viewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches the city mask 0xc20.
     */
    public final boolean onCityChanged(androidx.databinding.ObservableField<java.lang.String> viewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0xffd test in executeBindings excludes bit 0x2, so a title bar change on its own skips
     * every field read and reaches only executeBindingsOn(titlebar).
     */
    public final boolean onTitleBarChanged(com.ixviria.android.databinding.IncludeTitleBarBinding titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 address, 0x2 title bar, 0x4 name, 0x8 zipcode, 0x10 extra, 0x20 city, 0x40
     * tag, 0x80 province, 0x100 country, 0x200 tel, 0x400 view model, 0x800 invalidate all. Each
     * field is read only when its own bit, 0x400 or 0x800 is set, and its view is written under
     * the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A local copy, so the whole pass uses one view model even if setViewModel runs meanwhile.
        AddressConfirmActivity.AddressFields viewModel = this.viewModel;
        int addressVisibility;
        int cityVisibility;
        int provinceVisibility;
        int zipcodeVisibility;
        String extra;
        int extraVisibility;
        String province;
        String address;
        String city;
        String tag;
        String country;
        String tel;
        int telVisibility;
        String name;
        int nameVisibility;
        String zipcode;

        // 0xffd covers every bit from 0x1 to 0x800 except the title bar's 0x2.
        if ((0xffdL & dirtyFlags) != 0L) {
            // Example: if only the address field changed, dirtyFlags is 0x1 and addressFlags is
            // 0x1. After setViewModel it is 0x400, which hits this mask and every other one.
            long addressFlags = dirtyFlags & 0xc01L;
            if (addressFlags != 0L) {
                ObservableField<String> addressField;
                if (viewModel != null) {
                    addressField = viewModel.getAddress();
                } else {
                    addressField = null;
                }
                // Moves the slot-0 listener onto the current field, or drops it when the field is
                // null, so later set() calls on that field reach onAddressChanged.
                updateRegistration(0, addressField);
                if (addressField != null) {
                    address = addressField.get();
                } else {
                    address = null;
                }
                // TextUtils.isEmpty is true for both null and "", so a missing view model, a
                // missing field and an empty string all hide the view.
                boolean addressEmpty = TextUtils.isEmpty(address);
                if (addressFlags != 0L) {
                    dirtyFlags |= addressEmpty ? 33554432L : 16777216L;
                }
                // empty values hide their view
                addressVisibility = addressEmpty ? View.GONE : View.VISIBLE;
            } else {
                // The address is not dirty: these defaults are never applied, because the address
                // view update below tests the same 0xc01 mask.
                address = null;
                addressVisibility = 0;
            }
            long nameFlags = dirtyFlags & 0xc04L;
            if (nameFlags != 0L) {
                ObservableField<String> nameField;
                if (viewModel != null) {
                    nameField = viewModel.getName();
                } else {
                    nameField = null;
                }
                // Slot 2 must match case 2 in onFieldChange, or name changes would be reported as
                // a different field.
                updateRegistration(2, nameField);
                if (nameField != null) {
                    name = nameField.get();
                } else {
                    name = null;
                }
                boolean nameEmpty = TextUtils.isEmpty(name);
                if (nameFlags != 0L) {
                    dirtyFlags |= nameEmpty ? 131072L : 65536L;
                }
                nameVisibility = nameEmpty ? View.GONE : View.VISIBLE;
            } else {
                name = null;
                nameVisibility = 0;
            }
            long zipcodeFlags = dirtyFlags & 0xc08L;
            if (zipcodeFlags != 0L) {
                ObservableField<String> zipcodeField;
                if (viewModel != null) {
                    zipcodeField = viewModel.getZipcode();
                } else {
                    zipcodeField = null;
                }
                updateRegistration(3, zipcodeField);
                if (zipcodeField != null) {
                    zipcode = zipcodeField.get();
                } else {
                    zipcode = null;
                }
                boolean zipcodeEmpty = TextUtils.isEmpty(zipcode);
                // Example: a zipcode of "" sets the 8192 bit and gives GONE, while "12345" sets
                // the 4096 bit and gives VISIBLE.
                if (zipcodeFlags != 0L) {
                    dirtyFlags |= zipcodeEmpty ? 8192L : 4096L;
                }
                zipcodeVisibility = zipcodeEmpty ? View.GONE : View.VISIBLE;
            } else {
                zipcode = null;
                zipcodeVisibility = 0;
            }
            long extraFlags = dirtyFlags & 0xc10L;
            if (extraFlags != 0L) {
                ObservableField<String> extraField;
                if (viewModel != null) {
                    extraField = viewModel.getExtra();
                } else {
                    extraField = null;
                }
                updateRegistration(4, extraField);
                if (extraField != null) {
                    extra = extraField.get();
                } else {
                    extra = null;
                }
                boolean extraEmpty = TextUtils.isEmpty(extra);
                if (extraFlags != 0L) {
                    dirtyFlags |= extraEmpty ? 524288L : 262144L;
                }
                extraVisibility = extraEmpty ? View.GONE : View.VISIBLE;
            } else {
                extra = null;
                extraVisibility = 0;
            }
            long cityFlags = dirtyFlags & 0xc20L;
            if (cityFlags != 0L) {
                ObservableField<String> cityField;
                if (viewModel != null) {
                    cityField = viewModel.getCity();
                } else {
                    cityField = null;
                }
                updateRegistration(5, cityField);
                if (cityField != null) {
                    city = cityField.get();
                } else {
                    city = null;
                }
                boolean cityEmpty = TextUtils.isEmpty(city);
                if (cityFlags != 0L) {
                    dirtyFlags |= cityEmpty ? 32768L : 16384L;
                }
                cityVisibility = cityEmpty ? View.GONE : View.VISIBLE;
            } else {
                city = null;
                cityVisibility = 0;
            }
            // Tag has no visibility rule; only its text is updated.
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField<String> tagField;
                if (viewModel != null) {
                    tagField = viewModel.getTag();
                } else {
                    tagField = null;
                }
                updateRegistration(6, tagField);
                if (tagField != null) {
                    tag = tagField.get();
                } else {
                    tag = null;
                }
            } else {
                tag = null;
            }
            long provinceFlags = dirtyFlags & 0xc80L;
            if (provinceFlags != 0L) {
                ObservableField<String> provinceField;
                if (viewModel != null) {
                    provinceField = viewModel.getProvince();
                } else {
                    provinceField = null;
                }
                updateRegistration(7, provinceField);
                if (provinceField != null) {
                    province = provinceField.get();
                } else {
                    province = null;
                }
                boolean provinceEmpty = TextUtils.isEmpty(province);
                if (provinceFlags != 0L) {
                    dirtyFlags |= provinceEmpty ? 8388608L : 4194304L;
                }
                provinceVisibility = provinceEmpty ? View.GONE : View.VISIBLE;
            } else {
                province = null;
                provinceVisibility = 0;
            }
            // Country uses 0xd00, its own bit 0x100 plus the view-model and invalidate-all bits,
            // and also has no visibility rule.
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableField<String> countryField;
                if (viewModel != null) {
                    countryField = viewModel.getCountry();
                } else {
                    countryField = null;
                }
                updateRegistration(8, countryField);
                if (countryField != null) {
                    country = countryField.get();
                } else {
                    country = null;
                }
            } else {
                country = null;
            }
            // Tel uses 0xe00, its own bit 0x200 plus 0x400 and 0x800.
            long telFlags = dirtyFlags & 0xe00L;
            if (telFlags != 0L) {
                ObservableField<String> telField;
                if (viewModel != null) {
                    telField = viewModel.getTel();
                } else {
                    telField = null;
                }
                updateRegistration(9, telField);
                if (telField != null) {
                    tel = telField.get();
                } else {
                    tel = null;
                }
                boolean telEmpty = TextUtils.isEmpty(tel);
                if (telFlags != 0L) {
                    dirtyFlags |= telEmpty ? 2097152L : 1048576L;
                }
                telVisibility = telEmpty ? View.GONE : View.VISIBLE;
            } else {
                telVisibility = 0;
                tel = null;
            }
        } else {
            // No field bit was set, for example when only the title bar changed. These defaults
            // exist only for definite assignment; no view update below runs, because every mask
            // tests bits that are zero in this case.
            telVisibility = 0;
            address = null;
            provinceVisibility = 0;
            tel = null;
            addressVisibility = 0;
            tag = null;
            zipcode = null;
            country = null;
            cityVisibility = 0;
            nameVisibility = 0;
            name = null;
            province = null;
            city = null;
            extraVisibility = 0;
            zipcodeVisibility = 0;
            extra = null;
        }
        // Text and visibility come from the same pass, so a view never shows new text with old
        // visibility. For example, a name of "" sets empty text and GONE.
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
            this.nameText.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, address);
            this.addressText.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, tel);
            this.phoneText.setVisibility(telVisibility);
        }
        // Only the text changes; tagText keeps whatever visibility the layout gave it.
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.tagText, tag);
        }
        if ((0xd00L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.countryText, country);
        }
        // stateText shows the province value and is hidden when that value is empty.
        if ((0xc80L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.stateText, province);
            this.stateText.setVisibility(provinceVisibility);
        }
        if ((0xc20L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.cityText, city);
            this.cityText.setVisibility(cityVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(this.zipText, zipcode);
            this.zipText.setVisibility(zipcodeVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(this.extraText, extra);
            this.extraText.setVisibility(extraVisibility);
        }
        // Runs on every pass, after this binding's own views, so pending title bar changes are
        // applied even when no address field changed.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
