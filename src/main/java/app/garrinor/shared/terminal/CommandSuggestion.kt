package app.garrinor.shared.terminal

/**
 * One suggested command: [matches] are the character ranges of [command] that the query matched;
 * [hostLabel] is the label of the history it came from, null for the built-in vocabulary.
 */
data class CommandSuggestion(
    val command: String,
    val fromCurrentHost: Boolean,
    val hostLabel: String?,
    val matches: List<IntRange>,
)
