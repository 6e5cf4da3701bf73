package app.garrinor.shared.rdp

/** The TLS certificate an RDP host presented, for [RdpCertificateVerifier]. */
data class RdpCertificateOffer(
    val host: String,
    val port: Int,
    val subject: String,
    /** SHA-256 of the DER certificate, colon-separated upper-case hex. */
    val fingerprintSha256: String,
)
