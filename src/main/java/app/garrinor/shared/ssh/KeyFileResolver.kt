package app.garrinor.shared.ssh

import app.garrinor.shared.vault.SecretFileReader
import app.garrinor.shared.vault.SecretFileResult
import app.garrinor.shared.vault.SshCertificateInspector

/** Matches refs that start with a URI scheme; those get no automatic sibling lookup. */
private val SCHEME = Regex("^[a-zA-Z][a-zA-Z0-9+.\\-]*://")

/**
 * Static sibling by convention: `-cert.pub` is appended to the trimmed ref
 * (`id_ed25519` → `id_ed25519-cert.pub`). `null` for blank refs and refs with a URI scheme.
 */
public fun keyFileSiblingRef(ref: String): String? {
    val r = ref.trim()
    if (r.isEmpty() || SCHEME.containsMatchIn(r)) return null
    return "$r-cert.pub"
}

/**
 * Turns [SshAuth.KeyFile] into concrete key material right before the handshake.
 *
 * Certificate material comes from two sources:
 *  1. If [SshAuth.KeyFile.certificateRef] is set (not blank), that concrete ref is read —
 *     failure → [SshAuthenticationException].
 *  2. Otherwise the static sibling `<key>-cert.pub` is auto-discovered: a miss is the
 *     legitimate "no cert" branch (→ [SshAuth.PublicKey]); any other error during
 *     discovery is surfaced, not swallowed.
 *
 * An expired certificate is rejected before the connect: [inspector] reads the certificate
 * → clear [SshAuthenticationException].
 *
 * With a certificate the result is [SshAuth.Certificate]; without one it is [SshAuth.PublicKey].
 * All other auth methods pass through unchanged.
 */
public class KeyFileResolver(
    private val files: SecretFileReader,
    private val inspector: SshCertificateInspector? = null,
) {
    /**
     * Non-KeyFile auth is returned as is; the private key is read first, so a missing key fails
     * before any certificate lookup.
     */
    public fun resolve(auth: SshAuth): SshAuth {
        if (auth !is SshAuth.KeyFile) return auth
        val privateKey = require(auth.privateKeyRef, KEY)
        // A blank certificate ref counts as unset, so it falls through to sibling discovery
        // instead of failing on an empty path.
        val certificateRef = auth.certificateRef?.takeIf { it.isNotBlank() }
        var certText: String? = null
        if (certificateRef != null) {
            certText = require(certificateRef, CERT)
        } else {
            val sibling = keyFileSiblingRef(auth.privateKeyRef)
            if (sibling != null) {
                when (val r = files.read(sibling)) {
                    is SecretFileResult.Ok -> certText = r.text
                    is SecretFileResult.NotFound -> {}
                    else -> certText = require(sibling, CERT) // Denied/Too large/… — not a quiet "no cert"
                }
            }
        }
        if (certText == null) {
            return SshAuth.PublicKey(privateKeyPem = privateKey, passphrase = auth.passphrase)
        }
        // Expired certificates are rejected before connecting.
        val cert = inspector?.inspect(certText)
        if (cert != null && cert.expired) {
            // The sibling is recomputed here because only the concrete ref or the derived sibling
            // could have supplied the text; both paths name the file in the message.
            val path = certificateRef ?: keyFileSiblingRef(auth.privateKeyRef)
            throw SshAuthenticationException("Certificate expired on ${cert.validUntil} ($path) — issue a new one")
        }
        return SshAuth.Certificate(
            privateKeyPem = privateKey,
            certificate = certText,
            passphrase = auth.passphrase,
        )
    }

    /**
     * Maps every non-Ok read result to an SshAuthenticationException whose message carries the
     * label and the ref.
     */
    private fun require(ref: String, what: String): String = when (val r = files.read(ref)) {
        is SecretFileResult.Ok -> r.text
        SecretFileResult.NotFound -> fail("$what file not found: $ref")
        SecretFileResult.Denied -> fail("$what file access denied: $ref")
        SecretFileResult.TooLarge -> fail("$what file is too large to be a key: $ref")
        SecretFileResult.Unsupported -> fail("$what file was picked on another device and can't be opened here: $ref")
        is SecretFileResult.Failed -> {
            val d = r.detail
            fail("$what file could not be read: $ref" + (if (d == null) "" else " ($d)"))
        }
    }

    private fun fail(message: String): Nothing = throw SshAuthenticationException(message)

    private companion object {
        /** Labels for the two kinds of file in error messages. */
        const val KEY = "Private key"
        const val CERT = "Certificate"
    }
}
