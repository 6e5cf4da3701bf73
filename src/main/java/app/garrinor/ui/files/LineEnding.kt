/*
 * Enumerates three line-ending styles, Lf, Crlf and Cr, as plain constants.
 */
package app.garrinor.ui.files

enum class LineEnding {
    Lf, Crlf, Cr
}
