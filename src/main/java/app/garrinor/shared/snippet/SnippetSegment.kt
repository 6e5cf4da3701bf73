/*
 * Parsed templates are lists of these segments in source order, so literals and variables can be
 * joined back in place.
 */
package app.garrinor.shared.snippet

/** One piece of a parsed [SnippetTemplate]: literal text, or a `{{…}}` variable. */
sealed interface SnippetSegment {
    /**
     * Text copied verbatim into the assembled command.
     */
    data class Literal(val text: String) : SnippetSegment

    /**
     * A variable of [kind]; [name] is its argument: the parameter's name (PARAM), the vault
     * entry's label (VAULT), a date/time pattern (DATE, TIME) or a length (RANDOM); empty when
     * none was given.
     */
    data class Variable(val kind: SnippetVariableKind, val name: String = "") : SnippetSegment
}
