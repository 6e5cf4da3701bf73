package app.garrinor.ui.sync

import app.garrinor.shared.sync.SyncSettings

import java.util.concurrent.CancellationException

/**
 * Saves the "what to sync" settings and, when a category is newly enabled, resets the account's pull
 * cursor so the next sync backfills it. On failure the previous settings are restored.
 */
internal suspend fun applySyncSettings(
    coordinator: SyncCoordinator,
    settings: SyncSettings,
    previous: SyncSettings,
) {
    try {
        // Only a category going from off to on resets the cursor; disabling keeps it.
        if ((settings.syncHosts && !previous.syncHosts) || (settings.syncSnippets && !previous.syncSnippets)) {
            // With no saved config there is no account, so no cursor is reset.
            coordinator.configStore.load()?.let { coordinator.syncState.setCursor(it.accountId, 0L) }
        }
        coordinator.settingsStore.save(settings)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Rolls the exposed settings back so the UI matches what is stored.
        coordinator._syncSettings.value = previous
        coordinator._status.value = SyncStatus.Failed(SyncFailureReason.SaveSettingsFailed, e.message)
    }
}
