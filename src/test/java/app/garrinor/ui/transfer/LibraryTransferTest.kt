/*
 * Checks that a runbook library exported as text parses back and imports into another manager in
 * both REPLACE and MERGE modes, and that the snippet parser refuses files of another format or
 * version. importRunbooks returns a pair of counts: 1 to 0 when the runbook lands fresh, and 0 to
 * 1 when it meets a runbook with its own id.
 */
package app.garrinor.ui.transfer

import app.garrinor.shared.runbook.Runbook
import app.garrinor.shared.runbook.RunbookPolicy
import app.garrinor.shared.runbook.RunbookStep
import app.garrinor.shared.runbook.RunbookStore
import app.garrinor.shared.runbook.RunbookTransferResult
import app.garrinor.shared.runbook.RunbookTransferDirection
import app.garrinor.shared.runbook.parseRunbookTransfer
import app.garrinor.shared.snippet.SnippetTransferResult
import app.garrinor.shared.transfer.TransferMode
import app.garrinor.ui.runbook.RunbookDraft
import app.garrinor.ui.runbook.RunbookManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LibraryTransferTest {
    private class MemoryStore : RunbookStore {
        /**
         * LinkedHashMap keeps insertion order, so all() lists runbooks in the order saved, which
         * the list comparisons rely on.
         */
        val items = LinkedHashMap<String, Runbook>()
        override fun all() = items.values.toList()
        override fun put(runbook: Runbook) { items[runbook.id] = runbook }
        override fun remove(id: String) { items.remove(id) }
    }

    /**
     * One counter feeds both id factories, so ids never collide: the source runbook gets r1 and
     * the target's own runbook t2.
     */
    private var ids = 0

    @Test
    fun runbookLibraryRoundTrips() {
        val source = RunbookManager(MemoryStore()) { "r${++ids}" }
        source.save(
            RunbookDraft(
                label = "Deploy",
                steps = listOf(
                    RunbookStep.Command(id = "", command = "make"),
                    RunbookStep.Transfer(id = "", localPath = "a", remotePath = "b", direction = RunbookTransferDirection.UPLOAD),
                ),
                tags = listOf("ops"),
            ),
        )
        val text = exportRunbookLibrary(source)
        assertTrue(text.contains("\"format\": \"garrinor-runbooks\""))
        val file = (parseRunbookTransfer(text) as RunbookTransferResult.Ok).file

        val target = RunbookManager(MemoryStore()) { "t${++ids}" }
        target.save(RunbookDraft(label = "Old", steps = listOf(RunbookStep.Command(id = "", command = "ls"))))
        // REPLACE removes the target's Old runbook, leaving exactly the source's runbooks.
        assertEquals(1 to 0, importRunbooks(target, file.runbooks, TransferMode.REPLACE))
        assertEquals(source.runbooks.map { it.runbook }, target.runbooks.map { it.runbook })

        val renamed = file.runbooks.map { it.copy(label = "Deploy 2", policy = RunbookPolicy(watchdogMinutes = 5)) }
        // MERGE with the same id updates in place, so one runbook remains, carrying the new label.
        assertEquals(0 to 1, importRunbooks(target, renamed, TransferMode.MERGE))
        assertEquals(listOf("Deploy 2"), target.runbooks.map { it.runbook.label })
    }

    @Test
    fun snippetFileOfAnotherFormatIsRefused() {
        // A runbook file and a snippet file at version 2 both read as Corrupted; only version 1 of
        // the snippet format parses.
        assertEquals(SnippetTransferResult.Corrupted, parseSnippetTransfer("""{"format":"garrinor-runbooks","version":1}"""))
        assertEquals(SnippetTransferResult.Corrupted, parseSnippetTransfer("""{"format":"garrinor-snippets","version":2}"""))
        assertTrue(parseSnippetTransfer("""{"format":"garrinor-snippets","version":1,"snippets":[{"id":"1","label":"x","command":"ls"}]}""") is SnippetTransferResult.Ok)
    }
}
