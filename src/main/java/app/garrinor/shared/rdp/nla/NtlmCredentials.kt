package app.garrinor.shared.rdp.nla

/** The NTLM credentials to authenticate as. */
data class NtlmCredentials(
    val domain: String,
    val user: String,
    val password: String,
    /** The workstation name to report. */
    val workstation: String,
) {
    // The synthesized `toString()` would print `password` — override so
    // credentials can never leak through `toString()`.
    override fun toString(): String = "NtlmCredentials($domain\\$user, password=redacted)"
}
