/*
 * Turns an optional sync status and a saved server URL into the card's text and flags, choosing
 * among unavailable, online, linked and not set up, in that order.
 */
package app.garrinor.ui.sync

import androidx.compose.runtime.Composable
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.sync_connected_title
import app.garrinor.ui.generated.resources.sync_linked_title
import app.garrinor.ui.generated.resources.sync_setup_desc
import app.garrinor.ui.generated.resources.sync_title
import app.garrinor.ui.generated.resources.sync_unavailable_subtitle
import app.garrinor.ui.generated.resources.sync_unavailable_title
import org.jetbrains.compose.resources.stringResource

/**
 * The account card for [status]: null means sync isn't available in this build, an online account is
 * connected, and a configured one (or any state while a server is saved as [linkedServerUrl]) is
 * linked.
 */
@Composable
fun accountCardModelLocalized(status: SyncStatus?, linkedServerUrl: String? = null): AccountCardModel {
    // Only these three states carry an account id; every other status leaves it null, so the
    // linked case then relies on the saved URL alone.
    val accountId = when (status) {
        is SyncStatus.Online -> status.accountId
        is SyncStatus.Configured -> status.accountId
        is SyncStatus.NeedsPasswordReplaceConfirm -> status.accountId
        else -> null
    }
    return when {
        status == null -> AccountCardModel(
            "—", stringResource(Res.string.sync_unavailable_title), stringResource(Res.string.sync_unavailable_subtitle),
            connected = false, linked = false,
        )
        status is SyncStatus.Online -> AccountCardModel(
            accountInitials(status.accountId), status.accountId, stringResource(Res.string.sync_connected_title),
            connected = true, linked = true,
        )
        // Reached for a configured or password-confirm status, or any other non-null status while
        // a URL is saved. With no id the initials become "?" and the title the linked text; the
        // subtitle prefers the configured server URL, then the saved one.
        accountId != null || linkedServerUrl != null -> AccountCardModel(
            accountInitials(accountId ?: "?"),
            accountId ?: stringResource(Res.string.sync_linked_title),
            (status as? SyncStatus.Configured)?.serverUrl ?: linkedServerUrl ?: stringResource(Res.string.sync_linked_title),
            connected = false,
            linked = true,
        )
        else -> AccountCardModel(
            "—", stringResource(Res.string.sync_title), stringResource(Res.string.sync_setup_desc),
            connected = false, linked = false,
        )
    }
}
