package app.garrinor.ui.update

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.update.ReleaseInfo
import app.garrinor.shared.update.UpdatePrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The update notice: while [settings] allow it, asks [loader] for a newer release on [scope] and
 * exposes it as [available] (Settings → About) and, until dismissed, as [notice] (status bar).
 * Changes to the setting go to [onStore]; [refresh] re-reads it through [currentPrefs].
 */
class UpdateNoticeController(
    initialPrefs: UpdatePrefs,
    private val onStore: (UpdatePrefs) -> Unit,
    private val loader: suspend () -> ReleaseInfo?,
    private val scope: CoroutineScope,
    private val currentPrefs: () -> UpdatePrefs = { initialPrefs },
) {
    var settings: UpdatePrefs by mutableStateOf(initialPrefs)
        private set

    private var latest: ReleaseInfo? by mutableStateOf(null)
    private var dismissedVersion: String? by mutableStateOf(null)
    private var job: Job? = null

    /** The newer release, while checking is on. */
    val available: ReleaseInfo? get() = latest?.takeIf { settings.checkForUpdates }

    /** [available] unless the user dismissed that version's notice. */
    val notice: ReleaseInfo? get() = available?.takeIf { it.version != dismissedVersion }

    fun setCheckForUpdates(enabled: Boolean) {
        settings = settings.copy(checkForUpdates = enabled)
        onStore(settings)
        check()
    }

    /** Re-reads the setting and checks again. */
    fun refresh() {
        settings = currentPrefs()
        check()
    }

    fun dismiss() {
        dismissedVersion = latest?.version
    }

    /** Cancels a check in flight. */
    fun stop() {
        job?.cancel()
        job = null
    }

    private fun check() {
        stop()
        if (!settings.checkForUpdates) return
        job = scope.launch { latest = loader() }
    }
}
