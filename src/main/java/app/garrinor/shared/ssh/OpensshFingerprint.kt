/*
 * Computes the fingerprint OpenSSH shows for a public key, using sshj to produce the key's wire
 * encoding.
 */
package app.garrinor.shared.ssh

import java.security.MessageDigest
import java.security.PublicKey
import java.util.Base64

import net.schmizz.sshj.common.Buffer

/** The OpenSSH `SHA256:` fingerprint of [key]: unpadded base64 of the SHA-256 of its wire blob. */
fun opensshFingerprint(key: PublicKey): String {
    // compactData holds the key in SSH wire format, which is the exact byte sequence OpenSSH
    // hashes.
    val blob = Buffer.PlainBuffer().putPublicKey(key).compactData
    val digest = MessageDigest.getInstance("SHA-256").digest(blob)
    return "SHA256:" + Base64.getEncoder().withoutPadding().encodeToString(digest)
}
