/*
 * Sealed last-seen states: Today and Yesterday hold a time, Earlier a full stamp, Now and Never
 * nothing.
 */
package app.garrinor.ui.teams

/**
 * Относительная давность «видели» для локали.
 */
internal sealed interface LastSeen {
    data object Now : LastSeen

    data class Today(val time: String) : LastSeen

    data class Yesterday(val time: String) : LastSeen

    data class Earlier(val stamp: String) : LastSeen

    data object Never : LastSeen
}
