/*
 * Round-trips runbooks through the export format and checks what parseRunbookTransfer accepts. A
 * full export with defaults encoded parses back equal, and a minimal file fills omitted fields
 * with defaults. Non-JSON text, a wrong format tag, or an unknown step kind each give Corrupted.
 */
package app.garrinor.shared.runbook

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class RunbookTransferTest {
    @Test
    fun exportedRunbooksParseBackAndForeignFilesAreCorrupted() {
        val runbook = Runbook(
            id = "rb1",
            label = "Deploy",
            steps = listOf(
                RunbookStep.Command("s1", "Pull", "git pull", pause = true),
                RunbookStep.Transfer("s2", "", "build/app.tgz", "/srv/app.tgz", RunbookTransferDirection.UPLOAD, continueOnError = true),
            ),
            tags = listOf("prod"),
            policy = RunbookPolicy(stopOnFailure = false, watchdogMinutes = 5),
        )
        // encodeDefaults writes every field into the text, so the round trip also covers fields
        // left at their defaults.
        val text = Json { encodeDefaults = true }.encodeToString(RunbookTransferFile.serializer(), RunbookTransferFile(runbooks = listOf(runbook)))
        assertEquals(RunbookTransferResult.Ok(RunbookTransferFile(runbooks = listOf(runbook))), parseRunbookTransfer(text))

        val minimal = """{"format":"garrinor-runbooks","version":1,"runbooks":[{"id":"r","label":"L","steps":[{"kind":"command","command":"uptime"}]}]}"""
        assertEquals(RunbookStep.Command(id = "", command = "uptime"), (parseRunbookTransfer(minimal) as RunbookTransferResult.Ok).file.runbooks[0].steps[0])

        // The second case changes only the format tag, and the third changes only a step's kind;
        // either change alone is enough for Corrupted.
        for (bad in listOf("not json", text.replace("garrinor-runbooks", "garrinor-snippets"), minimal.replace("\"command\",", "\"reboot\","))) {
            assertEquals(RunbookTransferResult.Corrupted, parseRunbookTransfer(bad))
        }
    }
}
