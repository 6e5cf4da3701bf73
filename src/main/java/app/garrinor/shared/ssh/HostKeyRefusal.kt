package app.garrinor.shared.ssh

/** Why [HostKeyVerifier] refused a host key. */
enum class HostKeyRefusal {
    /** A different key of this type is recorded for the host. */
    KeyChanged,

    /** The host has no recorded key and new hosts are not trusted automatically. */
    NotTrustedYet,

    /** The known-hosts store can't be read (e.g. the vault is locked). */
    TrustStoreUnreadable,

    /** A certificate from a trusted CA was presented but is invalid for this host. */
    CertificateRejected,
}
