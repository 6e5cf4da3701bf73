/*
 * Tests LocalModelController with a set of installed ids held in memory and a downloader that
 * reports half progress, then either throws the failure field or marks the model installed.
 * Because the scope is Unconfined, download runs to completion inside the call, so state can be
 * asserted right after it. The exception type decides the Failed error: ModelIntegrityException
 * gives INTEGRITY and IOException gives NETWORK.
 */
package app.garrinor.ui.ai

import app.garrinor.shared.ai.local.LocalModel
import app.garrinor.shared.ai.local.ModelIntegrityException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class LocalModelControllerTest {
    /**
     * Only the id matters to the fake downloader and deleter, which key on it.
     */
    private val model = LocalModel("m", "Model", "m.gguf", "https://example.invalid/m.gguf", 4, "00", "MIT")
    private val installed = HashSet<String>()
    /**
     * While null, downloads succeed; once set, the next download throws it after reporting
     * progress.
     */
    private var failure: Exception? = null

    private val controller = LocalModelController(
        isInstalled = { it.id in installed },
        downloader = { m, progress ->
            progress(2, 4)
            failure?.let { throw it }
            installed += m.id
        },
        deleter = { installed -= it.id },
        scope = CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun downloadsVerifiesAndDeletes() {
        controller.download(model)
        assertEquals(LocalModelState.Installed, controller.state(model))
        controller.delete(model)
        assertEquals(LocalModelState.NotInstalled, controller.state(model))

        // The model was deleted just before, so this download starts from NotInstalled and ends in
        // Failed, not Installed.
        failure = ModelIntegrityException("bad digest")
        controller.download(model)
        assertEquals(LocalModelState.Failed(LocalModelState.Error.INTEGRITY), controller.state(model))
        failure = IOException("offline")
        controller.download(model)
        assertEquals(LocalModelState.Failed(LocalModelState.Error.NETWORK), controller.state(model))
    }
}
