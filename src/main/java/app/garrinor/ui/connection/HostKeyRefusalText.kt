package app.garrinor.ui.connection

import androidx.compose.runtime.Composable

import app.garrinor.shared.ssh.HostKeyRefusal
import app.garrinor.shared.ssh.SshHostKeyRejectedException
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_err_hostkey_cert
import app.garrinor.ui.generated.resources.conn_err_hostkey_changed
import app.garrinor.ui.generated.resources.conn_err_hostkey_jump
import app.garrinor.ui.generated.resources.conn_err_hostkey_locked
import app.garrinor.ui.generated.resources.conn_err_hostkey_untrusted

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

/**
 * Maps each refusal kind to its message resource; the when is exhaustive, so a new HostKeyRefusal
 * case fails to compile until it gets a string here.
 */
internal fun hostKeyRefusalText(refusal: HostKeyRefusal): StringResource = when (refusal) {
    HostKeyRefusal.KeyChanged -> Res.string.conn_err_hostkey_changed
    HostKeyRefusal.NotTrustedYet -> Res.string.conn_err_hostkey_untrusted
    HostKeyRefusal.TrustStoreUnreadable -> Res.string.conn_err_hostkey_locked
    HostKeyRefusal.CertificateRejected -> Res.string.conn_err_hostkey_cert
}

/** Строка отказа хоста для композиции. [hop] оборачивает причину в строку о jump-хосте: отказал хоп,
 *  а не целевой хост. */
@Composable
internal fun hostKeyRefusalLine(refusal: HostKeyRefusal, hop: Boolean): String {
    val reason = stringResource(hostKeyRefusalText(refusal))
    // The jump string takes the already resolved reason as its argument, so a hop refusal reads as
    // the same reason framed as coming from the jump host.
    return if (hop) stringResource(Res.string.conn_err_hostkey_jump, reason) else reason
}

/** Локализованная строка отказа хоста из исключения для мест вне композиции, или `null`, когда у отказа
 *  нет причины. `e.hop` — отказ пришёл от хопа (см. [hostKeyRefusalLine]). */
internal suspend fun hostKeyRefusalLine(e: SshHostKeyRejectedException): String? {
    // A refusal without a cause yields null rather than a generic line, leaving the caller to fall
    // back to its own message.
    val refusal = e.refusal ?: return null
    val reason = getString(hostKeyRefusalText(refusal))
    // Same wrapping as the composable variant, but via suspend getString so it works outside
    // composition.
    return if (e.hop) getString(Res.string.conn_err_hostkey_jump, reason) else reason
}
