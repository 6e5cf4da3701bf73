/*
 * Checks SnippetManager against an in-memory store, with ids s1, s2 and so on and a run
 * environment fixed to one instant in UTC. Saving normalises labels and tags, and tag renames are
 * written back to every stored snippet. Running a snippet either sends the rendered command at
 * once or parks a pending run for the user to fill in variables. The list helpers build category
 * chips and filter by chip and text.
 */
package app.garrinor.ui.snippet

import app.garrinor.shared.snippet.Snippet
import app.garrinor.shared.snippet.SnippetRunEnvironment
import app.garrinor.shared.snippet.SnippetStore
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SnippetManagerTest {
    private class MemoryStore : SnippetStore {
        /**
         * LinkedHashMap keeps insertion order, which the tag-order asserts rely on, and putting an
         * existing id replaces that entry in place.
         */
        val items = LinkedHashMap<String, Snippet>()
        override fun all() = items.values.toList()
        override fun put(snippet: Snippet) { items[snippet.id] = snippet }
        override fun remove(id: String) { items.remove(id) }
    }

    private val store = MemoryStore()
    private var next = 0
    /**
     * The run time is fixed so that date tokens render predictably.
     */
    private val manager = SnippetManager(store, { "s${++next}" }) {
        SnippetRunEnvironment(Instant.parse("2024-05-06T07:08:09Z"), ZoneOffset.UTC)
    }

    @Test
    fun createsAndRenamesATag() {
        // The label is trimmed, and tags are trimmed and deduplicated in first-seen order, so
        // 'ops', ' ops ' and 'Linux' become ops and Linux.
        val id = manager.save(SnippetDraft(" Disk ", "df -h", listOf("ops", " ops ", "Linux")))
        manager.save(SnippetDraft("Load", "uptime", listOf("ops")))
        assertEquals(listOf("ops", "Linux"), store.items.getValue(id).tags)
        assertEquals("Disk", manager.find(id)!!.snippet.label)

        // Renaming rewrites the tag in both snippets, in the store as well as in the manager's
        // list.
        manager.renameTag("ops", "prod")

        assertEquals(listOf(listOf("prod", "Linux"), listOf("prod")), store.all().map { it.tags })
        assertEquals(listOf(listOf("prod", "Linux"), listOf("prod")), manager.snippets.map { it.snippet.tags })
    }

    @Test
    fun runsWithVariablesIntoARecordedSend() {
        // {{name}} and {{param:dir}} need user input, while the date token is filled from the
        // clock.
        val id = manager.save(SnippetDraft("Backup", "tar czf {{name}}-{{date:yyyyMMdd}}.tgz {{param:dir}}"))
        val sent = ArrayList<String>()

        // Because user variables are present, run only opens a pending request that carries the
        // recording flag, and it sends nothing yet.
        manager.run(id, recording = true) { sent += it }
        val request = manager.pendingRun!!
        assertTrue(request.recording)
        assertTrue(sent.isEmpty())

        // confirmRun sends the final text with a carriage return appended, then clears the
        // request.
        manager.confirmRun("tar czf db-20240506.tgz /srv", mapOf("name" to "db", "dir" to "/srv"))
        assertEquals(listOf("tar czf db-20240506.tgz /srv\r"), sent)
        assertNull(manager.pendingRun)

        manager.run(id) { sent += it }
        // A second run starts from the values used last time.
        assertEquals(mapOf("name" to "db", "dir" to "/srv"), manager.pendingRun!!.initialParams)
    }

    @Test
    fun machineOnlySnippetRunsAtOnce() {
        // With only {{date}} and {{uuid}}, nothing needs asking, so the command is sent at once.
        // The date renders as yyyy-MM-dd and the uuid as 36 hex and dash characters.
        val id = manager.save(SnippetDraft("Stamp", "echo {{date}} {{uuid}}"))
        val sent = ArrayList<String>()
        manager.run(id) { sent += it }
        assertNull(manager.pendingRun)
        assertTrue(sent.single(), sent.single().matches(Regex("echo 2024-05-06 [0-9a-f-]{36}\r")))
    }

    @Test
    fun filtersByChipAndQuery() {
        manager.save(SnippetDraft("Disk", "df -h", listOf("ops")))
        manager.save(SnippetDraft("Hello", "echo hi"))
        val all = manager.snippets
        // Chips are All first, then the tags, then Uncategorized for untagged snippets.
        assertEquals(listOf("All", "ops", "Uncategorized"), snippetCategoryChips(all))
        assertEquals(listOf("Hello"), filterSnippets(all, "Uncategorized", "").map { it.snippet.label })
        // The query matches commands and tags without regard to case.
        assertEquals(listOf("Disk"), filterSnippets(all, "All", "DF").map { it.snippet.label })
        assertEquals(listOf("Disk"), filterSnippets(all, "All", "OPS").map { it.snippet.label })
    }

    @Test
    fun tagDraftCommitsOnComma() {
        val form = SnippetFormState(name = "x", command = "y")
        // Each comma commits the text before it as a trimmed tag. The part after the last comma
        // stays as the draft, and toDraft adds it as well.
        form.updateTagDraft("ops, web,da")
        assertEquals(listOf("ops", "web"), form.tags)
        assertEquals("da", form.tagDraft)
        assertEquals(listOf("ops", "web", "da"), form.toDraft().tags)
    }
}
