package app.garrinor.shared.ssh

import java.util.Base64

import net.schmizz.sshj.common.Buffer
import net.schmizz.sshj.common.KeyType

// Parses an SSH public-key line via sshj's wire decoding and computes the key's OpenSSH
// fingerprint. parse() returns null for anything it won't accept, including certificates.
class SshjCaKeyParser : CaKeyParser {
    override fun parse(text: String): ParsedCaKey? {
        // Only the first non-blank, non-comment line is read; any later lines are ignored, and
        // empty input gives null.
        val line = text.lineSequence()
            .map { it.trim() }
            .firstOrNull { it.isNotEmpty() && !it.startsWith("#") } ?: return null
        val tokens = line.split(Regex("\\s+"))
        // A leading @-token is a known_hosts marker. Only @cert-authority is accepted;
        // any other @-token is refused.
        val (marker, rest) = if (tokens.first().startsWith("@")) {
            // A marker line needs marker, algorithm and blob, so fewer than four tokens is
            // refused.
            if (!tokens.first().equals(MARKER_CERT_AUTHORITY, ignoreCase = true) || tokens.size < 4) return null
            tokens[1] to tokens.drop(2)
        } else null to tokens
        // At least algorithm and base64 blob are required; the comment is optional.
        if (rest.size < 2) return null
        val algorithm = rest[0]
        val blobBase64 = rest[1]
        // The comment keeps its words but collapses runs of whitespace to single spaces.
        val comment = rest.drop(2).joinToString(" ")
        val keyType = KeyType.fromString(algorithm)
        // Certificate types (those with a parent type) are refused: a CA key must be a raw key.
        if (keyType == KeyType.UNKNOWN || keyType.parent != null) return null // cert or junk
        // Malformed base64 becomes null rather than an exception.
        val blob = runCatching { Base64.getDecoder().decode(blobBase64) }.getOrNull() ?: return null
        // Decode through sshj's parser to both validate the blob and get at its fingerprint.
        val key = runCatching { Buffer.PlainBuffer(blob).readPublicKey() }.getOrNull() ?: return null
        // Rejects a line whose declared type differs from the key actually encoded, e.g. "ssh-rsa"
        // on an ed25519 blob.
        if (KeyType.fromKey(key) != keyType) return null // declared algorithm must match the blob
        return ParsedCaKey(
            algorithm = keyType.toString(), // canonical ("ssh-ed25519"), not whatever cased the input
            blobBase64 = blobBase64,
            fingerprint = opensshFingerprint(key),
            marker = marker,
            comment = comment,
        )
    }

    private companion object {
        const val MARKER_CERT_AUTHORITY = "@cert-authority"
    }
}
