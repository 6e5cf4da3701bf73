/*
 * Tests host management over a real FileVault created in a temp folder. HostManagerController and
 * CredentialManagerController share the vault and one TrashStore. Data flows from form state to
 * draft to save: NewConnectionFormState builds a HostDraft, and resolveCredentialId stores a new
 * credential through its callback when the form asks for one. The other tests cover group rename,
 * drag reorder and group delete, ssh config import with a jump host, form defaults and domain
 * splitting, production detection with the connect gate, and .rdp import with warnings.
 */
package app.garrinor.ui.host

import app.garrinor.shared.host.Host
import app.garrinor.shared.ssh.ConnectionType
import app.garrinor.shared.ssh.SshConfigHost
import app.garrinor.shared.vault.CredentialSecret
import app.garrinor.shared.vault.FileVault
import app.garrinor.shared.vault.IonspinVaultCrypto
import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.TrashStore
import app.garrinor.shared.vault.initializeVaultCrypto
import app.garrinor.ui.identity.CredentialManagerController
import app.garrinor.ui.vault.TrashController
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class HostManagerControllerTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * This is set by controllers(), so a test must call that before it uses trash.
     */
    private lateinit var trash: TrashStore

    private fun controllers(): Pair<HostManagerController, CredentialManagerController> {
        // Crypto is initialized before the vault is created, and each test gets a fresh vault with
        // password "pw".
        runBlocking { initializeVaultCrypto() }
        val vault = FileVault(tmp.root.toOkioPath(), IonspinVaultCrypto()).apply { create("pw".toCharArray()) }
        trash = TrashStore(vault)
        return HostManagerController(vault, trash) to CredentialManagerController(vault, trash)
    }

    @Test
    fun addEditDuplicateDeleteAndRestoreAHost() {
        val (hosts, credentials) = controllers()
        val form = NewConnectionFormState.forSection(HostSection.Terminal).apply {
            name = "web"
            address = "10.0.0.5"
            username = "root"
            authMode = AuthMode.NEW_PASSWORD
            password = "s3cret"
            // The tags are split on commas and trimmed, and "Prod" is dropped as a duplicate of
            // "prod" regardless of case, which leaves prod and web.
            addTag("prod, web,Prod")
        }
        // toDraft(null, …) makes a new host; resolveCredentialId saves the new password through
        // credentials.save and passes that id into the draft.
        val id = hosts.save(form.toDraft(null, form.resolveCredentialId { credentials.save(it) }))
        val saved = hosts.find(id)!!
        assertEquals(listOf("prod", "web"), saved.tags)
        assertEquals(CredentialSecret.Password("s3cret"), credentials.find(saved.credentialId!!)!!.secret)

        val edit = NewConnectionFormState.fromHost(saved).apply { port = "2222" }
        // Saving under saved.id updates the host in place, and the check below shows the
        // credential id is kept rather than a new one being saved.
        hosts.save(edit.toDraft(saved.id, edit.resolveCredentialId { credentials.save(it) }))
        assertEquals(2222, hosts.find(id)!!.port)
        assertEquals(saved.credentialId, hosts.find(id)!!.credentialId)

        val copy = NewConnectionFormState.duplicateOf(hosts.find(id)!!, "web (copy)")
        // The copy is saved with a null id, so it gets an id of its own.
        val copyId = hosts.save(copy.toDraft(null, copy.resolveCredentialId { credentials.save(it) }))
        assertNotEquals(id, copyId)
        // Hosts list in the order they were saved.
        assertEquals(listOf("web", "web (copy)"), hosts.hosts.map { it.label })

        hosts.delete(id)
        assertNull(hosts.find(id))
        // Restoring through the trash reloads the host controller when the record is a host; the
        // restored host then lists after the copy.
        val restore = TrashController(trash, onRestored = { if (it == RecordType.HOST) hosts.reload() })
        restore.restore(restore.items!!.single())
        assertEquals(listOf("web (copy)", "web"), hosts.hosts.map { it.label })
    }

    @Test
    fun groupsRenameDeleteAndDragReorder() {
        val (hosts, _) = controllers()
        fun add(label: String, group: String?, type: ConnectionType = ConnectionType.SSH) =
            hosts.save(HostDraft(null, label, "h-$label", 22, "u", group, null, type))
        val a = add("a", "db")
        add("b", "db")
        add("desk", null, ConnectionType.VNC)
        add("c", "web")

        hosts.renameGroup("db", "data")
        // Renaming db changes both of its hosts, and the ungrouped VNC host keeps null.
        assertEquals(listOf("data", "data", null, "web"), hosts.hosts.map { it.group })

        // Host a moves to the end of group web; the VNC host keeps its slot.
        hosts.moveHostInSection(a, "web", 1, HostSection.Terminal)
        assertEquals(listOf("b", "c", "desk", "a"), hosts.hosts.map { it.label })

        // Folder web (c, a) moves before folder data (b).
        hosts.moveFolderInSection("web", 0, HostSection.Terminal)
        assertEquals(listOf("c", "a", "desk", "b"), hosts.hosts.map { it.label })

        hosts.deleteGroup("web")
        // Deleting group web ungroups c and a without deleting them.
        assertEquals(listOf(null, null, null, "data"), hosts.hosts.map { it.group })
    }

    @Test
    fun sshConfigImportCreatesHostsKeysAndJump() {
        val (hosts, credentials) = controllers()
        val parsed = listOf(
            SshConfigHost("bastion", "b.example", 22, "ops", null, "~/.ssh/id_ed25519"),
            SshConfigHost("app", "10.1.0.7", 2200, null, "bastion", "~/.ssh/id_ed25519"),
        )
        // Both names are chosen for import, "me" fills the user that app lacks, and the callback
        // stores the key credential; app ends up with bastion's credential because both name the
        // same key file.
        hosts.importSshConfig(parsed, setOf("bastion", "app"), "me", emptySet()) { credentials.importCredentials(it) }
        val bastion = hosts.find("bastion")!!
        val app = hosts.find("app")!!
        // The ProxyJump name "bastion" becomes the id of the imported bastion host.
        assertEquals(bastion.id, app.jumpHostId)
        assertEquals("me", app.username)
        assertEquals(bastion.credentialId, app.credentialId)
        assertEquals(CredentialSecret.KeyFile("~/.ssh/id_ed25519"), credentials.find(app.credentialId!!)!!.secret)
    }

    @Test
    fun formRules() {
        // The remote desktop section starts as RDP on port 3389.
        val form = NewConnectionFormState.forSection(HostSection.RemoteDesktops)
        assertEquals(ConnectionType.RDP, form.connectionType)
        assertEquals("3389", form.port)
        form.connectionType = ConnectionType.VNC
        // Switching the type moves a default port to the new type's default.
        assertEquals("5900", form.port)
        form.port = "99999"
        // 99999 is outside the TCP port range, so portOrNull is null.
        assertEquals(null, form.portOrNull)
        form.connectionType = ConnectionType.RDP
        // A port that is not a default stays as it is when the type changes back.
        assertEquals("99999", form.port)

        form.address = "win"
        form.port = "3389"
        form.domain = "CORP"
        form.username = "alice"
        val draft = form.toDraft(null, null)
        assertEquals("CORP\\alice", draft.username)
        val back = NewConnectionFormState.fromHost(Host("x", "w", "win", 3389, draft.username, connectionType = ConnectionType.RDP))
        assertEquals("CORP" to "alice", back.domain to back.username)

        form.authMode = AuthMode.EXISTING
        // With EXISTING auth and no credential chosen, the form cannot save.
        assertTrue(!form.canSave)
        // Both known tags contain "tag", but a-tag is left out because the form already has A-TAG,
        // regardless of case.
        assertEquals(listOf("b-tag"), tagSuggestions(listOf(Host("1", "a", "a", tags = listOf("a-tag", "b-tag"))), listOf("A-TAG"), "tag"))
    }

    @Test
    fun productionRulesAndConnectGate() {
        val prod = Host("1", "db", "db", tags = listOf("Production"))
        val plain = Host("2", "dev", "dev", group = "lab")
        assertTrue(prod.isProdHost())
        assertTrue(!plain.isProdHost())
        // A group named "PROD" counts as production, as the "Production" tag does above.
        assertTrue(Host("3", "x", "x", group = "PROD").isProdHost())

        var proceeded = 0
        // A non-production host gets no request, and its action runs at once.
        assertNull(prodConnectGate(plain) { proceeded++ })
        assertEquals(1, proceeded)
        // A production host returns a request, and the action waits until onProceed runs.
        val request = prodConnectGate(prod, "rm -rf /tmp/x") { proceeded++ }!!
        assertEquals(1, proceeded)
        request.onProceed()
        assertEquals(2, proceeded)
    }

    @Test
    fun rdpFileImportReadsTheTargetAndWarns() {
        val text = "full address:s:win.example:3390\r\nusername:s:CORP\\bob\r\nloadbalanceinfo:s:tsv://farm\r\n" +
            "audiomode:i:0\r\ngatewayhostname:s:gw\r\ngatewayusagemethod:i:1\r\nbroken line\r\n"
        // The label argument becomes the host label, and "full address" gives host and port
        // together.
        val result = rdpImportResult(parseRdpFile(text), "office")
        val host = result.host!!
        assertEquals(listOf("office", "win.example", "3390", "CORP\\bob", "tsv://farm"),
            listOf(host.label, host.address, host.port.toString(), host.username, host.loadBalanceInfo))
        // audiomode 0 turns audio output on.
        assertTrue(host.audioOutput)
        // This input yields exactly two warning kinds, Malformed and GatewayIgnored, and the host
        // is still made.
        assertEquals(setOf("Malformed", "GatewayIgnored"), result.warnings.map { it.name }.toSet())
        // Without a "full address" line there is no host.
        assertNull(rdpImportResult(parseRdpFile("username:s:x")).host)
    }
}
