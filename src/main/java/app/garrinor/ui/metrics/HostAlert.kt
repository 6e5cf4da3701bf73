/*
 * Records one alert with the times it fired and cleared, and sorts its age into buckets for
 * display.
 */
package app.garrinor.ui.metrics

/**
 * An alert: its [condition], when it fired, and when it cleared (null while it still holds).
 * [value] is the figure that crossed the threshold (percent, or the load).
 */
data class HostAlert(
    val condition: AlertCondition,
    val value: Float,
    val firedAtMillis: Long,
    val clearedAtMillis: Long? = null,
) {
    val active: Boolean get() = clearedAtMillis == null

    /** How long ago it fired, or cleared once it has, seen at [nowMillis]. */
    fun age(nowMillis: Long): AlertAge {
        // Age counts from the clear time once the alert has cleared, otherwise from when it fired.
        // For example, 150 minutes gives Hours(2), 30 hours gives Yesterday and 50 hours gives
        // Days(2).
        val minutes = ((nowMillis - (clearedAtMillis ?: firedAtMillis)) / 60_000).toInt()
        return when {
            minutes < 1 -> AlertAge.Now
            minutes < 60 -> AlertAge.Minutes(minutes)
            minutes < 24 * 60 -> AlertAge.Hours(minutes / 60)
            minutes < 48 * 60 -> AlertAge.Yesterday
            else -> AlertAge.Days(minutes / (24 * 60))
        }
    }
}
