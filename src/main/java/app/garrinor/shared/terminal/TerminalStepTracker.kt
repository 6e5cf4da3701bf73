package app.garrinor.shared.terminal

/** OSC number of a step mark: `ESC ] 6973 ; token ; exit-code BEL`. The screen ignores it. */
const val STEP_MARK_OSC: Int = 6973

/** Most output characters kept for one step. */
private const val MAX_STEP_OUTPUT = 65_536

private val MARK = Regex("\u001b]$STEP_MARK_OSC;([^;\u0007\u001b]*);(-?\\d+)(?:\u0007|\u001b\\\\)")
private val ESCAPES = Regex("\u001b\\[[0-?]*[ -/]*[@-~]|\u001b][^\u0007\u001b]*(?:\u0007|\u001b\\\\)?|\u001b[^\\[\\]]|\r")

/**
 * The shell text that makes the shell print the step mark for [token] after the command before
 * it, carrying that command's exit code.
 */
fun stepMarkCommand(token: String): String = "printf '\\033]$STEP_MARK_OSC;%s;%d\\007' '$token' \"$?\""

/**
 * Watches host output for the mark of the expected runbook step and keeps what the step printed,
 * escape sequences removed. A mark is kept until [take] collects it.
 */
class TerminalStepTracker {
    private var token: String? = null
    private val buffer = StringBuilder()
    private val marks = HashMap<String, TerminalStepMark>()

    /** Starts watching for [token]'s mark; null stops watching. */
    fun expect(token: String?) {
        this.token = token
        buffer.setLength(0)
    }

    /** Host output as text. */
    fun accept(text: CharSequence) {
        val expected = token ?: return
        buffer.append(text)
        val match = MARK.findAll(buffer).firstOrNull { it.groupValues[1] == expected }
        if (match == null) {
            // Keeps the tail, where a mark may have begun.
            if (buffer.length > MAX_STEP_OUTPUT * 2) buffer.delete(0, buffer.length - MAX_STEP_OUTPUT)
            return
        }
        val output = ESCAPES.replace(buffer.substring(0, match.range.first), "").takeLast(MAX_STEP_OUTPUT)
        marks[expected] = TerminalStepMark(match.groupValues[2].toInt(), output.trim('\n'))
        expect(null)
    }

    /** The mark seen for [token], once. */
    fun take(token: String): TerminalStepMark? = marks.remove(token)
}
