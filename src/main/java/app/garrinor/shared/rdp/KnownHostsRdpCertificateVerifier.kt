/*
 * Pins RDP certificates by fingerprint in the known-hosts store, keyed by host, port and the
 * rdp-tls key type, so SSH entries for the same endpoint are never consulted. A first sighting is
 * stored with the current time and accepted; a changed fingerprint is rejected, not replaced.
 */
package app.garrinor.shared.rdp

import app.garrinor.shared.ssh.KnownHost
import app.garrinor.shared.ssh.KnownHostsStore
import java.time.Instant

/**
 * Trust on first use through the app's known-hosts list: an unknown host's certificate is
 * recorded and accepted; later connections accept only the same SHA-256 fingerprint.
 */
class KnownHostsRdpCertificateVerifier(private val store: KnownHostsStore) : RdpCertificateVerifier {
    override fun verify(offer: RdpCertificateOffer): Boolean {
        val known = store.all().firstOrNull { it.host == offer.host && it.port == offer.port && it.keyType == KEY_TYPE }
        if (known != null) return known.fingerprint == offer.fingerprintSha256
        store.add(KnownHost(offer.host, offer.port, KEY_TYPE, offer.fingerprintSha256, Instant.now().toString()))
        return true
    }

    private companion object {
        /** The known-hosts key type under which RDP certificates are kept. */
        const val KEY_TYPE = "rdp-tls"
    }
}
