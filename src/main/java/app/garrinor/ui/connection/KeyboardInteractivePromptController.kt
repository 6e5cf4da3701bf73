/*
 * Connects the SSH layer's suspending keyboard-interactive callback to the Compose dialog. respond
 * publishes a Pending holding a CompletableDeferred and suspends on it. submit or cancelPending
 * completes it from the UI and clears pending, which ends the wait with the answers or with null.
 */
package app.garrinor.ui.connection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.ssh.KeyboardInteractiveChallenge
import app.garrinor.shared.ssh.KeyboardInteractiveResponder
import kotlinx.coroutines.CompletableDeferred

/**
 * Answers the server's keyboard-interactive challenges (RFC 4256) through the UI: each challenge
 * waits as [pending] until [KeyboardInteractiveHost] submits the answers or cancels.
 */
class KeyboardInteractivePromptController : KeyboardInteractiveResponder {
    /** A challenge waiting for its answers. */
    class Pending internal constructor(
        val challenge: KeyboardInteractiveChallenge,
        internal val answers: CompletableDeferred<List<String>?>,
    )

    /**
     * Compose state that the host dialog reads; only this class sets it.
     */
    var pending: Pending? by mutableStateOf(null)
        private set

    override suspend fun respond(challenge: KeyboardInteractiveChallenge): List<String>? {
        // A newer challenge first completes any earlier waiting one with null.
        cancelPending()
        val current = Pending(challenge, CompletableDeferred())
        pending = current
        try {
            // Suspends until the UI completes the deferred.
            return current.answers.await()
        } finally {
            // The identity check keeps a newer challenge from being cleared. The finally also
            // clears pending when the awaiting coroutine is cancelled.
            if (pending === current) pending = null
        }
    }

    /** Answers the pending challenge, one answer per prompt. */
    fun submit(answers: List<String>) {
        // Completing a deferred that is already complete changes nothing.
        pending?.answers?.complete(answers)
        pending = null
    }

    /** Cancels the pending challenge, so authentication fails. */
    fun cancelPending() {
        // A null answer list tells the responder's caller that the user declined.
        pending?.answers?.complete(null)
        pending = null
    }
}
