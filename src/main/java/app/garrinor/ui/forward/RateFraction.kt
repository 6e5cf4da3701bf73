package app.garrinor.ui.forward

import kotlin.math.ln

/** Rate at which a throughput bar is full. */
private const val FULL_RATE = 10.0 * 1024 * 1024

/** How full a throughput bar is for [bytesPerSecond], on a log scale up to 10 MB/s. */
fun rateFraction(bytesPerSecond: Long): Float =
    if (bytesPerSecond <= 0) 0f else (ln(1.0 + bytesPerSecond) / ln(1.0 + FULL_RATE)).toFloat().coerceIn(0f, 1f)
