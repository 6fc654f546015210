package unnamed

import java.util.regex.Pattern

/**
 * Checks a field of the address form against the server's rule for it, trimming first where the
 * rule asks, and shows or clears the rule's warning. True when the field has an error; a field
 * without a rule or without a pattern has none.
 */
fun validateEditItemView(item: InputItemViewModel): Boolean {
    val rule = item.ruleBean ?: return false
    if (rule.trim_space == true) item.text.set(item.text.get()?.trim())
    if (rule.trim_rnt == true) item.text.set(RuleValidator.removeLineBreaks(item.text.get()))
    val regx = rule.regx ?: return false
    val hasError = !Pattern.compile(regx).matcher(item.text.get() ?: "").matches()
    item.showError.set(hasError)
    if (hasError) item.helperText.set(rule.warning_text ?: "")
    return hasError
}
