/*
 * Checks and masks chat text: a text made only of letters and digits (a contact id or number
 * passed on in plain form), and the middle four digits of the mobile numbers in a text.
 */
package filter

object TextCheckUtil {
    private val allLetterAndDigits = Regex("[A-Za-z0-9]+")
    private val mobileNumber = Regex("(1[3-9]\\d)\\d{4}(\\d{4})")

    fun isAllLetterAndDigits(text: String): Boolean = allLetterAndDigits.matches(text)

    /** "call 13812345678" becomes "call 138****5678" with mask '*'. */
    fun hideTel(text: String, mask: Char): String =
        mobileNumber.replace(text) { it.groupValues[1] + mask.toString().repeat(4) + it.groupValues[2] }
}
