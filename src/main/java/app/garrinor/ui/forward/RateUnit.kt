package app.garrinor.ui.forward

/** Unit families of a [RateParts] magnitude. */
internal enum class RateUnit { Bytes, KB, MB }
