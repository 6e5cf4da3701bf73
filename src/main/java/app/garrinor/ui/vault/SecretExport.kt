package app.garrinor.ui.vault

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A file a secret's detail offers to save: [fileName] with [content]. */
class SecretExport(val fileName: String, val content: String) {
    override fun toString(): String = "SecretExport($fileName, redacted)"
}

/** Saves a private key or certificate [export] once [authorizer] confirmed the owner. */
fun exportPrivateKey(
    authorizer: SecretCopyAuthorizer,
    export: SecretExport,
    scope: CoroutineScope,
    onOutcome: (ExportOutcome) -> Unit,
) = authorizer.authorize(SecretAccess.EXPORT) {
    scope.launch { onOutcome(exportFileGuarded(export.fileName, export.content)) }
}

/** Saves a public [export] (no confirmation needed). */
fun exportPublic(export: SecretExport, scope: CoroutineScope, onOutcome: (ExportOutcome) -> Unit) {
    scope.launch { onOutcome(exportFileGuarded(export.fileName, export.content)) }
}
