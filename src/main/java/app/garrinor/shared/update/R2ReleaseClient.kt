package app.garrinor.shared.update

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.net.HttpURLConnection
import java.net.URL

/**
 * Reads the release feed: one JSON [ReleaseInfo] at [feedUrl], a setting the app fills at start
 * (no feed set means no update check). Each [fetchOnce] is a single GET with no retry; any failure
 * reads as "nothing announced", since the update notice is silent on errors.
 */
object R2ReleaseClient {
    /** The release feed's address; null or blank turns the check off. */
    @Volatile
    var feedUrl: String? = null

    private val json = Json { ignoreUnknownKeys = true }

    suspend fun fetchOnce(): ReleaseInfo? {
        val url = feedUrl?.takeIf { it.isNotBlank() } ?: return null
        return withContext(Dispatchers.IO) {
            runCatching {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = TIMEOUT_MS
                    connection.readTimeout = TIMEOUT_MS
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) return@runCatching null
                    json.decodeFromString(ReleaseInfo.serializer(), connection.inputStream.bufferedReader().use { it.readText() })
                } finally {
                    connection.disconnect()
                }
            }.getOrNull()
        }
    }

    private const val TIMEOUT_MS = 10_000
}
