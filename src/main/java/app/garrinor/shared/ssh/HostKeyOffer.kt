package app.garrinor.shared.ssh

/**
 * The host key a server presented: its [keyType] (e.g. `ssh-ed25519`) and OpenSSH SHA256
 * [fingerprint]. For a host certificate (already checked for signature, validity and principals
 * during key exchange), [keyType] and [fingerprint] describe the certified key and [caPublicKey]
 * is the signing CA's key blob in base64.
 */
data class HostKeyOffer(
    val host: String,
    val port: Int,
    val keyType: String,
    val fingerprint: String,
    val caPublicKey: String? = null,
)
