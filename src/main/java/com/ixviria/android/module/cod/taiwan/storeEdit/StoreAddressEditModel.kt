package com.ixviria.android.module.cod.taiwan.storeEdit

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ixviria.android.module.cod.taiwan.common.IdCardType
import com.ixviria.android.module.cod.taiwan.common.IdCardTypeDialog
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.rootlib.utils.KeyboardUtils
import unnamed.UserSession

/**
 * Form state for the store address edit screen, held in observable fields.
 */
class StoreAddressEditModel(private val activity: CodStoreAddressEditActivity) {

    // 姓名
    val recipientName = ObservableField<String>()
    // 手机号: the form's name box writes it (layout_cod_store_address_info_edit's phone field)
    val phone get() = recipientName
    // 邮政编码
    val postalCode = ObservableField<String>()
    // 街民区
    val city = ObservableField<String>()
    // 详细地址: the edited address's id; the layout's address field is the e-mail (city)
    val addressId = ObservableField<String>()
    val address get() = city
    // 证件类型
    val idCardType = ObservableField<IdCardType>()

    val isSaving = ObservableBoolean(false)

    val idCardNumber = ObservableField<String>("")

    val isSubmitEnabled = ObservableBoolean(false)

    val isEditable = ObservableBoolean(false)

    val isFocused = ObservableBoolean(false)

    val errorText = ObservableField<CharSequence>("")

    val remark = ObservableField<String>("")

    val tabIndex = ObservableInt(1)

    // 所选区域: id 串 (城市_区_街道) 与显示名
    val chooseAddressIdOb = ObservableField<String>()
    val chooseAddressResultOb = ObservableField<CharSequence>()

    // The names layout_cod_store_address_info_edit reads.
    val name get() = idCardNumber
    val regionText get() = chooseAddressResultOb
    val step get() = tabIndex
    val regionError = ObservableField<String>()
    val nameErrorVisible get() = isSaving
    val postcodeErrorVisible get() = isSubmitEnabled
    val addressErrorVisible get() = isEditable
    val storeErrorVisible get() = isFocused

    /** The e-mail row shows for a temporary log-in only. */
    fun isTaiwan() = isTaiwanAddressValid()

    /** The postcode row opens the region sheet. */
    fun onPostcodeClick() = hideKeyboard()

    /** The ID-type row opens the ID-type chooser. */
    fun onPhoneClick() = showIdCardTypeDialog()

    fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(activity)
        activity.showBottomSheet()
    }


    fun showIdCardTypeDialog(){
        val currentValue = idCardType.get()
        // Passing the current type lets the dialog mark it as checked.
        IdCardTypeDialog.newInstance(currentValue) { idCardType ->
            this.idCardType.set(idCardType)
            // Any pick clears the entered number, even if the same type is chosen again.
            idCardNumber.set("")
        }.replaceAndShow(activity.supportFragmentManager)
        // Tracked each time the dialog is opened, whether or not a type is picked.
        SnowPointUtil.clickBuilder("taiwan_address_add")
            .setElementName("documenttype")
            .track()
    }

    fun isTaiwanAddressValid(): Boolean{
        // Depends only on the session's temp-login state, not on the form fields.
        return UserSession.isTempLogin()
    }
}
