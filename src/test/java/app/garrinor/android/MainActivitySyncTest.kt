/*
 * Drives MainActivity under Robolectric through sync sign-in, device pairing, teams, shared
 * records and live session sharing. Each test gets its own sync server, and the class shares one
 * SSH server. Each test builds its devices with device(), which starts the activity on an optional
 * app dir and unlocks it. The controller goes into devices, so stop() can finish every activity
 * before the server stops and the default locale is restored. signedInDirs prepares accounts
 * without the UI: it makes a vault per account in a fresh temporary folder, connects it to the
 * sync server, runs team calls and returns the folders for device() to open. Tests with two
 * devices run both activities in one process, waiting on one for what the other did.
 */
package app.garrinor.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.garrinor.shared.runbook.RunbookStep
import app.garrinor.shared.team.TeamRole
import app.garrinor.shared.vault.FileVault
import app.garrinor.shared.vault.IonspinVaultCrypto
import app.garrinor.shared.vault.initializeVaultCrypto
import app.garrinor.stubs.syncserver.SyncServer
import app.garrinor.ui.AppDependencies
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.appearance_title
import app.garrinor.ui.generated.resources.lib_teams_accept
import app.garrinor.ui.generated.resources.lib_teams_create
import app.garrinor.ui.generated.resources.lib_teams_event_rekey
import app.garrinor.ui.generated.resources.lib_teams_need_sync
import app.garrinor.ui.generated.resources.lib_teams_nothing_shared
import app.garrinor.ui.generated.resources.lib_teams_scope_all
import app.garrinor.ui.generated.resources.lib_snippets_screen_title
import app.garrinor.ui.generated.resources.lib_teams_share_host
import app.garrinor.ui.generated.resources.lib_teams_share_runbook
import app.garrinor.ui.generated.resources.lib_teams_share_snippet
import app.garrinor.ui.generated.resources.more_sync
import app.garrinor.ui.generated.resources.more_team
import app.garrinor.ui.generated.resources.nav_tab_hosts
import app.garrinor.ui.generated.resources.nav_tab_more
import app.garrinor.ui.generated.resources.runbook_panel_close
import app.garrinor.ui.generated.resources.runbook_panel_done
import app.garrinor.ui.generated.resources.runbook_run
import app.garrinor.ui.generated.resources.runbook_section
import app.garrinor.ui.generated.resources.nav_tab_sessions
import app.garrinor.ui.generated.resources.settings_link_device
import app.garrinor.ui.generated.resources.settings_sync_now
import app.garrinor.ui.generated.resources.share_allow_input
import app.garrinor.ui.generated.resources.share_control_asked
import app.garrinor.ui.generated.resources.share_control_granted
import app.garrinor.ui.generated.resources.share_control_request
import app.garrinor.ui.generated.resources.share_control_wants
import app.garrinor.ui.generated.resources.share_deny
import app.garrinor.ui.generated.resources.share_grant
import app.garrinor.ui.generated.resources.share_join
import app.garrinor.ui.generated.resources.share_none_live
import app.garrinor.ui.generated.resources.share_read_only
import app.garrinor.ui.generated.resources.share_session
import app.garrinor.ui.generated.resources.shell_connect
import app.garrinor.ui.generated.resources.shell_create_vault
import app.garrinor.ui.generated.resources.shell_no_recovery_ack
import app.garrinor.ui.generated.resources.shell_not_now
import app.garrinor.ui.generated.resources.shell_pairing_link
import app.garrinor.ui.generated.resources.shell_tip_back
import app.garrinor.ui.generated.resources.sync_connect
import app.garrinor.ui.generated.resources.sync_done
import app.garrinor.ui.generated.resources.sync_storage_server_title
import app.garrinor.ui.generated.resources.term_connect
import app.garrinor.ui.generated.resources.term_header_menu
import app.garrinor.ui.runbook.RunbookDraft
import app.garrinor.ui.session.startTestSshServer
import app.garrinor.ui.session.ttyShell
import app.garrinor.ui.snippet.SnippetDraft
import app.garrinor.ui.sync.SyncCoordinator
import app.garrinor.ui.sync.SyncStatus
import app.garrinor.ui.teams.TeamsCoordinator
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okio.Path.Companion.toOkioPath
import org.apache.sshd.server.SshServer
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * Sync set up on one device and paired to a second, then a team and the UI language; sync signed in from More;
 * teams and live sharing on two devices at once, each an app dir of its own. Driven from MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivitySyncTest {
    /**
     * JUnit 4 makes a new instance for each test, so every test starts its own sync server and
     * stop() shuts it down again.
     */
    private val server = SyncServer().start()
    private val password = "correct horse battery"
    /**
     * Captured before any test runs, because the language test changes the default locale and
     * stop() must put it back before the next test.
     */
    private val locale = Locale.getDefault()

    @Before
    fun registerResources() {
        // Registers the Compose resources context provider, so the string lookups behind text()
        // and getString have an Android context under Robolectric.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "app.garrinor.resources.AndroidContextProvider")
    }

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Every activity a test starts through device() is collected here, so a test with two devices
     * still has both finished in stop().
     */
    private val devices = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun stop() {
        // Activities are finished before the server stops, so no device is still syncing against a
        // closed server.
        devices.forEach(::finishAndIdle)
        server.stop()
        Locale.setDefault(locale)
    }

    /**
     * Builds MainActivity and runs it through its lifecycle to the resumed state. The language
     * test keeps this controller so it can destroy the first device itself.
     */
    private fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Creates the vault and, at the storage choice, an account for it on the stub server. */
    private fun ComposeDriver.createSyncedVault(account: String) {
        // The first two text fields on the vault form both take the same password, which device()
        // and signedInDirs also use later to unlock.
        type(0, password)
        type(1, password)
        click(text(Res.string.shell_no_recovery_ack))
        click(text(Res.string.shell_create_vault))
        val choice = text(Res.string.sync_storage_server_title)
        // waitFor returns whichever of the two texts shows first. If "not now" shows before the
        // storage choice, it is dismissed so the choice can appear.
        if (waitFor(choice, text(Res.string.shell_not_now)) != choice) click(text(Res.string.shell_not_now))
        click(waitFor(choice))
        // On the server storage form, fields 0, 1 and 2 take the server URL, the account name and
        // the password, the same order the More > Sync form uses.
        type(0, server.url)
        type(1, account)
        type(2, password)
        click(text(Res.string.sync_connect))
        // The More tab showing means sign-up has finished and the main shell is up.
        waitFor(text(Res.string.nav_tab_more))
    }

    /**
     * Each step is waited for before it is clicked, so a step that only appears after the previous
     * click's screen change is not missed.
     */
    private fun ComposeDriver.open(vararg steps: String) = steps.forEach { click(waitFor(it)) }

    /**
     * Signs [accounts] up on the stub server, each a vault in an app dir of its own as sync set-up leaves it, and
     * runs [teams] with their teams coordinators; returns the dirs.
     */
    private fun signedInDirs(vararg accounts: String, teams: suspend (List<TeamsCoordinator>) -> Unit): List<File> = runBlocking {
        // Runs before the first IonspinVaultCrypto is built, and every vault and coordinator below
        // uses that one crypto instance.
        initializeVaultCrypto()
        val crypto = IonspinVaultCrypto()
        // A SupervisorJob keeps one coordinator's failing coroutine from cancelling the others.
        // The scope is cancelled once the teams block has run, so nothing from set-up keeps
        // running while the UI test goes on.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val made = accounts.map { account ->
            val dir = tmp.newFolder()
            // Each account gets its own temporary folder, and its vault uses the same password
            // device() types to unlock it later.
            val vault = FileVault(dir.toOkioPath(), crypto).apply { create(password.toCharArray()) }
            val sync = SyncCoordinator(vault, crypto, dir.toOkioPath(), scope)
            // Connecting with keepConnected leaves sync settings in the folder, so MainActivity
            // opened on it later comes up already signed in.
            sync.connect(server.url, account, password.toCharArray(), keepConnected = true)
            // refresh() runs before the coordinator is handed on, so the teams block starts from
            // each account's current team state.
            dir to TeamsCoordinator(sync, vault, crypto, scope).apply { refresh() }
        }
        // Coordinators arrive in the order of accounts, which is what lets callers destructure
        // them as (alice, bob).
        teams(made.map { it.second })
        scope.cancel()
        // Returns the folders in the same account order, so the result destructures into the
        // matching dirs.
        made.map { it.first }
    }

    /** The dirs of alice and bob, bob a member of alice's team ops. */
    private fun opsTeamDirs() = signedInDirs("alice", "bob") { (alice, bob) ->
        alice.createTeam("ops")
        // alice invites bob into ops. bob must refresh before accepting, or his coordinator would
        // not yet know of the invitation.
        alice.invite("ops", "bob", TeamRole.EDITOR)
        bob.refresh()
        bob.accept("ops")
    }

    /** MainActivity on app dir [dir], unlocked once it shows [ready]. */
    private fun device(dir: File? = null, ready: String = text(Res.string.nav_tab_more)): ComposeDriver {
        // With no dir the activity starts on a fresh app dir and shows vault creation. With a dir,
        // it opens the vault signedInDirs made there.
        val ui = ComposeDriver(startMainActivity(dir).also { devices += it }.get())
        if (dir != null) {
            // The unlock form's first field takes the vault password, and the form.unlock tag
            // submits it.
            ui.type(0, password)
            ui.clickTag("form.unlock")
            // ready defaults to the More tab label. A caller passes another text, such as a team
            // name, when that is the sign that the device is ready.
            ui.waitFor(ready)
        }
        return ui
    }

    /** Types [text] into the terminal's keyboard field, as the soft keyboard does. */
    private fun ComposeDriver.typeInTerminal(text: String) {
        idle()
        // The terminal's keyboard field is the editable node whose whole text is the single
        // zero-width space U+200B.
        val field = nodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "\u200B" }
        // The new text is set after that zero-width space, so the terminal reads the added
        // characters as typed input, as a soft keyboard would send them.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("\u200B$text"))
        idle()
    }

    /** Whether a node showing [text] is laid out on the screen, not only in the tree. */
    private fun ComposeDriver.onScreen(text: String): Boolean {
        // The root node's window bounds stand for the screen, so a node scrolled out of view fails
        // the overlap check.
        val screen = root().semanticsOwner.unmergedRootSemanticsNode.boundsInWindow
        // A node counts only if it has a real width and overlaps the screen, which rules out nodes
        // that exist in the tree but are collapsed or off screen.
        return nodes().any { text in it.texts() && it.boundsInWindow.width > 0 && screen.overlaps(it.boundsInWindow) }
    }

    @Test
    fun aPhoneSignsInFromMoreSyncAndTheTeamKeepsThroughARoundAndUnsharesAWholeTeamHost() {
        // Starts a fresh device, creates the vault locally and adds a host before signing in, so
        // the sign-in from More has to carry an existing vault to the server.
        val ui = device()
        ui.createVault()
        ui.addSshHost("web", 2222)
        ui.open(text(Res.string.nav_tab_more), text(Res.string.more_sync))
        ui.type(0, server.url)
        ui.type(1, "alice")
        ui.type(2, password)
        ui.click(text(Res.string.sync_connect))
        // "Sync now" showing means the sign-in finished.
        ui.waitFor(text(Res.string.settings_sync_now))

        // Back from Sync, then into Team. Field 0 of the team screen takes the new team's name.
        ui.open(text(Res.string.shell_tip_back), text(Res.string.more_team))
        ui.type(0, "ops")
        ui.click(text(Res.string.lib_teams_create))
        // The rekey event in the team feed means the team's key exists, so sharing the host into
        // it can follow.
        ui.waitFor(text(Res.string.lib_teams_event_rekey))
        ui.click(text(Res.string.lib_teams_share_host))
        // The all-scope label appears once the host is shared to the whole team.
        ui.waitFor(text(Res.string.lib_teams_scope_all))
        // A sync round's Busy keeps the teams on screen.
        val sync = ui.held<AppDependencies>()!!.sync!!
        // _status is set straight to Busy without a real round, so the assertion checks only how
        // the screen reacts to a busy sync.
        sync._status.value = SyncStatus.Busy
        // While Busy, the team screen must keep listing ops and must not swap in the "needs sync"
        // text. syncNow() then lets a real round bring the status back.
        assertTrue(ui.texts().toString(), "ops" in ui.texts() && text(Res.string.lib_teams_need_sync) !in ui.texts())
        sync.syncNow()

        // The ✕ on the shared host unshares it. After that, the team lists nothing shared, the
        // scope label is gone and the share-host action is offered again.
        ui.click("✕")
        ui.waitFor(text(Res.string.lib_teams_nothing_shared))
        assertTrue(ui.texts().toString(), text(Res.string.lib_teams_scope_all) !in ui.texts() && text(Res.string.lib_teams_share_host) in ui.texts())
    }

    @Test
    fun aDeviceSignedUpWhileRunningSharesItsShellAndAWatcherDeniedOnceAsksAgainAndTypesIntoIt() {
        // bob is signed up on the sync server before any UI starts. Only his dir is kept; the
        // owner alice signs up through the UI.
        val (bobDir) = signedInDirs("bob") {}
        // The owner signs up while the app runs, at the storage choice; sharing needs no restart.
        val owner = device()
        // alice's account is created from the storage choice while this activity is already
        // running.
        owner.createSyncedVault("alice")
        runBlocking {
            // Team calls go straight to the running app's teams coordinator. bob gets invitations
            // to both ops and dev but accepts only one later.
            owner.held<AppDependencies>()!!.teams!!.run {
                createTeam("ops")
                invite("ops", "bob", TeamRole.EDITOR)
                createTeam("dev")
                invite("dev", "bob", TeamRole.EDITOR)
            }
        }
        // The host has no stored password, so connecting opens the password sheet. Its field is
        // the last settable node, and "secret" goes in there.
        owner.addSshHost("web", ssh.port, password = null)
        owner.click("web")
        owner.click(text(Res.string.shell_connect))
        owner.nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("secret"))
        owner.clickTag("form.connect")
        // terminal() gives the owner's terminal, whose text later has to show what the watcher
        // types.
        val shell = owner.terminal()
        // The share entry offers the first team, ops.
        owner.click(text(Res.string.term_header_menu))
        owner.click(text(Res.string.share_session))
        // "Allow input" showing means the share sheet is open and the session is being shared.
        owner.waitFor(text(Res.string.share_allow_input))

        // The watcher joins ops; its invitation to dev still open, the Sessions tab lists ops alone.
        val watcher = device(bobDir)
        // bob opens Team and accepts. The accept that gets clicked is the one for ops, the first
        // team, as the Sessions checks below require.
        watcher.open(text(Res.string.nav_tab_more), text(Res.string.more_team), text(Res.string.lib_teams_accept))
        watcher.waitFor(text(Res.string.lib_teams_nothing_shared))
        watcher.open(text(Res.string.shell_tip_back), text(Res.string.nav_tab_sessions))
        watcher.waitFor(text(Res.string.share_join))
        // The join button must show, and the "no live sessions" text must not, because the owner's
        // shared session is already live for ops.
        assertFalse(watcher.texts().toString(), text(Res.string.share_none_live) in watcher.texts())
        watcher.click(text(Res.string.share_join))
        watcher.waitFor(text(Res.string.share_read_only))
        // The request-control button must be laid out on screen, not just present in the tree, for
        // a real tap to reach it.
        assertTrue(watcher.onScreen(text(Res.string.share_control_request)))
        watcher.click(text(Res.string.share_control_request))
        watcher.waitFor(text(Res.string.share_control_asked))

        // Denied, the watcher asks again and is let in.
        val wants = runBlocking { getString(Res.string.share_control_wants, "bob") }
        owner.waitFor(wants)
        owner.click(text(Res.string.share_deny))
        // After the denial the watcher's request button comes back. The watcher clicks it again,
        // and the owner sees the same prompt a second time.
        watcher.click(watcher.waitFor(text(Res.string.share_control_request)))
        owner.waitFor(wants)
        assertTrue(owner.onScreen(text(Res.string.share_grant)))
        owner.click(text(Res.string.share_grant))
        watcher.waitFor(text(Res.string.share_control_granted))
        // The watcher types through its own keyboard field. Only after the owner's grant can this
        // input reach the shell.
        watcher.typeInTerminal("echo hi-$((40+2))\n")
        // "hi-42" shows only once the shell has worked out $((40+2)), so its appearance on both
        // terminals proves the watcher's typed line ran in the shared shell.
        owner.waitUntil("typed output") { shell.text().takeIf { "hi-42" in it } }
        watcher.waitUntil("watched output") { watcher.terminal().text().takeIf { "hi-42" in it } }

        // Tapping "allow input" again takes control back. The watcher drops to read-only and is
        // offered the request button again.
        owner.click(text(Res.string.share_allow_input))
        watcher.waitFor(text(Res.string.share_read_only))
        assertTrue(text(Res.string.share_control_request) in watcher.texts())
    }

    @Test
    fun aMembersOpenTeamScreenFollowsAHostTheOwnerShares() {
        val (aliceDir, bobDir) = signedInDirs("alice", "bob") { (alice, bob) ->
            alice.createTeam("ops")
            // bob joins ops only as a viewer, which is still enough to see what alice shares.
            alice.invite("ops", "bob", TeamRole.VIEWER)
            bob.refresh()
            bob.accept("ops")
        }
        val member = device(bobDir)
        member.open(text(Res.string.nav_tab_more), text(Res.string.more_team))
        // bob's team screen is open and empty before alice shares anything.
        member.waitFor(text(Res.string.lib_teams_nothing_shared))
        val owner = device(aliceDir)
        owner.addSshHost("web", 2222)
        // alice's share happens after bob's screen is already showing, so the host must arrive
        // without bob leaving the screen.
        owner.open(text(Res.string.nav_tab_more), text(Res.string.more_team), text(Res.string.lib_teams_share_host))
        // The team's signal brings the host to the member's screen, still open.
        member.waitFor("web")
        // The empty-team text must be gone once the host is listed.
        assertFalse(text(Res.string.lib_teams_nothing_shared) in member.texts())
    }

    @Test
    fun aPairedDeviceGetsTheHostSharesItInATeamAndSwitchesLanguage() {
        val first = start()
        val a = ComposeDriver(first.get())
        // The first device signs up as alice at the storage choice and adds a host that sync must
        // carry to the second device.
        a.createSyncedVault("alice")
        a.addSshHost("synced-web", 2222)
        // "Sync now" is clicked so the host reaches the server before pairing.
        a.open(text(Res.string.nav_tab_more), text(Res.string.more_sync), text(Res.string.settings_sync_now))
        a.waitFor(text(Res.string.settings_sync_now))
        a.click(text(Res.string.settings_link_device))
        a.waitFor(text(Res.string.sync_done))
        // The pairing code is read from the node tagged sync.pairingCode once it appears. Its
        // first text entry is the code itself.
        val code = a.waitUntil("pairing code") { a.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "sync.pairingCode" } }
            .config[SemanticsProperties.Text].first().text
        // The first activity is destroyed before its files are deleted, so the second device
        // starts on an empty app dir in the same process.
        first.pause().stop().destroy()
        // The second device: the same app dir, emptied.
        first.get().filesDir.listFiles()!!.forEach { it.deleteRecursively() }

        val b = device()
        // The second device uses the pairing link instead of creating a vault. Its fields take the
        // server URL, the pairing code and alice's password.
        b.click(text(Res.string.shell_pairing_link))
        b.type(0, server.url)
        b.type(1, code)
        b.type(2, password)
        b.click(text(Res.string.shell_connect))
        // The host from the first device showing here proves the pairing brought down alice's
        // vault.
        b.waitFor("synced-web")

        // A team on the second device, with the synced host shared into it.
        b.open(text(Res.string.nav_tab_more), text(Res.string.more_team), text(Res.string.lib_teams_create))
        b.type(0, "ops")
        b.click(text(Res.string.lib_teams_create))
        // A team can be listed before its key is made; the feed's key entry tells the team is ready.
        b.waitFor(text(Res.string.lib_teams_event_rekey))
        b.click(text(Res.string.lib_teams_share_host))
        b.waitFor(text(Res.string.lib_teams_scope_all))
        val shared = b.texts()
        // The shared list must hold the host and the team and must not show the empty-team text.
        assertTrue(shared.toString(), "synced-web" in shared && "ops" in shared && text(Res.string.lib_teams_nothing_shared) !in shared)

        // Another UI language: the app makes it the default locale, which text() reads.
        val english = text(Res.string.appearance_title)
        // From Team, back leads to More, where the appearance entry opens and "ru" is picked.
        b.open(text(Res.string.shell_tip_back), english, "ru")
        val russian = text(Res.string.appearance_title)
        // The two titles must differ, or the checks below could pass without the language
        // changing.
        assertNotEquals(english, russian)
        // The screen must show the new title and no longer the English one.
        b.waitFor(russian)
        assertFalse(english in b.texts())
    }

    @Test
    fun whatTheOwnerSharesReachesTheMembersListsAndRunsThereUntilUnsharedWhileTheOwnerListsItsOwnOnce() {
        // opsTeamDirs gives alice's and bob's dirs, with bob an editor in alice's ops team.
        val (aliceDir, bobDir) = opsTeamDirs()
        val owner = device(aliceDir)
        // The host is added with the default password option. The member is still asked for a
        // password below, which the share left out.
        owner.addSshHost("web", ssh.port)
        owner.held<AppDependencies>()!!.run {
            // The snippet and the runbook are saved through the app's own stores. Their commands
            // use shell arithmetic, so snip-42 and book-42 show only when the shell runs them.
            snippets!!.save(SnippetDraft("greet", "echo snip-$((40+2))"))
            // The step's empty id is passed as is. The runbook only has to exist for sharing.
            runbooks!!.save(RunbookDraft(label = "check", steps = listOf(RunbookStep.Command(id = "", command = "echo book-$((6*7))"))))
        }
        owner.open(text(Res.string.nav_tab_more), text(Res.string.more_team))
        // Each share action is waited for and clicked in turn: host, snippet, runbook.
        for (share in listOf(Res.string.lib_teams_share_host, Res.string.lib_teams_share_snippet, Res.string.lib_teams_share_runbook)) {
            owner.click(owner.waitFor(text(share)))
        }
        // Three all-scope labels mean all three records are shared.
        owner.waitUntil("shared") { owner.texts().count { it == text(Res.string.lib_teams_scope_all) }.takeIf { it == 3 } }
        // The owner's own records, listed once; its host also under the team.
        owner.open(text(Res.string.shell_tip_back), text(Res.string.lib_snippets_screen_title))
        // The snippet and runbook lists must show each of alice's own records once, not again as a
        // team copy.
        assertEquals(1, owner.texts().count { it == "greet" })
        owner.open(text(Res.string.shell_tip_back), text(Res.string.runbook_section))
        assertEquals(1, owner.texts().count { it == "check" })
        owner.open(text(Res.string.shell_tip_back), text(Res.string.nav_tab_hosts))
        // Unlike snippets and runbooks, the hosts tab lists web twice: once among alice's hosts
        // and once under the ops team.
        assertEquals(2, owner.texts().count { it == "web" })

        // The member connects from the team's section, asked for the password the share left out.
        val member = device(bobDir)
        // For bob, device() waits for the More tab. ops showing then means the team's section has
        // synced in.
        member.waitFor("ops")
        // clickLast picks the last web, the one in the team's section.
        member.clickLast("web")
        member.nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("secret"))
        member.clickTag("form.connect")
        val shell = member.terminal()
        // From the terminal menu bob runs the shared snippet by name. snip-42 in the shell proves
        // it ran on the remote side.
        member.open(text(Res.string.term_header_menu), text(Res.string.lib_snippets_screen_title), "greet")
        member.waitUntil("snippet output") { shell.text().takeIf { "snip-42" in it } }
        // The shared runbook is opened and run. Once the panel says done, book-42 must be in the
        // shell before the panel is closed.
        member.open(text(Res.string.term_header_menu), text(Res.string.runbook_section), "check", text(Res.string.runbook_run))
        member.waitFor(text(Res.string.runbook_panel_done))
        assertTrue(shell.text(), "book-42" in shell.text())
        member.click(text(Res.string.runbook_panel_close))

        // alice goes back to Team to unshare the three records.
        owner.open(text(Res.string.nav_tab_more), text(Res.string.more_team))
        // The shared records' ✕ come last, after the member's.
        repeat(3) { done ->
            owner.clickLast(owner.waitFor("✕"))
            // The ✕ count goes from four to three, two and one as done runs 0, 1, 2. The one left
            // belongs to bob's member row.
            owner.waitUntil<Int>("unshared") { owner.texts().count { it == "✕" }.takeIf { it == 3 - done } }
        }
        // The team's change signal is the member's sync round.
        member.open(text(Res.string.term_header_menu), text(Res.string.runbook_section))
        member.waitUntil("runbook gone") { ("check" !in member.texts()).takeIf { it } }
        member.open(text(Res.string.shell_tip_back), text(Res.string.term_header_menu), text(Res.string.lib_snippets_screen_title))
        member.waitUntil("snippet gone") { ("greet" !in member.texts()).takeIf { it } }
        member.open(text(Res.string.nav_tab_hosts))
        // With its only host unshared, the ops section leaves bob's hosts tab too, so both web and
        // ops must be gone.
        member.waitUntil("host gone") { ("web" !in member.texts() && "ops" !in member.texts()).takeIf { it } }
    }

    @Test
    fun aMembersWideSidebarListsTheSharedHostUnderItsTeamAndConnectsFromThere() {
        // alice shares her host into ops before bob's device starts, so bob sees it on first
        // unlock.
        val (aliceDir, bobDir) = opsTeamDirs()
        val owner = device(aliceDir)
        owner.addSshHost("web", ssh.port)
        owner.open(text(Res.string.nav_tab_more), text(Res.string.more_team), text(Res.string.lib_teams_share_host))
        owner.waitFor(text(Res.string.lib_teams_scope_all))

        // Qualifiers set the next activity's screen to 1000 by 700 dp, so bob's device opens in
        // the wide layout with a sidebar.
        RuntimeEnvironment.setQualifiers("w1000dp-h700dp")
        // In this layout ops shows on unlock, so the team name stands in for the More tab as the
        // sign that the device is ready.
        val member = device(bobDir, ready = "ops")
        // The last web is the one under ops in the sidebar. Its password sheet is filled and
        // submitted with the last connect button.
        member.clickLast("web")
        member.nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("secret"))
        member.clickLast(text(Res.string.term_connect))
        // Waits until the active session's focused pane exists and a connected terminal is
        // present, then checks the pane is titled after the shared host.
        assertEquals("web", member.waitUntil("session") { member.sessions().active?.focusedPane?.takeIf { member.connectedTerminal() != null } }.title)
    }

    companion object {
        /**
         * Started once before the class and shut down after it. Tests that connect use its port,
         * and its shell factory gives each session a terminal shell.
         */
        private lateinit var ssh: SshServer

        @BeforeClass
        @JvmStatic
        fun startSsh() {
            ssh = startTestSshServer().apply { shellFactory = ttyShell() }
        }

        @AfterClass
        @JvmStatic
        fun stopSsh() = ssh.stop(true)
    }
}
