/*
 * Maps each ShareFailure to its string resource, and shareFailureText resolves that resource to
 * text with stringResource during composition. shareFailureResource is not composable, so it can
 * also be called outside composition.
 */
package app.garrinor.ui.share

import androidx.compose.runtime.Composable
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.share_fail_network
import app.garrinor.ui.generated.resources.share_fail_no_key
import app.garrinor.ui.generated.resources.share_fail_not_connected
import app.garrinor.ui.generated.resources.share_fail_rejected
import app.garrinor.ui.generated.resources.share_fail_server
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Localized message for a [ShareFailure].
 */
@Composable
internal fun shareFailureText(reason: ShareFailure): String =
    stringResource(shareFailureResource(reason))

/**
 * [ShareFailure] → string-resource map used by [shareFailureText].
 */
internal fun shareFailureResource(reason: ShareFailure): StringResource = when (reason) {
    // The when covers every enum value with no else branch, so adding a ShareFailure value breaks
    // compilation until it is mapped to a resource here.
    ShareFailure.NotConnected -> Res.string.share_fail_not_connected
    ShareFailure.NoTeamKey -> Res.string.share_fail_no_key
    ShareFailure.Network -> Res.string.share_fail_network
    ShareFailure.Rejected -> Res.string.share_fail_rejected
    ShareFailure.ServerError -> Res.string.share_fail_server
}
