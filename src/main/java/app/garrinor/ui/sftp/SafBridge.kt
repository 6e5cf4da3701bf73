/*
 * Turns the activity result API into suspending calls. A single CompletableDeferred slot holds the
 * pending request, the launcher callbacks complete it, and ask handles the slot on the main
 * thread. install must run before any picker is shown. Until then the launchers are null and every
 * request returns null at once.
 */
package app.garrinor.ui.sftp

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Android document pickers (Storage Access Framework). MainActivity calls [install] from
 * onCreate, which keeps the application [context] and registers the open- and create-document
 * launchers; [openDocument] and [createDocument] show a picker and suspend until it answers, with
 * null when the user backs out or nothing is installed.
 */
object SafBridge {
    private var appContext: Context? = null
    private var open: ActivityResultLauncher<Array<String>>? = null
    private var create: ActivityResultLauncher<String>? = null
    /**
     * The one outstanding request. It is only read and written on the main thread, where ask runs
     * its update and the result callbacks arrive.
     */
    private var pending: CompletableDeferred<Uri?>? = null

    fun install(activity: ComponentActivity) {
        appContext = activity.applicationContext
        // Android requires registerForActivityResult before the activity starts, which is why this
        // runs from onCreate.
        open = activity.registerForActivityResult(ActivityResultContracts.OpenDocument()) { answer(it) }
        create = activity.registerForActivityResult(
            ActivityResultContracts.CreateDocument("application/octet-stream"),
        ) { answer(it) }
    }

    fun context(): Context? = appContext

    /** Lets the user pick any document to read. */
    suspend fun openDocument(): Uri? = ask { open?.launch(arrayOf("*/*")) }

    /** Lets the user pick where a new document called [suggestedName] goes. */
    suspend fun createDocument(suggestedName: String): Uri? = ask { create?.launch(suggestedName) }

    /**
     * Completes and clears the slot, so a later answer cannot reach a finished request.
     */
    private fun answer(uri: Uri?) {
        pending?.complete(uri)
        pending = null
    }

    /** One picker at a time: a new request answers a still-open one with null. */
    private suspend fun ask(start: () -> Unit?): Uri? {
        // Runs on Main so the launch and the pending swap share a thread with the result
        // callbacks.
        val reply = withContext(Dispatchers.Main) {
            val reply = CompletableDeferred<Uri?>()
            pending?.complete(null)
            pending = reply
            // launch returns Unit, so null here means the launcher is absent. The request then
            // completes with null instead of waiting forever.
            if (start() == null) {
                pending = null
                reply.complete(null)
            }
            reply
        }
        // The await runs outside withContext, so the caller resumes in its own context.
        return reply.await()
    }
}
