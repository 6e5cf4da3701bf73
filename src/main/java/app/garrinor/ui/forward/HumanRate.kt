/*
 * Splits a byte rate into a unit, a whole part and tenths, then formats it with that unit's
 * localised string.
 */
package app.garrinor.ui.forward

import androidx.compose.runtime.Composable
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ptail_rate_bytes
import app.garrinor.ui.generated.resources.ptail_rate_kb
import app.garrinor.ui.generated.resources.ptail_rate_mb
import org.jetbrains.compose.resources.stringResource

/** [bytesPerSecond] split for display: whole bytes and kilobytes, megabytes with a tenth. */
internal fun rateParts(bytesPerSecond: Long): RateParts {
    // Negative rates are shown as zero bytes.
    val b = bytesPerSecond.coerceAtLeast(0)
    // Thresholds are powers of 1024 and division truncates: 1,500,000 B/s gives 15,000,000 /
    // 1,048,576 = 14, shown as 1.4 MB.
    return when {
        b < 1024 -> RateParts(RateUnit.Bytes, b)
        // For example, 1536 B/s shows as 1 KB, the half being dropped.
        b < 1024L * 1024 -> RateParts(RateUnit.KB, b / 1024)
        else -> (b * 10 / (1024L * 1024)).let { RateParts(RateUnit.MB, it / 10, it % 10) }
    }
}

/** Localised rate such as `1.4 MB/s`. */
@Composable
fun humanRate(bytesPerSecond: Long): String {
    val p = rateParts(bytesPerSecond)
    return stringResource(
        when (p.unit) {
            RateUnit.Bytes -> Res.string.ptail_rate_bytes
            RateUnit.KB -> Res.string.ptail_rate_kb
            RateUnit.MB -> Res.string.ptail_rate_mb
        },
        p.whole, p.tenths,
    )
}
