/*
 * Checks fields of a store-address edit model and writes each result back into the model's
 * observable flags or error text. Each check reads one field, treats null as empty, and returns
 * whether it passed. Every boolean flag written here is set true when its check fails and false
 * when it passes. The id-card check writes an error message instead.
 */
package unnamed

import com.ixviria.android.R
import com.ixviria.android.module.cod.taiwan.common.IdCardType
import com.ixviria.android.module.cod.taiwan.storeEdit.StoreAddressEditModel

class StoreAddressValidator(
        private val headerUIModel: StoreAddressEditModel
    ) {
        fun validateFullName(): Boolean {
            val fullName = headerUIModel.recipientName.get() ?: ""
            val isValid = fullName.isNotEmpty()
            headerUIModel.isSaving.set(!isValid)
            return isValid
        }
    
        fun validateMobile(): Boolean {
            val mobile = headerUIModel.postalCode.get() ?: ""
            // Passes only values of exactly ten characters that begin with 09. For example,
            // 0912345678 passes, and 091234567 fails on length.
            val isValid = mobile.length == 10 && mobile.startsWith("09")
            headerUIModel.isSubmitEnabled.set(!isValid)
            return isValid
        }
    
        fun validateIdCard(): Boolean {
            val idCardNumber = headerUIModel.idCardNumber.get() ?: ""
            var error = ""
            // When the type is unset or is neither of the two handled types, the missing-id error
            // is written whatever the number is.
            if (headerUIModel.idCardType.get() == IdCardType.IDENTITY_CARD) {
                val isValid = InputValidator.instance.isValidIdCard(idCardNumber)
                if (!isValid) error = ResourceUtils.getString(R.string.string_541tw_id_card_invalid)
            } else if (headerUIModel.idCardType.get() == IdCardType.PASSPORT_CARD) {
                val isValid = idCardNumber.isNotBlank()
                if (!isValid) error = ResourceUtils.getString(R.string.string_541tw_passport_invalid)
            } else {
                error = ResourceUtils.getString(R.string.string_541tw_id_card_null)
            }

            headerUIModel.regionError.set(error)
            // Success means the error is empty, and writing it also clears any earlier message.
            return error.isBlank()
        }
    
        fun validateAddress(): Boolean {
            // Outside a temporary login this check always passes and leaves isEditable unchanged.
            if (!UserSession.isTempLogin()) return true
            val address = headerUIModel.city.get()
            val isValid = InputValidator.instance.isValidEmail(address)
            headerUIModel.isEditable.set(!isValid)
            return isValid
        }

    fun validateStoreItem(storeItemModel: CodStoreViewModel): Boolean{
        // Here isValid is true when the store id is null or blank, which means the check has
        // failed.
        val isValid = storeItemModel.storeAddressId.get().isNullOrBlank()
        headerUIModel.isFocused.set(isValid)
        return !isValid
    }
}
