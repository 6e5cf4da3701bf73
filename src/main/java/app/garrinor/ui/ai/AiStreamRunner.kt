/*
 * Runs one streamed chat request in the given coroutine scope. It builds the provider from the
 * endpoint, hands each growing text snapshot to the caller, and maps failures to AiFailure values.
 * Once the block starts, the provider is closed and onFinally runs on success, failure and
 * cancellation alike.
 */
package app.garrinor.ui.ai

import app.garrinor.shared.ai.AiChatRequest
import app.garrinor.shared.ai.AiEndpoint
import app.garrinor.shared.ai.AiException
import app.garrinor.shared.ai.AiMessage
import app.garrinor.shared.ai.AiProvider

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class AiStreamRunner(
    private val providerFactory: (AiEndpoint) -> AiProvider,
    private val scope: CoroutineScope,
) {
    fun launch(
        endpoint: AiEndpoint,
        messages: List<AiMessage>,
        onDelta: (text: String) -> Unit,
        onComplete: (text: String) -> Unit,
        onError: (AiFailure) -> Unit,
        onFinally: () -> Unit,
        temperature: Double? = null,
    ): Job =
        scope.launch {
            val accumulated = StringBuilder()
            // Nullable so the finally block closes only a provider the factory actually returned.
            // If the factory throws, nothing is closed.
            var provider: AiProvider? = null
            try {
                provider = providerFactory(endpoint)
                val request =
                    AiChatRequest(
                        model = endpoint.requestModel,
                        messages = messages,
                        temperature = temperature,
                    )
                provider.chat(request).collect { delta ->
                    accumulated.append(delta.text)
                    // Passes the whole text so far, not the fragment: deltas "Hi" then " there"
                    // give onDelta("Hi") then onDelta("Hi there").
                    onDelta(accumulated.toString())
                }
                onComplete(accumulated.toString())
            } catch (e: CancellationException) {
                // Rethrown so cancellation propagates rather than being reported through onError.
                throw e
            } catch (ex: AiException) {
                onError(ex.toFailure())
            } catch (e: Exception) {
                // Any other exception, including one thrown by onDelta or onComplete, becomes
                // UNKNOWN.
                onError(AiFailure.UNKNOWN)
            } finally {
                // Failures while closing the provider are ignored.
                provider?.let { runCatching { it.close() } }
                onFinally()
            }
        }
}
