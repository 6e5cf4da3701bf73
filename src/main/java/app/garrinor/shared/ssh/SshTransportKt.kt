@file:JvmName("SshTransportKt")

package app.garrinor.shared.ssh

// Time limit for a keyboard-interactive exchange.
const val KEYBOARD_INTERACTIVE_TIMEOUT_MILLIS: Long = 120_000

// Upper bound on how long the keyboard-interactive responder may keep blocking.
const val KEYBOARD_INTERACTIVE_RESPONDER_BACKSTOP_MILLIS: Long = 600_000

// Limits on the size of a keyboard-interactive exchange.
const val KEYBOARD_INTERACTIVE_MAX_ROUNDS: Int = 3
/**
 * Together these cap one exchange at 3 rounds of 8 prompts, so at most 24 prompts are answered.
 */
const val KEYBOARD_INTERACTIVE_MAX_PROMPTS_PER_ROUND: Int = 8

// Shorthand that wraps the arguments in a HostKeyOffer.
fun HostKeyVerifier.verify(host: String, port: Int, keyType: String, fingerprint: String): Boolean =
    verify(HostKeyOffer(host, port, keyType, fingerprint))

/**
 * Shorthand for check() that builds the HostKeyOffer from the loose arguments, like verify()
 * above.
 */
fun HostKeyVerifier.check(
    host: String,
    port: Int,
    keyType: String,
    fingerprint: String,
): HostKeyRefusal? = check(HostKeyOffer(host, port, keyType, fingerprint))
