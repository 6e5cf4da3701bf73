/*
 * Talks to an OpenAI-compatible HTTP API over plain HttpURLConnection. chat builds a streaming
 * chat-completions body, posts it and checks the status, then turns each server-sent data line
 * into an AiDelta; listModels fetches and decodes the model list. Both paths get their connection
 * from open, which joins the base URL and path and sets timeouts and the bearer key, and both
 * disconnect in finally. The transport and protocol wrappers turn IOExceptions into NETWORK and
 * parse failures into PROTOCOL, so callers only ever see AiException. All of the blocking work
 * runs on Dispatchers.IO.
 */
package app.garrinor.shared.ai

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * An [AiProvider] for any OpenAI-compatible endpoint: `POST {baseUrl}/chat/completions` with
 * `stream: true`, read as server-sent events (`data: {chunk}` lines, ending at `data: [DONE]`),
 * and `GET {baseUrl}/models` for the model list. HTTP status and transport failures surface as
 * [AiException]s of the matching kind.
 */
class OpenAiProvider(private val config: OpenAiConfig) : AiProvider {

    override fun chat(request: AiChatRequest): Flow<AiDelta> = flow {
        val connection = open("chat/completions")
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Accept", "text/event-stream")
            // The body is written and closed before expectOk asks for the status, because asking
            // for the status is what sends the request.
            transport { connection.outputStream.use { it.write(requestBody(request).toByteArray()) } }
            expectOk(connection)
            val reader = transport { connection.inputStream.bufferedReader() }
            while (true) {
                // This check runs on every line, so a cancelled collector stops reading even while
                // the server keeps streaming. A readLine that is already blocked still waits up to
                // the read timeout.
                currentCoroutineContext().ensureActive()
                // A null line means the server closed the stream without sending [DONE]. That also
                // ends the flow normally.
                val line = transport { reader.readLine() } ?: break
                // Only data lines carry chunks; comments (":") and event/id fields are skipped.
                if (!line.startsWith("data:")) continue
                val data = line.removePrefix("data:").trim()
                if (data == "[DONE]") break
                val text = deltaText(data)
                // Chunks that are role-only or have empty content are not emitted.
                if (!text.isNullOrEmpty()) emit(AiDelta(text))
            }
        } finally {
            connection.disconnect()
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun listModels(): List<String> = withContext(Dispatchers.IO) {
        val connection = open("models")
        try {
            connection.setRequestProperty("Accept", "application/json")
            expectOk(connection)
            val body = transport { connection.inputStream.bufferedReader().use { it.readText() } }
            // Only the id of each entry under data is kept.
            protocol { json.decodeFromString(ModelsWire.serializer(), body) }.data.map { it.id }
        } finally {
            connection.disconnect()
        }
    }

    override suspend fun close() {
        // Connections go back to HttpURLConnection's shared keep-alive pool; nothing else is held.
    }

    private fun open(path: String): HttpURLConnection {
        val connection = transport { URL(config.baseUrl.trim().trimEnd('/') + "/" + path).openConnection() }
            as? HttpURLConnection ?: throw AiException(AiException.Kind.INVALID_REQUEST, "not an http(s) endpoint")
        connection.connectTimeout = CONNECT_TIMEOUT_MS
        // The read timeout applies to each read, so a stream that goes silent for more than two
        // minutes fails as NETWORK.
        connection.readTimeout = READ_TIMEOUT_MS
        if (config.apiKey.isNotBlank()) connection.setRequestProperty("Authorization", "Bearer ${config.apiKey.trim()}")
        return connection
    }

    /** The chat request as chat-completions JSON, messages encoded through [MsgWire]. */
    private fun requestBody(request: AiChatRequest): String = buildJsonObject {
        put("model", request.model)
        put("stream", true)
        put("messages", json.encodeToJsonElement(ListSerializer(MsgWire.serializer()), request.messages.map { MsgWire(it.role.wire, it.content) }))
        request.temperature?.let { put("temperature", it) }
        request.maxOutputTokens?.let { put("max_tokens", it) }
    }.toString()

    /** The text of one streamed chunk (`choices[0].delta.content`), or null when it carries none. */
    private fun deltaText(data: String): String? = protocol {
        // A chunk that is not a JSON object makes jsonObject throw IllegalArgumentException, which
        // protocol maps to PROTOCOL. An error object inside the stream is raised with its message.
        val chunk = json.parseToJsonElement(data).jsonObject
        (chunk["error"] as? JsonObject)?.let { error ->
            throw AiException(AiException.Kind.PROTOCOL, error["message"]?.toString() ?: "stream error")
        }
        // A chunk with no choices, with an empty choices array, or with a first choice lacking
        // delta yields null rather than an error.
        val delta = chunk["choices"]?.jsonArray?.firstOrNull()?.jsonObject?.get("delta") ?: return@protocol null
        json.decodeFromJsonElement(DeltaWire.serializer(), delta).content
    }

    /** Maps a non-2xx reply to its [AiException] kind, with the start of the error body as message. */
    private fun expectOk(connection: HttpURLConnection) {
        val code = transport { connection.responseCode }
        if (code in 200..299) return
        // Reading the error body is best-effort. If it fails, the message carries only the status
        // code; otherwise at most 300 characters are kept.
        val detail = runCatching { connection.errorStream?.bufferedReader()?.use { it.readText() } }.getOrNull()
            ?.take(300)
        // 401 and 403 come before the 4xx range because the first matching branch wins. 5xx and
        // any other non-2xx code count as NETWORK.
        val kind = when (code) {
            401, 403 -> AiException.Kind.UNAUTHORIZED
            429 -> AiException.Kind.RATE_LIMITED
            in 400..499 -> AiException.Kind.INVALID_REQUEST
            else -> AiException.Kind.NETWORK
        }
        throw AiException(kind, "HTTP $code${detail?.let { ": $it" } ?: ""}")
    }

    private inline fun <T> transport(block: () -> T): T =
        try {
            block()
        } catch (e: IOException) {
            throw AiException(AiException.Kind.NETWORK, e.message, e)
        }

    private inline fun <T> protocol(block: () -> T): T =
        try {
            block()
        } catch (e: SerializationException) {
            throw AiException(AiException.Kind.PROTOCOL, e.message, e)
        } catch (e: IllegalArgumentException) {
            throw AiException(AiException.Kind.PROTOCOL, e.message, e)
        }

    companion object {
        private const val CONNECT_TIMEOUT_MS = 15_000
        private const val READ_TIMEOUT_MS = 120_000

        private val json = Json { ignoreUnknownKeys = true }

        /**
         * A provider for [config] whose connections come from the process-wide keep-alive pool of
         * [HttpURLConnection], so repeated requests to one endpoint reuse their sockets.
         */
        fun pooled(config: OpenAiConfig): OpenAiProvider = OpenAiProvider(config)
    }
}
