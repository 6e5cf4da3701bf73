/*
 * Turns a byte count into a unit plus a whole number and tenths, then picks the localised format
 * string for that unit. sizeParts holds all the arithmetic; humanSize only chooses the resource.
 */
package app.garrinor.ui.sftp

import androidx.compose.runtime.Composable
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ftail_size_bytes
import app.garrinor.ui.generated.resources.ftail_size_gb
import app.garrinor.ui.generated.resources.ftail_size_kb
import app.garrinor.ui.generated.resources.ftail_size_mb
import app.garrinor.ui.generated.resources.ftail_size_pb
import app.garrinor.ui.generated.resources.ftail_size_tb
import org.jetbrains.compose.resources.stringResource

/** [bytes] in the largest unit that keeps a whole part of at least one (1024-based). */
fun sizeParts(bytes: Long): SizeParts {
    var unit = SizeUnit.Bytes
    // Negative counts are clamped to zero.
    var scaled = bytes.coerceAtLeast(0).toDouble()
    // Division stops below 1024 or at PB, so a PB value may exceed 1024.
    while (scaled >= 1024 && unit != SizeUnit.PB) {
        scaled /= 1024
        // Relies on SizeUnit listing its units in ascending order from Bytes to PB.
        unit = SizeUnit.entries[unit.ordinal + 1]
    }
    // Plain bytes carry no tenths part.
    if (unit == SizeUnit.Bytes) return SizeParts(unit, scaled.toInt())
    // Tenths are truncated, not rounded. For example, 1,048,575 bytes is 1023.999 KB, which gives
    // 10239 tenths and shows as 1023.9 KB rather than 1024.0.
    val tenthsTotal = (scaled * 10).toLong()
    return SizeParts(unit, (tenthsTotal / 10).toInt(), (tenthsTotal % 10).toInt())
}

/** Localised size such as `12.4 MB`. */
@Composable
fun humanSize(bytes: Long): String {
    val p = sizeParts(bytes)
    return stringResource(
        when (p.unit) {
            SizeUnit.Bytes -> Res.string.ftail_size_bytes
            SizeUnit.KB -> Res.string.ftail_size_kb
            SizeUnit.MB -> Res.string.ftail_size_mb
            SizeUnit.GB -> Res.string.ftail_size_gb
            SizeUnit.TB -> Res.string.ftail_size_tb
            SizeUnit.PB -> Res.string.ftail_size_pb
        },
        p.whole, p.tenths,
    )
}
