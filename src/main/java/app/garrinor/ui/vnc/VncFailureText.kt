/*
 * Maps a connection exception to a failure category, then the category to a short localized
 * message; only the second step is composable, so classification can run outside composition.
 */
package app.garrinor.ui.vnc

import androidx.compose.runtime.Composable
import app.garrinor.shared.vnc.VncAuthException
import app.garrinor.shared.vnc.VncProtocolException
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.vnc_connect_failed
import app.garrinor.ui.generated.resources.vnc_error_auth
import app.garrinor.ui.generated.resources.vnc_error_protocol
import org.jetbrains.compose.resources.stringResource

/** Категория провала подключения по исключению или его причине. */
internal fun vncFailureOf(e: Throwable): VncFailure = when {
    // Only the exception and its direct cause are inspected; Auth is tested first, so a protocol
    // exception whose cause is an auth exception yields Auth.
    e is VncAuthException || e.cause is VncAuthException -> VncFailure.Auth
    e is VncProtocolException || e.cause is VncProtocolException -> VncFailure.Protocol
    else -> VncFailure.Other
}

/** Локализованный короткий текст ошибки подключения VNC-сессии. */
@Composable
internal fun vncFailureText(failure: VncFailure): String = when (failure) {
    VncFailure.Auth -> stringResource(Res.string.vnc_error_auth)
    VncFailure.Protocol -> stringResource(Res.string.vnc_error_protocol)
    // Other falls back to the generic connection-failed message.
    VncFailure.Other -> stringResource(Res.string.vnc_connect_failed)
}
