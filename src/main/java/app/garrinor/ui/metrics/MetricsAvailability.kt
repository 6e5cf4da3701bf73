package app.garrinor.ui.metrics

/** Whether the host's figures can be read: not yet known, readable, or not a Linux host. */
enum class MetricsAvailability { Pending, Available, Unsupported }
