/*
 * Treats shell keywords, prefixes, base commands, SUBCOMMANDS keys and the first words of common
 * commands and history lines as commands; a command without a SUBCOMMANDS entry has no
 * subcommands.
 */
package app.garrinor.shared.terminal.highlight

import app.garrinor.shared.terminal.COMMON_COMMANDS
import app.garrinor.shared.terminal.SUBCOMMANDS

class SessionVocabulary(private val history: List<String> = emptyList()) : CommandVocabulary {

    /**
     * Built once, on the first isCommand call.
     */
    private val commands: Set<String> by lazy { buildSet {
        addAll(SHELL_KEYWORDS)
        addAll(COMMAND_PREFIXES)
        addAll(BASE_COMMANDS)
        addAll(SUBCOMMANDS.keys)
        COMMON_COMMANDS.forEach { firstWord(it)?.let(::add) }
        history.forEach { firstWord(it)?.let(::add) }
    } }

    override fun isCommand(word: String): Boolean =
        word in commands

    override fun isSubcommand(command: String, word: String): Boolean =
        SUBCOMMANDS[command]?.contains(word) == true
}
