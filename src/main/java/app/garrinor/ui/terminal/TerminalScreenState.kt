package app.garrinor.ui.terminal

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.utf16CodePoint
import app.garrinor.shared.guard.ProductionGuardPolicy
import app.garrinor.shared.ssh.PtySize
import app.garrinor.shared.terminal.CursorShape
import app.garrinor.shared.terminal.MouseButton
import app.garrinor.shared.terminal.MouseEventType
import app.garrinor.shared.terminal.MouseTracking
import app.garrinor.shared.terminal.TermCell
import app.garrinor.shared.terminal.TerminalEchoFilter
import app.garrinor.shared.terminal.SessionRecorder
import app.garrinor.shared.terminal.TerminalEmulator
import app.garrinor.shared.terminal.TerminalHistoryRecord
import app.garrinor.shared.terminal.TerminalHistoryStore
import app.garrinor.shared.terminal.TerminalMatch
import app.garrinor.shared.terminal.TerminalPos
import app.garrinor.shared.terminal.TerminalSelection
import app.garrinor.shared.terminal.TerminalSession
import app.garrinor.shared.terminal.TerminalState
import app.garrinor.shared.terminal.TerminalStepMark
import app.garrinor.shared.terminal.TerminalStepTracker
import app.garrinor.shared.terminal.commandSuggestions
import app.garrinor.shared.terminal.epochMillis
import app.garrinor.shared.terminal.searchTerminal
import app.garrinor.shared.terminal.wrapsToNextRow
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.time.TimeSource

/** Monotonic time mark captured when this file first initialises. */
internal val STARTED_AT = TimeSource.Monotonic.markNow()

/** Substrings that hint at a password-style prompt. */
internal val PASSWORD_PROMPT_HINTS = listOf(
    "password",
    "passphrase",
    "passcode",
    "verification code",
    "pin",
    "otp",
    "one-time",
    "token",
    "2fa",
    "mfa",
    "authenticator",
    "challenge",
)

/**
 * Equivalence policy for screen snapshots: two screens are equivalent when [sameScreen] says so. Defined at file
 * scope so it captures nothing.
 */
internal val SCREEN_SNAPSHOT_POLICY = object : SnapshotMutationPolicy<List<List<TermCell>>> {
    // Returning true keeps the old snapshot value, so screens that differ only in wrap flags must
    // still count as different.
    override fun equivalent(a: List<List<TermCell>>, b: List<List<TermCell>>): Boolean = sameScreen(a, b)
}

/**
 * The text blocks of up to the [count] most recent earlier invocations of the *last* line in [text].
 *
 * A match is an earlier line that starts with the last line and is longer than it. A **block** runs from a matching
 * line up to (not including) the next newer match, or the last line for the newest one. Blocks come back
 * oldest-first, each trimmed; empty blocks are skipped. Returns empty when [count] is not positive, [text] has fewer
 * than two lines, or the last line is shorter than three characters.
 */
internal fun lastCommandBlocks(text: String, count: Int): List<String> {
    if (count <= 0) return emptyList()
    val lines = text.split("\n")
    if (lines.size < 2) return emptyList()
    val last = lines.last()
    if (last.length < 3) return emptyList()
    val starts = ArrayList<Int>() // match-line indices, newest-first
    for (i in lines.size - 2 downTo 0) {
        // Requiring a longer line skips exact repeats of the last line, e.g. a bare prompt "$ "
        // matching itself.
        if (lines[i].length > last.length && lines[i].startsWith(last)) {
            starts.add(i)
            // Stops scanning once enough matches are found, so older history is never walked.
            if (starts.size == count) break
        }
    }
    val out = ArrayList<String>() // collected newest-first …
    // Starting at the last index keeps the current line itself out of the newest block.
    var end = lines.size - 1 // … each block ends where the newer one starts (exclusive); the current line excludes itself
    for (s in starts) {
        // A block can be all blank lines; trimming empties it, and the check below then drops it.
        val block = lines.subList(s, end).joinToString("\n").trim()
        if (block.isNotEmpty()) out.add(block)
        end = s
    }
    // Matches were gathered newest-first, so reversing gives oldest-first; for matches at lines 2
    // and 7 of 10 the blocks are 2..6 then 7..8.
    return out.reversed() // … flipped to oldest-first
}

/** The text of the most recent invocation of the *last* line in [text] (thin wrapper over [lastCommandBlocks]). */
internal fun lastCommandBlock(text: String): String? = lastCommandBlocks(text, 1).firstOrNull()

/**
 * Two screens are the same when they are equal and every row agrees on whether it wraps to the next row.
 */
internal fun sameScreen(a: List<List<TermCell>>, b: List<List<TermCell>>): Boolean {
    // List equality alone ignores the wrap flag, so two screens with equal cells but different
    // line wrapping would compare equal and skip a recomposition; the per-row check below catches
    // that.
    if (a != b) return false
    for (i in a.indices) {
        if (a[i].wrapsToNextRow() != b[i].wrapsToNextRow()) return false
    }
    return true
}

/** Most commands kept in one session's history. */
private const val MAX_HISTORY = 500

/**
 * The live terminal of one session. The host's output is fed into a [TerminalEmulator] whose
 * screen, cursor and modes are published as Compose state; keys, pastes and the emulator's answers
 * go to [session] in order. It also keeps the selection, the find bar ([search]), the reverse
 * history search ([reverseSearch]), command suggestions, the recording and the production
 * [guard]. Output and setting changes run as [TerminalCommand]s on [scope], one at a time.
 */
class TerminalScreenState(
    private val session: TerminalSession,
    private val scope: CoroutineScope,
    prefs: TerminalSessionPrefs = TerminalSessionPrefs(),
    private val history: TerminalHistoryStore? = null,
    /** The key this session's commands are saved under; null saves none. */
    val historyKey: String? = null,
    private val historyLabel: String? = null,
    guardPolicy: ProductionGuardPolicy = ProductionGuardPolicy.Off,
) {
    private val emulator = TerminalEmulator(
        maxScrollback = prefs.effectiveScrollback,
        respond = { send(it) },
        onClipboardWrite = { copies.tryEmit(it) },
    )
    private val commands = Channel<TerminalCommand>(Channel.UNLIMITED)
    private val input = Channel<ByteArray>(Channel.UNLIMITED)
    private val echo = TerminalEchoFilter()
    private val steps = TerminalStepTracker()
    private var recorder: SessionRecorder? = null
    private val copies = MutableSharedFlow<String>(extraBufferCapacity = 16)
    private val output = MutableSharedFlow<ByteArray>(extraBufferCapacity = 256)
    private var scrollbackRows = 0

    /** Open while the shell runs. */
    val state: StateFlow<TerminalState> = session.state

    /** Text the host put on the clipboard (OSC 52, when allowed). */
    val clipboardCopies: SharedFlow<String> = copies

    /** The host's output, chunk by chunk, for a live share. */
    val ptyOutput: SharedFlow<ByteArray> = output

    /** The rows to draw: the scrollback, then the screen. */
    var screen: List<List<TermCell>> by mutableStateOf(emptyList(), SCREEN_SNAPSHOT_POLICY)
        private set

    /** Bumped by every output chunk. */
    var snapshotVersion by mutableIntStateOf(0)
        private set

    /** Bumped by every input sent, so the view follows the cursor again. */
    var inputVersion by mutableIntStateOf(0)
        private set

    /** Output chunks seen so far; a runbook waits for it to move. */
    @Volatile
    var outputVersion: Long = 0
        private set

    var title by mutableStateOf("")
        private set

    /** Cursor row in [screen] (scrollback rows included). */
    var cursorRow by mutableIntStateOf(0)
        private set
    var cursorCol by mutableIntStateOf(0)
        private set
    var cursorVisible by mutableStateOf(true)
        private set
    var cursorBlink by mutableStateOf(true)
        private set
    var cursorShape by mutableStateOf(CursorShape.Block)
        private set

    /** Whether the cursor is drawn as a thin bar instead of a block. */
    val cursorBar: Boolean get() = cursorShape == CursorShape.Bar

    var cols by mutableIntStateOf(emulator.columns)
        private set
    var rows by mutableIntStateOf(emulator.rows)
        private set
    var altScreen by mutableStateOf(false)
        private set
    var applicationCursorKeys by mutableStateOf(false)
        private set
    var applicationKeypad by mutableStateOf(false)
        private set
    var mouseTracking by mutableStateOf(MouseTracking.Off)
        private set

    /** Colours set for palette indexes, over the theme's; the emulator sets none. */
    val palette: Map<Int, Color> = emptyMap()

    var selection: TerminalSelection? by mutableStateOf(null)
        private set

    /** The text last selected, pasted by a middle click. */
    var primarySelection: String? by mutableStateOf(null)
        private set

    val search = Search()
    val reverseSearch = ReverseSearch()

    /** Whether the session is being recorded to a cast. */
    var recording by mutableStateOf(false)
        private set

    /** Whether the current or last recording dropped output for being too long. */
    val recordingTruncated: Boolean get() = recorder?.truncated == true

    /** Length of the current or last recording, in seconds. */
    val recordingSeconds: Long get() = recorder?.seconds ?: 0

    /** Holds risky commands typed into a production session until the operator confirms. */
    val guard = ProductionGuardHold().also { it.policy = guardPolicy }
    val guardPolicy: ProductionGuardPolicy get() = guard.policy

    /** Told of typed and pasted input, so panes with mirrored input can repeat it. */
    var inputListener: ((String, MirroredInput) -> Unit)? = null

    private var commandHistory by mutableStateOf(historyKey?.let { history?.load(it) }.orEmpty())
    private val otherHistories: List<TerminalHistoryRecord> by lazy {
        history?.all().orEmpty().filter { it.key != historyKey }
    }
    private val line = StringBuilder()
    private var lineKnown = true
    private var suggestions: List<String> = emptyList()
    private var suggestionIndex = 0

    /** The rest of the suggested command after what is typed, drawn dimmed after the cursor. */
    var suggestionTail: String? by mutableStateOf(null)
        private set
    val hasSuggestion: Boolean get() = suggestionTail != null

    /** How many characters of the command line the user typed, 0 when unknown. */
    internal var typedLength by mutableIntStateOf(0)
        private set

    init {
        emulator.setCursorDefault(prefs.cursorStyle.shape, prefs.cursorStyle.blink)
        emulator.clipboardWriteEnabled = prefs.allowServerClipboardWrite
        publish()
        scope.launch { for (command in commands) run(command) }
        scope.launch { for (bytes in input) runCatching { session.send(bytes) } }
        scope.launch { session.output.collect { commands.send(TerminalCommand.Feed(it)) } }
    }

    private fun run(command: TerminalCommand) {
        when (command) {
            is TerminalCommand.Feed -> {
                val chunk = command.chunk
                if (recording) recorder?.output(chunk, epochMillis())
                val text = String(chunk, Charsets.UTF_8)
                steps.accept(text)
                if (echo.active) emulator.feed(buildString { text.forEach { append(echo.filter(it)) } })
                else emulator.feed(chunk)
                outputVersion++
                output.tryEmit(chunk)
            }
            is TerminalCommand.Resize -> {
                val size = command.size
                emulator.resize(size.cols, size.rows)
                if (recording) recorder?.resize(size.cols, size.rows, epochMillis())
                scope.launch { runCatching { session.resize(size.cols, size.rows, size.widthPx, size.heightPx) } }
            }
            is TerminalCommand.SetMaxScrollback -> emulator.maxScrollback = command.lines
            is TerminalCommand.StartRecording ->
                recorder = SessionRecorder(command.title, command.startedAtMillis, command.columns, command.rows)
            is TerminalCommand.StopRecording -> command.cast.complete(recorder?.finish())
            is TerminalCommand.SetClipboardWriteEnabled -> emulator.clipboardWriteEnabled = command.enabled
            is TerminalCommand.SetCursorDefault -> emulator.setCursorDefault(command.shape, command.blink)
            is TerminalCommand.ExpectStep -> {
                steps.expect(command.token)
                echo.expect(command.hiddenEcho)
            }
        }
        publish()
    }

    private fun publish() {
        screen = emulator.snapshot()
        scrollbackRows = emulator.scrollbackSize
        snapshotVersion++
        title = emulator.title
        cursorRow = scrollbackRows + emulator.cursorRow
        cursorCol = emulator.cursorCol
        cursorVisible = emulator.cursorVisible
        cursorBlink = emulator.cursorBlink
        cursorShape = emulator.cursorShape
        cols = emulator.columns
        rows = emulator.rows
        altScreen = emulator.altScreen
        applicationCursorKeys = emulator.applicationCursorKeys
        applicationKeypad = emulator.applicationKeypad
        mouseTracking = emulator.mouseTracking
    }

    // ── settings ──────────────────────────────────────────────────────────────────────────────

    /** Tells the emulator and the host the new grid size. */
    fun resize(size: PtySize) {
        commands.trySend(TerminalCommand.Resize(size))
    }

    fun applyScrollback(lines: Int) {
        commands.trySend(TerminalCommand.SetMaxScrollback(lines))
    }

    fun applyCursorStyle(shape: CursorShape, blink: Boolean) {
        commands.trySend(TerminalCommand.SetCursorDefault(shape, blink))
    }

    fun applyClipboardWriteEnabled(enabled: Boolean) {
        commands.trySend(TerminalCommand.SetClipboardWriteEnabled(enabled))
    }

    // ── input ─────────────────────────────────────────────────────────────────────────────────

    /** Writes [text] to the shell as is: no history, guard or mirroring. */
    fun send(text: String) {
        if (text.isNotEmpty()) input.trySend(text.toByteArray())
    }

    /**
     * Input the user typed: held by the production [guard] when [guarded] and it runs a risky
     * command, else sent and tracked for history and suggestions, and told to [inputListener]
     * when [mirror] is set.
     */
    fun typeInput(text: String, mirror: Boolean = true, guarded: Boolean = true) {
        if (text.isEmpty()) return
        if (guarded && guard.hold(text, HeldInputSource.Typed) { pendingCommands(text) }) return
        deliver(text)
        if (mirror) inputListener?.invoke(text, MirroredInput.Typed)
    }

    /** Pastes [text], bracketed when the program asked for it; guarded like typed input. */
    fun paste(text: String, mirror: Boolean = true) {
        if (text.isEmpty()) return
        val encoded = emulator.encodePaste(text)
        if (guard.hold(encoded, HeldInputSource.Pasted) { pendingCommands(encoded) }) return
        deliver(encoded)
        if (mirror) inputListener?.invoke(text, MirroredInput.Pasted)
    }

    /** Input written from outside the keyboard (a snippet run), guarded like typed input. */
    fun sendUserInputGuarded(text: String) = typeInput(text, mirror = false)

    /** Input from the keybar or a share's watcher. */
    fun sendSharedInput(bytes: ByteArray) = typeInput(String(bytes, Charsets.UTF_8), mirror = false)

    /** Puts [command] on the prompt in place of what is typed there, without running it. */
    fun applyHistoryCommand(command: String) = typeInput("\u0015" + command)

    /** Sends the input the guard held, once the operator confirmed it. */
    fun releaseHeld() {
        guard.take()?.let { deliver(it.text) }
    }

    private fun deliver(text: String) {
        inputVersion++
        send(text)
        track(text)
    }

    /** The command lines [text] would run: what is typed plus [text], up to its last line end. */
    private fun pendingCommands(text: String): List<String> {
        val end = text.indexOfLast { it == '\r' || it == '\n' }
        if (end < 0) return emptyList()
        return (line.toString() + text.substring(0, end)).split('\r', '\n')
    }

    /** Follows the typed line, so finished commands go to the history and suggestions fit it. */
    private fun track(text: String) {
        for (c in text) {
            when (c) {
                '\r', '\n' -> {
                    if (lineKnown) commit(line.toString())
                    line.setLength(0)
                    lineKnown = true
                }
                '\u007f', '\b' -> if (line.isNotEmpty()) line.setLength(line.length - 1)
                '\u0003', '\u0015' -> {
                    line.setLength(0)
                    lineKnown = true
                }
                // Cursor keys and the like move in a line the shell edits: what is typed is
                // unknown until the next line starts.
                '\u001b' -> {
                    line.setLength(0)
                    lineKnown = false
                    break
                }
                else -> if (c >= ' ' && lineKnown) line.append(c)
            }
        }
        updateSuggestions()
    }

    private fun commit(command: String) {
        val key = historyKey
        if (command.isBlank() || key == null || promptAsksSecret(command)) return
        commandHistory = (commandHistory - command + command).takeLast(MAX_HISTORY)
        runCatching { history?.save(key, commandHistory, historyLabel) }
    }

    /** Whether the prompt before [typed] on the cursor row asks for a password or code. */
    private fun promptAsksSecret(typed: String): Boolean {
        val row = screen.getOrNull(cursorRow)?.joinToString("") { it.text }?.trimEnd().orEmpty()
        val prompt = row.removeSuffix(typed).lowercase()
        return PASSWORD_PROMPT_HINTS.any { it in prompt }
    }

    private fun updateSuggestions() {
        val typed = line.toString()
        typedLength = if (lineKnown) typed.length else 0
        suggestions = if (!lineKnown || typed.isBlank()) emptyList() else {
            val records = otherHistories + TerminalHistoryRecord(historyKey.orEmpty(), commandHistory)
            commandSuggestions(records, historyKey.orEmpty(), typed)
                .map { it.command }
                .filter { it.startsWith(typed) && it.length > typed.length }
        }
        suggestionIndex = 0
        suggestionTail = suggestions.firstOrNull()?.substring(typed.length)
    }

    /** Shows the next suggestion. */
    fun cycleSuggestion() {
        if (suggestions.isEmpty()) return
        suggestionIndex = (suggestionIndex + 1) % suggestions.size
        suggestionTail = suggestions[suggestionIndex].substring(line.length)
    }

    /** Types the rest of the shown suggestion. */
    fun acceptSuggestion() {
        suggestionTail?.let { typeInput(it) }
    }

    /**
     * Handles a hardware key: drives the open reverse search, opens it on Ctrl+R, cycles the
     * suggestions on Shift+Tab and accepts one on Tab; any other mapped key is typed.
     */
    fun sendKey(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown || state.value is TerminalState.Closed) return false
        val ctrl = event.isCtrlPressed
        if (reverseSearch.query != null) {
            when {
                event.key == Key.Escape -> reverseSearch.close()
                event.key == Key.Enter -> reverseSearch.accept()
                (ctrl && event.key == Key.R) || event.key == Key.DirectionUp -> reverseSearch.next()
                event.key == Key.DirectionDown -> reverseSearch.prev()
                event.key == Key.Delete -> reverseSearch.deleteSelected()
                event.key == Key.Backspace -> reverseSearch.backspace()
                event.utf16CodePoint in 0x20..0xFFFF && !ctrl && !event.isAltPressed ->
                    reverseSearch.append(event.utf16CodePoint.toChar().toString())
            }
            return true
        }
        if (ctrl && event.key == Key.R) {
            reverseSearch.open()
            return true
        }
        if (event.isShiftPressed && event.key == Key.Tab && hasSuggestion) {
            cycleSuggestion()
            return true
        }
        val code = mapTerminalKey(
            event.key, ctrl, event.utf16CodePoint, event.isAltPressed, event.isShiftPressed,
            applicationCursorKeys, applicationKeypad,
        ) ?: return false
        clearSelection()
        if (code == "\t" && hasSuggestion) acceptSuggestion() else typeInput(code)
        return true
    }

    /** Tells the program about focus changes when it asked for them. */
    fun notifyFocus(focused: Boolean) {
        emulator.focusReport(focused)?.let(::send)
    }

    // ── mouse ─────────────────────────────────────────────────────────────────────────────────

    /** Reports a mouse event at [pos] when the program tracks it; false when not sent. */
    fun reportMouse(
        button: MouseButton?,
        type: MouseEventType,
        pos: TerminalPos,
        modShift: Boolean = false,
        modAlt: Boolean = false,
        modCtrl: Boolean = false,
        pixelX: Int = 0,
        pixelY: Int = 0,
    ): Boolean {
        val row = pos.row - scrollbackRows
        if (row !in 0 until rows) return false
        val report = emulator.mouseReport(button, type, row, pos.col, modShift, modAlt, modCtrl, pixelX, pixelY)
            ?: return false
        send(report)
        return true
    }

    // ── selection and links ───────────────────────────────────────────────────────────────────

    fun startSelection(pos: TerminalPos) {
        selection = TerminalSelection(pos, pos)
    }

    fun extendSelection(pos: TerminalPos) {
        selection = selection?.copy(head = pos) ?: TerminalSelection(pos, pos)
    }

    /** Selects the word under [pos]. */
    fun selectWord(pos: TerminalPos) {
        selection = TerminalSelection.word(screen, pos)
    }

    /** Selects the whole line under [pos]. */
    fun selectLineAt(pos: TerminalPos) {
        selection = TerminalSelection.line(screen, pos)
    }

    /** Moves the start handle of the selection to [pos]. */
    fun moveSelectionStart(pos: TerminalPos) {
        selection = selection?.let { TerminalSelection(it.end, pos) }
    }

    /** Moves the end handle of the selection to [pos]. */
    fun moveSelectionEnd(pos: TerminalPos) {
        selection = selection?.let { TerminalSelection(it.start, pos) }
    }

    fun clearSelection() {
        selection = null
    }

    /** The selected text, or null when nothing is selected. */
    fun selectedText(): String? =
        selection?.takeUnless { it.isEmpty() }?.text(screen)?.takeIf { it.isNotEmpty() }

    /** Keeps the selected text as the primary selection and returns it. */
    fun capturePrimarySelection(): String? = selectedText()?.also { primarySelection = it }

    /** The safe link under [pos]: the cell's hyperlink, else a web address in the text. */
    fun linkAt(pos: TerminalPos): String? {
        val uri = screen.getOrNull(pos.row)?.getOrNull(pos.col)?.hyperlink ?: linkAt(screen, pos.row, pos.col)
        return uri?.takeIf(::isSafeLinkUri)
    }

    /** The file path under [pos], or null. */
    internal fun pathAt(pos: TerminalPos): HoveredPath? =
        screen.getOrNull(pos.row)?.let { filePathSpanAt(it, pos.col) }?.let { HoveredPath(pos.row, it) }

    // ── recording, runbooks, sharing ─────────────────────────────────────────────────────────

    /** Starts recording the session as an asciicast titled [title]. */
    fun startRecording(title: String?) {
        recording = true
        commands.trySend(TerminalCommand.StartRecording(title, epochMillis(), cols, rows))
    }

    /** Stops the recording; its cast text, or null when none ran. */
    suspend fun stopRecording(): String? {
        val cast = CompletableDeferred<String?>()
        recording = false
        commands.send(TerminalCommand.StopRecording(cast))
        return cast.await()
    }

    /** Watches the output for the mark of step [token] and hides the echo of [hiddenEcho]. */
    fun expectStep(token: String?, hiddenEcho: List<String>) {
        commands.trySend(TerminalCommand.ExpectStep(token, hiddenEcho))
    }

    /** The mark the step [token] printed, once; null while it has not. */
    fun takeStepMark(token: String): TerminalStepMark? = steps.take(token)

    /** The screen as output that redraws it, for a watcher joining a share. */
    fun shareSnapshot(): ByteArray {
        val text = screen.takeLast(rows).joinToString("\r\n") { row -> row.joinToString("") { it.text }.trimEnd() }
        return ("\u001b[H\u001b[2J" + text).toByteArray()
    }

    /** Ends the shell. */
    fun close() = session.close()

    /** The find bar: a query over [screen], its matches and the current one. */
    inner class Search {
        /** The query; null while the bar is closed. */
        var query: String? by mutableStateOf(null)
            private set
        var caseSensitive by mutableStateOf(false)
            private set
        var regex by mutableStateOf(false)
            private set
        var index by mutableIntStateOf(0)
            private set

        /** Bumped by each step, so the view brings the current match into view. */
        var navVersion by mutableIntStateOf(0)
            private set

        /** The last row in view, where a new search starts looking upwards. */
        var anchorRow = 0

        private val result by androidx.compose.runtime.derivedStateOf {
            val q = query
            if (q.isNullOrEmpty()) null else searchTerminal(screen, q, caseSensitive, regex)
        }

        val matches: List<TerminalMatch> get() = result?.matches.orEmpty()

        /** Whether more matches exist than were counted. */
        val truncated: Boolean get() = result?.truncated == true

        /** Whether the query is a regular expression that does not compile. */
        val invalidPattern: Boolean
            get() = regex && !query.isNullOrEmpty() && runCatching { Regex(query!!) }.isFailure

        val currentMatch: TerminalMatch? get() = matches.getOrNull(index)

        fun open() {
            if (query == null) query = ""
        }

        fun close() {
            query = null
        }

        /** A new query: the current match is the last one at or above [anchorRow]. */
        fun update(text: String) {
            query = text
            restart()
        }

        fun toggleCaseSensitive() {
            caseSensitive = !caseSensitive
            restart()
        }

        fun toggleRegex() {
            regex = !regex
            restart()
        }

        fun next() = step(1)

        fun prev() = step(-1)

        private fun step(by: Int) {
            val count = matches.size
            if (count == 0) return
            index = (index + by).mod(count)
            navVersion++
        }

        private fun restart() {
            val found = matches
            index = found.indexOfLast { it.row <= anchorRow }.takeIf { it >= 0 } ?: found.lastIndex.coerceAtLeast(0)
            navVersion++
        }
    }

    /** Ctrl+R: the commands of this session's history that hold the query, newest first. */
    inner class ReverseSearch {
        /** The query; null while closed. */
        var query: String? by mutableStateOf(null)
            private set
        var index by mutableIntStateOf(0)
            private set

        val results: List<String>
            get() {
                val q = query ?: return emptyList()
                return commandHistory.asReversed().distinct().filter { it.contains(q, ignoreCase = true) }
            }

        fun open() {
            query = ""
            index = 0
        }

        fun close() {
            query = null
        }

        fun append(text: String) {
            query = query.orEmpty() + text
            index = 0
        }

        fun backspace() {
            query = query?.dropLast(1)
            index = 0
        }

        fun next() {
            index++
        }

        fun prev() {
            index = (index - 1).coerceAtLeast(0)
        }

        private fun selected(): String? = results.let { it.getOrNull(index.mod(it.size.coerceAtLeast(1))) }

        /** Closes the search and puts the selected command on the prompt. */
        fun accept() {
            val pick = selected()
            close()
            if (pick != null) applyHistoryCommand(pick)
        }

        /** Removes the selected command from the history. */
        fun deleteSelected() {
            val pick = selected() ?: return
            commandHistory = commandHistory.filter { it != pick }
            historyKey?.let { key -> runCatching { history?.save(key, commandHistory, historyLabel) } }
        }
    }
}
