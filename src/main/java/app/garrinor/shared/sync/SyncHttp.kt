/*
 * Wraps HttpURLConnection for the sync server. Each send opens a fresh connection, writes an
 * optional JSON body and returns the text of a 2xx reply. IO errors, non-2xx statuses and
 * malformed JSON all turn into a SyncException with a kind. events holds one connection open with
 * no read timeout and forwards server-sent data lines into a flow. The Base64 helpers below share
 * the same error mapping.
 */
package app.garrinor.shared.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Base64

/**
 * JSON over HTTP(S) to the sync server at [serverUrl], shared by the sync, team and share-relay
 * clients. Every failure surfaces as a [SyncException] whose kind follows the HTTP status.
 */
internal class SyncHttp(serverUrl: String) {
    private val base = serverUrl.trim().trimEnd('/')

    /**
     * Unknown fields in replies are ignored, so added server fields do not break decoding.
     */
    val json = Json { ignoreUnknownKeys = true }

    /** One response: its HTTP [status] and body text. */
    class Response(val status: Int, val body: String)

    /** Sends one request ([body] as JSON) with the bearer [token]; a non-2xx answer throws. */
    suspend fun send(method: String, path: String, token: String? = null, body: String? = null): Response =
        runInterruptible(Dispatchers.IO) {
            /**
             * runInterruptible lets cancelling the caller interrupt the thread blocked in connect
             * or read.
             */
            val conn = open(method, path, token)
            try {
                if (body != null) {
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/json")
                    conn.outputStream.use { it.write(body.encodeToByteArray()) }
                }
                val status = conn.responseCode
                // The error body is read here, before the connection is closed in finally.
                if (status !in 200..299) throw failure(status, conn.errorStream)
                Response(status, conn.inputStream.use { it.readBytes().decodeToString() })
            } catch (e: IOException) {
                // Connect and read failures, timeouts included, become NETWORK.
                throw SyncException(SyncException.Kind.NETWORK, e.message ?: "network error", e)
            } finally {
                // Always disconnects, since every call owns its own connection.
                conn.disconnect()
            }
        }

    /**
     * The `data:` lines of the event stream at [path]. The flow completes when the server ends the
     * stream; cancelling it drops the connection.
     */
    fun events(path: String, token: String): Flow<String> = callbackFlow {
        val conn = withContext(Dispatchers.IO) {
            val c = open("GET", path, token)
            // Zero means no read timeout, so a quiet stream waits instead of failing after
            // TIMEOUT_MS.
            c.readTimeout = 0
            c.setRequestProperty("Accept", "text/event-stream")
            val status = try {
                c.responseCode
            } catch (e: IOException) {
                throw SyncException(SyncException.Kind.NETWORK, e.message ?: "network error", e)
            }
            // A failure here is thrown before the reader starts and fails the flow's collector.
            if (status !in 200..299) throw failure(status, c.errorStream)
            c
        }
        launch(Dispatchers.IO) {
            // A dropped connection ends the stream like the server closing it.
            runCatching {
                conn.inputStream.bufferedReader().use { reader ->
                    while (true) {
                        val line = reader.readLine() ?: break
                        // Only lines starting with "data:" are forwarded, with the prefix and
                        // surrounding spaces removed; event, id and comment lines are skipped.
                        // Example: "data: {…}" emits "{…}".
                        if (line.startsWith("data:")) send(line.removePrefix("data:").trim())
                    }
                }
            }
            // Closing the channel completes the flow after either end of stream or a read error.
            channel.close()
        }
        // Keeps the producer alive until the collector stops; disconnecting then unblocks the
        // reader coroutine.
        awaitClose { conn.disconnect() }
    }

    /** Decodes [text]; a body of the wrong shape is a protocol failure. */
    inline fun <reified T> decode(text: String): T = try {
        json.decodeFromString<T>(text)
    } catch (e: SerializationException) {
        throw SyncException(SyncException.Kind.PROTOCOL, "unexpected response: ${e.message}", e)
    } catch (e: IllegalArgumentException) {
        throw SyncException(SyncException.Kind.PROTOCOL, "unexpected response: ${e.message}", e)
    }

    inline fun <reified T> encode(value: T): String = json.encodeToString(value)

    private fun open(method: String, path: String, token: String?): HttpURLConnection {
        // path is appended to base as it is, so it must begin with a slash and carry any query
        // string already encoded.
        val conn = URL(base + path).openConnection() as HttpURLConnection
        conn.requestMethod = method
        conn.connectTimeout = TIMEOUT_MS
        conn.readTimeout = TIMEOUT_MS
        if (token != null) conn.setRequestProperty("Authorization", "Bearer $token")
        return conn
    }

    /** Maps an error status and its (bounded) `{"error":…}` body to a [SyncException]. */
    private fun failure(status: Int, body: InputStream?): SyncException {
        // At most MAX_ERROR_BODY_BYTES are read, so a large error page cannot fill memory; a
        // missing body gives empty text.
        val text = body?.use { readAtMost(it, SyncClientLimits.MAX_ERROR_BODY_BYTES.toInt()) }.orEmpty()
        // A JSON error field supplies the message, otherwise the raw text is used. A blank result
        // becomes "HTTP <status>", and the message is cut to MAX_ERROR_MESSAGE_CHARS. Example: an
        // empty 503 gives SERVER_ERROR with message "HTTP 503".
        val message = runCatching { json.decodeFromString<ServerError>(text).error }.getOrDefault(text)
            .ifBlank { "HTTP $status" }
            .take(SyncClientLimits.MAX_ERROR_MESSAGE_CHARS)
        // Statuses not listed, such as 400 or a 3xx, count as PROTOCOL.
        val kind = when (status) {
            401 -> SyncException.Kind.UNAUTHORIZED
            403 -> SyncException.Kind.FORBIDDEN
            404 -> SyncException.Kind.NOT_FOUND
            409 -> SyncException.Kind.CONFLICT
            410 -> SyncException.Kind.GONE
            429 -> SyncException.Kind.TOO_MANY_REQUESTS
            in 500..599 -> SyncException.Kind.SERVER_ERROR
            else -> SyncException.Kind.PROTOCOL
        }
        return SyncException(kind, message)
    }

    private fun readAtMost(input: InputStream, max: Int): String {
        val bytes = ByteArray(max)
        var total = 0
        // Keeps reading until max bytes or end of stream, since a single read may return fewer
        // bytes; only the first total bytes are decoded.
        while (total < max) {
            val n = input.read(bytes, total, max - total)
            if (n < 0) break
            total += n
        }
        return bytes.decodeToString(0, total)
    }

    private companion object {
        const val TIMEOUT_MS = 30_000
    }
}

/** One path segment, percent-encoded. */
internal fun seg(value: String): String = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

/**
 * Standard Base64 with padding, matching the decoder in unb64.
 */
internal fun ByteArray.b64(): String = Base64.getEncoder().encodeToString(this)

/**
 * Malformed Base64 from the server is reported as PROTOCOL rather than leaking
 * IllegalArgumentException.
 */
internal fun String.unb64(): ByteArray = try {
    Base64.getDecoder().decode(this)
} catch (e: IllegalArgumentException) {
    throw SyncException(SyncException.Kind.PROTOCOL, "bad Base64", e)
}
