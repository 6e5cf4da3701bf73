/*
 * Represents time since a sync as one coarse tier, where each variant holds a single count in its
 * own unit.
 */
package app.garrinor.ui.teams

/** Coarse "synced N ago" tiers. */
internal sealed interface SyncedAgo {
    data class Days(
        val value: Long,
    ) : SyncedAgo

    data class Hours(
        val value: Long,
    ) : SyncedAgo

    data class Minutes(
        val value: Long,
    ) : SyncedAgo

    data class Seconds(
        val value: Long,
    ) : SyncedAgo
}
