/*
 * Holds the keep-alive intervals in seconds and maps each one to a localized chip label.
 */
package app.garrinor.ui.host

import androidx.compose.runtime.Composable
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_keepalive_every
import app.garrinor.ui.generated.resources.conn_keepalive_off
import org.jetbrains.compose.resources.stringResource

/** keep-alive chip options: off / 30s / 1m / 2m. */
val KEEP_ALIVE_OPTIONS = listOf(0, 30, 60, 120)

@Composable
fun keepAliveLabel(seconds: Int): String =
    if (seconds == 0) {
        stringResource(Res.string.conn_keepalive_off)
    } else {
        // Any nonzero value, such as 60, goes into the format string as raw seconds and is not
        // converted to minutes.
        stringResource(Res.string.conn_keepalive_every, seconds)
    }
