/*
 * Turns a command template into segments and back into a command in three steps. parse splits the
 * source into literals and variables, machineValues resolves machine variables once per identity,
 * and assemble joins everything, asking a callback for context variables. The list from
 * machineValues must line up index by index with the segments it came from. Parsing never fails:
 * text that isn't a well-formed or known variable stays literal.
 */
package app.garrinor.shared.snippet

import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Snippet command templates. A variable is written `{{kind}}` or `{{kind:argument}}`:
 * `date`, `time` (optional pattern, e.g. `{{date:yyyyMMdd}}`), `timestamp` (Unix seconds),
 * `uuid`, `random` (optional length, default 8 letters and digits), `clipboard`,
 * `vault:<label>`, `param:<name>`; any other bare name, `{{host}}`, is a parameter. Everything
 * else is literal text.
 *
 * DATE, TIME, TIMESTAMP, UUID and RANDOM are resolved by the machine ([resolveMachine]); CLIPBOARD,
 * VAULT and PARAM come from the run's context (the user, the clipboard, the vault).
 */
object SnippetTemplate {
    /**
     * Group 1 is the kind word, starting with a letter or underscore; group 2 is the optional
     * argument after a colon, with no braces. Example: `{{ date : yyyyMMdd }}` gives word `date`
     * and argument ` yyyyMMdd `, which is trimmed later.
     */
    private val VARIABLE = Regex("""\{\{\s*([A-Za-z_][A-Za-z0-9_.-]*)\s*(?::([^{}]*))?\}\}""")
    private const val ALPHANUMERIC = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    fun parse(source: String): List<SnippetSegment> {
        val segments = ArrayList<SnippetSegment>()
        var last = 0
        for (match in VARIABLE.findAll(source)) {
            // Text between the previous match and this one becomes a literal; nothing is added
            // when two variables touch.
            if (match.range.first > last) segments += SnippetSegment.Literal(source.substring(last, match.range.first))
            val word = match.groupValues[1]
            val argument = match.groups[2]?.value?.trim().orEmpty()
            // Kind names match case-insensitively, so `{{DATE}}` and `{{date}}` are the same
            // variable.
            val kind = SnippetVariableKind.entries.firstOrNull { it.name.equals(word, ignoreCase = true) }
            // Example: `{{host}}` is not a kind and has no argument, so it becomes PARAM with name
            // host; `{{host:x}}` stays the literal text `{{host:x}}`.
            segments += when {
                kind != null -> SnippetSegment.Variable(kind, argument)
                // `{{name:x}}` with an unknown kind is not a variable.
                match.groups[2] == null -> SnippetSegment.Variable(SnippetVariableKind.PARAM, word)
                else -> SnippetSegment.Literal(match.value)
            }
            // range.last is inclusive, hence the +1.
            last = match.range.last + 1
        }
        // Adds any text after the last variable; an empty source gives an empty list.
        if (last < source.length) segments += SnippetSegment.Literal(source.substring(last))
        return segments
    }

    /** The machine value of [variable], or null for a variable the context must supply. */
    fun resolveMachine(variable: SnippetSegment.Variable, environment: SnippetRunEnvironment): String? {
        // The instant is placed in the environment's zone, so DATE and TIME follow that zone while
        // TIMESTAMP does not.
        val at = environment.now.atZone(environment.zone)
        return when (variable.kind) {
            // A blank argument falls back to the default pattern; an invalid pattern makes
            // ofPattern throw IllegalArgumentException.
            SnippetVariableKind.DATE -> at.format(DateTimeFormatter.ofPattern(variable.name.ifBlank { "yyyy-MM-dd" }))
            SnippetVariableKind.TIME -> at.format(DateTimeFormatter.ofPattern(variable.name.ifBlank { "HH:mm:ss" }))
            SnippetVariableKind.TIMESTAMP -> environment.now.epochSecond.toString()
            // Doesn't use the environment's random source, so a fixed Random doesn't make it
            // repeatable.
            SnippetVariableKind.UUID -> UUID.randomUUID().toString()
            SnippetVariableKind.RANDOM -> {
                // Example: `{{random:500}}` gives 256 characters, `{{random:0}}` gives 1, and
                // `{{random:abc}}` or no argument gives 8.
                val length = variable.name.toIntOrNull()?.coerceIn(1, 256) ?: 8
                String(CharArray(length) { ALPHANUMERIC[environment.random.nextInt(ALPHANUMERIC.length)] })
            }
            SnippetVariableKind.CLIPBOARD, SnippetVariableKind.VAULT, SnippetVariableKind.PARAM -> null
        }
    }

    /**
     * Machine values aligned with [segments]: null for literals and context variables; repeated
     * variables (same identity) share one value.
     */
    fun machineValues(segments: List<SnippetSegment>, environment: SnippetRunEnvironment): List<String?> {
        // Example: two `{{uuid}}` share one UUID, but `{{random:4}}` and `{{random:8}}` have
        // different identities and get separate values. getOrPut treats a stored null as absent,
        // so context variables are looked up again each time and stay null.
        val byIdentity = HashMap<String, String?>()
        return segments.map { segment ->
            if (segment !is SnippetSegment.Variable) null
            else byIdentity.getOrPut(segment.identity()) { resolveMachine(segment, environment) }
        }
    }

    /**
     * The command text: literals as written, each variable as its machine value when it has one,
     * else as [contextValue] gives it (empty when that has none).
     */
    fun assemble(
        segments: List<SnippetSegment>,
        machineValues: List<String?>,
        contextValue: (SnippetSegment.Variable) -> String?,
    ): String = buildString {
        // An index past the end of machineValues falls back to contextValue, and a null from it
        // gives empty text. contextValue is called for each occurrence; its results are not cached
        // here.
        segments.forEachIndexed { i, segment ->
            when (segment) {
                is SnippetSegment.Literal -> append(segment.text)
                is SnippetSegment.Variable -> append(machineValues.getOrNull(i) ?: contextValue(segment).orEmpty())
            }
        }
    }
}
