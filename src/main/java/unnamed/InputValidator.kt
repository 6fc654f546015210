package unnamed

import android.text.TextUtils
import java.util.regex.Pattern

object InputValidator {
    val instance: InputValidator
        get() = this
    fun isValidEmail(email: String?): Boolean {
        // Null and whitespace-only inputs are rejected before matching.
        if (email == null || email.isBlank()) {
            return false
        }
        // Simple local@domain.tld shape check
        val emailPattern = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]+$"
        val pattern = Pattern.compile(emailPattern)
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }

    fun isValidIdCard(idCard: String): Boolean {
        if (TextUtils.isEmpty(idCard)) return false
        // One ASCII letter, then exactly nine digits, e.g. "A123456789"; ten characters in total.
        val patternStr = "^[a-zA-Z][0-9]{9}$"
        val pattern = Pattern.compile(patternStr)
        val matcher = pattern.matcher(idCard)
        return matcher.matches()
    }

    /** Checks the length of the password.
     * @param password the password to check
     * @return true if the password has at least 5 characters, false otherwise
     */
    fun isAtLeastFiveChars(password: String?): Boolean {
        if (password.isNullOrEmpty()) {
            return false
        }
        return password.length >= 5
    }
}
