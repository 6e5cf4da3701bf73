package app.garrinor.ui.teams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState

import app.garrinor.ui.app.LocalSync
import app.garrinor.ui.app.LocalTeams
import app.garrinor.ui.sync.SyncStatus

/**
 * Подтягиваем командные колонки, когда синк переходит в Online, а также при
 * первом рендере, если зашли уже онлайн. Без [LocalTeams] ничего не делает.
 */
@Composable
fun AutoPullTeamsOnOnline() {
    // Returns before any effect is set up, so without a teams provider no pull happens at all.
    val teams = LocalTeams.current ?: return
    val sync = LocalSync.current
    val status = sync?.status?.collectAsState()
    val online = status?.value is SyncStatus.Online

    // Keyed on the online flag, so the effect reruns only when it flips; going offline cancels an
    // unfinished pull.
    LaunchedEffect(online) {
        if (!online) return@LaunchedEffect
        teams.refresh()
        teams.syncAll()
    }
}
