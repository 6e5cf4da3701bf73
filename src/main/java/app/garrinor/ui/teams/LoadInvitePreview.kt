/*
 * Fetches the coordinator's invite preview for an account and publishes it through the
 * invitePreview state.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

internal suspend fun loadInvitePreview(
    coordinator: TeamsCoordinator,
    accountId: String,
    invitePreview: MutableState<InvitePreview>,
) {
    val preview = coordinator.previewInvite(accountId)
    invitePreview.value = preview
}
