package app.garrinor.ui.forward

/** A byte rate split into a magnitude ([whole] and [tenths]) and its [unit]. */
internal data class RateParts(
    val unit: RateUnit,
    /** Whole part of the magnitude (e.g. the `1` of `1.42 MB/s`). */
    val whole: Long,
    /** Fractional part of the magnitude, in tenths of a unit. */
    val tenths: Long = 0L,
)
