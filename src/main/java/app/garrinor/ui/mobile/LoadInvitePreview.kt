/*
 * Fetches an invite preview for an account id and writes it into the given state; no tick counter
 * is changed here.
 */
package app.garrinor.ui.mobile

import androidx.compose.runtime.MutableState
import app.garrinor.ui.teams.InvitePreview
import app.garrinor.ui.teams.TeamsCoordinator

/** Fetch the invite preview for [accountId] into [state]. */
internal suspend fun loadInvitePreview(
    tc: TeamsCoordinator,
    accountId: String,
    state: MutableState<InvitePreview>,
) {
    state.value = tc.previewInvite(accountId)
}
