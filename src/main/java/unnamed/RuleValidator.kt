/*
 * Holds server-supplied validation rules in a shared map, and currentKey selects which rule list
 * validate uses. ruleMap must be filled and currentKey set first, or validation leaves beans
 * unchanged. validate looks up the rule for a field key and may trim or strip line breaks from the
 * bean's input. It then sets the bean's error flag and warning text from a full regex match.
 * validateByType checks choice fields for emptiness and sends other types to validate with the
 * default key.
 */
package unnamed

import com.ixviria.android.R
import com.ixviria.android.model.businessobj.RuleBean
import com.ixviria.android.module.usercenter.addressv2.TypeEnum
import java.util.regex.Matcher
import java.util.regex.Pattern

object RuleValidator {
    val ruleMap = HashMap<String, ArrayList<RuleBean>>()
    var currentKey = ""

    fun hasRules(key: String): Boolean {
        // True only when the key is present and its list holds at least one rule.
        return ruleMap.containsKey(key) && ruleMap[key]?.isNotEmpty() == true
    }

    /**
     * 根据国家,服务器对单个 EditView 的内容进行校验
     */
    fun validate(bean: AddressDisplayBean, checkedKey: String, showWarning: Boolean? = false) {
        if (!ruleMap.containsKey(currentKey)) {
            return
        }
        val rules = ruleMap[currentKey]
        if (rules.isNullOrEmpty()) {
            return
        }

        // With no rule for this field, the bean keeps whatever error state it already had.
        val rule = rules.find { it.android_key == checkedKey } ?: return
        // A rule without a regex flags the field at once when showWarning is true. Otherwise it
        // falls through to an empty pattern, which matches only empty input.
        if (rule.regx == null) {
            if (showWarning == true) {
                bean.hasError.set(true)
                bean.warningText.set(rule.warning_text)
                return
            }
        }
        // Trimming happens before matching, so "  abc " is checked as "abc", and the trimmed value
        // is written back to the bean.
        rule.trim_space?.let {
            if (rule.trim_space == true) {
                bean.inputValue.set(bean.inputValue.get()?.trim())
            }
        }
        rule.trim_rnt?.let {
            if (rule.trim_rnt == true) {
                bean.inputValue.set(removeLineBreaks(bean.inputValue.get()))
            }
        }
        val pattern = Pattern.compile(rule.regx ?: "")
        // matches() needs the whole input to fit the pattern. For example, \d{5} fails "12345a".
        if (pattern.matcher(bean.inputValue.get() ?: "").matches()) {
            bean.hasError.set(false)
        } else {
            bean.hasError.set(true)
            bean.warningText.set(rule.warning_text)
        }
    }

    /**
     * 对地址额外信息进行正则匹配
     */
    fun validateByType(bean: AddressDisplayBean, country_id: String, type: Int) {
        // A choice field is flagged only when empty. This branch never clears an earlier error.
        if (type == TypeEnum.ADDRESS_EDIT_CHOOIZE.ordinal) {
            if (bean.inputValue.get().isNullOrEmpty()) {
                bean.hasError.set(true)
                bean.warningText.set(ResourceUtils.getString(R.string.str_please_fill_in_gender))
            }
        } else {
            validate(bean, AddressFieldKeys.defaultKey())
        }
    }

    /**
     * Removes every tab, carriage return and line feed, so "a\r\nb" becomes "ab". A null string
     * gives "".
     */
    fun removeLineBreaks(s: String?): String {
        var dest = ""
        if (s != null) {
            val pattern: Pattern = Pattern.compile("\t|\r|\n")
            val matcher: Matcher = pattern.matcher(s)
            dest = matcher.replaceAll("")
        }
        return dest
    }

}
