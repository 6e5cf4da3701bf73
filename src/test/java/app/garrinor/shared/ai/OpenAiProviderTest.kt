package app.garrinor.shared.ai

import app.garrinor.stubs.aiserver.AiServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OpenAiProviderTest {
    private val server = AiServer()
    private val baseUrl = server.baseUrl

    @After
    fun stop() = server.close()

    @Test
    fun streamsChatDeltasAndListsModels() = runBlocking {
        val provider = OpenAiProvider.pooled(OpenAiConfig(baseUrl, "sk-test", "alpha"))
        val request = AiChatRequest("alpha", listOf(AiMessage(AiRole.SYSTEM, "be brief"), AiMessage(AiRole.USER, "list the files")))
        val deltas = provider.chat(request).toList()
        assertEquals(listOf("LIST ", "THE ", "FILES"), deltas.map { it.text })
        assertEquals(listOf("alpha", "beta"), provider.listModels())
    }

    @Test
    fun refusedKeyIsUnauthorizedAndDeadEndpointIsNetwork() = runBlocking {
        val request = AiChatRequest("alpha", listOf(AiMessage(AiRole.USER, "hi")))
        val refused = runCatching { OpenAiProvider(OpenAiConfig(baseUrl, "wrong", "alpha")).chat(request).toList() }
        assertEquals(AiException.Kind.UNAUTHORIZED, (refused.exceptionOrNull() as AiException).kind)
        server.close()
        val dead = runCatching { OpenAiProvider(OpenAiConfig(baseUrl, "sk-test", "alpha")).chat(request).toList() }
        assertTrue(dead.exceptionOrNull() is AiException)
        assertEquals(AiException.Kind.NETWORK, (dead.exceptionOrNull() as AiException).kind)
    }
}
