package app.garrinor.shared.vault

import kotlinx.serialization.Serializable

/**
 * The arrangement of the host list: the order of hosts and the custom groups
 * they are filed under. Stored as a single vault singleton.
 *
 * Every field has a default, so a stored layout missing any of them still parses.
 *
 * @property hostOrder ordered profile ids.
 * @property groups custom groups the host list files hosts under.
 * @property remoteDesktopGroups custom groups of the remote desktop tree, kept
 *  apart from [groups].
 */
@Serializable
data class WorkspaceLayout(
    val hostOrder: List<String> = emptyList(),
    val groups: List<String> = emptyList(),
    val remoteDesktopGroups: List<String> = emptyList(),
)
