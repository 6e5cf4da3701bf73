/*
 * Records each host key that sshj presents, asks the shared verifier to accept or refuse it, and
 * keeps the offer and the refusal for the code that made the connection. verify runs during the
 * handshake. The fields are volatile so that a caller on another thread reads the latest values
 * once connect fails.
 */
package app.garrinor.shared.ssh

import java.security.PublicKey
import java.util.Base64

import com.hierynomus.sshj.userauth.certificate.Certificate

import net.schmizz.sshj.common.KeyType

/**
 * Adapts [HostKeyVerifier] to sshj for one connection, and remembers the last offer and refusal so
 * a failed handshake can say why.
 */
internal class SshjHostKeyCheck(
    private val verifier: HostKeyVerifier,
) : net.schmizz.sshj.transport.verification.HostKeyVerifier {
    @Volatile
    var offer: HostKeyOffer? = null
        private set

    @Volatile
    var refusal: HostKeyRefusal? = null
        private set

    override fun verify(hostname: String, port: Int, key: PublicKey): Boolean {
        val offered = offerOf(hostname, port, key)
        offer = offered
        refusal = verifier.check(offered)
        return refusal == null
    }

    /**
     * A failing verifier yields an empty list, so looking up known key types never aborts the
     * handshake.
     */
    override fun findExistingAlgorithms(hostname: String, port: Int): List<String> =
        runCatching { verifier.knownKeyTypes(hostname, port) }.getOrDefault(emptyList())

    /** A certificate is described by the key it certifies, plus its CA's key blob. */
    private fun offerOf(host: String, port: Int, key: PublicKey): HostKeyOffer {
        val cert = key as? Certificate<*>
        val plain: PublicKey = cert?.key ?: key
        return HostKeyOffer(
            host = host,
            port = port,
            keyType = KeyType.fromKey(plain).toString(),
            fingerprint = opensshFingerprint(plain),
            caPublicKey = cert?.signatureKey?.let { Base64.getEncoder().encodeToString(it) },
        )
    }
}
