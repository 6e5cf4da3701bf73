/*
 * Tells the tokenizer which words are known commands and which are subcommands of a given command;
 * Empty knows none.
 */
package app.garrinor.shared.terminal.highlight

interface CommandVocabulary {

    fun isCommand(word: String): Boolean

    fun isSubcommand(
        command: String,
        word: String,
    ): Boolean

    object Empty : CommandVocabulary {
        override fun isCommand(word: String): Boolean = false

        override fun isSubcommand(
            command: String,
            word: String,
        ): Boolean = false
    }
}
