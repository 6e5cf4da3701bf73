/*
 * Defines the wire messages of a live terminal share as one sealed kotlinx hierarchy, so each
 * frame is encoded with a type discriminator taken from its SerialName. Byte payloads in Output
 * and Input go through Base64Bytes, which turns them into one string value and back. The `by`
 * fields default to empty, so a watcher can send Input or ControlRequest without them and the
 * frame still decodes.
 */
package app.garrinor.shared.share

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Base64

/**
 * One message of a live terminal share, relayed between the host and its watchers. The relay
 * fills [Input.by] and [ControlRequest.by] with the sending watcher's account and sends the host
 * [Viewers] as watchers come and go.
 */
@Serializable
sealed interface ShareFrame {
    /** Terminal output, host to watchers. */
    @Serializable
    @SerialName("output")
    class Output(@Serializable(with = Base64Bytes::class) val data: ByteArray) : ShareFrame

    /** The host's terminal size in cells. */
    @Serializable
    @SerialName("resize")
    data class Resize(val cols: Int, val rows: Int) : ShareFrame

    /** Keys a watcher typed, watcher to host. */
    @Serializable
    @SerialName("input")
    class Input(@Serializable(with = Base64Bytes::class) val data: ByteArray, val by: String = "") : ShareFrame

    /** A watcher asks for control, watcher to host. */
    @Serializable
    @SerialName("control")
    data class ControlRequest(val by: String = "") : ShareFrame

    /** The host locks or unlocks watcher input. */
    @Serializable
    @SerialName("lock")
    data class InputLock(val locked: Boolean) : ShareFrame

    /** The accounts watching now, relay to host. */
    @Serializable
    @SerialName("viewers")
    data class Viewers(val accounts: List<String>) : ShareFrame
}

/** Bytes as standard Base64 text. */
private object Base64Bytes : KSerializer<ByteArray> {
    /**
     * Declared as a primitive string, so the payload is written as a single string value rather
     * than an array of numbers.
     */
    override val descriptor = PrimitiveSerialDescriptor("Base64Bytes", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ByteArray) =
        encoder.encodeString(Base64.getEncoder().encodeToString(value))

    /**
     * Text that isn't valid standard Base64 makes decode throw IllegalArgumentException, which
     * fails the decoding of the whole frame.
     */
    override fun deserialize(decoder: Decoder): ByteArray = Base64.getDecoder().decode(decoder.decodeString())
}
