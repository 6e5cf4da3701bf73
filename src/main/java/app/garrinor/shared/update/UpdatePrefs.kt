package app.garrinor.shared.update

import kotlinx.serialization.Serializable

/** The update notice's saved choice: whether to look for a newer release at all. */
@Serializable
data class UpdatePrefs(val checkForUpdates: Boolean = true)
