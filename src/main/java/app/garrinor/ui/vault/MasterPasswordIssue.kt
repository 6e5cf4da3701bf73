/*
 * Enumerates two master-password problems, too short or blank, for reporting.
 */
package app.garrinor.ui.vault

public enum class MasterPasswordIssue {
    TooShort,
    Blank,
}
