/*
 * Lists the ways an assistant request can fail and maps each one to its localized string resource,
 * which AiChatError shows. aiFailureText is composable because stringResource resolves the string
 * inside the composition.
 */
package app.garrinor.ui.ai

import androidx.compose.runtime.Composable
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_ai_error_engine_crashed
import app.garrinor.ui.generated.resources.settings_ai_error_invalid_request
import app.garrinor.ui.generated.resources.settings_ai_error_network
import app.garrinor.ui.generated.resources.settings_ai_error_protocol
import app.garrinor.ui.generated.resources.settings_ai_error_rate_limited
import app.garrinor.ui.generated.resources.settings_ai_error_unauthorized
import app.garrinor.ui.generated.resources.settings_ai_error_unknown
import org.jetbrains.compose.resources.stringResource

/** Why an assistant request failed, as the UI names it. */
enum class AiFailure { UNAUTHORIZED, RATE_LIMITED, NETWORK, INVALID_REQUEST, PROTOCOL, ENGINE_CRASHED, UNKNOWN }

/** The localized message of [failure]. */
@Composable
fun aiFailureText(failure: AiFailure): String = stringResource(
    when (failure) {
        // The when covers every enum value, so a new AiFailure will not compile until it has a
        // message here.
        AiFailure.UNAUTHORIZED -> Res.string.settings_ai_error_unauthorized
        AiFailure.RATE_LIMITED -> Res.string.settings_ai_error_rate_limited
        AiFailure.NETWORK -> Res.string.settings_ai_error_network
        AiFailure.INVALID_REQUEST -> Res.string.settings_ai_error_invalid_request
        AiFailure.PROTOCOL -> Res.string.settings_ai_error_protocol
        AiFailure.ENGINE_CRASHED -> Res.string.settings_ai_error_engine_crashed
        AiFailure.UNKNOWN -> Res.string.settings_ai_error_unknown
    },
)
