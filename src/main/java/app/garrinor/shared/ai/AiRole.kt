/*
 * Each role carries the lowercase string sent in chat requests.
 */
package app.garrinor.shared.ai

/** Who speaks a chat turn; [wire] is the role name chat-completions endpoints use. */
enum class AiRole(val wire: String) {
    SYSTEM("system"),
    USER("user"),
    ASSISTANT("assistant"),
}
