package app.garrinor.ui.sync

/**
 * Read-only snapshot of Garrinor Sync for the settings screen. Secrets never enter this model.
 *
 * - [Disabled] — the account is not onboarded;
 * - [Configured] — onboarded with a server URL and account ID;
 * - [Online] — status with the last pushed/pulled counters;
 * - [Failed] — the last action failed; [Failed.reason]/[Failed.detail] let the screen show a human-readable status;
 * - [NeedsPasswordReplaceConfirm] — waiting for an explicit confirmation before replacing the password;
 * - [Busy] — an action is in progress.
 */
sealed interface SyncStatus {
    /**
     * Counters of the most recent sync round, with no server URL carried; unlike Configured, only
     * the account ID is kept for display.
     */
    data class Online(
        val accountId: String,
        val lastPushed: Int,
        val lastPulled: Int,
    ) : SyncStatus

    /** Onboarded against [serverUrl] with [accountId]. */
    data class Configured(
        val serverUrl: String,
        val accountId: String,
    ) : SyncStatus

    /**
     * A data object, so every Disabled is the same instance and equality checks need no type test
     * beyond identity.
     */
    data object Disabled : SyncStatus

    /** The last action ended with a typed [reason] — the settings screen maps it to a user-facing message. */
    data class Failed(
        val reason: SyncFailureReason,
        /** Diagnostic exception message; null for failures without details. */
        val detail: String? = null,
    ) : SyncStatus

    /**
     * Replacing the password for account [accountId] needs a second explicit confirmation
     * ([serverUrl] for UI context).
     */
    data class NeedsPasswordReplaceConfirm(
        val serverUrl: String,
        val accountId: String,
    ) : SyncStatus

    /**
     * Carries no payload, so the previous status details are not shown while an action runs; the
     * screen must keep them itself.
     */
    data object Busy : SyncStatus
}
