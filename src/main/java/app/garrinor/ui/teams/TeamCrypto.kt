/*
 * Wraps the libsodium box and signature calls behind ByteArray signatures for the team code.
 * Identities are generated here, keys are sealed to a public key and opened with the full box key
 * pair, and public keys become printable fingerprints. Each call converts between ByteArray and
 * UByteArray at the boundary.
 */
package app.garrinor.ui.teams

import app.garrinor.shared.team.AccountIdentity
import app.garrinor.shared.vault.SharingKeyPair
import app.garrinor.shared.vault.SigningKeyPair
import com.ionspin.kotlin.crypto.box.Box
import com.ionspin.kotlin.crypto.signature.Signature
import java.security.MessageDigest

/**
 * The public-key half of teams over libsodium: an account's identity (a box key pair for
 * envelopes, a signing pair), and team or scope keys sealed to a member's public key, which only
 * that member's secret key opens.
 */
@OptIn(ExperimentalUnsignedTypes::class)
internal object TeamCrypto {
    /** A fresh identity for [accountId]. */
    fun newIdentity(accountId: String): AccountIdentity {
        // Both pairs are freshly random, so every call yields a different identity, even for the
        // same account id.
        val box = Box.keypair()
        val sign = Signature.keypair()
        return AccountIdentity(
            accountId,
            SharingKeyPair(box.publicKey.asByteArray(), box.secretKey.asByteArray()),
            SigningKeyPair(sign.publicKey.asByteArray(), sign.secretKey.asByteArray()),
        )
    }

    /** [key] sealed to [publicKey]. */
    fun sealTo(key: ByteArray, publicKey: ByteArray): ByteArray =
        Box.seal(key.asUByteArray(), publicKey.asUByteArray()).asByteArray()

    /** The key in [envelope] when it was sealed to [identity]; null otherwise. */
    fun open(envelope: ByteArray, identity: AccountIdentity): ByteArray? = runCatching {
        // Sealed-box opening needs both halves of the box pair. Any failure, such as an envelope
        // sealed to another key or a damaged one, becomes null through runCatching.
        Box.sealOpen(
            envelope.asUByteArray(),
            identity.sharing.publicKey.asUByteArray(),
            identity.sharing.secretKey.asUByteArray(),
        ).asByteArray()
    }.getOrNull()

    /** A short, readable fingerprint of [publicKey] for comparing it out of band. */
    fun fingerprint(publicKey: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(publicKey).take(12)
            .chunked(2).joinToString(" ") { pair -> pair.joinToString("") { "%02X".format(it) } }
}
