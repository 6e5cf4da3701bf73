/*
 * Builds and checks the two-part code that pairs a new device with this account. `create` joins a
 * server ticket to a local secret of 10 characters drawn from a 32-character alphabet, so there
 * are 32^10 = 2^50 possible secrets. `parse` turns typed text back into a code. `sealingKey`
 * hashes the secret with SHA-256 behind a fixed prefix into a 32-byte DataKey, so the same secret
 * always gives the same key on both devices.
 */
package app.garrinor.ui.sync

import app.garrinor.shared.vault.DataKey
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * A pairing code as the user sees it: the server's ticket code, a dash, and a [secret] made on this
 * device. The DataKey travels sealed under a key hashed from the secret, so the server, which only
 * sees the ticket code, can't open it.
 */
internal data class PairingCode(val ticket: String, val secret: String) {
    val display: String get() = "$ticket-$secret"

    /** The key the DataKey is sealed under for this code. */
    fun sealingKey(): DataKey =
        DataKey(MessageDigest.getInstance("SHA-256").digest("garrinor-pairing:$secret".encodeToByteArray()))

    companion object {
        /** Letters and digits that can't be misread for each other (no I, L, O, U). */
        private const val ALPHABET = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"
        private const val SECRET_CHARS = 10
        private val TICKET = Regex("[0-9]{4,12}")

        /** A fresh secret for [ticket]. */
        fun create(ticket: String, random: SecureRandom = SecureRandom()): PairingCode =
            PairingCode(ticket, (1..SECRET_CHARS).map { ALPHABET[random.nextInt(ALPHABET.length)] }.joinToString(""))

        /** Reads a typed code, ignoring spaces and case; null when it isn't a pairing code. */
        fun parse(typed: String): PairingCode? {
            // Whitespace is removed and letters are uppercased before checking, so "12 34-abcd
            // efgh jk" reads as ticket "1234" and secret "ABCDEFGHJK". Input with no dash gives an
            // empty ticket, which fails the ticket regex. Only the first dash splits the code, so
            // a second dash lands in the secret and is rejected as outside the alphabet. The
            // letters I, L, O and U are rejected as well.
            val clean = typed.filterNot { it.isWhitespace() }.uppercase()
            val ticket = clean.substringBefore('-', "")
            val secret = clean.substringAfter('-', "")
            if (!TICKET.matches(ticket) || secret.length != SECRET_CHARS || secret.any { it !in ALPHABET }) return null
            return PairingCode(ticket, secret)
        }
    }
}
