package app.garrinor.shared.ssh

/**
 * One keyboard-interactive challenge from the server: its name, instruction and prompts.
 * Authentication can consist of several challenges one after another — each of them
 * once more through the UI.
 */
public data class KeyboardInteractiveChallenge(
    val name: String,
    val instruction: String,
    val prompts: List<KeyboardInteractivePrompt>,
    val hop: Boolean = false,
    val endpoint: String = "",
)
