package app.garrinor.ui.vault

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import app.garrinor.shared.ssh.keyFileSiblingRef
import app.garrinor.shared.vault.CredentialSecret
import app.garrinor.shared.vault.SecretFileReader
import app.garrinor.shared.vault.SecretFileResult
import app.garrinor.shared.vault.SshCertificateInfo
import app.garrinor.shared.vault.SshCertificateInspector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What a linked key file looks like right now: whether the private key reads ([keyReadable]),
 * the certificate reference worth showing ([certificateRef]), whether the certificate is flagged
 * (configured, or a sibling that exists but can't be read: [certificateFlagged]), whether it
 * loaded ([certificateLoaded]) and what it parsed to ([certificate]).
 */
data class KeyFileState(
    val keyReadable: Boolean,
    val certificateRef: String?,
    val certificateFlagged: Boolean,
    val certificateLoaded: Boolean,
    val certificate: SshCertificateInfo?,
)

/**
 * Probes a [CredentialSecret.KeyFile]: whether its private key is readable and
 * which certificate applies (the configured one, else the key's sibling), whether
 * it could be read, and what it parses to.
 *
 * The probes read storage / disk, so [rememberKeyFileState] runs this off the
 * main thread.
 */
public fun inspectKeyFile(
    secret: CredentialSecret.KeyFile,
    files: SecretFileReader,
    inspector: SshCertificateInspector?,
): KeyFileState {
    val key = files.probe(secret.privateKeyRef)
    // A blank configured certificate counts as none, so the sibling lookup applies instead.
    val explicit = secret.certificateRef?.takeIf { it.isNotBlank() }
    // keyFileSiblingRef may return null, and then no certificate file is read at all.
    val certRef = explicit ?: keyFileSiblingRef(secret.privateKeyRef)
    val certRead = certRef?.let { files.read(it) }
    val certText = (certRead as? SecretFileResult.Ok)?.text
    // A sibling certificate that exists but could not be read (anything other than not-found).
    val certUnreadable = explicit == null && certRead != null &&
        certRead !is SecretFileResult.Ok && certRead != SecretFileResult.NotFound
    // The path is shown only when it matters: always if configured, else only if the sibling was
    // read or exists but failed.
    val certRefShown = certRef?.takeIf { explicit != null || certText != null || certUnreadable }
    // A configured certificate is always flagged, even when it loads, and the caller pairs this
    // with certLoaded.
    val missing = explicit != null || certUnreadable
    val certLoaded = certText != null
    // With no inspector, parsed stays null even when the certificate text loaded.
    val parsed = certText?.let { inspector?.inspect(it) }
    return KeyFileState(key, certRefShown, missing, certLoaded, parsed)
}

/**
 * Async wrapper over [inspectKeyFile]: returns null when there is no [files]
 * reader, and otherwise null until the inspection of [secret] completes,
 * re-inspecting when the secret, reader or inspector changes. The I/O runs on
 * [Dispatchers.Default].
 */
@Composable
public fun rememberKeyFileState(
    secret: CredentialSecret.KeyFile,
    files: SecretFileReader?,
    inspector: SshCertificateInspector?,
): KeyFileState? {
    val reader = files ?: return null
    return produceState<KeyFileState?>(
        initialValue = null, secret, reader, inspector,
    ) {
        // Runs off the main thread; if a key changes first, produceState cancels this coroutine,
        // so a stale result never lands.
        value = withContext(Dispatchers.Default) { inspectKeyFile(secret, reader, inspector) }
    }.value
}
