/*
 * Holds logon credentials and session options; the password and shell fields default to empty.
 */
package app.garrinor.shared.rdp

data class RdpLogonInfo(
    val domain: String,
    val username: String,
    val password: String = "",
    val alternateShell: String = "",
    val workingDirectory: String = "",
    val autoLogon: Boolean = true,
) {
    /**
     * Leaves the password out of the printed text.
     */
    override fun toString() = "RdpLogonInfo($domain\\$username, password=redacted)"
}
