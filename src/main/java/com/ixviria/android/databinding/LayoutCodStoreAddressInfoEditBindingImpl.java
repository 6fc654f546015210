/*
 * Keeps a store-address edit form in step with a StoreAddressEditModel and a CodStoreViewModel.
 * Model values flow into text inputs, labels and visibility toggles, and edited text flows back
 * into the model. Setting either variable, or a change in one of the model's observable fields,
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then re-reads only the values
 * whose bits are set, updates the matching views and re-registers observers on the fields it read.
 * Two contained bindings, a buy-step header and a local-store item, are invalidated, given the
 * lifecycle owner and executed along with this one, and taps on two containers reach the model
 * through numbered click callbacks.
 */
package com.ixviria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixviria.android.module.cod.taiwan.common.IdCardType;
import com.ixviria.android.module.cod.taiwan.storeEdit.StoreAddressEditModel;
import com.vv.bodylib.vbody.bindingadapter.BodyLibBindingAdapters;

import unnamed.BindingClickListener;
import unnamed.CodStoreViewModel;
import unnamed.StringUtils;

/**
 * Bits of mDirtyFlags: 0x1 through 0x4000 are one bit per local field id 0 to 14, in the order of
 * onFieldChange's cases. 0x8000 means the edit model was set, 0x10000 that the handler was set,
 * and 0x20000 a full invalidation. Higher bits are added only inside executeBindings to record
 * which id card branch was taken.
 */
public class LayoutCodStoreAddressInfoEditBindingImpl extends LayoutCodStoreAddressInfoEditBinding implements BindingClickListener.Listener {

    /**
     * Sized 37, the same slot count passed to mapBindings; the static block puts the two included
     * layouts in slots 19 and 20.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(37);
    /**
     * Maps view ids to slots 21 to 36, for views found by id rather than by a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root view from slot 0, which is also the parent of the buy-step include.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Click callback with source id 1, attached to phoneContainer; it leads to onPhoneClick.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback98;
    /**
     * Click callback with source id 2, attached to postcodeContainer; it leads to onPostcodeClick.
     */
    @Nullable
    public final BodyLibBindingAdapters.SingleOnClickListener mCallback99;

    static {
        // The include found under the slot 0 root is bound into slot 19, which becomes
        // buyStepInclude.
        sIncludes.setIncludes(0, new String[]{"item_checkout_buy_step"}, new int[]{19}, new int[]{2131558846});
        // The include under the slot 18 view is bound into slot 20, which becomes
        // localStoreInclude.
        sIncludes.setIncludes(18, new String[]{"item_cod_store_local"}, new int[]{20}, new int[]{2131558867});
        // Slots 21 to 36 are filled by id lookup; unlike slots 0 to 18, the constructor clears no
        // tags on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365016, 21);
        sViewsWithIds.put(2131365202, 22);
        sViewsWithIds.put(2131363337, 23);
        sViewsWithIds.put(2131365203, 24);
        sViewsWithIds.put(2131364715, 25);
        sViewsWithIds.put(2131365205, 26);
        sViewsWithIds.put(2131363357, 27);
        sViewsWithIds.put(2131364717, 28);
        sViewsWithIds.put(2131364869, 29);
        sViewsWithIds.put(2131364870, 30);
        sViewsWithIds.put(2131365206, 31);
        sViewsWithIds.put(2131364716, 32);
        sViewsWithIds.put(2131364989, 33);
        sViewsWithIds.put(2131364719, 34);
        sViewsWithIds.put(2131365207, 35);
        sViewsWithIds.put(2131364983, 36);
    }

    /**
     * Entry point for an inflated root: mapBindings walks the view tree into a 37-slot array, then
     * the other constructor takes over.
     */
    public LayoutCodStoreAddressInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public LayoutCodStoreAddressInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 tells the base class how many observable slots to reserve, matching the 15 cases in
        // onFieldChange.
        super(bindingComponent, root, 15
            , (AppCompatEditText) bindings[8]
            , (TextView) bindings[4]
            , (AppCompatEditText) bindings[13]
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[10]
            , (TextView) bindings[16]
            , (ItemCodStoreLocalBinding) bindings[20]
            , (ItemCheckoutBuyStepBinding) bindings[19]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[23]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[25]
            , (TextView) bindings[32]
            , (TextView) bindings[28]
            , (TextView) bindings[34]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[36]
            , (TextView) bindings[33]
            , (TextView) bindings[21]
            , (View) bindings[22]
            , (View) bindings[24]
            , (View) bindings[5]
            , (View) bindings[26]
            , (View) bindings[31]
            , (View) bindings[35]
            );
        // Clearing the tags removes the lookup tags that mapBindings used to find slots 0 to 18.
        this.nameInput.setTag(null);
        this.nameLabel.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.postcodeInput.setTag(null);
        this.regionLabel.setTag(null);
        // Makes this binding the container of each include; later calls to invalidateAll,
        // setLifecycleOwner and executeBindings are forwarded to them.
        setContainedBinding(this.localStoreInclude);
        setContainedBinding(this.buyStepInclude);
        this.nameContainer.setTag(null);
        this.phoneContainer.setTag(null);
        this.addressContainer.setTag(null);
        this.regionContainer.setTag(null);
        this.postcodeContainer.setTag(null);
        // The root is not handed to the base constructor, so it is cast from slot 0 here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameError.setTag(null);
        this.phoneError.setTag(null);
        this.addressError.setTag(null);
        this.postcodeError.setTag(null);
        this.regionError.setTag(null);
        this.storeError.setTag(null);
        this.addressRow.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        this.mCallback98 = new BindingClickListener(this, 1);
        this.mCallback99 = new BindingClickListener(this, 2);
        // Full invalidation makes the first pass fill every view and attach the text watchers and
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending field bits. 0x20000 is part of
                // every mask tested in executeBindings, so the next pass refreshes the whole form.
                // Only this bit re-attaches the watchers and click listeners.
                mDirtyFlags = 0x20000L;
        }
        // Both includes are invalidated too, and then one rebind is scheduled for the whole tree.
        buyStepInclude.invalidateAll();
        localStoreInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or either include is pending; the includes
            // are only asked once the own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buyStepInclude.hasPendingBindings()) {
            return true;
        }
        if (localStoreInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 191 selects the edit model and 172 the handler; these are the same ids their setters
        // send through notifyPropertyChanged. Any other id returns false and stores nothing.
        if (191 == variableId) {
            setStoreAddressEditModel((StoreAddressEditModel) variable);
        }
        else if (172 == variableId) {
            setStoreAddressHandler((CodStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreAddressEditModel(@Nullable StoreAddressEditModel StoreAddressEditModel) {
        // The model is stored even if it is the same instance. 0x8000 is in every model mask, so
        // all model values are re-read and observers move to the new model's fields. Example:
        // passing null makes every value null or false and the id card type null, so nameContainer
        // and addressRow receive true for setIsGone and addressContainer receives false for
        // setIsVisible.
        this.mStoreAddressEditModel = StoreAddressEditModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setStoreAddressHandler(@Nullable CodStoreViewModel StoreAddressHandler) {
        this.mStoreAddressHandler = StoreAddressHandler;
        synchronized(this) {
            // 0x10000 appears only in the mask 0x30040, so setting the handler re-evaluates only
            // regionContainer's visibility.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed on to both includes so that they observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        buyStepInclude.setLifecycleOwner(lifecycleOwner);
        localStoreInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or taken by an include. Each case
        // casts to the type registered under that id, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreAddressEditModelAddress(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeStoreAddressEditModelIdCardType(((ObservableField<IdCardType>) object), fieldId);
            case 2 :
                return onChangeLocalStoreInclude(((ItemCodStoreLocalBinding) object), fieldId);
            case 3 :
                return onChangeStoreAddressEditModelPhone(((ObservableField<String>) object), fieldId);
            case 4 :
                return onChangeStoreAddressEditModelStoreErrorVisible(((ObservableBoolean) object), fieldId);
            case 5 :
                return onChangeStoreAddressEditModelPostcodeErrorVisible(((ObservableBoolean) object), fieldId);
            case 6 :
                return onChangeStoreAddressHandlerStatus(((ObservableField<String>) object), fieldId);
            case 7 :
                return onChangeStoreAddressEditModelAddressErrorVisible(((ObservableBoolean) object), fieldId);
            case 8 :
                return onChangeStoreAddressEditModelRegionText(((ObservableField<CharSequence>) object), fieldId);
            case 9 :
                return onChangeStoreAddressEditModelRegionError(((ObservableField<String>) object), fieldId);
            case 10 :
                return onChangeStoreAddressEditModelName(((ObservableField<String>) object), fieldId);
            case 11 :
                return onChangeStoreAddressEditModelPostalCode(((ObservableField<String>) object), fieldId);
            case 12 :
                return onChangeBuyStepInclude(((ItemCheckoutBuyStepBinding) object), fieldId);
            case 13 :
                return onChangeStoreAddressEditModelStep(((ObservableInt) object), fieldId);
            case 14 :
                return onChangeStoreAddressEditModelNameErrorVisible(((ObservableBoolean) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeStoreAddressEditModelAddress(ObservableField<String> StoreAddressEditModelAddress, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField, ObservableBoolean and
        // ObservableInt send on set. Only that marks the bit and returns true, which lets the base
        // class schedule a rebind; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoreAddressEditModelIdCardType(ObservableField<IdCardType> StoreAddressEditModelIdCardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLocalStoreInclude(ItemCodStoreLocalBinding LocalStoreInclude, int fieldId) {
        // 0x4 is tested by no mask in executeBindings; it only keeps hasPendingBindings true until
        // the next pass clears the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoreAddressEditModelPhone(ObservableField<String> StoreAddressEditModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoreAddressEditModelStoreErrorVisible(ObservableBoolean StoreAddressEditModelStoreErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoreAddressEditModelPostcodeErrorVisible(ObservableBoolean StoreAddressEditModelPostcodeErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoreAddressHandlerStatus(ObservableField<String> StoreAddressHandlerStatus, int fieldId) {
        // 0x40 is the handler's status bit and belongs to the handler mask 0x30040, not to the
        // model masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoreAddressEditModelAddressErrorVisible(ObservableBoolean StoreAddressEditModelAddressErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoreAddressEditModelRegionText(ObservableField<CharSequence> StoreAddressEditModelRegionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoreAddressEditModelRegionError(ObservableField<String> StoreAddressEditModelRegionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoreAddressEditModelName(ObservableField<String> StoreAddressEditModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoreAddressEditModelPostalCode(ObservableField<String> StoreAddressEditModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBuyStepInclude(ItemCheckoutBuyStepBinding BuyStepInclude, int fieldId) {
        // Like 0x4, 0x1000 is read by no mask in executeBindings; the include's own views are
        // refreshed by executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoreAddressEditModelStep(ObservableInt StoreAddressEditModelStep, int fieldId) {
        // 0x2000 pairs with the mask 0x2a000, which re-passes the step observable to
        // buyStepInclude.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStoreAddressEditModelNameErrorVisible(ObservableBoolean StoreAddressEditModelNameErrorVisible, int fieldId) {
        // 0x4000 pairs with the mask 0x2c000, which updates only nameError's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so bits set by listeners or setters
        // during this pass survive and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once so that the whole pass works on the same instances, even if a
        // setter runs meanwhile.
        StoreAddressEditModel storeAddressEditModel = mStoreAddressEditModel;
        CodStoreViewModel storeAddressHandler = mStoreAddressHandler;
        String storeAddressEditModelName;
        boolean storeAddressEditModelIsTaiwan;
        boolean storeAddressEditModelStoreErrorVisible;
        boolean storeAddressEditModelRegionErrorNotBlank;
        String storeAddressEditModelPhone;
        int postcodeImeOptions;
        boolean storeAddressEditModelPostcodeErrorVisible;
        boolean storeAddressEditModelIdCardTypeEqualsIdentityCard;
        String storeAddressEditModelAddress;
        CharSequence storeAddressEditModelRegionText;
        boolean storeAddressEditModelAddressErrorVisible;
        boolean storeAddressEditModelIdCardTypeIsNull;
        String idCardTypeLabel;
        ObservableInt storeAddressEditModelStep;
        String storeAddressEditModelPostalCode;
        String storeAddressEditModelRegionError;
        boolean storeAddressEditModelNameErrorVisible;

        // 0x2efbb is 0x20000 with 0x8000 plus the bits of the 13 model fields. It leaves out the
        // include bits 0x4 and 0x1000 and the status bit 0x40. Example: if only 0x40 is set, this
        // block is skipped and only regionContainer is updated.
        if ((dirtyFlags & 0x2efbbL) != 0) {
            // Each field mask is 0x20000 with 0x8000 and the field's own bit; for the address that
            // is 0x28001. A missing model or a null getter result gives a null value.
            if ((dirtyFlags & 0x28001L) != 0) {
                ObservableField<String> addressField = null;
                if (storeAddressEditModel != null) {
                    addressField = storeAddressEditModel.getAddress();
                }
                // Registering again on each pass moves the observer to the current model's field;
                // a null field leaves slot 0 with nothing to observe.
                updateRegistration(0, addressField);
                if (addressField != null) {
                    storeAddressEditModelAddress = addressField.get();
                } else {
                    storeAddressEditModelAddress = null;
                }
            } else {
                storeAddressEditModelAddress = null;
            }
            long idCardTypeDirtyFlags = dirtyFlags & 0x28002L;
            if (idCardTypeDirtyFlags != 0) {
                ObservableField<IdCardType> idCardTypeField = null;
                if (storeAddressEditModel != null) {
                    idCardTypeField = storeAddressEditModel.getIdCardType();
                }
                updateRegistration(1, idCardTypeField);
                IdCardType idCardType = null;
                if (idCardTypeField != null) {
                    idCardType = idCardTypeField.get();
                }
                // Worked case: IDENTITY_CARD gives true here and false for the null test. 0x200000
                // and 0x1000000 are added, and 0x1000000 later lets nameLabel take its identity
                // card string.
                storeAddressEditModelIdCardTypeEqualsIdentityCard = idCardType == IdCardType.IDENTITY_CARD;
                // A null type hides nameContainer and addressRow and blanks nameLabel. A non-null type
                // chooses between the identity card strings and the other strings.
                storeAddressEditModelIdCardTypeIsNull = idCardType == null;
                if (idCardTypeDirtyFlags != 0) {
                    dirtyFlags |= storeAddressEditModelIdCardTypeEqualsIdentityCard ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    dirtyFlags |= storeAddressEditModelIdCardTypeEqualsIdentityCard ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x28002L) != 0) {
                    // A null type adds 0x2000000 and a non-null type adds 0x1000000; only
                    // 0x1000000 is read later, to decide whether nameLabel's resource is looked up
                    // at all.
                    if (storeAddressEditModelIdCardTypeIsNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // phoneError's text comes from one of two resources chosen by the identity card
                // test; a null type fails that test, so it receives the second resource.
                idCardTypeLabel = this.phoneError.getResources().getString(storeAddressEditModelIdCardTypeEqualsIdentityCard ? 2131886781 : 2131886786);
            } else {
                idCardTypeLabel = null;
                storeAddressEditModelIdCardTypeEqualsIdentityCard = false;
                storeAddressEditModelIdCardTypeIsNull = false;
            }
            if ((dirtyFlags & 0x28008L) != 0) {
                ObservableField<String> phoneField = null;
                if (storeAddressEditModel != null) {
                    phoneField = storeAddressEditModel.getPhone();
                }
                updateRegistration(3, phoneField);
                if (phoneField != null) {
                    storeAddressEditModelPhone = phoneField.get();
                } else {
                    storeAddressEditModelPhone = null;
                }
            } else {
                storeAddressEditModelPhone = null;
            }
            if ((dirtyFlags & 0x28010L) != 0) {
                ObservableBoolean storeErrorVisibleField = null;
                if (storeAddressEditModel != null) {
                    storeErrorVisibleField = storeAddressEditModel.getStoreErrorVisible();
                }
                updateRegistration(4, storeErrorVisibleField);
                if (storeErrorVisibleField != null) {
                    // A missing model or field counts as false, and that is what storeError's
                    // visibility receives.
                    storeAddressEditModelStoreErrorVisible = storeErrorVisibleField.get();
                } else {
                    storeAddressEditModelStoreErrorVisible = false;
                }
            } else {
                storeAddressEditModelStoreErrorVisible = false;
            }
            if ((dirtyFlags & 0x28020L) != 0) {
                ObservableBoolean postcodeErrorVisibleField = null;
                if (storeAddressEditModel != null) {
                    postcodeErrorVisibleField = storeAddressEditModel.getPostcodeErrorVisible();
                }
                updateRegistration(5, postcodeErrorVisibleField);
                if (postcodeErrorVisibleField != null) {
                    storeAddressEditModelPostcodeErrorVisible = postcodeErrorVisibleField.get();
                } else {
                    storeAddressEditModelPostcodeErrorVisible = false;
                }
            } else {
                storeAddressEditModelPostcodeErrorVisible = false;
            }
            if ((dirtyFlags & 0x28080L) != 0) {
                ObservableBoolean addressErrorVisibleField = null;
                if (storeAddressEditModel != null) {
                    addressErrorVisibleField = storeAddressEditModel.getAddressErrorVisible();
                }
                updateRegistration(7, addressErrorVisibleField);
                if (addressErrorVisibleField != null) {
                    storeAddressEditModelAddressErrorVisible = addressErrorVisibleField.get();
                } else {
                    storeAddressEditModelAddressErrorVisible = false;
                }
            } else {
                storeAddressEditModelAddressErrorVisible = false;
            }
            if ((dirtyFlags & 0x28100L) != 0) {
                // The field holds a CharSequence, so whatever text object the model stores is
                // handed to regionLabel as it is.
                ObservableField<CharSequence> regionTextField = null;
                if (storeAddressEditModel != null) {
                    regionTextField = storeAddressEditModel.getRegionText();
                }
                updateRegistration(8, regionTextField);
                if (regionTextField != null) {
                    storeAddressEditModelRegionText = regionTextField.get();
                } else {
                    storeAddressEditModelRegionText = null;
                }
            } else {
                storeAddressEditModelRegionText = null;
            }
            if ((dirtyFlags & 0x28200L) != 0) {
                ObservableField<String> regionErrorField = null;
                if (storeAddressEditModel != null) {
                    regionErrorField = storeAddressEditModel.getRegionError();
                }
                updateRegistration(9, regionErrorField);
                if (regionErrorField != null) {
                    storeAddressEditModelRegionError = regionErrorField.get();
                } else {
                    storeAddressEditModelRegionError = null;
                }
                // Visibility is derived from the same error value that becomes the text, so
                // regionError's text and visibility are updated together.
                storeAddressEditModelRegionErrorNotBlank = StringUtils.isNotBlank(storeAddressEditModelRegionError);
            } else {
                storeAddressEditModelRegionError = null;
                storeAddressEditModelRegionErrorNotBlank = false;
            }
            if ((dirtyFlags & 0x28400L) != 0) {
                ObservableField<String> nameField = null;
                if (storeAddressEditModel != null) {
                    nameField = storeAddressEditModel.getName();
                }
                updateRegistration(10, nameField);
                if (nameField != null) {
                    storeAddressEditModelName = nameField.get();
                } else {
                    storeAddressEditModelName = null;
                }
            } else {
                storeAddressEditModelName = null;
            }
            // isTaiwan is a plain call, not an observable. It is re-read only when the model is
            // set or everything is invalidated, so a later change in its answer reaches
            // postcodeInput and addressContainer only then.
            long taiwanDirtyFlags = dirtyFlags & 0x28000L;
            if (taiwanDirtyFlags != 0) {
                if (storeAddressEditModel != null) {
                    storeAddressEditModelIsTaiwan = storeAddressEditModel.isTaiwan();
                } else {
                    storeAddressEditModelIsTaiwan = false;
                }
                if (taiwanDirtyFlags != 0) {
                    dirtyFlags |= storeAddressEditModelIsTaiwan ? 0x80000L : 0x40000L;
                }
                // 5 = IME action "next", 6 = IME action "done"
                postcodeImeOptions = storeAddressEditModelIsTaiwan ? 5 : 6;
            } else {
                // These defaults never reach a view, because every view update below is gated by
                // the same mask as the read that produced its value.
                postcodeImeOptions = 0;
                storeAddressEditModelIsTaiwan = false;
            }
            if ((dirtyFlags & 0x28800L) != 0) {
                ObservableField<String> postalCodeField = null;
                if (storeAddressEditModel != null) {
                    postalCodeField = storeAddressEditModel.getPostalCode();
                }
                updateRegistration(11, postalCodeField);
                if (postalCodeField != null) {
                    storeAddressEditModelPostalCode = postalCodeField.get();
                } else {
                    storeAddressEditModelPostalCode = null;
                }
            } else {
                storeAddressEditModelPostalCode = null;
            }
            if ((dirtyFlags & 0x2a000L) != 0) {
                if (storeAddressEditModel != null) {
                    // The ObservableInt itself, not its number, is later handed to buyStepInclude;
                    // registering it here makes a value change set 0x2000 and hand it over again.
                    storeAddressEditModelStep = storeAddressEditModel.getStep();
                } else {
                    storeAddressEditModelStep = null;
                }
                updateRegistration(13, storeAddressEditModelStep);
                if (storeAddressEditModelStep != null) {
                    storeAddressEditModelStep.get();
                }
            } else {
                storeAddressEditModelStep = null;
            }
            if ((dirtyFlags & 0x2c000L) != 0) {
                ObservableBoolean nameErrorVisibleField = null;
                if (storeAddressEditModel != null) {
                    nameErrorVisibleField = storeAddressEditModel.getNameErrorVisible();
                }
                updateRegistration(14, nameErrorVisibleField);
                if (nameErrorVisibleField != null) {
                    storeAddressEditModelNameErrorVisible = nameErrorVisibleField.get();
                } else {
                    storeAddressEditModelNameErrorVisible = false;
                }
            } else {
                storeAddressEditModelNameErrorVisible = false;
            }
        } else {
            storeAddressEditModelNameErrorVisible = false;
            storeAddressEditModelName = null;
            storeAddressEditModelPostalCode = null;
            storeAddressEditModelRegionText = null;
            storeAddressEditModelStep = null;
            storeAddressEditModelRegionError = null;
            storeAddressEditModelAddress = null;
            idCardTypeLabel = null;
            postcodeImeOptions = 0;
            storeAddressEditModelIdCardTypeEqualsIdentityCard = false;
            storeAddressEditModelIdCardTypeIsNull = false;
            storeAddressEditModelPhone = null;
            storeAddressEditModelPostcodeErrorVisible = false;
            storeAddressEditModelAddressErrorVisible = false;
            storeAddressEditModelRegionErrorNotBlank = false;
            storeAddressEditModelStoreErrorVisible = false;
            storeAddressEditModelIsTaiwan = false;
        }
        // 0x30040 covers a full invalidation, a new handler, and a change in the handler's status
        // field.
        long handlerStatusDirtyFlags = dirtyFlags & 0x30040L;
        boolean storeAddressHandlerStatusIsNotNull;
        if (handlerStatusDirtyFlags != 0) {
            ObservableField<String> statusField = null;
            if (storeAddressHandler != null) {
                statusField = storeAddressHandler.getStatus();
            }
            updateRegistration(6, statusField);
            // Only whether the status value is null matters, not its content; a null handler,
            // field or value gives false for regionContainer's visibility.
            storeAddressHandlerStatusIsNotNull = (statusField != null ? statusField.get() : null) != null;
        } else {
            storeAddressHandlerStatusIsNotNull = false;
        }
        // The resource is looked up only when 0x1000000 was added, that is, when the type is
        // non-null; the identity card test picks which of the two strings.
        String nameLabelText = (dirtyFlags & 0x1000000L) != 0 ? this.nameLabel.getResources().getString(storeAddressEditModelIdCardTypeEqualsIdentityCard ? 2131886780 : 2131886785) : null;
        long idCardTypeBindFlags = dirtyFlags & 0x28002L;
        // When the type bits are not dirty, nameLabelText becomes null, but nameLabel is not
        // touched because its update is gated by the same mask.
        if (idCardTypeBindFlags != 0) {
            if (storeAddressEditModelIdCardTypeIsNull) {
                nameLabelText = "";
            }
        } else {
            nameLabelText = null;
        }
        if ((dirtyFlags & 0x28400L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, storeAddressEditModelName);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Attached only on a full invalidation: nameInput feeds the name field, phoneInput the
            // phone field, addressInput the address field and postcodeInput the postal code, each
            // through the listener passed here.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, receiverNameListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, receiverPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.postcodeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, zipCodeListener);
            // phoneContainer gets callback 1 and postcodeContainer gets callback 2.
            BodyLibBindingAdapters.singleClick(this.phoneContainer, mCallback98);
            BodyLibBindingAdapters.singleClick(this.postcodeContainer, mCallback99);
        }
        if (idCardTypeBindFlags != 0) {
            TextViewBindingAdapter.setText(this.nameLabel, nameLabelText);
            BodyLibBindingAdapters.setIsGone(this.nameContainer, storeAddressEditModelIdCardTypeIsNull);
            // phoneError shows the id card string chosen earlier, not phone text.
            TextViewBindingAdapter.setText(this.phoneError, idCardTypeLabel);
            BodyLibBindingAdapters.setIsGone(this.addressRow, storeAddressEditModelIdCardTypeIsNull);
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, storeAddressEditModelPhone);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, storeAddressEditModelAddress);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            // getBuildSdkInt reports the device's SDK level; the value is 5 for Taiwan and 6
            // otherwise.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.postcodeInput.setImeOptions(postcodeImeOptions);
            }
            // The address container's visibility follows the same isTaiwan result that picked the
            // IME option.
            BodyLibBindingAdapters.setIsVisible(this.addressContainer, storeAddressEditModelIsTaiwan);
        }
        if ((dirtyFlags & 0x28800L) != 0) {
            TextViewBindingAdapter.setText(this.postcodeInput, storeAddressEditModelPostalCode);
        }
        if ((dirtyFlags & 0x28100L) != 0) {
            TextViewBindingAdapter.setText(this.regionLabel, storeAddressEditModelRegionText);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {
            // The include receives the step observable, or null when there is no model or no step.
            this.buyStepInclude.setStep(storeAddressEditModelStep);
        }
        if (handlerStatusDirtyFlags != 0) {
            BodyLibBindingAdapters.setIsVisible(this.regionContainer, storeAddressHandlerStatusIsNotNull);
        }
        if ((dirtyFlags & 0x2c000L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.nameError, storeAddressEditModelNameErrorVisible);
        }
        if ((dirtyFlags & 0x28080L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.addressError, storeAddressEditModelAddressErrorVisible);
        }
        if ((dirtyFlags & 0x28020L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.postcodeError, storeAddressEditModelPostcodeErrorVisible);
        }
        if ((dirtyFlags & 0x28200L) != 0) {
            TextViewBindingAdapter.setText(this.regionError, storeAddressEditModelRegionError);
            BodyLibBindingAdapters.setIsVisible(this.regionError, storeAddressEditModelRegionErrorNotBlank);
        }
        if ((dirtyFlags & 0x28010L) != 0) {
            BodyLibBindingAdapters.setIsVisible(this.storeError, storeAddressEditModelStoreErrorVisible);
        }
        // The includes run their own pending bindings after this binding's views are written,
        // within the same pass.
        ViewDataBinding.executeBindingsOn(buyStepInclude);
        ViewDataBinding.executeBindingsOn(localStoreInclude);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 calls onPhoneClick and source 2 calls onPostcodeClick; other ids do nothing.
        // The model is read at click time, so the most recently set model gets the call, and with
        // no model the tap is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                StoreAddressEditModel storeAddressEditModel = mStoreAddressEditModel;
                if (storeAddressEditModel != null) {
                    storeAddressEditModel.onPostcodeClick();
                }
            }
        } else {
            StoreAddressEditModel storeAddressEditModel = mStoreAddressEditModel;
            if (storeAddressEditModel != null) {
                storeAddressEditModel.onPhoneClick();
            }
        }
    }

    // Inverse Binding Event Handlers
    public InverseBindingListener addressTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies nameInput's text into the model's name field. set() marks 0x400, and the next
            // pass writes that text back through TextViewBindingAdapter.setText, which leaves the
            // view alone when the text is unchanged. With no model or no field the edit is
            // dropped.
            String nameText = TextViewBindingAdapter.getTextString(nameInput);
            StoreAddressEditModel storeAddressEditModel = mStoreAddressEditModel;
            if (storeAddressEditModel != null) {
                ObservableField<String> storeAddressEditModelName = storeAddressEditModel.getName();
                if (storeAddressEditModelName != null) {
                    storeAddressEditModelName.set(nameText);
                }
            }
        }
    };
    public InverseBindingListener receiverNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies phoneInput's text into the model's phone field, which marks 0x8 for the next
            // pass; with no model or no phone field the edit is dropped.
            String phoneText = TextViewBindingAdapter.getTextString(phoneInput);
            StoreAddressEditModel storeAddressEditModel = mStoreAddressEditModel;
            if (storeAddressEditModel != null) {
                ObservableField<String> storeAddressEditModelPhone = storeAddressEditModel.getPhone();
                if (storeAddressEditModelPhone != null) {
                    storeAddressEditModelPhone.set(phoneText);
                }
            }
        }
    };
    public InverseBindingListener receiverPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies addressInput's text into the model's address field, which marks 0x1; with no
            // model or no address field the edit is dropped.
            String addressText = TextViewBindingAdapter.getTextString(addressInput);
            StoreAddressEditModel storeAddressEditModel = mStoreAddressEditModel;
            if (storeAddressEditModel != null) {
                ObservableField<String> storeAddressEditModelAddress = storeAddressEditModel.getAddress();
                if (storeAddressEditModelAddress != null) {
                    storeAddressEditModelAddress.set(addressText);
                }
            }
        }
    };
    public InverseBindingListener zipCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies postcodeInput's text into the model's postal code field, which marks 0x800;
            // with no model or no postal code field the edit is dropped.
            String zipCodeText = TextViewBindingAdapter.getTextString(postcodeInput);
            StoreAddressEditModel storeAddressEditModel = mStoreAddressEditModel;
            if (storeAddressEditModel != null) {
                ObservableField<String> storeAddressEditModelPostalCode = storeAddressEditModel.getPostalCode();
                if (storeAddressEditModelPostalCode != null) {
                    storeAddressEditModelPostalCode.set(zipCodeText);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
