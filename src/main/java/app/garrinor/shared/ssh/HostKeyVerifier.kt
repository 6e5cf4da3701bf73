/*
 * Trust is decided in one pass through check, which tries a trusted CA, then an exact recorded
 * match, then a changed key, then first use. verify and knownKeyTypes are thin reads over the same
 * stores. check has side effects: it may record a mismatch or add a known host, so calling it
 * counts as seeing the key.
 */
package app.garrinor.shared.ssh

import java.time.Instant

/**
 * Decides whether a presented host key is trusted.
 *
 * A host certificate signed by a [trustedCas] authority whose pattern covers the host is accepted;
 * any other key is checked against [knownHosts] by host, port and key type. A recorded key with
 * another fingerprint is refused as [HostKeyRefusal.KeyChanged] and noted in [mismatches] for
 * review. A host with no recorded key at all is recorded and accepted when [trustNewHosts] is set;
 * otherwise, or when the host only has keys of other types, it is refused as
 * [HostKeyRefusal.NotTrustedYet].
 */
class HostKeyVerifier(
    private val knownHosts: KnownHostsStore,
    private val trustedCas: TrustedCaStore? = null,
    private val mismatches: HostKeyMismatchStore? = null,
    private val trustNewHosts: Boolean = true,
    private val now: () -> String = { Instant.now().toString() },
) {
    // True exactly when check returns null, with the same side effects on the stores.
    fun verify(offer: HostKeyOffer): Boolean = check(offer) == null

    /** The key types recorded for [host]:[port], so the handshake asks for one of those first. */
    fun knownKeyTypes(host: String, port: Int): List<String> =
        knownHosts.all().filter { it.host == host && it.port == port }.map { it.keyType }

    /** Null when [offer] is trusted, else why it is refused. */
    fun check(offer: HostKeyOffer): HostKeyRefusal? {
        // A certificate whose CA isn't trusted or doesn't cover this host is not refused here; it
        // falls through to the known-hosts check of the certified key.
        if (offer.caPublicKey != null) {
            val trusted = trustedCas?.all().orEmpty().any {
                it.publicKey == offer.caPublicKey && HostPattern.matches(it.hostPattern, offer.host, offer.port)
            }
            if (trusted) return null
        }
        // An unreadable store refuses outright and never falls back to trust on first use.
        val known = knownHosts.allOrNull() ?: return HostKeyRefusal.TrustStoreUnreadable
        val forHost = known.filter { it.host == offer.host && it.port == offer.port }
        val recorded = forHost.filter { it.keyType == offer.keyType }
        // Several keys of one type may be recorded, and any matching fingerprint is accepted.
        if (recorded.any { it.fingerprint == offer.fingerprint }) return null
        // The mismatch names the first recorded key of that type as the recorded fingerprint.
        recorded.firstOrNull()?.let {
            mismatches?.record(
                HostKeyMismatch(offer.host, offer.port, offer.keyType, it.fingerprint, offer.fingerprint, now()),
            )
            return HostKeyRefusal.KeyChanged
        }
        // Example: a host known only by ssh-rsa that offers ssh-ed25519 is refused as
        // NotTrustedYet, even with trustNewHosts set.
        if (!trustNewHosts || forHost.isNotEmpty()) return HostKeyRefusal.NotTrustedYet
        // First use: the offered key becomes the recorded one, with now() as firstSeen.
        knownHosts.add(KnownHost(offer.host, offer.port, offer.keyType, offer.fingerprint, firstSeen = now()))
        return null
    }
}
