/*
 * Pairs two integer tallies, active and stopped, compared by value as a data class.
 */
package app.garrinor.ui.tunnel

internal data class TunnelCounts(val active: Int, val stopped: Int)
