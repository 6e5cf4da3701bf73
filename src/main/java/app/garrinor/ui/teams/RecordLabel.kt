/*
 * Extracts a readable name from a shared record's JSON payload for lists and labels.
 */
package app.garrinor.ui.teams

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** The display name in a record's JSON [payload] (its name, label or title); null when it has none. */
internal fun recordLabel(payload: String): String? {
    // Malformed JSON, or a top level that isn't an object, gives null instead of throwing.
    val json = runCatching { Json.parseToJsonElement(payload).jsonObject }.getOrNull() ?: return null
    // Keys are tried in order and non-primitive values are skipped, so name wins over label and
    // label wins over title.
    return listOf("name", "label", "title").firstNotNullOfOrNull { (json[it] as? JsonPrimitive)?.content }
}
