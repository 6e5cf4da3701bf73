/*
 * STAND-IN (stubs/): a small working replacement for the outside endpoints the AI and update jobs reach,
 * for tests and local tries: an OpenAI-compatible chat endpoint (its answer, streamed as server-sent
 * events, is the last message's words upper-cased) with its model list, a file server for model files, and
 * the release feed the update check reads. In memory, 127.0.0.1 on a free port (or the port given to main).
 */
package app.garrinor.stubs.aiserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

class AiServer(
    port: Int = 0,
    private val apiKey: String = "sk-test",
    private val models: List<String> = listOf("alpha", "beta"),
) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Model files by name, served at `/models/<name>`. */
    val files = ConcurrentHashMap<String, ByteArray>()

    /** The version the release feed at `/latest.json` announces. */
    @Volatile var release = "0.0.0"

    val port: Int get() = server.address.port

    /** The chat endpoint's base, as the BYOK endpoint setting takes it. */
    val baseUrl: String get() = url("/v1")

    fun url(path: String) = "http://127.0.0.1:$port$path"

    init {
        server.createContext("/v1/chat/completions") { exchange ->
            if (exchange.requestHeaders.getFirst("Authorization") != "Bearer $apiKey") return@createContext exchange.reply(401, ByteArray(0))
            val body = exchange.requestBody.readBytes().decodeToString()
            // The reply is the last content string upper-cased, and the request's model and stream
            // fields are ignored. This server always streams, while the OpenAI API returns one
            // JSON object unless stream is true.
            val last = Regex(""""content":"([^"]*)"""").findAll(body).lastOrNull()?.groupValues?.get(1).orEmpty()
            exchange.responseHeaders.add("Content-Type", "text/event-stream")
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.bufferedWriter().use { out ->
                out.write(": keep-alive\n\n")
                Regex("""\S+\s*""").findAll(last.uppercase()).forEach {
                    // Chunks carry only choices, without the id, object, created and model fields
                    // of OpenAI's chunks.
                    out.write("data: {\"choices\":[{\"delta\":{\"content\":\"${it.value}\"}}]}\n\n")
                    out.flush()
                }
                out.write("data: {\"choices\":[{\"delta\":{},\"finish_reason\":\"stop\"}]}\n\ndata: [DONE]\n\n")
            }
        }
        server.createContext("/v1/models") { exchange ->
            exchange.reply(200, models.joinToString(",", """{"object":"list","data":[""", "]}") { """{"id":"$it"}""" }.toByteArray())
        }
        server.createContext("/models/") { exchange ->
            val file = files[exchange.requestURI.path.removePrefix("/models/")]
            exchange.reply(if (file == null) 404 else 200, file ?: ByteArray(0))
        }
        server.createContext("/latest.json") { exchange ->
            exchange.reply(200, """{"version":"$release","url":"${url("/releases/$release")}","notes":""}""".toByteArray())
        }
        server.start()
    }

    private fun HttpExchange.reply(status: Int, body: ByteArray) {
        sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        responseBody.use { it.write(body) }
    }

    override fun close() = server.stop(0)
}

fun main(args: Array<String>) {
    val server = AiServer(args.firstOrNull()?.toInt() ?: 0)
    println("AI endpoint ${server.baseUrl} (key sk-test), release feed ${server.url("/latest.json")}")
}
