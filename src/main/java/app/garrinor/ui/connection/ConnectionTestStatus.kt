/*
 * Holds the states of the editor's connection test, from no result through connecting to success
 * or failure.
 */
package app.garrinor.ui.connection

import kotlin.time.Duration

/** Where the editor's connection test stands. */
sealed interface ConnectionTestStatus {
    /** No test run for the current form. */
    data object Idle : ConnectionTestStatus

    /** The test is connecting. */
    data object Checking : ConnectionTestStatus

    /** Connected and authenticated; [roundTrip] when it could be measured. */
    data class Success(val roundTrip: Duration? = null) : ConnectionTestStatus {
        /**
         * The round trip truncated to whole milliseconds, so 1.7 ms gives 1. It is null when no
         * time was measured.
         */
        val roundTripMillis: Long? get() = roundTrip?.inWholeMilliseconds
    }

    /** The test failed for [problem]. */
    data class Failure(val problem: ConnectionTestProblem) : ConnectionTestStatus
}
