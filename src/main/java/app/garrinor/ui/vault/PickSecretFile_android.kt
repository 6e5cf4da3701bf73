package app.garrinor.ui.vault

import android.content.Intent
import app.garrinor.ui.sftp.SafBridge

/** Android: the system document picker; returns the picked SAF document-URI
 *  string, or null if nothing was picked. A persistable read permission is
 *  taken on the picked document when a context is available; failing to take
 *  it is ignored. */
public suspend fun pickSecretFileRef(title: String): String? {
    // A cancelled picker yields null before any permission is requested.
    val uri = SafBridge.openDocument() ?: return null
    SafBridge.context()?.let { context ->
        runCatching {
            context.contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION,
            )
        }
    }
    return uri.toString()
}
