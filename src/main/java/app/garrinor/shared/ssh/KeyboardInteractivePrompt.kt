package app.garrinor.shared.ssh

/**
 * One question of a server challenge: the text plus whether to show the reply
 * (`false` = masked input, `true` = shown as typed).
 */
public data class KeyboardInteractivePrompt(
    val text: String,
    val echo: Boolean,
)
