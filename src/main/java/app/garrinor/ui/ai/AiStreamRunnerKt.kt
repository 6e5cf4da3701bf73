/*
 * Maps each AiException kind one-to-one onto the matching AiFailure that AiStreamRunner passes to
 * onError; the exhaustive when must be extended for any new kind.
 */
@file:JvmName("AiStreamRunnerKt")

package app.garrinor.ui.ai

import app.garrinor.shared.ai.AiException

internal fun AiException.toFailure(): AiFailure =
    when (kind) {
        AiException.Kind.UNAUTHORIZED -> AiFailure.UNAUTHORIZED
        AiException.Kind.RATE_LIMITED -> AiFailure.RATE_LIMITED
        AiException.Kind.NETWORK -> AiFailure.NETWORK
        AiException.Kind.INVALID_REQUEST -> AiFailure.INVALID_REQUEST
        AiException.Kind.PROTOCOL -> AiFailure.PROTOCOL
        AiException.Kind.ENGINE_CRASHED -> AiFailure.ENGINE_CRASHED
    }
