package app.garrinor.shared.mosh

/** Monotonic millisecond clock. */
fun clockMs(): Long = System.nanoTime() / 1_000_000L
