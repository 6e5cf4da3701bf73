/*
 * Tests TransferCoordinator with two LocalFileClient panes, one rooted at a "remote" temp folder
 * and one at a "local" one. Uploading the whole local selection pauses on a list of clashing names
 * until resolveOverwrite answers. After that it copies the tree and records a single queue entry.
 * A move from the remote pane to the local one deletes the source, and dismissing by id removes
 * its queue entry.
 */
package app.garrinor.ui.files

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class TransferCoordinatorTest {
    @get:Rule val tmp = TemporaryFolder()
    private val scope = uiScope()

    @Test
    fun uploadAsksBeforeOverwritingAndMoveDeletesTheSource() {
        val local = tmp.newFolder("local")
        val remote = tmp.newFolder("remote")
        File(local, "a.txt").writeText("new")
        File(local, "d").mkdir()
        File(local, "d/b.txt").writeText("bb")
        val c = TransferCoordinator(LocalFileClient(remote.path), LocalFileClient(local.path), "host", scope)
        scope.settle()
        // This is written only after construction settles, so the upload meets a clash on a.txt.
        File(remote, "a.txt").writeText("old")

        c.local.entries.forEach { c.local.rubberBandTo(it, it, true) }
        c.uploadSelection()
        scope.settle()
        // Only a.txt clashes, and nothing is written until the answer comes.
        assertEquals(listOf("a.txt"), c.overwrite!!.names)
        assertEquals("old", File(remote, "a.txt").readText())
        c.resolveOverwrite(true)
        scope.settle()
        assertEquals("new", File(remote, "a.txt").readText())
        assertEquals("bb", File(remote, "d/b.txt").readText())
        val upload = c.queue.single()
        assertEquals(TransferStatus.Done, upload.status)
        assertEquals(2, upload.fileCount)
        // The 5 bytes are "new" (3) plus "bb" (2), across the 2 files of the tree.
        assertEquals(5L, upload.transferred)

        File(remote, "c.txt").writeText("moved")
        // The remote pane does not see c.txt until it is refreshed.
        c.remote.refresh()
        scope.settle()
        val item = c.remote.entries.single { it.name == "c.txt" }
        c.remote.rubberBandTo(item, item, true)
        c.moveSelection(toRemote = false)
        scope.settle()
        assertNull(c.overwrite)
        assertEquals("moved", File(local, "c.txt").readText())
        assertFalse(File(remote, "c.txt").exists())
        assertEquals(TransferStatus.Done, c.queue.last().status)
        c.dismissTransfer(upload.id)
        assertEquals(1, c.queue.size)
    }
}
