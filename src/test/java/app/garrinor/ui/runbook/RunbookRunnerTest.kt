/*
 * Exercises RunbookRunner with a fake shell that records what it is sent and settles every step at
 * once. For each command step, the runner registers a token with expectStep, sends the text
 * through RunbookTarget.send, then collects the result with takeMark; transfer steps go through
 * openSftp instead. The runner is built on an Unconfined scope, so requestStart, runStep and
 * confirmStart run their steps before returning, and the asserts can follow straight away. Each
 * finished or stopped run is passed to the record callback.
 */
package app.garrinor.ui.runbook

import app.garrinor.shared.runbook.Runbook
import app.garrinor.shared.runbook.RunbookPolicy
import app.garrinor.shared.runbook.RunbookRunOutcome
import app.garrinor.shared.runbook.RunbookRunRecord
import app.garrinor.shared.runbook.RunbookStep
import app.garrinor.shared.runbook.RunbookTransferDirection
import app.garrinor.shared.sftp.SftpClient
import app.garrinor.shared.sftp.SftpEntry
import app.garrinor.shared.sftp.SftpProgress
import app.garrinor.shared.terminal.TerminalStepMark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RunbookRunnerTest {
    /** A shell that answers each step mark at once, failing commands that start with "false". */
    private class FakeShell {
        /**
         * Every text the runner sends, in order, including texts that are not step commands.
         */
        val sent = ArrayList<String>()
        /**
         * Only the commands that carried the expected token, cut at the first carriage return.
         */
        val commands = ArrayList<String>()
        val uploads = ArrayList<Pair<String, String>>()
        /**
         * Marks keyed by token: send fills them and takeMark removes them, so each mark can be
         * taken only once.
         */
        private val marks = HashMap<String, TerminalStepMark>()
        /**
         * The token the runner last said it waits for; send produces a mark only when the text
         * contains it.
         */
        private var expected: String? = null

        /**
         * expectStep stores just the token and ignores its second argument. send logs every text
         * and, on a token match, stores a mark for that token.
         */
        val target = RunbookTarget(
            sessionId = "pane-1",
            send = { text ->
                sent += text
                val token = expected
                if (token != null && text.contains(token)) {
                    val command = text.substringBefore('\r')
                    commands += command
                    // Commands beginning with 'false' get exit code 1 and anything else gets 0.
                    // The output is 'out:' plus the command, which
                    // runsStepsInOrderAndRecordsTheRun checks.
                    marks[token] = TerminalStepMark(if (command.startsWith("false")) 1 else 0, "out:$command")
                }
            },
            expectStep = { token, _ -> expected = token },
            takeMark = { marks.remove(it) },
            outputVersion = { 0L },
            openSftp = { sftp },
        )

        /**
         * Only upload is implemented: it records the path pair and reports 10 of 10 done. Every
         * other call throws, so a step reaching one of them would fail the test.
         */
        val sftp = object : SftpClient {
            override suspend fun list(path: String): List<SftpEntry> = error("unused")
            override suspend fun realpath(path: String): String = error("unused")
            override suspend fun stat(path: String): SftpEntry = error("unused")
            override suspend fun read(path: String, maxBytes: Long): ByteArray = error("unused")
            override suspend fun write(path: String, data: ByteArray) = error("unused")
            override suspend fun mkdir(path: String) = error("unused")
            override suspend fun remove(path: String) = error("unused")
            override suspend fun rmdir(path: String) = error("unused")
            override suspend fun rename(from: String, to: String) = error("unused")
            override suspend fun upload(localPath: String, remotePath: String, onProgress: SftpProgress) {
                uploads += localPath to remotePath
                onProgress.onProgress(10, 10)
            }
            override suspend fun download(remotePath: String, localPath: String, onProgress: SftpProgress) = error("unused")
            override suspend fun close() = Unit
        }
    }

    private val records = ArrayList<RunbookRunRecord>()
    private var ids = 0
    /**
     * Each run record is appended to records, and run ids come out as 'id1', 'id2' and so on.
     */
    private val runner = RunbookRunner(CoroutineScope(Dispatchers.Unconfined), { records += it }, { "id${++ids}" })

    private fun command(cmd: String, pause: Boolean = false, continueOnError: Boolean = false) =
        RunbookStep.Command(id = cmd, command = cmd, pause = pause, continueOnError = continueOnError)

    @Test
    fun runsStepsInOrderAndRecordsTheRun() {
        val shell = FakeShell()
        val runbook = Runbook(
            "rb", "Deploy",
            steps = listOf(
                command("echo one"),
                RunbookStep.Transfer(id = "t", localPath = "/tmp/app.tgz", remotePath = "/srv/app.tgz", direction = RunbookTransferDirection.UPLOAD),
                command("echo two"),
            ),
        )

        // requestStart returns true when the run begins. With no variables and no paused steps,
        // the whole run finishes inside this call.
        assertTrue(runner.requestStart(runbook, shell.target, recording = false))

        assertEquals(listOf("echo one", "echo two"), shell.commands)
        assertEquals(listOf("/tmp/app.tgz" to "/srv/app.tgz"), shell.uploads)
        // The run stays reachable by its session id after it ends, until it is dismissed.
        val run = runner.runIn("pane-1")!!
        assertEquals(List(3) { RunbookStepStatus.SUCCEEDED }, run.steps.map { it.status })
        assertEquals("out:echo one", run.steps[0].output)
        assertEquals(RunbookPhase.DONE, run.phase)
        assertFalse(runner.active)
        val record = records.single()
        assertEquals("rb", record.runbookId)
        assertEquals(RunbookRunOutcome.DONE, record.outcome)
        // The transfer step counts too, so totalSteps is 3.
        assertEquals(3, record.host.totalSteps)
    }

    @Test
    fun stopsAtTheFirstFailureUnlessTheStepContinues() {
        val shell = FakeShell()
        val runbook = Runbook("rb", "Check", steps = listOf(command("false x"), command("echo never")))
        // The first command fails with exit code 1 and the run stops there; the second step stays
        // PENDING and is never sent.
        runner.requestStart(runbook, shell.target, recording = false)

        val run = runner.runIn("pane-1")!!
        assertEquals(listOf("false x"), shell.commands)
        assertEquals(RunbookPhase.FAILED, run.phase)
        assertEquals(listOf(RunbookStepStatus.FAILED, RunbookStepStatus.PENDING), run.steps.map { it.status })
        assertEquals(1, run.steps[0].exitCode)
        assertEquals(RunbookRunOutcome.FAILED, records.last().outcome)
        // failedStepNumber counts from one, so the first step is number 1.
        assertEquals(1, records.last().host.failedStepNumber)

        val lenient = FakeShell()
        // continueOnError on the failing step lets the run go on. The outcome becomes
        // DONE_WITH_FAILURES rather than DONE.
        runner.requestStart(runbook.copy(steps = listOf(command("false x", continueOnError = true), command("echo after"))), lenient.target, false)
        assertEquals(listOf("false x", "echo after"), lenient.commands)
        assertEquals(RunbookRunOutcome.DONE_WITH_FAILURES, records.last().outcome)

        val goOn = FakeShell()
        // With stopOnFailure off in the policy, every step runs even without per-step
        // continueOnError.
        runner.requestStart(runbook.copy(policy = RunbookPolicy(stopOnFailure = false)), goOn.target, false)
        assertEquals(listOf("false x", "echo never"), goOn.commands)
    }

    @Test
    fun pausedStepWaitsForConfirmAndStopIsRecorded() {
        val shell = FakeShell()
        val runbook = Runbook("rb", "Careful", steps = listOf(command("echo a", pause = true), command("echo b", pause = true)))
        runner.requestStart(runbook, shell.target, recording = false)

        // A paused first step holds the run in AWAITING_CONFIRM before anything is sent.
        assertEquals(RunbookPhase.AWAITING_CONFIRM, runner.phase)
        assertTrue(shell.sent.isEmpty())
        // While a run is active, a second requestStart is refused and returns false.
        assertFalse(runner.requestStart(runbook, FakeShell().target, false))

        // runStep sends only the confirmed step; the next paused step then waits again.
        runner.runStep()
        assertEquals(listOf("echo a"), shell.commands)
        assertEquals(RunbookPhase.AWAITING_CONFIRM, runner.phase)

        // Stopping marks the step not yet run as STOPPED and writes exactly one STOPPED record.
        runner.stop()
        val run = runner.runIn("pane-1")!!
        assertEquals(listOf(RunbookStepStatus.SUCCEEDED, RunbookStepStatus.STOPPED), run.steps.map { it.status })
        assertEquals(RunbookRunOutcome.STOPPED, records.single().outcome)
        // dismiss clears the finished run, so runIn returns null afterwards.
        runner.dismiss()
        assertNull(runner.runIn("pane-1"))
    }

    @Test
    fun variablesAreAskedBeforeTheStart() {
        val shell = FakeShell()
        val runbook = Runbook("rb", "Install", steps = listOf(command("apt-get install -y {{package}}")))
        // A {{package}} placeholder makes requestStart park a pending request instead of running.
        // The recording flag travels with that request.
        runner.requestStart(runbook, shell.target, recording = true)

        val pending = runner.pending!!
        assertTrue(pending.recording)
        assertTrue(shell.sent.isEmpty())

        // confirmStart takes a function that supplies each variable's value, so here every
        // variable becomes htop. The pending request is cleared once the run starts.
        runner.confirmStart { "htop" }
        assertNull(runner.pending)
        assertEquals(listOf("apt-get install -y htop"), shell.commands)
    }

    @Test
    fun transferWithoutSftpFails() {
        val shell = FakeShell()
        // This target uses the same fake shell wiring, but openSftp is null, so the transfer has
        // no channel to open.
        val target = RunbookTarget("pane-1", shell.target.send, shell.target.expectStep, shell.target.takeMark, { 0L }, openSftp = null)
        val step = RunbookStep.Transfer(id = "t", localPath = "a", remotePath = "b", direction = RunbookTransferDirection.DOWNLOAD)
        runner.requestStart(Runbook("rb", "Fetch", steps = listOf(step)), target, false)
        // The step is expected to fail with NoSftpChannel.
        assertEquals(RunbookStepFailure.NoSftpChannel, runner.runIn("pane-1")!!.steps.single().failure)
    }
}
