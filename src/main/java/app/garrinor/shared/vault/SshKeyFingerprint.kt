package app.garrinor.shared.vault

import java.security.MessageDigest
import java.util.Base64

/** OpenSSH's `SHA256:` fingerprint of a public key [blob] in SSH wire form. */
internal fun sshFingerprintSha256(blob: ByteArray): String =
    "SHA256:" + Base64.getEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(blob))
