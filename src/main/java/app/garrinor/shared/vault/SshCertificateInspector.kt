package app.garrinor.shared.vault

/**
 * Platform piece that reads a raw OpenSSH certificate.
 */
interface SshCertificateInspector {
    /**
     * Read the certificate in [certificate]. Null if it isn't such a certificate or can't be parsed.
     */
    fun inspect(certificate: String): SshCertificateInfo?
}
