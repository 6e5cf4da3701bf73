package app.garrinor.shared.ai

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.InetSocketAddress

class OpenAiProviderTest {
    private lateinit var server: HttpServer
    lateinit var baseUrl: String

    /** A chat endpoint that streams back the last message's words, upper-cased, as SSE chunks. */
    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v1/chat/completions") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            if (exchange.requestHeaders.getFirst("Authorization") != "Bearer sk-test") {
                exchange.sendResponseHeaders(401, -1)
                exchange.close()
                return@createContext
            }
            val last = Regex(""""content":"([^"]*)"""").findAll(body).last().groupValues[1]
            exchange.responseHeaders.add("Content-Type", "text/event-stream")
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.bufferedWriter().use { out ->
                out.write(": keep-alive\n\n")
                Regex("""\S+\s*""").findAll(last.uppercase()).forEach {
                    out.write("data: {\"choices\":[{\"delta\":{\"content\":\"${it.value}\"}}]}\n\n")
                    out.flush()
                }
                out.write("data: {\"choices\":[{\"delta\":{},\"finish_reason\":\"stop\"}]}\n\ndata: [DONE]\n\n")
            }
        }
        server.createContext("/v1/models") { exchange ->
            val reply = """{"object":"list","data":[{"id":"alpha"},{"id":"beta"}]}""".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}/v1"
    }

    @After
    fun stop() = server.stop(0)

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
        server.stop(0)
        val dead = runCatching { OpenAiProvider(OpenAiConfig(baseUrl, "sk-test", "alpha")).chat(request).toList() }
        assertTrue(dead.exceptionOrNull() is AiException)
        assertEquals(AiException.Kind.NETWORK, (dead.exceptionOrNull() as AiException).kind)
    }
}
