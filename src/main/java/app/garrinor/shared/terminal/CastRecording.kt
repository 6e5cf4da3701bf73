/*
 * Turns asciicast v2 text into a CastRecording and tells how many events are due at a playback
 * time. parse reads the first non-blank line as the JSON header and each later line as a JSON
 * array event. It keeps only output and resize events and sorts them by time, so dueCount can
 * binary-search them as a player's clock advances.
 */
package app.garrinor.shared.terminal

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/** One event of a recording: [type] "o" is output, "r" a resize ("COLSxROWS"). */
data class CastEvent(val seconds: Double, val type: String, val data: String)

/**
 * A parsed asciicast v2 recording, ready to play: the terminal size, the title and the events in
 * time order.
 */
data class CastRecording(
    val columns: Int,
    val rows: Int,
    val title: String?,
    val events: List<CastEvent>,
) {
    /** The time of the last event. */
    val duration: Double get() = events.lastOrNull()?.seconds ?: 0.0

    /** Index of the first event after [seconds]; events before it are due by then. */
    fun dueCount(seconds: Double): Int {
        // Upper-bound binary search over the sorted times. Example: times 0.5, 1.0, 1.0, 2.0 and
        // seconds 1.0: mid 2 moves lo to 3, then mid 3 moves hi to 3, so the result is 3. Events
        // at exactly the given time count as due.
        var lo = 0
        var hi = events.size
        while (lo < hi) {
            val mid = (lo + hi) ushr 1
            if (events[mid].seconds <= seconds) lo = mid + 1 else hi = mid
        }
        return lo
    }

    companion object {
        /**
         * Parses [text] as asciicast v2, or null when it is not one: the header must carry
         * version 2 and a size. Event lines that don't parse, and input events, are skipped.
         */
        fun parse(text: String): CastRecording? {
            val lines = text.lineSequence().filter { it.isNotBlank() }.iterator()
            if (!lines.hasNext()) return null
            // A first line that is not a JSON object, or is not JSON at all, means the text is no
            // recording.
            val header = runCatching { Json.parseToJsonElement(lines.next()) as? JsonObject }.getOrNull() ?: return null
            if (header["version"]?.jsonPrimitive?.intOrNull != 2) return null
            val columns = header["width"]?.jsonPrimitive?.intOrNull ?: return null
            val rows = header["height"]?.jsonPrimitive?.intOrNull ?: return null
            // A title that is not a JSON primitive gives a null title instead of failing the
            // parse.
            val title = runCatching { header["title"]?.jsonPrimitive?.content }.getOrNull()
            val events = ArrayList<CastEvent>()
            for (line in lines) {
                val event = runCatching {
                    // A line that is not an array, has fewer than three entries or has a
                    // non-numeric time throws here and is skipped.
                    val array = Json.parseToJsonElement(line) as JsonArray
                    CastEvent(array[0].jsonPrimitive.double, array[1].jsonPrimitive.content, array[2].jsonPrimitive.content)
                }.getOrNull() ?: continue
                if (event.type == "o" || event.type == "r") events.add(event)
            }
            // dueCount needs time order. The sort is stable, so events with equal times keep their
            // file order.
            events.sortBy { it.seconds }
            return CastRecording(columns, rows, title, events)
        }
    }
}
