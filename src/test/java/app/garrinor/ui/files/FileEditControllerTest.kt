/*
 * Drives FileEditController against LocalFileClient on a one-thread scope, and calls settle after
 * each load or save before it asserts anything. The first test shows the editor turning CRLF into
 * LF on load and back into CRLF on save. It also shows edits being ignored until editing is
 * enabled, and a save being held as a conflict when the file changed on disk, until the overwrite
 * is confirmed. The second shows a file holding the bytes 1, 0, 2 failing to open as Binary.
 */
package app.garrinor.ui.files

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class FileEditControllerTest {
    @get:Rule val tmp = TemporaryFolder()
    private val scope = uiScope()

    @Test
    fun savingKeepsCrlfAndAsksBeforeOverwritingAChangedFile() {
        val file = tmp.newFile("hosts.conf").apply { writeText("one\r\ntwo\r\n") }
        val editor = FileEditController(LocalFileClient(), file.path, file.name, readOnly = true, scope)
        scope.settle()
        assertEquals(FileEditState.Ready("one\ntwo\n"), editor.state)
        // The editor was opened with readOnly = true, so this edit is dropped and dirty stays
        // false.
        editor.edit("ignored\n")
        assertFalse(editor.dirty)

        editor.enableEditing()
        editor.edit("one\nTWO\n")
        assertTrue(editor.dirty)
        editor.save()
        scope.settle()
        assertEquals("one\r\nTWO\r\n", file.readText())
        assertFalse(editor.dirty)

        // Changing the file behind the editor makes the next save stop with conflict set, and the
        // disk content stays as written here.
        file.writeText("changed elsewhere")
        editor.edit("mine\n")
        editor.save()
        scope.settle()
        assertTrue(editor.conflict)
        assertEquals("changed elsewhere", file.readText())
        editor.confirmOverwrite()
        scope.settle()
        assertEquals("mine\r\n", file.readText())
        assertFalse(editor.conflict)
    }

    @Test
    fun binaryFilesDoNotOpen() {
        val file = tmp.newFile("blob").apply { writeBytes(byteArrayOf(1, 0, 2)) }
        val editor = FileEditController(LocalFileClient(), file.path, file.name, readOnly = false, scope)
        scope.settle()
        assertEquals(FileEditState.Failed(FileEditFailure.Binary), editor.state)
    }
}
