package app.garrinor.ui.terminal

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard

/** A clipboard entry holding [text] as plain text. */
fun plainTextClipEntry(text: String): ClipEntry = ClipEntry(ClipData.newPlainText("text", text))

/** This text as a plain-text clipboard entry. */
@JvmName("plainTextClipEntryOf")
fun String.plainTextClipEntry(): ClipEntry = plainTextClipEntry(this)

/** The entry's first item as text, or null. */
fun ClipEntry.readPlainText(): String? =
    clipData.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()

/** Puts [text] on the clipboard. */
suspend fun Clipboard.setPlainText(text: String) = setClipEntry(plainTextClipEntry(text))

/** The clipboard's text, or null when it holds none. */
suspend fun fetchSystemClipboardText(clipboard: Clipboard): String? = clipboard.getClipEntry()?.readPlainText()
