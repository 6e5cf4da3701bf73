package app.garrinor.ui.vault

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle

/** Puts plain [text] (a public key, a certificate) on the system clipboard. */
fun copyTextToClipboard(text: String) {
    clipboard()?.setPrimaryClip(ClipData.newPlainText("", text))
}

/**
 * Puts a secret on the clipboard, marked sensitive, and clears it after
 * [CLIPBOARD_CLEAR_SECONDS] unless it can see that something else was copied meanwhile.
 */
fun copyPasswordToClipboard(secret: String) {
    val manager = clipboard() ?: return
    val clip = ClipData.newPlainText("", secret)
    if (Build.VERSION.SDK_INT >= 24) {
        clip.description.extras = PersistableBundle().apply { putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true) }
    }
    manager.setPrimaryClip(clip)
    Handler(Looper.getMainLooper()).postDelayed({
        val current = runCatching { manager.primaryClip?.getItemAt(0)?.text?.toString() }.getOrNull()
        if (current == null || current == secret) {
            if (Build.VERSION.SDK_INT >= 28) manager.clearPrimaryClip() else manager.setPrimaryClip(ClipData.newPlainText("", ""))
        }
    }, CLIPBOARD_CLEAR_SECONDS * 1000L)
}

private fun clipboard(): ClipboardManager? =
    AndroidLockContext.appContext?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
