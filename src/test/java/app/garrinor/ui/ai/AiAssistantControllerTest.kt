/*
 * Tests AiAssistantController with a scripted FakeProvider and an Unconfined scope, so coroutines
 * the controller launches run on the calling thread up to their first suspension. That makes
 * streaming observable step by step. FakeProvider emits its first chunk and then suspends on gate.
 * The test inspects the partial state, and completing gate resumes the stream to its end before
 * complete returns. Saved settings collect in saved. The tests cover per-pane assistants with
 * command risk assessment, named provider failures, readiness that waits for a complete endpoint,
 * and detection of plain-HTTP endpoints.
 */
package app.garrinor.ui.ai

import app.garrinor.shared.ai.AiChatRequest
import app.garrinor.shared.ai.AiDelta
import app.garrinor.shared.ai.AiEndpoint
import app.garrinor.shared.ai.AiException
import app.garrinor.shared.ai.AiPolicy
import app.garrinor.shared.ai.AiProvider
import app.garrinor.shared.ai.AiProviderKind
import app.garrinor.shared.ai.AiRole
import app.garrinor.shared.ai.AiSettings
import app.garrinor.shared.ai.CommandRisk
import app.garrinor.shared.ai.CommandRiskReason
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AiAssistantControllerTest {
    /** Streams [chunks], waiting for [gate] after the first; fails with [failure] when set. */
    private class FakeProvider(private val chunks: List<String>, private val failure: AiException? = null) : AiProvider {
        /**
         * Holds back every chunk after the first; completing it releases the rest at once under
         * the Unconfined scope.
         */
        val gate = CompletableDeferred<Unit>()
        /**
         * Each request is recorded as the flow starts, before any failure is thrown, so tests can
         * read the prompt that was sent.
         */
        val requests = ArrayList<AiChatRequest>()
        override fun chat(request: AiChatRequest): Flow<AiDelta> = flow {
            requests += request
            // A set failure is thrown before any chunk, so the controller sees an error with no
            // partial reply.
            failure?.let { throw it }
            chunks.forEachIndexed { i, chunk ->
                if (i == 1) gate.await()
                emit(AiDelta(chunk))
            }
        }
        override suspend fun close() = Unit
    }

    /**
     * Complete BYOK settings with an endpoint, key and model; askWaitsForACompleteEndpoint blanks
     * the model to make them incomplete.
     */
    private val byok = AiSettings(AiProviderKind.BYOK, "https://ai.example/v1", "k", "m1")
    private val saved = ArrayList<AiSettings>()

    /**
     * Saved settings are appended to saved, and the provider factory always returns the given
     * provider.
     */
    private fun controller(provider: AiProvider, settings: AiSettings = byok) = AiAssistantController(
        settings, { saved += it }, { provider }, CoroutineScope(Dispatchers.Unconfined), { settings }, { false }, null,
    )

    @Test
    fun streamsAReplyAndFlagsARiskyCommand() {
        val provider = FakeProvider(listOf("Clean it:\n```\n", "sudo rm -rf /var/cache/app\n```"))
        val ai = controller(provider)
        // The first request for a pane id creates its assistant; the final assertion shows a
        // second request returns the same instance.
        val assistant = ai.sessionAssistants.controller("pane-1", AiPolicy.Balanced)

        assistant.ask("free disk space", listOf("No space left on device"))
        // Only the first chunk has arrived because the flow is suspended on gate, so the reply is
        // still streaming and busy is set.
        assertEquals("Clean it:\n```\n", assistant.streaming)
        assertTrue(assistant.busy)

        provider.gate.complete(Unit)
        // Once the stream ends, the partial text is cleared and the finished reply is stored as an
        // ASSISTANT turn after the USER turn.
        assertNull(assistant.streaming)
        assertEquals(listOf(AiRole.USER, AiRole.ASSISTANT), assistant.turns.map { it.role })
        // The one output line passed to ask is counted on the user turn and is included in the
        // last message sent to the provider.
        assertEquals(1, assistant.turns[0].outputs)
        assertTrue(provider.requests.single().messages.last().content.contains("No space left on device"))
        // The command inside the fenced block is taken out without the fence or the trailing
        // newline, then assessed as Danger for a recursive forced delete.
        assertEquals("sudo rm -rf /var/cache/app", assistant.pending)
        val risk = assistant.pendingAssessment!!
        assertEquals(CommandRisk.Danger, risk.risk)
        assertTrue(CommandRiskReason.RecursiveForceDelete in risk.reasons)
        assertTrue(ai.sessionAssistants.controller("pane-1", AiPolicy.Balanced) === assistant)
    }

    @Test
    fun providerFailureIsNamed() {
        val ai = controller(FakeProvider(emptyList(), AiException(AiException.Kind.UNAUTHORIZED)))
        // The UNAUTHORIZED kind of the AiException maps to the matching AiFailure, and busy is
        // cleared after the failure.
        ai.ask("hi")
        assertEquals(AiFailure.UNAUTHORIZED, ai.error)
        assertFalse(ai.busy)
    }

    @Test
    fun askWaitsForACompleteEndpoint() {
        val provider = FakeProvider(listOf("x"))
        // A blank model makes the endpoint incomplete, so ready is false and ask sends nothing.
        val ai = controller(provider, byok.copy(model = ""))
        assertFalse(ai.ready)
        ai.ask("hi")
        assertTrue(provider.requests.isEmpty())

        // save trims every argument; its order is key, model, URL, unlike the AiSettings
        // constructor order of URL, key, model.
        ai.save(" k2 ", " m2 ", " http://10.0.0.5/v1 ")
        assertEquals(AiSettings(AiProviderKind.BYOK, "http://10.0.0.5/v1", "k2", "m2"), saved.single())
        assertTrue(ai.ready)
        // After saving, endpoint() builds a Cloud endpoint that requests the new model.
        val endpoint = ai.endpoint() as AiEndpoint.Cloud
        assertEquals("m2", endpoint.requestModel)
    }

    @Test
    fun plainHttpEndpointIsFlagged() {
        // The check ignores leading spaces and the case of the scheme; an empty string is not
        // flagged.
        assertTrue(isInsecureAiEndpoint(" HTTP://ai.example/v1"))
        assertFalse(isInsecureAiEndpoint("https://ai.example/v1"))
        assertFalse(isInsecureAiEndpoint(""))
    }
}
