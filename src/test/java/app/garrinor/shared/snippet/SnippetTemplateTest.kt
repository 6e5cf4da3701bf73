/*
 * Checks snippet templating end to end. SnippetTemplate.parse splits a command into text and
 * variable segments. machineValues fills the variables the run environment can answer, such as
 * dates and timestamps. assemble then joins the segments and asks a lookup for the remaining
 * values. A second test checks that stripUnsafeFormatChars removes invisible and control
 * characters but keeps tabs.
 */
package app.garrinor.shared.snippet

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant
import java.time.ZoneOffset

class SnippetTemplateTest {
    @Test
    fun variablesResolveFromMachineAndContext() {
        // A bare {{host}} parses as a PARAM and spaces inside the braces are trimmed. {{x:y}}
        // yields no variable, so it stays in the command as written.
        val segments = SnippetTemplate.parse("tar czf /bak/{{host}}-{{date:yyyyMMdd}}.tgz {{ param:dir }} # {{timestamp}} {{vault:db}} {{x:y}} {{clipboard}}")
        val variables = segments.filterIsInstance<SnippetSegment.Variable>()
        assertEquals(
            listOf(
                SnippetSegment.Variable(SnippetVariableKind.PARAM, "host"),
                SnippetSegment.Variable(SnippetVariableKind.DATE, "yyyyMMdd"),
                SnippetSegment.Variable(SnippetVariableKind.PARAM, "dir"),
                SnippetSegment.Variable(SnippetVariableKind.TIMESTAMP, ""),
                SnippetSegment.Variable(SnippetVariableKind.VAULT, "db"),
                SnippetSegment.Variable(SnippetVariableKind.CLIPBOARD, ""),
            ),
            variables,
        )
        // A fixed instant in UTC makes both the date and the timestamp predictable.
        val environment = SnippetRunEnvironment(Instant.parse("2024-05-06T07:08:09Z"), ZoneOffset.UTC)
        val machine = SnippetTemplate.machineValues(segments, environment)
        val context = mapOf("PARAM:host" to "web1", "PARAM:dir" to "/srv", "VAULT:db" to "s3cret")
        val command = SnippetTemplate.assemble(segments, machine) { context[it.identity()] }
        // 1714979289 is 2024-05-06T07:08:09Z in epoch seconds. CLIPBOARD is in neither map, so it
        // becomes empty and leaves the trailing space.
        assertEquals("tar czf /bak/web1-20240506.tgz /srv # 1714979289 s3cret {{x:y}} ", command)
    }

    @Test
    fun unsafeFormatCharactersAreStripped() {
        // U+202E, U+200B and U+0007 are removed; the tab stays.
        assertEquals("deploy gnp.exe\tnow", stripUnsafeFormatChars("deploy \u202Egnp.exe\u200B\tnow\u0007"))
    }
}
