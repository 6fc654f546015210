/*
 * Holds the bindable state of one field in an address form, keyed by its ItemType. The constructor
 * values define the row's identity. The observable fields carry display state that views bind to
 * and that may change at any time.
 */
package unnamed

import android.text.Spannable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ixviria.android.model.businessobj.RuleBean
import com.ixviria.android.module.address3.bean.ItemType

class InputItemViewModel(
    val key: ItemType,
    private val hint: String = "",
    private val maxLine: Int = 1,
    var ruleBean: RuleBean? = null
) {

    val text: ObservableField<String> = ObservableField("") //display text

    var rawText: String = "" //raw text

    val errorText: ObservableField<String> = ObservableField("")  // error text

    val maxLength: ObservableInt = ObservableInt(5000)

    val editable = ObservableBoolean(true)

    val focusable = ObservableBoolean(true)

    val showError = ObservableBoolean(false)

    val helperText = ObservableField<String>("")

    val lineCount = ObservableInt(1)

    val clearable = ObservableBoolean(true)

    val prompt = ObservableField<String>("")

    val showTitle = ObservableBoolean(true)

    val spannableText = ObservableField<Spannable>()

    val loading: ObservableBoolean = ObservableBoolean(false)

    /** Whether the row is shown; every field of the form is, until something hides it. */
    val visible = ObservableBoolean(true)

    val itemType get() = key

    /**
     * A plain flag, not observable, so setting it sends no notice to bindings.
     */
    var modified = false

    fun getHint(): String {
        return hint
    }

    fun getMaxLine(): Int {
        return maxLine
    }

    /**
     * Returns a prompt key per field type, not the prompt text. First and last name share one key,
     * and city and country share another. Types without a case get null.
     */
    fun getAbnormalPrompt(): String? {
        return when (key) {
            ItemType.FIRST_NAME,ItemType.LAST_NAME -> "Abnormal_prompt1"
            ItemType.ADDRESS -> "Abnormal_prompt2"
            ItemType.CITY,ItemType.COUNTRY -> "Abnormal_prompt3"
            ItemType.STATE -> "Abnormal_prompt4"
            ItemType.DISTRICT -> "Abnormal_prompt5"
            ItemType.ZIP_CODE -> "Abnormal_prompt6"
            ItemType.PHONE_NUMBER -> "Abnormal_prompt7"
            ItemType.EMAIL ->"Abnormal_prompt9"
            else -> null
        }
    }

    /**
     * Only the two default-address checkboxes have a flag, "1" and "0"; every other type yields
     * null.
     */
    fun getFlagValue(): String? {
        return when (key) {
            ItemType.CHECK_DEFAULT_ADDRESS_VIEW -> "1"
            ItemType.CHECK_DEFAULT_BILLING_VIEW -> "0"
            else -> null
        }
    }

    /**
     * Compares only the four constructor values, with key compared by identity. Text, errors and
     * every observable field are ignored, so two rows holding different input can still be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputItemViewModel) return false
        return key === other.key && hint == other.hint && maxLine == other.maxLine && ruleBean == other.ruleBean
    }

    /**
     * Hashes the same four values that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + maxLine
        result = 31 * result + (ruleBean?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InputEditModule(key=$key, hint=$hint, maxLine=$maxLine, ruleBean=$ruleBean)"
    }
}
