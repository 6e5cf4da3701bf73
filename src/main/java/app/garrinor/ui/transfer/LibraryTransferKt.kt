/*
 * Converts the runbook and snippet libraries to and from JSON text and merges imported items into
 * their managers. Export writes one pretty-printed JSON file per library from the managers'
 * current items. Snippet files are parsed and checked here. Either list then goes through
 * importRunbooks or importSnippets with the chosen TransferMode, and these report added and
 * updated counts.
 */
@file:JvmName("LibraryTransferKt")

package app.garrinor.ui.transfer

import app.garrinor.shared.runbook.Runbook
import app.garrinor.shared.runbook.RunbookTransferFile
import app.garrinor.shared.snippet.Snippet
import app.garrinor.shared.snippet.SnippetTransferFile
import app.garrinor.shared.snippet.SnippetTransferResult
import app.garrinor.shared.transfer.TransferMode
import app.garrinor.ui.runbook.RunbookDraft
import app.garrinor.ui.runbook.RunbookManager
import app.garrinor.ui.snippet.SnippetDraft
import app.garrinor.ui.snippet.SnippetManager
import kotlinx.serialization.json.Json

/** Defaults are written, so every file names its format and version. */
private val exportJson = Json {
    encodeDefaults = true
    prettyPrint = true
}

/**
 * Unknown keys are skipped, so a file with extra fields still decodes; its format and version are
 * checked separately afterwards.
 */
private val importJson = Json { ignoreUnknownKeys = true }

/** The runbook library as a `runbooks.json` ([RunbookTransferFile]) text. */
fun exportRunbookLibrary(manager: RunbookManager): String =
    exportJson.encodeToString(RunbookTransferFile.serializer(), RunbookTransferFile(runbooks = manager.runbooks.map { it.runbook }))

/** The snippet library as a `garrinor-snippets` v1 ([SnippetTransferFile]) text. */
fun exportSnippetLibrary(manager: SnippetManager): String =
    exportJson.encodeToString(SnippetTransferFile.serializer(), SnippetTransferFile(snippets = manager.snippets.map { it.snippet }))

/**
 * Reads a snippets file. Anything that is not JSON of that shape, declares another format, or a
 * version newer than [SnippetTransferFile.VERSION] is [SnippetTransferResult.Corrupted].
 */
fun parseSnippetTransfer(text: String): SnippetTransferResult {
    // Any decoding failure becomes null and then Corrupted, so bad text never throws to the
    // caller.
    val file = runCatching { importJson.decodeFromString(SnippetTransferFile.serializer(), text) }.getOrNull()
        ?: return SnippetTransferResult.Corrupted
    // A file with the same version or an older one passes this check.
    if (file.format != SnippetTransferFile.FORMAT || file.version > SnippetTransferFile.VERSION) {
        return SnippetTransferResult.Corrupted
    }
    return SnippetTransferResult.Ok(file)
}

/**
 * Applies imported [runbooks]: each is saved under its id (added, or updating the one with that
 * id); [TransferMode.REPLACE] first removes the runbooks the file does not hold. Returns how many
 * were added and how many updated.
 */
fun importRunbooks(manager: RunbookManager, runbooks: List<Runbook>, mode: TransferMode): Pair<Int, Int> {
    if (mode == TransferMode.REPLACE) {
        val kept = runbooks.map { it.id }.toSet()
        // filter makes a new list first, so deleting does not change the list being walked. The
        // deletions run before saving, so the counts only see the items that remain.
        manager.runbooks.filter { it.id !in kept }.forEach { manager.delete(it.id) }
    }
    var updated = 0
    for (rb in runbooks) {
        // An item counts as updated when its id already exists before it is saved, and the rest
        // count as added: 5 items with 2 known ids give (3, 2).
        if (manager.find(rb.id) != null) updated++
        manager.save(RunbookDraft(rb.id.ifBlank { null }, rb.label, rb.description, rb.steps, rb.tags, rb.policy, rb.interactive))
    }
    return (runbooks.size - updated) to updated
}

/** [importRunbooks] for snippets. */
fun importSnippets(manager: SnippetManager, snippets: List<Snippet>, mode: TransferMode): Pair<Int, Int> {
    if (mode == TransferMode.REPLACE) {
        val kept = snippets.map { it.id }.toSet()
        manager.snippets.filter { it.id !in kept }.forEach { manager.delete(it.id) }
    }
    var updated = 0
    for (s in snippets) {
        // As with runbooks, a blank id is passed on as null, and the counts are worked out the
        // same way.
        if (manager.find(s.id) != null) updated++
        manager.save(SnippetDraft(s.label, s.command, s.tags, s.id.ifBlank { null }, s.shortcut))
    }
    return (snippets.size - updated) to updated
}
