/*
 * Reads of the phone forms' text fields: the trimmed text, a mainland mobile number (11 digits
 * starting with 1) and an empty code.
 */
package edittext

import android.widget.EditText

val EditText.textOf: String
    get() = text.toString().trim()

fun EditText.isPhoneValid(): Boolean = textOf.matches(Regex("1\\d{10}"))

fun EditText.isCodeEmpty(): Boolean = textOf.isEmpty()
