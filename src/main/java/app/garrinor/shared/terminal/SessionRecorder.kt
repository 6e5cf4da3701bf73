package app.garrinor.shared.terminal

import app.garrinor.shared.io.safeFileStem
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Миллисекунды как секунды без лишних нулей в дробной части: `12.0`, `12.5`, `12.05`, `12.123`. */
private fun secondsLiteral(millis: Long): String {
    val whole = millis / 1000
    val frac = (millis % 1000).toInt()
    return when {
        frac == 0 -> "$whole.0"
        // A fraction of 500 prints as .5; 50 prints as .05 thanks to padStart.
        frac % 100 == 0 -> "$whole.${frac / 100}"
        // For example, 12050 ms becomes "12.05" and 12120 ms becomes "12.12".
        frac % 10 == 0 -> "$whole.${(frac / 10).toString().padStart(2, '0')}"
        else -> "$whole.${frac.toString().padStart(3, '0')}"
    }
}

/** Длина строки в UTF-8 в байтах, без кодирования в массив. */
private fun utf8Length(s: String): Int {
    var total = 0
    for (ch in s) {
        total += when {
            ch.code < 0x80 -> 1
            // Each half of a surrogate pair counts 2, so a pair makes the 4 bytes it takes in
            // UTF-8.
            ch.code < 0x800 || ch.isSurrogate() -> 2
            else -> 3
        }
    }
    return total
}

/**
 * Длина префикса [data] без оборванного в конце многобайтного символа UTF-8:
 * если последний ведущий байт не дополнен нужным числом продолжений,
 * возвращается его индекс.
 */
private fun completeUtf8Length(data: ByteArray): Int {
    // A lead byte can be at most 3 bytes back, since the longest sequence is 4 bytes.
    val lowest = maxOf(0, data.size - 3)
    for (i in data.size - 1 downTo lowest) {
        val b = data[i].toInt() and 0xFF
        // An ASCII byte ends any sequence, so the whole array is complete.
        if (b and 0x80 == 0) return data.size
        if (b and 0xC0 == 0xC0) {
            val need = when {
                b and 0xF8 == 0xF0 -> 4
                b and 0xF0 == 0xE0 -> 3
                else -> 2
            }
            // For example, E2 82 at the end: need is 3 but only 2 bytes are present, so the lead
            // byte's index is returned.
            return if (data.size - i >= need) data.size else i
        }
    }
    return data.size
}

/** Имя файла записи: `garrinor-<хост>-<стамп>.cast`. */
public fun castFileName(hostLabel: String, stamp: String): String =
    "garrinor-" + safeFileStem(hostLabel, "session", preserveDots = true) + "-" + stamp + ".cast"

/** Most bytes of output a recording keeps; later output is dropped and the recording marked truncated. */
const val MAX_CAST_BYTES: Int = 50 * 1024 * 1024

/**
 * Records a session as an asciicast v2 file: a JSON header with the size, start time and
 * [title], then one `[seconds, "o", text]` line per output chunk and `[seconds, "r", "COLSxROWS"]`
 * per resize. Output is cut at whole UTF-8 characters; a character split between chunks is
 * written with the chunk that completes it.
 */
class SessionRecorder(
    title: String?,
    private val startedAtMillis: Long,
    columns: Int,
    rows: Int,
    private val maxBytes: Int = MAX_CAST_BYTES,
) {
    private val cast = StringBuilder()
    private var pending = ByteArray(0)
    private var bytes = 0
    private var lastMillis = startedAtMillis

    /** True once output was dropped for going over [maxBytes]. */
    var truncated: Boolean = false
        private set

    init {
        val header = buildJsonObject {
            put("version", 2)
            put("width", columns)
            put("height", rows)
            put("timestamp", startedAtMillis / 1000)
            if (!title.isNullOrBlank()) put("title", title)
        }
        cast.append(header).append('\n')
    }

    /** Whole seconds from the start to the last event. */
    val seconds: Long get() = (lastMillis - startedAtMillis).coerceAtLeast(0) / 1000

    /** Host output received at [atMillis]. */
    fun output(data: ByteArray, atMillis: Long) {
        if (truncated) return
        val all = if (pending.isEmpty()) data else pending + data
        val complete = completeUtf8Length(all)
        pending = all.copyOfRange(complete, all.size)
        if (complete == 0) return
        val text = String(all, 0, complete, Charsets.UTF_8)
        val size = utf8Length(text)
        if (bytes + size > maxBytes) {
            truncated = true
            return
        }
        bytes += size
        event(atMillis, "o", text)
    }

    /** A window size change at [atMillis]. */
    fun resize(columns: Int, rows: Int, atMillis: Long) {
        if (!truncated) event(atMillis, "r", "${columns}x$rows")
    }

    /** The recording so far, one JSON value per line. */
    fun finish(): String = cast.toString()

    private fun event(atMillis: Long, type: String, data: String) {
        lastMillis = maxOf(lastMillis, atMillis)
        cast.append('[').append(secondsLiteral(lastMillis - startedAtMillis)).append(", ")
            .append(JsonPrimitive(type)).append(", ").append(JsonPrimitive(data)).append("]\n")
    }
}
