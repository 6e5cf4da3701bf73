/*
 * Holds one chat turn: the speaker's role and its text.
 */
package app.garrinor.shared.ai

data class AiMessage(val role: AiRole, val content: String)
