/*
 * Drives FilePaneController over a LocalFileClient rooted at a temp folder, and drives
 * DownloadWalk over an SftpClient made from a dynamic proxy. The first test takes one pane through
 * several steps in order. Creating a folder moves the cursor onto it, and a name containing ".."
 * is refused. Then the cursored folder is renamed, the list is filtered without regard to case,
 * one folder is selected by rubber band, and the folder is deleted with its contents, which
 * empties the selection. The second test checks that a download walk refuses a remote name that
 * would lead outside the target folder.
 */
package app.garrinor.ui.files

import app.garrinor.shared.files.FileBrowserException
import app.garrinor.shared.files.FileBrowserFailure
import app.garrinor.shared.files.FileItemType
import app.garrinor.shared.sftp.SftpClient
import app.garrinor.shared.sftp.SftpEntry
import app.garrinor.shared.sftp.SftpEntryType
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class FilePaneControllerTest {
    @get:Rule val tmp = TemporaryFolder()
    private val scope = uiScope()

    @Test
    fun mkdirRenameFilterAndDeleteAFolderWithItsContents() {
        val dir = tmp.newFolder("home")
        val pane = FilePaneController(LocalFileClient(dir.path), scope)
        pane.load(".")
        scope.settle()

        pane.mkdir("sub")
        scope.settle()
        assertTrue(File(dir, "sub").isDirectory)
        assertEquals(File(dir, "sub").canonicalPath, pane.cursor)
        File(dir, "sub/x.txt").writeText("x")
        File(dir, "other.txt").writeText("o")

        // A name with "../" must fail as IllegalName and must create nothing beside the pane's
        // root folder.
        pane.mkdir("../escape")
        scope.settle()
        assertEquals(FileBrowserFailure.IllegalName, pane.failure)
        assertFalse(File(tmp.root, "escape").exists())

        pane.rename(pane.cursoredItem()!!, "renamed")
        scope.settle()
        assertTrue(File(dir, "renamed/x.txt").exists())

        // "REN" matches "renamed" though the case differs, and "other.txt" drops out of entries.
        pane.filter = "REN"
        assertEquals(listOf("renamed"), pane.entries.map { it.name })
        val folder = pane.entries.single()
        // A band from the folder to itself selects only that folder, so other.txt must survive the
        // delete.
        pane.rubberBandTo(folder, folder, true)
        pane.deleteSelected()
        scope.settle()
        assertFalse(File(dir, "renamed").exists())
        assertTrue(File(dir, "other.txt").exists())
        assertEquals(emptySet<String>(), pane.selection)
    }

    @Test
    fun aDownloadRefusesAListingNameThatLeavesItsFolder() {
        val listing = SftpEntry("../../.bashrc", "/srv/x", SftpEntryType.File, 1, 0, 0)
        // Every method called on this proxy answers with the one-entry list, so any listing the
        // walk asks for names "../../.bashrc".
        val sftp = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SftpClient::class.java)) { _, _, _ -> listOf(listing) } as SftpClient
        try {
            runBlocking { DownloadWalk(sftp).walk("srv", "/srv", FileItemType.Directory, 0, tmp.root.path) }
            fail("unsafe name accepted")
        } catch (e: FileBrowserException) {
            assertEquals(FileBrowserFailure.IllegalName, e.failure)
        }
    }
}
