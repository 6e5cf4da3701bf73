package app.garrinor.ui.teams

import app.garrinor.shared.team.HOST_SHARE_STRIP
import app.garrinor.shared.team.TeamScopeRef
import app.garrinor.shared.vault.RecordType

/** Hosts are shared with the [HOST_SHARE_STRIP] fields removed; other records are shared whole. */
internal suspend fun shareRecordAndDone(
    coordinator: TeamsCoordinator,
    ref: TeamScopeRef,
    item: ShareItem,
    kind: RecordType,
    onDone: () -> Unit,
) {
    // Only hosts get fields stripped; any other record type passes an empty strip set.
    val strip = if (kind == RecordType.HOST) HOST_SHARE_STRIP else emptySet<String>()
    coordinator.shareRecord(ref, item.id, kind, strip)
    // Runs only after shareRecord returns; if it throws, onDone is never called.
    onDone()
}
