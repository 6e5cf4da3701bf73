/*
 * Turns each RunbookStep into a flat JSON object and back. serialize writes the fields of one
 * variant, then adds the pause and continueOnError flags shared by both variants. deserialize
 * reads the object, picks the variant by its kind string, and rebuilds it, failing when a required
 * field is missing.
 */
package app.garrinor.shared.runbook

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private const val KIND = "kind"

private const val KIND_COMMAND = "command"

private const val KIND_TRANSFER = "transfer"

private const val JSON_ONLY = "RunbookStep is stored as JSON only"

/**
 * JSON form of a [RunbookStep]: one object whose `kind` ("command" or "transfer") names the
 * variant, beside its fields; absent optional fields take their defaults. Other formats are
 * refused.
 */
object RunbookStepSerializer : KSerializer<RunbookStep> {
    /**
     * The descriptor has no elements because both methods build and read the JsonElement by hand,
     * so it carries only the name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.garrinor.shared.runbook.RunbookStep")

    override fun serialize(encoder: Encoder, value: RunbookStep) {
        // Writing a JsonElement directly needs a JsonEncoder, so the cast fails for any other
        // format.
        val json = encoder as? JsonEncoder ?: throw SerializationException(JSON_ONLY)
        json.encodeJsonElement(buildJsonObject {
            when (value) {
                is RunbookStep.Command -> {
                    put(KIND, KIND_COMMAND)
                    put("id", value.id)
                    put("title", value.title)
                    put("command", value.command)
                }
                is RunbookStep.Transfer -> {
                    put(KIND, KIND_TRANSFER)
                    put("id", value.id)
                    put("title", value.title)
                    put("localPath", value.localPath)
                    put("remotePath", value.remotePath)
                    // The direction is stored by enum name, and deserialize matches it by exact
                    // name, so renaming a constant makes stored steps unreadable.
                    put("direction", value.direction.name)
                }
            }
            // These two flags are written after the when, so both variants carry them.
            put("pause", value.pause)
            put("continueOnError", value.continueOnError)
        })
    }

    override fun deserialize(decoder: Decoder): RunbookStep {
        val json = decoder as? JsonDecoder ?: throw SerializationException(JSON_ONLY)
        val obj = json.decodeJsonElement() as? JsonObject ?: throw SerializationException("RunbookStep is not an object")
        // Returns null for a missing key, a nested value, or a non-string primitive, so "id": 5
        // counts as absent.
        fun text(key: String): String? = (obj[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
        // A missing flag, or one not readable as a boolean, becomes false.
        fun flag(key: String): Boolean = (obj[key] as? JsonPrimitive)?.booleanOrNull ?: false
        // A missing id or title becomes an empty string, while the command and path fields below
        // throw instead.
        val id = text("id").orEmpty()
        val title = text("title").orEmpty()
        // A missing or non-string kind gives null and falls to the unknown-kind branch.
        return when (text(KIND)) {
            KIND_COMMAND -> RunbookStep.Command(
                id = id,
                title = title,
                command = text("command") ?: throw SerializationException("command step without command"),
                pause = flag("pause"),
                continueOnError = flag("continueOnError"),
            )
            // The direction must match a constant name exactly, so "upload" is rejected while
            // "UPLOAD" is accepted.
            KIND_TRANSFER -> RunbookStep.Transfer(
                id = id,
                title = title,
                localPath = text("localPath") ?: throw SerializationException("transfer step without localPath"),
                remotePath = text("remotePath") ?: throw SerializationException("transfer step without remotePath"),
                direction = RunbookTransferDirection.entries.firstOrNull { it.name == text("direction") }
                    ?: throw SerializationException("transfer step without direction"),
                pause = flag("pause"),
                continueOnError = flag("continueOnError"),
            )
            else -> throw SerializationException("unknown RunbookStep kind")
        }
    }
}
