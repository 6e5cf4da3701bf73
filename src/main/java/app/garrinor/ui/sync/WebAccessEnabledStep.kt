package app.garrinor.ui.sync

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.sync.WebAccessClient

/** Delegates to [WebAccessClient.webAccessEnabled]. */
internal suspend fun webAccessEnabledStep(
    client: WebAccessClient,
    session: SyncSession,
): Boolean = client.webAccessEnabled(session)
