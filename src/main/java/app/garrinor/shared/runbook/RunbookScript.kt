package app.garrinor.shared.runbook

import app.garrinor.shared.snippet.SnippetRunEnvironment
import app.garrinor.shared.snippet.SnippetSegment
import app.garrinor.shared.snippet.SnippetTemplate
import app.garrinor.shared.snippet.identity

/**
 * A runbook with every step's templates parsed once and every machine value resolved.
 *
 * Resolving a step only assembles the already-parsed segments against the given context values.
 */
class RunbookScript private constructor(
    private val steps: List<ParsedStep>,
) {
    private val variables: List<SnippetSegment.Variable>

    init {
        // Deduplicated by identity, so a variable repeated across steps or fields appears once, at
        // its first position.
        variables = steps
            .flatMap { step -> step.fields.flatMap { it.segments } }
            .filterIsInstance<SnippetSegment.Variable>()
            .distinctBy { it.identity() }
    }

    /** The runbook's templated variables, in first-occurrence order. */
    fun getVariables(): List<SnippetSegment.Variable> = variables

    /**
     * The [stepIndex]-th step resolved, context-bearing variables read from [contextValue];
     * null when the step is out of range.
     */
    fun resolve(stepIndex: Int, contextValue: (SnippetSegment.Variable) -> String?): ResolvedRunbookStep? {
        // Out-of-range indexes, including negative ones, yield null rather than throwing.
        val parsedStep = steps.getOrNull(stepIndex) ?: return null
        val assembled = parsedStep.fields.map { field ->
            SnippetTemplate.assemble(field.segments, field.machineValues, contextValue)
        }
        // Field order follows templateFields: index 0 is the command or local path, index 1 the
        // remote path.
        return when (val step = parsedStep.step) {
            is RunbookStep.Command -> ResolvedRunbookStep.Command(assembled[0])
            is RunbookStep.Transfer ->
                ResolvedRunbookStep.Transfer(assembled[0], assembled[1], step.direction)
        }
    }

    private class ParsedStep(
        val step: RunbookStep,
        val fields: List<ParsedField>,
    )

    private class ParsedField(
        val segments: List<SnippetSegment>,
        /** Machine values aligned to [segments]; null for literal segments and variables without a machine value. */
        val machineValues: List<String?>,
    )

    companion object {
        /**
         * All parsing and machine resolution happens here, once; resolve only assembles.
         */
        fun of(runbook: Runbook, environment: SnippetRunEnvironment): RunbookScript {
            val machineValueByIdentity = mutableMapOf<String, String>()
            val steps = runbook.steps.map { step ->
                ParsedStep(
                    step = step,
                    fields = templateFields(step).map { source ->
                        val segments = SnippetTemplate.parse(source)
                        ParsedField(
                            segments = segments,
                            machineValues = segments.map { segment ->
                                if (segment is SnippetSegment.Variable) {
                                    val identity = segment.identity()
                                    // Each identity is resolved against the environment at most
                                    // once per script; later occurrences reuse the cached value,
                                    // even across steps.
                                    machineValueByIdentity[identity]
                                        ?: SnippetTemplate.resolveMachine(segment, environment)
                                            ?.also { machineValueByIdentity[identity] = it }
                                } else {
                                    // Literal segments get a null entry so machineValues stays
                                    // index-aligned with segments.
                                    null
                                }
                            },
                        )
                    },
                )
            }
            return RunbookScript(steps)
        }
    }
}
