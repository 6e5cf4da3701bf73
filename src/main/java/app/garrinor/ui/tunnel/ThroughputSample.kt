package app.garrinor.ui.tunnel

/** One throughput reading: upstream and downstream. */
internal data class ThroughputSample(val up: Long, val down: Long)
