/*
 * Drives the address edit form as a multi-type RecyclerView adapter: it binds group titles, text
 * inputs, choosers, location, default-flag and save rows, and keeps each row's AddressDisplayBean
 * in step with what the user types. The host AddressEditActivity supplies shared state (viewState,
 * selected country, region lists, bounds), and the adapter calls back into it for zip lookups and
 * place conversion. The public update methods switch fields on and off, reset region rows and set
 * view types by field key, while validateBean and hasValidItems refresh per-field error state.
 * buildShippingAddress runs last, reading every bean into a ShippingAddress only when no enabled
 * field fails validation.
 */
package com.ixviria.android.module.usercenter.addressv2.add.adapter

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ixviria.android.R
import com.ixviria.android.base.adapter.ClickListener
import com.ixviria.android.base.vvadapter.DivideViewAdapter
import com.ixviria.android.databinding.ActivityAddressEditChooseItemBinding
import com.ixviria.android.databinding.ActivityAddressEditDerfaultItemBinding
import com.ixviria.android.databinding.ActivityAddressEditGroupnameBinding
import com.ixviria.android.databinding.ActivityAddressEditItemV2Binding
import com.ixviria.android.databinding.ActivityAddressEditLocationItemBinding
import com.ixviria.android.databinding.ActivityAddressEditSaveBinding
import com.ixviria.android.model.bean.MiddleEastInfo
import com.ixviria.android.model.bean.RegionBean
import com.ixviria.android.model.checkoutv2.ShippingAddress
import com.ixviria.android.module.usercenter.addressv2.TypeEnum
import com.ixviria.android.module.usercenter.addressv2.add.AddressEditActivity
import com.ixviria.android.module.usercenter.addressv2.add.click.AddressEditClickListener
import com.ixviria.android.module.usercenter.addressv2.add.manager.RegionType
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import com.vv.bodylib.vbody.utils.CountryUtil
import com.vv.rootlib.utils.KeyboardUtils
import unnamed.AddressDefaultBean
import unnamed.AddressDisplayBean
import unnamed.AddressFieldKeys
import unnamed.LoadingDialogHelper
import unnamed.PlaceSearchHelper
import unnamed.ResourceUtils
import unnamed.RuleValidator
import unnamed.UserSession
import unnamed.replaceAllByRegex

/**
 * Rows are looked up by the field key of their bean and not by position, so the update methods
 * still work when rows are added, hidden or reordered. In every bean, a true value in validField
 * marks an error, as the certificate-type branch and hasValidItems show.
 */
class AddressEditAdapter(val activity: AddressEditActivity) : DivideViewAdapter(
    activity,
    ClickListener()
) {
    /**
     * One listener instance is shared by every chooser, location, save and edit row, so click
     * handling for all rows goes through the activity.
     */
    private val clickListener: AddressEditClickListener = AddressEditClickListener(activity)
    private val resources: Resources = activity.resources
    private val needFormatKey = arrayListOf(
        AddressFieldKeys.firstName(),
        AddressFieldKeys.lastName(),
        AddressFieldKeys.address(),
        AddressFieldKeys.city(),
        AddressFieldKeys.zipCode(),
        AddressFieldKeys.phone(),
        AddressFieldKeys.email()
    )

    /**
     * Keys are TypeEnum ordinals, which are also the mViewType values stored on each item, so an
     * item's view type picks its layout directly.
     */
    private val layoutId = mapOf(
        TypeEnum.ADDRESS_EDIT_GROUPNAME.ordinal to R.layout.activity_address_edit_groupname,
        TypeEnum.ADDRESS_EDIT_ITEM.ordinal to R.layout.activity_address_edit_item_v2,
        TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal to R.layout.activity_address_edit_choose_item,
        TypeEnum.ADDRESS_EDIT_DEFAULT.ordinal to R.layout.activity_address_edit_derfault_item,
        TypeEnum.ADDRESS_EDIT_LOCATION.ordinal to R.layout.activity_address_edit_location_item,
        TypeEnum.ADDRESS_EDIT_SAVE.ordinal to R.layout.activity_address_edit_save
    )

    /**
     * The base adapter inflates rows from this map, so a view type with no entry here has no
     * layout.
     */
    override fun getViewTypeMap(): Map<Int, Int> {
        return layoutId
    }

    override fun bindItem(
        baseBinding: ViewDataBinding,
        holder: BindingViewHolder<*>,
        viewType: Int,
        data: MultiTypeRecyclerItemData
    ) {
        // The base binding runs first; each branch below then sets only the variables its layout
        // needs, matched on both the binding class and the bean type.
        super.bindItem(baseBinding, holder, viewType, data)
        data.mData.let { bean ->
            when {
                baseBinding is ActivityAddressEditGroupnameBinding && bean is AddressDisplayBean -> {
                    baseBinding.address = bean
                }
                baseBinding is ActivityAddressEditItemV2Binding && bean is AddressDisplayBean -> {
                    bindEditItem(baseBinding, bean, holder.adapterPosition)
                }
                baseBinding is ActivityAddressEditChooseItemBinding && bean is AddressDisplayBean -> {
                    baseBinding.item = bean
                    baseBinding.clickListener = clickListener
                }
                baseBinding is ActivityAddressEditLocationItemBinding && bean is AddressDisplayBean -> {
                    baseBinding.locationModel = activity.viewState
                    baseBinding.clickListener = clickListener
                }
                // The save row is matched on binding type alone, so it binds whatever bean its
                // item carries.
                baseBinding is ActivityAddressEditSaveBinding -> {
                    baseBinding.clickListener = clickListener
                    baseBinding.locationModel = activity.viewState
                }
                // Each checkbox starts from the bean's stored flag, and its listener is set again
                // on every bind so that it writes changes to the bean now shown in the row.
                baseBinding is ActivityAddressEditDerfaultItemBinding && bean is AddressDefaultBean -> {
                    baseBinding.hint = bean
                    baseBinding.defaultItem = activity.viewState
                    with(baseBinding.shippingDefault) {
                        isChecked = bean.isShippingDefault()
                        setOnCheckedChangeListener { buttonView, isChecked ->
                            bean.setShippingDefault(isChecked)
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                        }
                    }
                    with(baseBinding.billingDefault) {
                        isChecked = bean.isBillingDefault()
                        setOnCheckedChangeListener { buttonView, isChecked ->
                            bean.setBillingDefault(isChecked)
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                        }
                    }
                }
            }
        }
    }

    /**
     * Row views are recycled, so listeners and tags are either reused or replaced here. Otherwise
     * a view would keep writing into the bean of an earlier position.
     */
    private fun bindEditItem(
        baseBinding: ActivityAddressEditItemV2Binding,
        baseBeans: AddressDisplayBean,
        position: Int
    ) {

        baseBinding.address = baseBeans
        baseBinding.clickListener = clickListener
        baseBinding.defaultItem = activity.viewState
        // The bean records its adapter position so that code reading the bean later can find its
        // row.
        baseBeans.position = position

        baseBinding.mainItem.tag = baseBeans
        // The watcher is kept in the input's tag, so one TextWatcher lives per EditText and is
        // only pointed at the new bean on rebind. Adding a new one on every bind would stack
        // listeners that all write into old beans.
        val inputWatcher = baseBinding.tietFirstName.tag as? BeanInputWatcher
        if (inputWatcher == null) {
            // The callback shows the text in a normal face while the field is empty and in bold
            // once it has content.
            baseBinding.tietFirstName.tag =
                BeanInputWatcher(baseBeans) { isEmpty ->
                    baseBinding.tietFirstName.setTypeface(
                        null, if (isEmpty) Typeface.NORMAL else Typeface.BOLD
                    )
                }.also { watcher ->
                    baseBinding.tietFirstName.addTextChangedListener(watcher);
                }
        } else {
            inputWatcher.setBean(baseBeans)
        }

        // Assigning the focus listener replaces the old one, so it always closes over the current
        // bean.
        baseBinding.tietFirstName.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    // Leaving a field that has text marks it dirty, so an untouched empty field
                    // shows no error until the user has typed in it or a later full check runs.
                    if ((baseBeans.value().get()?.length ?: 0) > 0) {
                        baseBeans.isDirty = true
                    }
                    if (baseBeans.isDirty) {
                        validateBean(baseBeans)
                    }
                    // For US addresses, leaving a non-empty zip field asks the activity to look
                    // that zip up.
                    if (baseBeans.key() == AddressFieldKeys.zipCode() && activity.isUsRegion) {
                        val zip = baseBeans.value().get() ?: ""
                        if (!TextUtils.isEmpty(zip)) {
                            activity.requestZipCode(zip)
                        }
                    }
                } else {
                    // On focus the activity records which field is being edited, and the keyboard
                    // action is recomputed because the last required field can change as rows are
                    // enabled or disabled.
                    activity.lastEditedField = baseBeans.key()
                    updateImeOptions(v as? EditText, baseBeans)

                    // The popupShowing flag is used once: the dropdown opens only if suggestions
                    // exist and are not already shown, and then the flag is cleared.
                    if (activity.isUsRegion && activity.popupShowing == true) {
                        val textView = v as AutoCompleteTextView
                        if (textView.adapter != null && !textView.isPopupShowing) {
                            textView.showDropDown()
                        }
                        activity.popupShowing = false
                    }
                }
            }

        baseBinding.tietFirstName.setPasteListener {
            // Each paste adds one to the bean's counter; nothing else happens on paste.
            baseBeans.pasteCount++
        }

        // Place autocomplete is wired only to the address field, and only when the activity has
        // bounds. Picking a place hides the keyboard, drops focus and the loading dialog, logs the
        // option click and passes the place id to the view model with zero coordinates.
        if (baseBeans.key() == AddressFieldKeys.address()) {
            activity.bounds?.let {
                PlaceSearchHelper(
                    activity,
                    baseBinding.tietFirstName,
                    it
                ) { placeId ->
                    KeyboardUtils.hideIme(activity)
                    baseBinding.tietFirstName.clearFocus()
                    LoadingDialogHelper.hideLoading(activity)
                    AnalyticsAssistUtil.Address.selectionBox_option_click(activity.addressType)
                    activity.viewModel.convertAddress(0.0, 0.0, placeId)
                }.setupAutocomplete()
            }
        } else {
            // A recycled row that used to be the address field would still carry its suggestion
            // adapter, so it is cleared for every other key.
            baseBinding.tietFirstName.setAdapter(null)
        }

        (baseBinding.searchFieldPrimary.tag as? BeanValueWatcher)?.let { oldWatcher ->
            baseBinding.searchFieldPrimary.removeTextChangedListener(oldWatcher)
            // The value watcher on the secondary input is always removed first; it is attached
            // again below only for the phone field, so other rows never write into phoneZoneText.
            baseBinding.searchFieldPrimary.tag = null
        }
        if (baseBeans.key() == AddressFieldKeys.phone()) {
            baseBinding.searchFieldPrimary.tag = BeanValueWatcher(baseBeans).also { watcher ->
                baseBinding.searchFieldPrimary.addTextChangedListener(watcher)
            }
        }
    }

    /**
     * Picks the keyboard action for a focused field: "done" for the phone field of a non-temporary
     * login, for email, or for zip when fromType is 3; otherwise "done" only on the last enabled,
     * required edit row and "next" everywhere else.
     */
    private fun updateImeOptions(v: EditText?, bean: AddressDisplayBean) {
        v?.imeOptions = EditorInfo.IME_ACTION_NEXT
        if (!UserSession.isTempLogin() && bean.key() == AddressFieldKeys.phone()) {
            v?.imeOptions = EditorInfo.IME_ACTION_DONE
        } else if (bean.key() == AddressFieldKeys.email()) {
            v?.imeOptions = EditorInfo.IME_ACTION_DONE
        } else if (bean.key() == AddressFieldKeys.zipCode()
            && activity.fromType == 3) {
            v?.imeOptions = EditorInfo.IME_ACTION_DONE
        } else {
            v?.imeOptions = EditorInfo.IME_ACTION_NEXT

            // Only the last enabled, required edit item finishes input with "done"
            items?.filter {
                it.mViewType == TypeEnum.ADDRESS_EDIT_ITEM.ordinal
            }?.reversed()?.forEach {
                val beanItem = (it.mData as? AddressDisplayBean) ?: return@forEach
                if (beanItem.enabled().get() == true && beanItem.required().get() == true) {
                    if (beanItem.key() != bean.key()) {
                        return
                    }
                    v?.imeOptions = EditorInfo.IME_ACTION_DONE
                }
            }
        }
    }

    /**
     * Resets the region rows below a level after a region change. Each call passes an empty value
     * with no region, so updateItem also clears dirty and error state. A row becomes a chooser
     * when a list exists at that level and a plain text input when it does not.
     */
    fun updateRegionItems(firstProvince: RegionBean?, firstCity: RegionBean?, type: RegionType) {
        when (type) {
            // A province change resets city to free text and district to a chooser, and province
            // itself becomes a chooser only if a first province was given.
            RegionType.PROVINCE -> {
                if (firstProvince != null) {
                    updateItem(
                        AddressFieldKeys.province(), "", null,
                        TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal
                    )
                } else {
                    updateItem(
                        AddressFieldKeys.province(), "", null,
                        TypeEnum.ADDRESS_EDIT_ITEM.ordinal
                    )
                }
                updateItem(
                    AddressFieldKeys.city(), "", null,
                    TypeEnum.ADDRESS_EDIT_ITEM.ordinal
                )
                updateItem(
                    AddressFieldKeys.district(), "", null,
                    TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal
                )
            }

            // A city change leaves province untouched and resets district to a chooser.
            RegionType.CITY -> {
                if (firstCity != null) {
                    updateItem(
                        AddressFieldKeys.city(), "", null,
                        TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal
                    )
                } else {
                    updateItem(
                        AddressFieldKeys.city(), "", null,
                        TypeEnum.ADDRESS_EDIT_ITEM.ordinal
                    )
                }
                updateItem(
                    AddressFieldKeys.district(), "", null,
                    TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal
                )
            }

            // Filling all levels at once: a region whose id is 0 counts as missing, so the row
            // becomes a text input that still shows its name. City is filled before province.
            RegionType.ALL -> {
                if (firstCity != null && firstCity.region_id != 0) {
                    updateItem(
                        AddressFieldKeys.city(), firstCity.region_name, firstCity,
                        TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal,
                        false
                    )
                } else {
                    updateItem(
                        AddressFieldKeys.city(), firstCity?.region_name ?: "", firstCity,
                        TypeEnum.ADDRESS_EDIT_ITEM.ordinal
                    )
                }

                if (firstProvince != null && firstProvince.region_id != 0) {
                    updateItem(
                        AddressFieldKeys.province(), firstProvince.region_name, firstProvince,
                        TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal,
                        false
                    )
                } else {
                    updateItem(
                        AddressFieldKeys.province(), firstProvince?.region_name ?: "", firstProvince,
                        TypeEnum.ADDRESS_EDIT_ITEM.ordinal
                    )
                }

                updateItem(
                    AddressFieldKeys.district(), "", null,
                    TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal
                )
            }
        }
    }

    /**
     * Despite its name, this returns true when at least one enabled row that has a key fails
     * validation, and false when all pass or when items is null.
     */
    fun hasValidItems(check_zipCode_city: Boolean? = false): Boolean {
        // Every enabled item is validated, so all error states get refreshed
        var hasInvalid = false
        items?.forEach { data ->
            (data.mData as? AddressDisplayBean)?.let {
                if (it.enabled().get() == true && it.key() != null && validateBean(
                        it,
                        data.mViewType,
                        check_zipCode_city
                    )
                ) {
                    hasInvalid = true
                }
            }
        }
        return hasInvalid
    }

    /**
     * Runs the rule for one field by its key, updates that bean's error state, and returns true
     * when the field is in error. A disabled field is never in error. A key with no branch keeps
     * its previous state, and a null state reads as no error.
     */
    fun validateBean(
        bean: AddressDisplayBean,
        viewType: Int = 0,
        check_zipCode_city: Boolean? = false
    ): Boolean {
        if (bean.enabled().get() != true) return false
        when (bean.key()) {
            AddressFieldKeys.fullName() -> {
                RuleValidator.validate(
                    bean, AddressFieldKeys.fullName()
                )
            }

            // Certificate type is chosen rather than typed, so it is checked here for emptiness
            // instead of by RuleValidator: an empty type is an error and gets error text.
            AddressFieldKeys.certificateType() -> {
                if (!TextUtils.isEmpty(bean.certificateType)) {
                    bean.validField().set(false)
                } else {
                    bean.validField().set(true)
                    bean.errorText().set(resources.getString(R.string.error_email_invalid))
                }
            }

            AddressFieldKeys.certificateNumber() -> {
                // The stored certificate type picks the number rule: type "2" uses the alternate
                // number rule, and any other type the standard one.
                RuleValidator.validate(
                    bean,
                    if (bean.certificateType == "2") AddressFieldKeys.certificateNumberAlt()
                    else AddressFieldKeys.certificateNumber()
                )
            }

            AddressFieldKeys.firstName() -> {
                RuleValidator.validate(
                    bean, AddressFieldKeys.firstName()
                )
            }

            AddressFieldKeys.lastName() -> {
                RuleValidator.validate(
                    bean, AddressFieldKeys.lastName()
                )
            }

            AddressFieldKeys.phone() -> {
                RuleValidator.validate(
                    bean, AddressFieldKeys.phone()
                )
            }

            AddressFieldKeys.province() -> {
                // Province rules depend on the selected country and on whether the row is a
                // chooser or a text input; with no selected country, the id "0" is passed.
                RuleValidator.validateByType(
                    bean,
                    activity.selectedCountry?.region_id?.toString() ?: "0",
                    viewType
                )
            }

            AddressFieldKeys.city() -> {
                // City and zip go through the zip/city validator, and the flag says whether the
                // two are checked against each other.
                RuleValidator.validateZipCodeCity(
                    bean, AddressFieldKeys.city(), check_zipCode_city
                )
            }

            AddressFieldKeys.address() -> {
                RuleValidator.validate(
                    bean, AddressFieldKeys.address()
                )
            }

            AddressFieldKeys.email() -> {
                // A hidden email field has its error cleared, so it can never block saving.
                if (activity.viewState.isEmailVisible()) {
                    RuleValidator.validate(
                        bean, AddressFieldKeys.email()
                    )
                } else {
                    bean.validField().set(false)
                }
            }

            AddressFieldKeys.zipCode() -> {
                RuleValidator.validateZipCodeCity(bean, AddressFieldKeys.zipCode(), check_zipCode_city)
            }
        }
        return bean.validField().get() ?: false
    }

    /**
     * Returns the bean of the first row whose key matches, or null when none match or items is
     * null.
     */
    fun findItemByKey(key: String): AddressDisplayBean? {
        return items?.firstNotNullOfOrNull {
            if (it.mData is AddressDisplayBean) {
                if ((it.mData as AddressDisplayBean).key() == key) {
                    return@firstNotNullOfOrNull it.mData as AddressDisplayBean
                }
            }
            return@firstNotNullOfOrNull null
        }
    }

    /**
     * Returns the position of the first row with that key, or -1 when none match or items is null.
     */
    fun indexOfKey(key: String): Int {
        return items?.indexOfFirst {
            if (it.mData is AddressDisplayBean) {
                if ((it.mData as AddressDisplayBean).key() == key) {
                    return@indexOfFirst true
                }
            }
            return@indexOfFirst false
        } ?: -1
    }

    /**
     * District is enabled only when showing is asked for and the current city has a non-empty list
     * of sub-regions; in every other case it is disabled.
     */
    fun updateRegionListVisibility(isShow: Boolean) {
        items?.forEach { data ->
            (data.mData as? AddressDisplayBean)?.let {
                when (it.key() ?: "") {
                    AddressFieldKeys.district() -> {
                        if (isShow && activity.viewModel?.cityRegions?.region_list?.isNullOrEmpty() == false) {
                            it.enabled().set(true)
                        } else {
                            it.enabled().set(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles province against zip: isFR disables province, and it enables zip only when zip sits
     * right after province. A zip elsewhere gets the opposite state. Example: province at 4 and
     * zip at 5 with isFR true leaves province off and zip on.
     */
    fun updateFirstRegionState(isFR: Boolean) {
        var paIndex = 0
        items?.forEachIndexed { index, data ->
            (data.mData as? AddressDisplayBean)?.let {
                when (it.key() ?: "") {
                    AddressFieldKeys.province() -> {
                        if (isFR) it.enabled().set(false)
                        else it.enabled().set(true)
                        // paIndex starts at 0 and is set only when province is reached, so a zip
                        // row seen before province is compared against index 0.
                        paIndex = index
                    }

                    AddressFieldKeys.zipCode() -> {
                        if (index == paIndex + 1) {
                            if (isFR) it.enabled().set(true)
                            else it.enabled().set(false)
                        } else {
                            if (isFR) it.enabled().set(false)
                            else it.enabled().set(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes into the first row with the key. A null value leaves both the value and the selected
     * region as they were, while isLoadError is always overwritten and the error state always
     * cleared.
     */
    fun updateItem(
        key: String,
        value: String?,
        regionBean: RegionBean?,
        itemType: Int = -1,
        isLoadError: Boolean = false
    ) {
        items?.apply {
            for (index in indices) {
                val bean = this[index].mData as? AddressDisplayBean
                if (bean != null && bean.key() == key) {
                    value?.let { newValue ->
                        bean.value().set(newValue)
                        bean.selectedRegion = regionBean
                    }
                    bean.isLoadError = isLoadError
                    // The row is rebound only when a real view type is given and it differs, so a
                    // row can turn from a text input into a chooser in place.
                    if (itemType != -1 && this[index].mViewType != itemType) {
                        this[index].mViewType = itemType
                        notifyItemChanged(index)
                    }
                    // An empty string means reset, so the field goes back to not dirty and shows
                    // no error until edited again.
                    if (value == "") {
                        bean.isDirty = false
                    }
                    bean.validField().set(false)
                    break
                }
            }
        }
    }

    /**
     * Enables or disables every row whose key has the "sa_" prefix and leaves all others alone.
     */
    fun setSaItemsVisible(isShow: Boolean) {
        items?.forEach { data ->
            (data.mData as? AddressDisplayBean)?.let {
                when {
                    (it.key() ?: "").startsWith("sa_") -> {
                        if (isShow) it.enabled().set(true)
                        else it.enabled().set(false)
                    }
                }
            }
        }
    }

    /**
     * The country id is stored on every bean, not only on phone. For the phone row, a null zone
     * hides the zone display and shows the phone input.
     */
    fun updatePhoneZone(isLoadFinish: Boolean, countryId: String?, phoneZone: String?) {
        items?.forEach { data ->
            (data.mData as? AddressDisplayBean)?.let {
                val itemKey = it.key() ?: ""
                it.countryId = countryId ?: ""
                when {
                    itemKey == AddressFieldKeys.phone() -> {
                        if (phoneZone != null) {
                            // For country id 4231 the zone is shown as fixed text, the zone picker
                            // and phone input are hidden, and the zone text is always replaced by
                            // the given zone.
                            if (countryId == "4231") {
                                it.zoneVisible().set(true)
                                it.zoneToggle().set(false)
                                it.phoneInputVisible().set(false)
                                it.phoneZoneText().set("+$phoneZone")
                            } else {
                                it.zoneVisible().set(false)
                                it.zoneToggle().set(true)
                                it.phoneInputVisible().set(true)
                                // 保持原有zone（如果有）
                                if (TextUtils.isEmpty(it.phoneZoneText().get())) {
                                    it.phoneZoneText().set("+$phoneZone")
                                }
                            }
                            // While loading is not finished, a phone that already has a value is
                            // checked again against the new zone.
                            if (!isLoadFinish && !TextUtils.isEmpty(it.value().get())) {
                                validateBean(it)
                            }
                        } else {
                            it.zoneVisible().set(false)
                            it.zoneToggle().set(false)
                            it.phoneInputVisible().set(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新certificate type label hint,格式、maxlength
     */
    fun updateIdCardType(idCardType: String?) {
        // The certificate number row is enabled only once a type is chosen, and the type is stored
        // on the bean because validateBean reads it to pick the number rule. Type "2" gets
        // keyboard type 9, and any other type gets 10.
        items?.forEach { data ->
            (data.mData as? AddressDisplayBean)?.let {
                when (it.key() ?: "") {
                    AddressFieldKeys.certificateNumber() -> {
                        it.hintText()?.set(
                            ResourceUtils.getString2(
                                if (idCardType == "2") R.string.sp_address_certificateType_alt_thint
                                else R.string.sp_address_certificateNumber_hint
                            )
                        )
                        it.enabled().set(!TextUtils.isEmpty(idCardType))
                        it.certificateType = idCardType
                        it.keyboardType().set(
                            if (idCardType == "2") 9
                            else 10
                        )
                    }
                }
            }
        }
    }

    /**
     * Enables or disables every row with the "tw_" prefix. The certificate number row keeps its
     * current state, which updateIdCardType sets. Showing these rows disables first name, last
     * name and province, and hiding them turns those back on.
     */
    fun setTwItemsVisible(isShow: Boolean) {
        items?.forEach { data ->
            (data.mData as? AddressDisplayBean)?.let {
                when {
                    (it.key() ?: "").startsWith("tw_") -> {
                        if (isShow) {
                            if ((it.key() ?: "") == AddressFieldKeys.certificateNumber()) {
                                if (it.enabled().get() == true) {
                                    it.enabled().set(true)
                                } else {
                                    it.enabled().set(false)
                                }
                            } else {
                                it.enabled().set(true)
                            }
                        } else {
                            it.enabled().set(false)
                        }
                    }
                }
                when (it.key() ?: "") {
                    AddressFieldKeys.firstName(), AddressFieldKeys.lastName(), AddressFieldKeys.province() -> {
                        if (isShow) it.enabled().set(false)
                        else it.enabled().set(true)
                    }
                }
            }
        }
    }

    /**
     * Rebinds only the first row with the key; if none matches, nothing happens.
     */
    fun notifyItemByKey(key: String) {
        items?.apply {
            for (index in indices) {
                val bean = this[index].mData as? AddressDisplayBean
                if (bean != null && bean.key() == key) {
                    notifyItemChanged(index)
                    break
                }
            }
        }
    }

    /**
     * When no enabled field is in error, copies every row's bean into a new ShippingAddress and
     * returns it. Otherwise it calls fail with the position of the first row whose bean is in
     * error and returns null.
     */
    fun buildShippingAddress(fail: (focusIndex: Int) -> Unit): ShippingAddress? {
        if (!hasValidItems()) {
            val shipping = ShippingAddress()
            val addressType = activity.viewState.addressTypeField.get()
            // Middle East details exist only for address type 1; the mideast fields below write
            // through a safe call, so for other types they change nothing.
            if (addressType == 1) {
                shipping.mideast_info =
                    MiddleEastInfo(
                        alternative_phone_number = "",
                        address_detail = "",
                        landmark_nearby = "",
                        shipping_note = "",
                        location_type = ""
                    )
            }
            items?.forEach { data ->
                if (data.mData is AddressDisplayBean) {
                    val it = data.mData as AddressDisplayBean
                    when (it.key()) {
                        AddressFieldKeys.fullName() -> {
                            // Full name and certificate fields are sent only for address type 2.
                            if (addressType != 2) return@forEach
                            shipping.full_name = it.value().get()
                        }

                        AddressFieldKeys.certificateType() -> {
                            if (addressType != 2) return@forEach
                            shipping.certificate_type = it.certificateType
                        }

                        AddressFieldKeys.certificateNumber() -> {
                            if (addressType != 2) return@forEach
                            shipping.certificate_number = it.value().get()
                        }

                        AddressFieldKeys.firstName() -> {
                            shipping.first_name = it.value().get()
                        }

                        AddressFieldKeys.lastName() -> {
                            shipping.last_name = it.value().get()
                        }

                        AddressFieldKeys.phone() -> {
                            // The calling code is the zone text trimmed, with line breaks and
                            // every plus sign removed. Example: "+971" becomes "971".
                            shipping.country_calling_code = replaceAllByRegex(
                                RuleValidator.removeLineBreaks(
                                    it.phoneZoneText().get()?.trim()
                                ), "\\+", ""
                            )
                            shipping.tel = it.value().get()
                        }

                        AddressFieldKeys.country() -> {
                            shipping.country = it.selectedRegion?.region_id?.toString()
                            // A region id of 0 means nothing was picked, so country, province,
                            // city and district are sent as null in that case, while their display
                            // text is still sent.
                            if (shipping.country == "0") {
                                shipping.country = null
                            }
                            shipping.country_text = it.value().get()
                        }

                        AddressFieldKeys.province() -> {
                            shipping.province = it.selectedRegion?.region_id?.toString()
                            if (shipping.province == "0") {
                                shipping.province = null
                            }
                            shipping.province_text = it.value().get()
                        }

                        AddressFieldKeys.city() -> {
                            shipping.city = it.selectedRegion?.region_id?.toString()
                            if (shipping.city == "0") {
                                shipping.city = null
                            }
                            shipping.city_text = it.value().get()
                        }

                        AddressFieldKeys.address() -> {
                            shipping.address = it.value().get()
                        }

                        AddressFieldKeys.zipCode() -> {
                            // 展示了就提交
                            if (it.enabled().get() == true) {
                                shipping.zipcode = it.value().get()
                            }
                        }
                        // The tax code is sent with the name of the picked region as its type,
                        // which is null if none was picked.
                        AddressFieldKeys.taxCode() -> {
                            shipping.tax_code_value = it.value().get()
                            shipping.tax_code_type = it.selectedRegion?.region_name
                        }
                        AddressFieldKeys.email() -> {
                            // Email is sent only while the field is visible, in line with
                            // validateBean skipping hidden email.
                            if (activity.viewState.isEmailVisible()) {
                                shipping.email = it.value().get()
                            }
                        }

                        AddressFieldKeys.alternativePhone() -> {
                            if (addressType != 1) return@forEach
                            shipping.mideast_info?.alternative_phone_number = it.value().get()
                        }

                        AddressFieldKeys.addressDetail() -> {
                            if (addressType != 1) return@forEach
                            shipping.mideast_info?.address_detail = it.value().get()
                        }

                        AddressFieldKeys.landmarkNearby() -> {
                            if (addressType != 1) return@forEach
                            shipping.mideast_info?.landmark_nearby = it.value().get()
                        }

                        AddressFieldKeys.shippingNote() -> {
                            if (addressType != 1) return@forEach
                            shipping.mideast_info?.shipping_note = it.value().get()
                        }

                        AddressFieldKeys.locationType() -> {
                            if (addressType != 1) return@forEach
                            shipping.mideast_info?.location_type = it.selectedRegion?.region_name ?: ""
                        }

                        AddressFieldKeys.district() -> {
                            // District falls back to "0" when no region is picked, and that value
                            // is then turned into null like the other region ids.
                            shipping.district = it.selectedRegion?.region_id?.toString() ?: "0"
                            if (shipping.district == "0") {
                                shipping.district = null
                            }
                            shipping.district_text = it.value().get() ?: ""
                        }
                    }
                } else if (data.mData is AddressDefaultBean) {
                    val it = data.mData as AddressDefaultBean
                    // The two default flags become one status: both set gives "3", billing only
                    // "2", shipping only "1", neither "0".
                    when {
                        it.isShippingDefault() && it.isBillingDefault() -> {
                            shipping.default_status = "3"
                        }

                        it.isBillingDefault() -> {
                            shipping.default_status = "2"
                        }

                        it.isShippingDefault() -> {
                            shipping.default_status = "1"
                        }

                        else -> {
                            shipping.default_status = "0"
                        }
                    }
                }
            }
            return shipping
        } else {
            (0 until itemCount).forEach { index ->
                val bean = items?.getOrNull(index)?.mData as? AddressDisplayBean ?: return@forEach
                if (bean.key() != null && validateBean(bean)) {
                    fail(index)
                    return@buildShippingAddress null
                }
            }
        }
        // This is also reached when the full check failed but the re-check finds no row in error;
        // fail is then not called.
        return null
    }

    /**
     * Tracks typing for one edit row. The bean is mutable so a recycled view can move the same
     * watcher to a new bean through setBean.
     */
    inner class BeanInputWatcher(
        private var bean: AddressDisplayBean,
        private var callback: ((Boolean) -> Unit)?
    ) : TextWatcher {
        fun setBean(value: AddressDisplayBean) {
            bean = value
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // The edit counter rises only for non-empty text that differs from the bean's
            // previousInput, so clearing the field adds nothing.
            if (!TextUtils.isEmpty(char) && char.toString() != bean.previousInput) {
                bean.editCount++
            }
            // A null text is passed as not empty, which keeps the bold face.
            callback?.invoke(char?.isEmpty() ?: false)
        }

        override fun afterTextChanged(editable: Editable?) {
            bean.inputText = editable.toString()
            // For phone, a shorter text than the saved value means the user deleted characters,
            // which marks the field dirty before the new value is stored.
            if (bean.key() == AddressFieldKeys.phone()) {
                val savedValue = bean.value().get()
                val savedValueLength = savedValue?.length ?: 0
                val inputValueLength = editable?.length ?: 0
                if (inputValueLength < savedValueLength) {
                    bean.isDirty = true
                }
                bean.value().set(editable.toString())

                // For countries that have a COD area code, any non-empty phone input also marks
                // the field dirty, so it is checked when focus leaves.
                if (CountryUtil.getCODSupportAreaCode(
                        activity.selectedCountry?.region_id?.toString()
                    ) != null
                ) {
                    if ((editable?.length ?: 0) > 0) {
                        bean.isDirty = true
                    }
                }

            } else {
                bean.value().set(editable.toString())
                // Other fields become dirty as soon as the stored value has text, so the
                // focus-loss check will validate them.
                if ((bean.value().get()?.length ?: 0) > 0) {
                    bean.isDirty = true
                }
            }
        }
    }

    /**
     * Copies the secondary input's text into the bean's zone text on every change; bindEditItem
     * attaches it only to the phone row.
     */
    inner class BeanValueWatcher(private var bean: AddressDisplayBean) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            bean.phoneZoneText().set(editable.toString())
        }
    }
}
