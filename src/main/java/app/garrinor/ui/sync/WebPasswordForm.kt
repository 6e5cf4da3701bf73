/*
 * Holds the typed web-access password and its repeat, and derives from them which problem to show
 * and whether the form may be sent.
 */
package app.garrinor.ui.sync

/** Shortest and longest web-access password the server takes. */
internal const val WEB_PASSWORD_MIN = 8
internal const val WEB_PASSWORD_MAX = 256

/** The typed web-access password and its repeat; an empty form reports no problem. */
data class WebPasswordForm(
    val password: String = "",
    val confirm: String = "",
) {
    val tooShort: Boolean get() = password.isNotEmpty() && password.length < WEB_PASSWORD_MIN
    val tooLong: Boolean get() = password.length > WEB_PASSWORD_MAX
    val mismatch: Boolean get() = confirm.isNotEmpty() && confirm != password
    /**
     * Sending needs 8 to 256 characters and an exact repeat; for example, a 10-character password
     * with an empty confirm shows no mismatch yet still can't be sent.
     */
    val canSubmit: Boolean get() = password.isNotEmpty() && !tooShort && !tooLong && confirm == password
}
