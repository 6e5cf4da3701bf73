/*
 * Draws the teams screen in Compose from state held by a teams coordinator, and hands each button
 * to a suspend helper launched in a coroutine scope tied to the composition. A shared tick counter
 * connects the parts. Operations receive it, and bumping it reruns the coordinator refresh and
 * sync, the activity load and the shared-record lists, so the screen reloads after a change. Each
 * team's card shows either an invitation with accept and decline, or the members, the scopes with
 * their grants, the shared records and the activity. Managing controls appear only for owners and
 * admins. Leave, delete, remove member and delete scope are first parked in a confirm state and
 * run only after the dialog is confirmed.
 */
package app.garrinor.ui.teams

import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.team.TeamActivityDay
import app.garrinor.shared.team.TeamMemberStatus
import app.garrinor.shared.team.TeamRole
import app.garrinor.shared.team.TeamScopeRef
import app.garrinor.shared.vault.RecordType
import app.garrinor.ui.app.LocalSync
import app.garrinor.ui.app.LocalTeams
import app.garrinor.ui.app.LocalVault
import app.garrinor.ui.design.ChipButton
import app.garrinor.ui.design.ConfirmActionDialog
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_teams_accept
import app.garrinor.ui.generated.resources.lib_teams_create
import app.garrinor.ui.generated.resources.lib_teams_decline
import app.garrinor.ui.generated.resources.lib_teams_delete
import app.garrinor.ui.generated.resources.lib_teams_delete_message
import app.garrinor.ui.generated.resources.lib_teams_empty_subtitle
import app.garrinor.ui.generated.resources.lib_teams_empty_title
import app.garrinor.ui.generated.resources.lib_teams_err_already_invited
import app.garrinor.ui.generated.resources.lib_teams_err_forbidden
import app.garrinor.ui.generated.resources.lib_teams_err_key_missing
import app.garrinor.ui.generated.resources.lib_teams_err_network
import app.garrinor.ui.generated.resources.lib_teams_err_no_recipient_key
import app.garrinor.ui.generated.resources.lib_teams_err_no_such_account
import app.garrinor.ui.generated.resources.lib_teams_err_not_connected
import app.garrinor.ui.generated.resources.lib_teams_err_protocol
import app.garrinor.ui.generated.resources.lib_teams_err_server_error
import app.garrinor.ui.generated.resources.lib_teams_err_too_many_requests
import app.garrinor.ui.generated.resources.lib_teams_err_vault_locked
import app.garrinor.ui.generated.resources.lib_teams_invite
import app.garrinor.ui.generated.resources.lib_teams_invite_account_placeholder
import app.garrinor.ui.generated.resources.lib_teams_invite_fingerprint
import app.garrinor.ui.generated.resources.lib_teams_invite_next
import app.garrinor.ui.generated.resources.lib_teams_invite_send
import app.garrinor.ui.generated.resources.lib_teams_invited_banner
import app.garrinor.ui.generated.resources.lib_teams_leave
import app.garrinor.ui.generated.resources.lib_teams_leave_message
import app.garrinor.ui.generated.resources.lib_teams_members
import app.garrinor.ui.generated.resources.lib_teams_name_placeholder
import app.garrinor.ui.generated.resources.lib_teams_need_sync
import app.garrinor.ui.generated.resources.lib_teams_nothing_shared
import app.garrinor.ui.generated.resources.lib_teams_remove_member_message
import app.garrinor.ui.generated.resources.lib_teams_remove_member_title
import app.garrinor.ui.generated.resources.lib_teams_role_admin
import app.garrinor.ui.generated.resources.lib_teams_role_editor
import app.garrinor.ui.generated.resources.lib_teams_role_owner
import app.garrinor.ui.generated.resources.lib_teams_role_viewer
import app.garrinor.ui.generated.resources.lib_teams_scope_all
import app.garrinor.ui.generated.resources.lib_teams_scope_delete
import app.garrinor.ui.generated.resources.lib_teams_scope_delete_message
import app.garrinor.ui.generated.resources.lib_teams_scope_name
import app.garrinor.ui.generated.resources.lib_teams_scope_new
import app.garrinor.ui.generated.resources.lib_teams_scopes
import app.garrinor.ui.generated.resources.lib_teams_share_host
import app.garrinor.ui.generated.resources.lib_teams_share_runbook
import app.garrinor.ui.generated.resources.lib_teams_share_snippet
import app.garrinor.ui.generated.resources.lib_teams_sidebar
import app.garrinor.ui.sync.SyncTextField
import app.garrinor.ui.theme.Garrinor
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** Record kinds that can be shared into a team. */
private val SHAREABLE = listOf(RecordType.HOST, RecordType.SNIPPET, RecordType.RUNBOOK)

/**
 * The teams screen: create a team; per team accept or decline an invitation, or see its members
 * (invite, change role, remove), scopes and grants, shared records (share, unshare) and activity,
 * and leave or delete it. Needs a connected sync account.
 */
@Composable
fun TeamsView() {
    val coordinator = LocalTeams.current
    val sync = LocalSync.current
    // Collecting the status flow recomposes this screen on each sync status change, and that
    // change is what re-reads the account id below.
    val status = sync?.status?.collectAsState()?.value
    // The note is for a device without sync; a sync round's short Busy keeps the teams.
    val me = remember(status) { sync?.savedConfig?.accountId }
    // Without a coordinator or a saved account id nothing else can work, so only the need-sync
    // note shows and the rest of the screen is skipped.
    if (coordinator == null || me == null) {
        Txt(stringResource(Res.string.lib_teams_need_sync), Modifier.padding(18.dp), Garrinor.colors.faint, 12.5.sp)
        return
    }
    val scope = rememberCoroutineScope()
    // Reload counter: each change of its value restarts the effect below and the activity and
    // record loads keyed on it. The operation helpers get this state so a finished change can
    // trigger a reload.
    val tick = remember { mutableStateOf(0) }
    // Only passed on to the confirmed-action handler; nothing on this screen sets it.
    val selectedScope = remember { mutableStateOf("") }
    // The destructive action waiting for confirmation; a non-null value shows the dialog at the
    // end of this function.
    var confirm by remember { mutableStateOf<TeamsConfirm?>(null) }
    // Runs on first show, on a new coordinator and on each tick bump. The refresh runs first and
    // syncAll after it, in the same coroutine. A key change cancels a run still in progress and
    // starts a new one.
    LaunchedEffect(coordinator, tick.value) {
        coordinator.refresh()
        coordinator.syncAll()
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(18.dp).testTag("screen.teams")) {
        // Team name being typed, kept across recompositions.
        val name = remember { mutableStateOf("") }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                SyncTextField(name.value, stringResource(Res.string.lib_teams_name_placeholder), { name.value = it })
            }
            PrimaryButton(
                stringResource(Res.string.lib_teams_create),
                onClick = CreateTeamDialogSaveAction({ n -> name.value = ""; scope.launch { createTeam(coordinator, n, tick) } }, name),
                icon = "group_add",
            )
        }
        // The coordinator's last failure, if there is one, shows under the create row as its
        // localized message.
        coordinator.lastError?.let { Txt(teamsFailureText(it), Modifier.padding(top = 8.dp), Garrinor.colors.sunset, 12.sp) }
        // With no teams, an empty-state title and subtitle show, and the loop below draws nothing.
        if (coordinator.teams.isEmpty()) {
            Txt(stringResource(Res.string.lib_teams_empty_title), Modifier.padding(top = 18.dp), Garrinor.colors.text, 13.sp)
            Txt(stringResource(Res.string.lib_teams_empty_subtitle), Modifier.padding(top = 4.dp), Garrinor.colors.faint, 12.sp)
        }
        // A card reports a destructive action through the callback, which only stores it in
        // confirm; nothing runs until the dialog is confirmed.
        coordinator.teams.forEach { team -> TeamCard(coordinator, team, me, tick) { confirm = it } }
    }
    // Picks the title, body and button label for each action. Each body string takes the team,
    // account or scope id, and in every case the button label is the same string as the title.
    confirm?.let { c ->
        val (title, message, label) = when (c) {
            is TeamsConfirm.Leave -> Triple(stringResource(Res.string.lib_teams_leave), stringResource(Res.string.lib_teams_leave_message, c.teamId), stringResource(Res.string.lib_teams_leave))
            is TeamsConfirm.Delete -> Triple(stringResource(Res.string.lib_teams_delete), stringResource(Res.string.lib_teams_delete_message, c.teamId), stringResource(Res.string.lib_teams_delete))
            is TeamsConfirm.Remove -> Triple(stringResource(Res.string.lib_teams_remove_member_title), stringResource(Res.string.lib_teams_remove_member_message, c.accountId), stringResource(Res.string.lib_teams_remove_member_title))
            is TeamsConfirm.DeleteScope -> Triple(stringResource(Res.string.lib_teams_scope_delete), stringResource(Res.string.lib_teams_scope_delete_message, c.scopeId), stringResource(Res.string.lib_teams_scope_delete))
        }
        // Confirm clears the pending action first so the dialog closes at once, then runs the
        // captured action c in the screen's scope; dismissing only clears it.
        ConfirmActionDialog(
            title = title, body = message, confirmLabel = label,
            onConfirm = { confirm = null; scope.launch { confirmAction(c, coordinator, selectedScope, tick) } },
            onDismiss = { confirm = null },
        )
    }
}

/**
 * Draws one team. Members and grants are looked up in the coordinator's maps by team id, and every
 * operation gets the tick so the whole screen reloads afterwards. Destructive steps go out through
 * onConfirm instead of running here.
 */
@Composable
private fun TeamCard(coordinator: TeamsCoordinator, team: TeamUi, me: String, tick: MutableState<Int>, onConfirm: (TeamsConfirm) -> Unit) {
    val scope = rememberCoroutineScope()
    // Owners and admins manage the team: only they get role chips, remove and grant toggles, the
    // invite row and scope editing.
    val manager = team.role == TeamRole.OWNER || team.role == TeamRole.ADMIN
    Column(
        Modifier.fillMaxWidth().padding(top = 14.dp).border(1.dp, Garrinor.colors.cyan08, RoundedCornerShape(9.dp)).padding(14.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Txt(team.name, Modifier.weight(1f), Garrinor.colors.text, 14.sp, FontWeight.SemiBold)
            Txt(roleLabel(team.role), color = Garrinor.colors.dim, fontSize = 11.5.sp)
        }
        // A pending invitation shows only the banner with accept and decline. return@Column leaves
        // the card's column lambda, so members, scopes, records and activity stay hidden until the
        // invitation is accepted.
        if (team.status == TeamMemberStatus.INVITED) {
            Txt(stringResource(Res.string.lib_teams_invited_banner, team.name), Modifier.padding(top = 8.dp), Garrinor.colors.amber, 12.sp)
            Row(Modifier.padding(top = 10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PrimaryButton(stringResource(Res.string.lib_teams_accept), onClick = { scope.launch { acceptInvite(coordinator, team, tick) } })
                GhostButton(stringResource(Res.string.lib_teams_decline), onClick = { scope.launch { declineInvite(coordinator, team, tick) } })
            }
            return@Column
        }
        Label(stringResource(Res.string.lib_teams_members))
        // orEmpty draws no rows while the team's members are not yet in the map.
        coordinator.members[team.id].orEmpty().forEach { member ->
            Row(Modifier.fillMaxWidth().padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Txt(member.accountId, Modifier.weight(1f), Garrinor.colors.text, 12.5.sp)
                // Managers may change or remove any member except the owner and themselves. For
                // example, an admin sees a plain role label on the owner's row and on their own
                // row.
                if (manager && member.role != TeamRole.OWNER && member.accountId != me) {
                    // Owner is never offered, so these chips cannot make anyone owner; the chip
                    // for the member's current role is highlighted in cyan.
                    listOf(TeamRole.ADMIN, TeamRole.EDITOR, TeamRole.VIEWER).forEach { role ->
                        ChipButton(
                            roleLabel(role), color = if (member.role == role) Garrinor.colors.cyan else Garrinor.colors.dim, compact = true,
                            onClick = { scope.launch { changeTeamRole(coordinator, team, member, role, tick) } },
                        )
                    }
                    // Removal only asks for confirmation here; the removal itself runs from the
                    // dialog.
                    ChipButton("✕", color = Garrinor.colors.sunset, compact = true, onClick = { onConfirm(TeamsConfirm.Remove(team.id, member.accountId)) })
                } else {
                    Txt(roleLabel(member.role), color = Garrinor.colors.dim, fontSize = 11.5.sp)
                }
            }
        }
        if (manager) InviteRow(coordinator, team, tick)

        Label(stringResource(Res.string.lib_teams_scopes))
        // For each scope id, the account ids holding a grant in that scope. The map is empty when
        // the team has no grant data yet, so every chip then shows as not held.
        val grants = coordinator.scopeGrants[team.id]?.byScope.orEmpty()
        team.scopes.forEach { sc ->
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(vertical = 3.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                Txt(sc.name, color = Garrinor.colors.text, fontSize = 12.5.sp)
                if (manager) {
                    // Each member gets a toggle chip for each scope. A held grant (✓, moss) is
                    // revoked on click, and a missing one (+) is granted.
                    coordinator.members[team.id].orEmpty().forEach { m ->
                        val held = m.accountId in grants[sc.id].orEmpty()
                        ChipButton(
                            (if (held) "✓ " else "+ ") + m.accountId, color = if (held) Garrinor.colors.moss else Garrinor.colors.dim, compact = true,
                            onClick = { scope.launch { if (held) revokeScope(coordinator, team, sc, m.accountId, tick) else grantScope(coordinator, team, sc, m.accountId, tick) } },
                        )
                    }
                    // Deleting a scope also goes through the confirm dialog.
                    ChipButton("✕", color = Garrinor.colors.sunset, compact = true, onClick = { onConfirm(TeamsConfirm.DeleteScope(team.id, sc.id)) })
                }
            }
        }
        if (manager) {
            // New scope name, remembered per card and cleared as soon as the save action calls
            // back, before the create finishes.
            val scopeName = remember { mutableStateOf("") }
            Row(Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) { SyncTextField(scopeName.value, stringResource(Res.string.lib_teams_scope_name), { scopeName.value = it }) }
                GhostButton(
                    stringResource(Res.string.lib_teams_scope_new),
                    onClick = CreateScopeDialogSaveAction({ n -> scopeName.value = ""; scope.launch { createScope(coordinator, team, n, tick) } }, scopeName),
                )
            }
        }

        // Shown for every accepted team, including to viewers, who get only the shared list and no
        // share buttons.
        SharedRecords(coordinator, team, tick)

        // Activity feed for this team. It starts empty and is reloaded whenever the team id or the
        // tick changes.
        var feed by remember { mutableStateOf(emptyList<TeamActivityDay>()) }
        LaunchedEffect(team.id, tick.value) { feed = coordinator.activity(team.id) }
        // The panel's open-full callback launches refreshSync for this team with the tick.
        TeamActivityPanel(feed, onOpenFull = { scope.launch { refreshSync(coordinator, team, tick) } }, Modifier.padding(top = 12.dp).height(220.dp))

        Row(Modifier.padding(top = 12.dp)) {
            // Owners can only delete the team and everyone else can only leave it; both go through
            // the confirm dialog.
            if (team.role == TeamRole.OWNER) {
                GhostButton(stringResource(Res.string.lib_teams_delete), onClick = { onConfirm(TeamsConfirm.Delete(team.id)) }, color = Garrinor.colors.sunset)
            } else {
                GhostButton(stringResource(Res.string.lib_teams_leave), onClick = { onConfirm(TeamsConfirm.Leave(team.id)) }, color = Garrinor.colors.sunset)
            }
        }
    }
}

/** Invite: look the account up first to show its key fingerprint, then send. */
@Composable
private fun InviteRow(coordinator: TeamsCoordinator, team: TeamUi, tick: MutableState<Int>) {
    val scope = rememberCoroutineScope()
    val accountId = remember { mutableStateOf("") }
    // New invites default to editor; owner is not among the role chips below.
    val role = remember { mutableStateOf(TeamRole.EDITOR) }
    // Result of the last account lookup. Empty strings mean there has been no lookup yet, which
    // keeps ready false.
    val preview = remember { mutableStateOf(InvitePreview("", "")) }
    var busy by remember { mutableStateOf(false) }
    // Ready only when the last lookup was for exactly the trimmed text now typed and returned a
    // fingerprint. With a preview for acct1, typing " acct1 " stays ready, but typing acct12 drops
    // back to the lookup step. So any fingerprint shown always belongs to the typed account.
    val ready = preview.value.accountId == accountId.value.trim() && preview.value.fingerprint.isNotEmpty()
    Label(stringResource(Res.string.lib_teams_invite))
    SyncTextField(accountId.value, stringResource(Res.string.lib_teams_invite_account_placeholder), { accountId.value = it })
    Row(Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        listOf(TeamRole.ADMIN, TeamRole.EDITOR, TeamRole.VIEWER).forEach { r ->
            ChipButton(roleLabel(r), color = if (role.value == r) Garrinor.colors.cyan else Garrinor.colors.dim, compact = true, onClick = { role.value = r })
        }
    }
    // The fingerprint appears inside the message and again on its own line in the monospace font.
    if (ready) {
        Txt(stringResource(Res.string.lib_teams_invite_fingerprint, preview.value.fingerprint), Modifier.padding(top = 6.dp), Garrinor.colors.dim, 11.5.sp)
        Txt(preview.value.fingerprint, color = Garrinor.colors.text, fontSize = 12.sp, fontFamily = LocalFonts.current.mono)
    }
    // One button serves both steps: it reads next until ready, then send. The submit action is
    // given busy, ready, the invite callback and the lookup callback. Both callbacks set busy,
    // which disables the button while a request runs, and their finally blocks reset busy either
    // way. The typed id is cleared only if the invite returns normally. A failed lookup is
    // swallowed by runCatching and leaves the preview unchanged.
    PrimaryButton(
        stringResource(if (ready) Res.string.lib_teams_invite_send else Res.string.lib_teams_invite_next),
        onClick = InviteMemberDialogSubmitAction(
            busy, ready,
            { id, r -> busy = true; scope.launch { try { inviteToTeam(coordinator, team, id, r, tick); accountId.value = "" } finally { busy = false } } },
            { id -> busy = true; scope.launch { try { runCatching { loadInvitePreview(coordinator, id, preview) } } finally { busy = false } } },
            accountId, role,
        ),
        modifier = Modifier.padding(top = 8.dp),
        enabled = !busy,
    )
}

/** What the team shares, by scope, with unshare; then this vault's records to share into the team. */
@Composable
private fun SharedRecords(coordinator: TeamsCoordinator, team: TeamUi, tick: MutableState<Int>) {
    val scope = rememberCoroutineScope()
    val vault = LocalVault.current
    // Shared records as scope id to (record id to label). The map is rebuilt during composition
    // when the team, the tick or the coordinator's recordsVersion changes.
    val names = remember(team.id, tick.value, coordinator.recordsVersion) { loadRecordNames(coordinator, team) }
    Label(stringResource(Res.string.lib_teams_sidebar))
    // all is also true on an empty map, so the nothing-shared note shows both when there are no
    // scopes and when every scope is empty.
    if (names.values.all { it.isEmpty() }) Txt(stringResource(Res.string.lib_teams_nothing_shared), color = Garrinor.colors.faint, fontSize = 12.sp)
    names.forEach { (scopeId, records) ->
        records.forEach { (id, label) ->
            Row(Modifier.fillMaxWidth().padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
                Txt(label, Modifier.weight(1f), Garrinor.colors.text, 12.5.sp)
                // An empty scope id stands for the whole team and shows the all-scopes label.
                Txt(scopeId.ifEmpty { stringResource(Res.string.lib_teams_scope_all) }, color = Garrinor.colors.faint, fontSize = 11.sp)
                // Unsharing runs right away, with no confirmation.
                ChipButton("✕", color = Garrinor.colors.sunset, compact = true, onClick = { scope.launch { unshareRecord(coordinator, team, scopeId, id, tick) } })
            }
        }
    }
    // Without an open vault, or for a viewer, only the shared list shows; the share buttons below
    // need a vault and any role but viewer.
    if (vault == null || team.role == TeamRole.VIEWER) return
    // Ids already shared in any scope of this team; they are left out of the share list.
    val shared = names.values.flatMap { it.keys }.toSet()
    // Keyed on the shared set as well as the tick, so a record drops out of this list once it
    // appears in the shared map. Only shareable kinds that are not deleted are kept.
    val own = remember(vault, tick.value, shared) {
        vault.records().filter { it.type in SHAREABLE && !it.deleted && it.id !in shared }.map { rec ->
            val item = ShareItem(rec.id, vault.openPayload(rec.id)?.decodeToString()?.let { recordLabel(it) } ?: rec.id, rec.type.name)
            item to rec.type
        }
    }
    own.forEach { (item, kind) ->
        Row(Modifier.fillMaxWidth().padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
            Txt(item.label, Modifier.weight(1f), Garrinor.colors.dim, 12.5.sp)
            ChipButton(
                stringResource(
                    when (kind) {
                        // Hosts fall to else; SHAREABLE admits only hosts, snippets and runbooks.
                        RecordType.SNIPPET -> Res.string.lib_teams_share_snippet
                        RecordType.RUNBOOK -> Res.string.lib_teams_share_runbook
                        else -> Res.string.lib_teams_share_host
                    },
                ),
                compact = true,
                onClick = { scope.launch { shareRecordAndDone(coordinator, TeamScopeRef(team.id), item, kind) { afterOp(tick) } } },
            )
        }
    }
}

@Composable
private fun Label(text: String) {
    // Section headings are uppercased here, so the string resources keep normal case.
    Txt(text.uppercase(), Modifier.padding(top = 14.dp, bottom = 6.dp), Garrinor.colors.faint, 10.5.sp, FontWeight.SemiBold, letterSpacing = 0.6.sp)
}

/**
 * Exhaustive over TeamRole with no else branch, so adding a role stops compilation here until it
 * has a label.
 */
@Composable
private fun roleLabel(role: TeamRole): String = stringResource(
    when (role) {
        TeamRole.OWNER -> Res.string.lib_teams_role_owner
        TeamRole.ADMIN -> Res.string.lib_teams_role_admin
        TeamRole.EDITOR -> Res.string.lib_teams_role_editor
        TeamRole.VIEWER -> Res.string.lib_teams_role_viewer
    },
)

/**
 * Every failure has its own resource, and the when lists each value with no fallback.
 */
@Composable
private fun teamsFailureText(failure: TeamsFailure): String = stringResource(
    when (failure) {
        TeamsFailure.NotConnected -> Res.string.lib_teams_err_not_connected
        TeamsFailure.VaultLocked -> Res.string.lib_teams_err_vault_locked
        TeamsFailure.KeyMissing -> Res.string.lib_teams_err_key_missing
        TeamsFailure.NoRecipientKey -> Res.string.lib_teams_err_no_recipient_key
        TeamsFailure.NoSuchAccount -> Res.string.lib_teams_err_no_such_account
        TeamsFailure.AlreadyInvited -> Res.string.lib_teams_err_already_invited
        TeamsFailure.Forbidden -> Res.string.lib_teams_err_forbidden
        TeamsFailure.TooManyRequests -> Res.string.lib_teams_err_too_many_requests
        TeamsFailure.Network -> Res.string.lib_teams_err_network
        TeamsFailure.ServerError -> Res.string.lib_teams_err_server_error
        TeamsFailure.Protocol -> Res.string.lib_teams_err_protocol
    },
)
