/*
 * Models an assistant answer's parts as prose, or code with its commands.
 */
package app.garrinor.ui.ai

/** A piece of an assistant answer: prose, or a code block with the commands it holds. */
sealed interface AssistantSegment {
    data class Prose(val text: String) : AssistantSegment

    data class Code(val text: String, val commands: List<String>) : AssistantSegment
}
