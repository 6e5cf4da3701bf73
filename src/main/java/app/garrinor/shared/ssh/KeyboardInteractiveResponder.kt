package app.garrinor.shared.ssh

/**
 * The interactive side of keyboard-interactive authentication: turns each challenge into
 * answers. Returns `null` — the user cancelled.
 */
public fun interface KeyboardInteractiveResponder {
    /**
     * Returning null means the user cancelled; otherwise one answer per prompt is expected.
     */
    public suspend fun respond(challenge: KeyboardInteractiveChallenge): List<String>?
}
