package unnamed

import com.ixviria.android.R
import com.ixviria.android.model.checkoutv2.ShippingAddress

/**
 * The field checks of the address edit page, on the address built from the form. A region picked
 * from a list must carry its id; a typed one only its name. The page picks which check applies.
 */
class AddressValidator(private val address: ShippingAddress) {

    fun isFirstNameValid() = !address.first_name.isNullOrBlank()

    fun isLastNameValid() = !address.last_name.isNullOrBlank()

    fun isAddressValid() = !address.address.isNullOrBlank()

    fun isStateListValid() = isRegionId(address.province)

    fun isStateOptionalValid() = !address.province_text.isNullOrBlank()

    fun isCityListValid() = isRegionId(address.city)

    fun isCityNameValid() = !address.city_text.isNullOrBlank()

    fun isDistrictValid() = isRegionId(address.district)

    /** Letters or digits first, then letters, digits, spaces or dashes; at most 9 letters and digits. */
    fun isZipValid(): Boolean {
        val zip = address.zipcode?.trim() ?: ""
        return zip.isNotEmpty() && zip.count { it.isLetterOrDigit() } <= 9 &&
            Regex("^[a-zA-Z0-9][a-zA-Z0-9 -]*$").matches(zip)
    }

    fun isPhoneValid() = !address.tel.isNullOrBlank()

    fun isEmailValid() = InputValidator.isValidEmail(address.email)

    /**
     * Brazil: a personal tax code (type 1 or 3) is a CPF; a company one must be given. A failure
     * leaves its message in the address's errorMsg.
     */
    fun isTaxCodeValid(): Boolean {
        val code = address.tax_code_value
        val cpf = address.tax_code_type == "1" || address.tax_code_type == "3"
        val valid = when {
            code.isNullOrBlank() -> false
            cpf -> TaxCodeValidator.validateCpf(code)
            else -> true
        }
        if (!valid) {
            val field = ResourceUtils.getString(if (cpf) R.string.app_edit_address_CPF_number else R.string.app_edit_address_CNPJ_number)
            address.errorMsg = ResourceUtils.getString(if (code.isNullOrBlank()) R.string.page_CPF_empty else R.string.page_tax_cpf_invalid, field)
        }
        return valid
    }

    /** The second phone number may be left out. */
    fun isAlternativePhoneValid() = address.mideast_info?.alternative_phone_number.isNullOrBlank() ||
        address.mideast_info?.alternative_phone_number?.all { it.isDigit() || it == ' ' || it == '+' } == true

    private fun isRegionId(id: String?) = !id.isNullOrBlank() && id != "0"
}
