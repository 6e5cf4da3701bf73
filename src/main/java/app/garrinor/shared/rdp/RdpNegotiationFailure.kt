/*
 * Maps the six negotiation failure codes, 1 through 6, to named constants.
 */
package app.garrinor.shared.rdp

enum class RdpNegotiationFailure(val code: Int) {
    SSL_REQUIRED_BY_SERVER(0x00000001),
    SSL_NOT_ALLOWED_BY_SERVER(0x00000002),
    SSL_CERT_NOT_ON_SERVER(0x00000003),
    INCONSISTENT_FLAGS(0x00000004),
    HYBRID_REQUIRED_BY_SERVER(0x00000005),
    SSL_WITH_USER_AUTH_REQUIRED_BY_SERVER(0x00000006),
    ;

    companion object {
        /**
         * Scans the entries in order and returns null for any unmatched code, such as 0 or 7.
         */
        fun of(code: Int): RdpNegotiationFailure? = entries.firstOrNull { it.code == code }
    }
}
