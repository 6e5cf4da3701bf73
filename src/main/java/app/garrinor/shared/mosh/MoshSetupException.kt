/*
 * Carries why Mosh setup failed. The message joins the reason and any detail, for example "mosh
 * setup failed: SERVER_NOT_INSTALLED" when detail is null.
 */
package app.garrinor.shared.mosh

/**
 * Starting a Mosh session failed, for the [reason] the failure text names; [detail] is the
 * server's output (BOOTSTRAP_FAILED) or the UDP port tried (UDP_UNREACHABLE).
 */
class MoshSetupException(
    val reason: Reason,
    val detail: String? = null,
) : Exception("mosh setup failed: $reason${detail?.let { ": $it" } ?: ""}") {
    /**
     * The constant's name is what appears in the exception message.
     */
    enum class Reason {
        /** `mosh-server` is not on the host's PATH. */
        SERVER_NOT_INSTALLED,

        /** `mosh-server` found no UTF-8 locale to run under. */
        LOCALE_UNSUPPORTED,

        /** The server started but no authentic datagram came back over UDP. */
        UDP_UNREACHABLE,

        /** `mosh-server new` printed no `MOSH CONNECT` line. */
        BOOTSTRAP_FAILED,
    }
}
