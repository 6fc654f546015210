package unnamed

import android.widget.EditText

/**
 * Format checks of the tax and identity numbers that checkout asks for in some countries, and of
 * card numbers (Luhn).
 */
object TaxCodeValidator {
    private fun digits(s: String?) = s?.filter { !it.isWhitespace() && it != '-' && it != '.' && it != '/' } ?: ""

    /** India PAN: five letters, four digits, one letter. */
    @JvmStatic fun validatePan(s: String?) = Regex("^[A-Za-z]{5}[0-9]{4}[A-Za-z]$").matches(s?.trim() ?: "")

    /** Brazil CPF: 11 digits, not all alike, with its two check digits. */
    @JvmStatic
    fun validateCpf(s: String?): Boolean {
        val d = digits(s)
        if (!Regex("^[0-9]{11}$").matches(d) || d.all { it == d[0] }) return false
        fun check(n: Int): Int {
            val sum = (0 until n).sumOf { (d[it] - '0') * (n + 1 - it) }
            return (sum * 10 % 11) % 10
        }
        return check(9) == d[9] - '0' && check(10) == d[10] - '0'
    }

    /** Argentina DNI (7 or 8 digits) or CUIT/CUIL (11 digits). */
    @JvmStatic fun validateDniCuit(s: String?) = Regex("^([0-9]{7,8}|[0-9]{11})$").matches(digits(s))

    /** Chile RUT/CI: 7 or 8 digits and the mod-11 check character (0-9 or K). */
    @JvmStatic
    fun validateCiRut(s: String?): Boolean {
        val d = digits(s).uppercase()
        if (!Regex("^[0-9]{7,8}[0-9K]$").matches(d)) return false
        var sum = 0
        var factor = 2
        for (c in d.dropLast(1).reversed()) {
            sum += (c - '0') * factor
            factor = if (factor == 7) 2 else factor + 1
        }
        val expected = when (val r = 11 - sum % 11) { 11 -> '0'; 10 -> 'K'; else -> '0' + r }
        return d.last() == expected
    }

    /** Peru DNI: 8 digits. */
    @JvmStatic fun validateDni(s: String?) = Regex("^[0-9]{8}$").matches(digits(s))

    /** Colombia CC: 6 to 10 digits. */
    @JvmStatic fun validateCc(s: String?) = Regex("^[0-9]{6,10}$").matches(digits(s))

    /** Turkey TCKN: 11 digits, no leading 0, with its two check digits. */
    @JvmStatic
    fun validateTckn(s: String?): Boolean {
        val d = digits(s)
        if (!Regex("^[1-9][0-9]{10}$").matches(d)) return false
        val n = d.map { it - '0' }
        val odd = n[0] + n[2] + n[4] + n[6] + n[8]
        val even = n[1] + n[3] + n[5] + n[7]
        return ((odd * 7 - even) % 10 + 10) % 10 == n[9] && n.take(10).sum() % 10 == n[10]
    }

    /** Mexico CURP: 18 characters in the official layout. */
    @JvmStatic
    fun validateCurp(s: String?) =
        Regex("^[A-Z][AEIOUX][A-Z]{2}[0-9]{6}[HM][A-Z]{5}[0-9A-Z][0-9]$").matches(s?.trim()?.uppercase() ?: "")

    /** Morocco CNIE: one or two letters followed by digits, 5 to 8 characters in all. */
    @JvmStatic fun validateCnie(s: String?) = Regex("^[A-Za-z]{1,2}[0-9]{3,6}$").matches(s?.trim() ?: "")

    /** Indonesia NIK: 16 digits. */
    @JvmStatic fun validateNik(s: String?) = Regex("^[0-9]{16}$").matches(digits(s))

    /** Card number: 12 to 19 digits passing the Luhn check. */
    @JvmStatic
    fun isValid(cardNo: String?): Boolean {
        val d = digits(cardNo)
        if (!Regex("^[0-9]{12,19}$").matches(d)) return false
        val sum = d.reversed().mapIndexed { i, c ->
            val v = c - '0'
            if (i % 2 == 1) (v * 2).let { if (it > 9) it - 9 else it } else v
        }.sum()
        return sum % 10 == 0
    }

    /** Once a whole valid card number is typed, the cursor moves on to the CVV field. */
    @JvmStatic
    fun updateFocus(cardNumberEdit: EditText?, cvvEdit: EditText?) {
        val number = digits(cardNumberEdit?.text?.toString())
        if (cardNumberEdit?.hasFocus() == true && number.length >= 16 && isValid(number)) cvvEdit?.requestFocus()
    }

    @JvmStatic fun validateFields(cardNumberEdit: EditText?, cvvEdit: EditText?) = updateFocus(cardNumberEdit, cvvEdit)
}
