/*
 * Runs SafBridge's document pickers on a Robolectric ComponentActivity and plays the user by
 * answering each picker intent. An upload pick copies the chosen document into a staging file that
 * cleanup deletes. A download pick gives a staging file whose contents finalize writes into the
 * chosen document before deleting it. The picks run on the main dispatcher while the test drives
 * the main looper by hand.
 */
package app.garrinor.ui.sftp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The document pickers as installed on an activity; the test answers each picker intent. */
@RunWith(RobolectricTestRunner::class)
class SafBridgeTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().also {
        // Installed after create and before start, since activity result launchers must be
        // registered before the activity is started.
        SafBridge.install(it.get())
        it.start().resume()
    }.get()

    @Test
    fun pickedFilesAreStagedForUploadAndDownloadsLandInThePickedDocument() {
        val resolver = shadowOf(activity.contentResolver)
        val picked = Uri.parse("content://docs/document/notes.txt")
        // The shadow resolver returns 'hello' when the picked URI is opened.
        resolver.registerInputStream(picked, "hello".byteInputStream())
        val upload = answer(picked) { pickUploadSource() }!!
        // The upload carries the name notes.txt, and its staging file holds the document bytes.
        assertEquals("notes.txt", upload.name)
        assertEquals("hello", File(upload.stagingPath).readText())
        runBlocking { upload.cleanup() }
        assertFalse(File(upload.stagingPath).exists())

        val saved = Uri.parse("content://docs/document/saved.bin")
        val written = ByteArrayOutputStream()
        resolver.registerOutputStream(saved, written)
        val target = answer(saved) { pickDownloadTarget("saved.bin") }!!
        File(target.stagingPath).writeText("bytes")
        // finalize copies the staging file into the picked document and removes the staging file.
        runBlocking { target.finalize() }
        assertEquals("bytes", written.toString())
        assertFalse(File(target.stagingPath).exists())

        // Backing out of the picker gives null.
        assertNull(answer(null) { pickUploadSource() })
    }

    /** Starts [pick], answers the picker it opens with [uri] (null backs out) and returns its result. */
    private fun <T> answer(uri: Uri?, pick: suspend () -> T): T {
        // Runs on Dispatchers.Main so the pick starts on the main thread, and idling the looper
        // lets it launch the picker intent.
        val result = CoroutineScope(Dispatchers.Main).async { pick() }
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the intent the pick just started and replies with OK plus the URI, or with
        // CANCELED and no data.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(
            request.intent,
            if (uri != null) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            uri?.let { Intent().setData(it) },
        )
        // Keeps idling the main looper, because the pick resumes on it and may post further work
        // before it completes.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }
}
