package app.garrinor.ui.terminal

import app.garrinor.shared.guard.ProductionGuardPolicy
import app.garrinor.shared.ssh.PtySize
import app.garrinor.shared.terminal.CastRecording
import app.garrinor.shared.terminal.MouseButton
import app.garrinor.shared.terminal.MouseEventType
import app.garrinor.shared.terminal.TerminalHistoryRecord
import app.garrinor.shared.terminal.TerminalHistoryStore
import app.garrinor.shared.terminal.TerminalPos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TerminalScreenStateTest {
    private val session = FakeTerminalSession()
    private val saved = HashMap<String, List<String>>()
    private val history = object : TerminalHistoryStore {
        override fun load(key: String) = saved[key].orEmpty()
        // The label is dropped, so only the commands are kept under each key.
        override fun save(key: String, commands: List<String>, label: String?) {
            saved[key] = commands
        }
        override fun all() = saved.map { (k, v) -> TerminalHistoryRecord(k, v) }
    }

    private fun terminal(policy: ProductionGuardPolicy = ProductionGuardPolicy.Off) =
        TerminalScreenState(session, CoroutineScope(Dispatchers.Unconfined), history = history, historyKey = "ssh|u@h:22", guardPolicy = policy)

    private fun TerminalScreenState.row(i: Int) = screen[i].joinToString("") { it.text }.trimEnd()

    @Test
    fun outputIsShownAndTypedInputReachesTheShellAndTheHistory() {
        val t = terminal()
        // The new size is passed on to the session, checked below as 40 to 5.
        t.resize(PtySize(40, 5))
        session.emit("$ ")
        t.typeInput("ls -l")
        t.typeInput("\r")
        session.emit("ls -l\r\ntotal 0\r\n$ ")
        assertEquals(40 to 5, session.size)
        assertEquals("$ ls -l", t.row(0))
        assertEquals("total 0", t.row(1))
        // After two CRLFs the cursor is on row 2, just past the two-character prompt, hence
        // TerminalPos(2, 2).
        assertEquals(TerminalPos(2, 2), TerminalPos(t.cursorRow, t.cursorCol))
        // Only the typed bytes reach the shell, with Enter sent as CR; the screen text comes from
        // the host's echo.
        assertEquals("ls -l\r", session.sent.toString())
        // On Enter the line is stored in the history under the history key.
        assertEquals(listOf("ls -l"), saved["ssh|u@h:22"])

        // What is typed next is completed from the history, and Ctrl+R finds it again.
        t.typeInput("ls")
        // The tail is the part of the matching history entry past what is typed: ls, then " -l".
        assertEquals(" -l", t.suggestionTail)
        t.acceptSuggestion()
        // Accepting sends just the tail, so the second line also reads ls -l.
        assertEquals("ls -l\rls -l", session.sent.toString())
        t.reverseSearch.open()
        t.reverseSearch.append("-l")
        assertEquals(listOf("ls -l"), t.reverseSearch.results)
    }

    @Test
    fun passwordsTypedAtAPromptAreNotKept() {
        val t = terminal()
        session.emit("[sudo] password for bob: ")
        t.typeInput("hunter2\r")
        // A line typed after a password prompt from the host is never written to history, so the
        // key stays absent.
        assertNull(saved["ssh|u@h:22"])
    }

    @Test
    fun productionGuardHoldsARiskyCommandUntilConfirmed() {
        val t = terminal(ProductionGuardPolicy(production = true))
        t.typeInput("rm -rf /srv/app")
        t.typeInput("\r")
        // The command text has gone out but its CR is held back, and pending carries the command.
        assertEquals("rm -rf /srv/app", session.sent.toString())
        assertEquals("rm -rf /srv/app", t.guard.pending?.command)
        t.typeInput("ls\r")
        assertEquals("rm -rf /srv/app", session.sent.toString())
        t.releaseHeld()
        // Release sends only the held CR; the ls typed while the command was pending never reaches
        // the shell.
        assertEquals("rm -rf /srv/app\r", session.sent.toString())
        assertNull(t.guard.pending)
    }

    @Test
    fun pastesAreBracketedWhenTheProgramAsks() {
        val t = terminal()
        session.emit("\u001b[?2004h")
        t.paste("a\nb")
        // The newline is sent as CR, and the paste is wrapped in the bracketed paste markers
        // because the host turned on mode 2004.
        assertEquals("\u001b[200~a\rb\u001b[201~", session.sent.toString())
    }

    @Test
    fun theMouseFollowsTheProgramsModes() {
        val t = terminal()
        // With no mouse mode set, reportMouse returns false and sends nothing.
        assertFalse(t.reportMouse(MouseButton.Left, MouseEventType.Press, TerminalPos(0, 4)))
        session.emit("\u001b[?1000h\u001b[?1006h")
        assertTrue(t.reportMouse(MouseButton.Left, MouseEventType.Press, TerminalPos(0, 4)))
        // In SGR form this is button 0, then column 5 and row 1, both 1-based from zero-based row
        // 0 and column 4, ending with M for a press.
        assertEquals("\u001b[<0;5;1M", session.sent.toString())
    }

    @Test
    fun aRecordingHoldsTheOutputAndPlaysBack() = runBlocking {
        val t = terminal()
        // The name given here becomes the cast's title.
        t.startRecording("web-1")
        assertTrue(t.recording)
        session.emit("hello\r\n")
        val cast = t.stopRecording()
        assertFalse(t.recording)
        val recording = CastRecording.parse(cast!!)!!
        assertEquals("web-1", recording.title)
        val playback = CastPlayback(recording, CoroutineScope(Dispatchers.Unconfined))
        // Advancing to the recording's duration applies every event.
        playback.advanceTo(recording.duration)
        assertEquals("hello", playback.screen[0].joinToString("") { it.text }.trimEnd())
    }

    @Test
    fun selectionCopiesTextAndLinksArePicked() {
        val t = terminal()
        session.emit("see https://example.com/a. and /etc/hosts")
        t.selectWord(TerminalPos(0, 0))
        assertEquals("see", t.selectedText())
        // Column 8 falls inside the URL, and the trailing period is not part of the link.
        assertEquals("https://example.com/a", t.linkAt(TerminalPos(0, 8)))
        // Column 34 lies on the path, which pathAt returns.
        assertEquals("/etc/hosts", t.pathAt(TerminalPos(0, 34))?.path)
        // Column 1 is inside the word see, so no link is found there.
        assertNull(t.linkAt(TerminalPos(0, 1)))
    }
}
