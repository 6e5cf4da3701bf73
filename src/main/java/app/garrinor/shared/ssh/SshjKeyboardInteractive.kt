/*
 * Runs the client side of keyboard-interactive login inside sshj's authentication loop. buildReq
 * sends the opening request. Each info request from the server then arrives in handle, which reads
 * the prompts, blocks for the responder's answers and writes them back; every other message goes
 * to the base class. The rounds counter spans the whole exchange of one instance.
 */
package app.garrinor.shared.ssh

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

import net.schmizz.sshj.common.Message
import net.schmizz.sshj.common.SSHPacket
import net.schmizz.sshj.userauth.UserAuthException
import net.schmizz.sshj.userauth.method.AbstractAuthMethod

/**
 * Keyboard-interactive authentication (RFC 4256) that hands each server challenge, all its prompts
 * at once, to [responder]. More than [KEYBOARD_INTERACTIVE_MAX_ROUNDS] challenges with prompts, or
 * more than [KEYBOARD_INTERACTIVE_MAX_PROMPTS_PER_ROUND] prompts in one, fail the authentication,
 * as do a cancelled prompt and a responder still blocking after
 * [KEYBOARD_INTERACTIVE_RESPONDER_BACKSTOP_MILLIS]. [hop] and [endpoint] tell the UI which host
 * asks.
 */
internal class SshjKeyboardInteractive(
    private val responder: KeyboardInteractiveResponder,
    private val hop: Boolean,
    private val endpoint: String,
) : AbstractAuthMethod("keyboard-interactive") {
    private var rounds = 0

    /**
     * A keyboard-interactive request ends with a language tag and a submethods list, and both are
     * sent empty here.
     */
    override fun buildReq(): SSHPacket = super.buildReq()
        .putString("") // language tag
        .putString("") // submethods

    override fun handle(cmd: Message, buf: SSHPacket) {
        // Message 60 is the info request; anything else, such as success or failure, is left to
        // the base class.
        if (cmd != Message.USERAUTH_60) return super.handle(cmd, buf)
        val name = buf.readString()
        val instruction = buf.readString()
        buf.readString() // language tag
        val count = buf.readUInt32AsInt()
        // The count is checked before any prompt is read, so an oversized count never sizes the
        // list.
        if (count > KEYBOARD_INTERACTIVE_MAX_PROMPTS_PER_ROUND) {
            throw UserAuthException("Keyboard-interactive challenge has $count prompts")
        }
        val prompts = List(count) { KeyboardInteractivePrompt(buf.readString(), buf.readBoolean()) }
        // A challenge without prompts (an informational round) is answered without asking.
        val answers = if (prompts.isEmpty()) {
            emptyList()
        } else {
            // Only rounds that carry prompts count toward the limit.
            if (++rounds > KEYBOARD_INTERACTIVE_MAX_ROUNDS) {
                throw UserAuthException("Keyboard-interactive needs more than $KEYBOARD_INTERACTIVE_MAX_ROUNDS rounds")
            }
            val challenge = KeyboardInteractiveChallenge(name, instruction, prompts, hop, endpoint)
            // sshj calls this on its reader thread, which waits for the answer like the server does.
            runBlocking {
                withTimeoutOrNull(KEYBOARD_INTERACTIVE_RESPONDER_BACKSTOP_MILLIS) { responder.respond(challenge) }
            } ?: throw UserAuthException("Keyboard-interactive authentication cancelled")
        }
        // Each prompt needs exactly one answer; for zero prompts, the empty list matches a count
        // of 0.
        if (answers.size != count) throw UserAuthException("Keyboard-interactive answers don't match the prompts")
        val reply = SSHPacket(Message.USERAUTH_INFO_RESPONSE).putUInt32(count.toLong())
        answers.forEach { reply.putSensitiveString(it.toCharArray()) }
        params.transport.write(reply)
    }

    override fun shouldRetry(): Boolean = false
}
