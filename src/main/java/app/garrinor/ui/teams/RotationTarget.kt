package app.garrinor.ui.teams

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.team.AccountIdentity
import app.garrinor.shared.team.TeamClient
import app.garrinor.shared.team.TeamScopeRef

/**
 * Bridges a `:shared` scope rotation into the entity the dialog edits. [ref]/[identity] name which
 * scope is rotated and by whom. [serverEpoch] reads the current server-reported generation;
 * [recipients] are the parties the new epoch is sealed to; [commit] persists the rotation's
 * envelopes under the new key generation.
 */
internal class RotationTarget(
    val ref: TeamScopeRef,
    val identity: AccountIdentity,
    val serverEpoch: suspend (syncSession: SyncSession, teamClient: TeamClient) -> Long?,
    val recipients: suspend (syncSession: SyncSession, teamClient: TeamClient) -> List<String>,
    val commit: suspend (
        syncSession: SyncSession,
        teamClient: TeamClient,
        newKeyGeneration: Long,
        envelopes: Map<String, ByteArray>,
    ) -> Unit,
)
