package app.garrinor.ui.metrics

/** One point of the monitor's history: when it was taken and the figures charted over time. */
data class MetricsSample(
    val atMillis: Long,
    val cpuPercent: Float,
    val memoryPercent: Float,
    val rxBytes: Long,
    val txBytes: Long,
)
