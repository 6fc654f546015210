/*
 * Holds one address-form row as data-binding ObservableFields, so the layout and the adapter read
 * and write the same objects. fieldText is returned under several names (displayText, inputValue,
 * value, getLabel, getInputContent). contentVisiable likewise backs enabled, getVisible,
 * getRowVisible and getDeleteVisible. Plain vars such as isDirty, editCount and previousInput are
 * not observable, so changing them refreshes no view.
 */
package unnamed

import androidx.databinding.ObservableField
import com.ixviria.android.model.bean.RegionBean

/**
 * One row of the address edit form: AddressEditItems builds the rows, AddressEditAdapter binds them
 * and reads them back into the address, RuleValidator checks the typed value.
 */
class AddressDisplayBean(
    val key: String?,
    val fieldHintText: ObservableField<String> = ObservableField(""),
    val fieldText: ObservableField<String> = ObservableField(""),
    val countLimit: ObservableField<Int> = ObservableField(Int.MAX_VALUE),
    rightErrorText: String = "",
    var certificateType: String? = "",
    tag: RegionBean? = null,
    val contentVisiable: ObservableField<Boolean> = ObservableField(true),
    val callingCodeVisible: ObservableField<Boolean> = ObservableField(false),
    val countryCallingCode: ObservableField<String> = ObservableField(""),
    val flexibleWidth: Int = 0,
    val maxLines: Int = 1
) {
    /**
     * Starts from the constructor's tag. selectedRegion reads and writes this same field, so
     * setting either one changes both.
     */
    var region: RegionBean? = tag
    var selectedRegion: RegionBean?
        get() = region
        set(value) { region = value }
    /**
     * Another name for certificateType; writing documentType overwrites the constructor value.
     */
    var documentType: String?
        get() = certificateType
        set(value) { certificateType = value }
    val displayText get() = fieldText
    val inputValue get() = fieldText
    val hasError = ObservableField(false)
    /**
     * Starts with the constructor's rightErrorText. getBadge exposes this text and getBadgeVisible
     * exposes hasError, so showing the badge needs hasError set to true.
     */
    val warningText = ObservableField(rightErrorText)
    var isLoadError = false
    var isDirty = false
    var countryId = ""
    var previousInput: String? = null
    var editCount = 0
    var inputText: String? = null

    /**
     * These observables are created here with fixed defaults and nothing in this class changes
     * them, so a caller changes them through the field a getter returns.
     */
    private val valid = ObservableField(true)
    private val keyboard = ObservableField(0)
    private val zoneToggle = ObservableField(false)
    private val phoneInput = ObservableField(true)
    private val notEditable = ObservableField(false)
    private val focusable = ObservableField(true)
    private val hideDivider = ObservableField(false)

    fun key() = key
    fun value() = fieldText
    fun hintText() = fieldHintText
    fun enabled() = contentVisiable
    fun validField() = valid
    fun errorText() = warningText
    fun keyboardType() = keyboard
    fun zoneVisible() = callingCodeVisible
    fun zoneToggle() = zoneToggle
    fun phoneInputVisible() = phoneInput
    fun phoneZoneText() = countryCallingCode

    // read by the item layouts' bindings
    fun getName() = fieldHintText
    fun getFirstLine() = fieldHintText
    fun getHint(): String? = fieldHintText.get()
    fun getLabel() = fieldText
    fun getText() = countryCallingCode
    fun getInputContent() = fieldText
    /**
     * Only the row whose key equals AddressFieldKeys.phone() gets "phone_number"; every other key
     * gets "text".
     */
    fun getInputType() = if (key == AddressFieldKeys.phone()) "phone_number" else "text"
    /**
     * Falls back to 0 when the observable holds null.
     */
    fun getKeyboardType(): Int = keyboard.get() ?: 0
    fun getMaxLine() = maxLines
    fun getMaxLength() = countLimit
    fun getVisible() = contentVisiable
    fun getRowVisible() = contentVisiable
    fun getDeleteVisible() = contentVisiable
    fun getNotEditable() = notEditable
    fun getFocusable() = focusable
    fun getHideDivider() = hideDivider
    fun getBadge() = warningText
    fun getBadgeVisible() = hasError
}
