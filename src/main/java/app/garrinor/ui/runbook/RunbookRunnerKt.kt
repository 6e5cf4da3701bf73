@file:JvmName("RunbookRunnerKt")

package app.garrinor.ui.runbook

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.runbook.ResolvedRunbookStep
import app.garrinor.shared.runbook.Runbook
import app.garrinor.shared.runbook.RunbookRunRecord
import app.garrinor.shared.runbook.RunbookScript
import app.garrinor.shared.runbook.RunbookTransferDirection
import app.garrinor.shared.sftp.SftpClient
import app.garrinor.shared.sftp.SftpProgress
import app.garrinor.shared.snippet.SnippetRunEnvironment
import app.garrinor.shared.snippet.SnippetSegment
import app.garrinor.shared.snippet.SnippetVariableKind
import app.garrinor.shared.terminal.stepMarkCommand
import app.garrinor.ui.snippet.COMMAND_ENTER
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Maps a transfer error to a step failure. */
private fun failureOf(error: Throwable): RunbookStepFailure = when (error) {
    is NoSftpChannelException -> RunbookStepFailure.NoSftpChannel
    else -> RunbookStepFailure.Transfer(error.message ?: error::class.simpleName.orEmpty())
}

/**
 * Used to turn a minute count into milliseconds, for example 2 minutes gives 120000.
 */
private const val MILLIS_PER_MINUTE = 60_000L

/**
 * Runs one runbook at a time in a session ([RunbookTarget]) on [scope]. A runbook whose templates
 * need values from the user waits as [pending] for [RunbookStartDialog]. Each command step is
 * sent to the shell followed by a step mark, whose exit code and output the terminal reports
 * back; in an interactive run the user marks each step complete instead. Transfer steps go over
 * SFTP. A step with [app.garrinor.shared.runbook.RunbookStep.pause] waits for the user's go.
 * Every finished or stopped run is handed to [record].
 */
class RunbookRunner(
    private val scope: CoroutineScope,
    private val record: (RunbookRunRecord) -> Unit,
    private val newId: () -> String = { UUID.randomUUID().toString() },
    private val clock: () -> Long = System::currentTimeMillis,
    private val environment: () -> SnippetRunEnvironment = { SnippetRunEnvironment() },
    private val pollMillis: Long = 150,
) {
    /** A start waiting for its variables. */
    internal var pending: RunbookStartRequest? by mutableStateOf(null)
        private set

    /** The current or last run, until [dismiss]. */
    private var run: RunbookSessionRun? by mutableStateOf(null)
    private var job: Job? = null
    private var runbookId = ""
    private var startedAt = 0L
    private var decision: CompletableDeferred<Decision>? = null

    private enum class Decision { RUN, SKIP, COMPLETE }

    /** Whether a run is under way. */
    val active: Boolean get() = run?.phase?.let { it in LIVE_PHASES } == true

    internal val phase: RunbookPhase? get() = run?.phase

    /** The run in session [sessionId], live or finished. */
    internal fun runIn(sessionId: String): RunbookSessionRun? = run?.takeIf { it.sessionId == sessionId }

    /**
     * Starts [runbook] on [target], or holds it as [pending] when it needs values first. False
     * when another run is under way or pending.
     */
    internal fun requestStart(runbook: Runbook, target: RunbookTarget, recording: Boolean): Boolean {
        if (active || pending != null) return false
        val request = RunbookStartRequest(runbook, RunbookScript.of(runbook, environment()), target, recording)
        if (request.script.getVariables().none { it.kind in CONTEXT_KINDS }) start(request) { "" } else pending = request
        return true
    }

    /** Starts the [pending] run with the variables' values read once from [value]. */
    internal fun confirmStart(value: (SnippetSegment.Variable) -> String) {
        val request = pending ?: return
        pending = null
        start(request, runbookValueSnapshot(request.script.getVariables(), value))
    }

    fun cancelStart() {
        pending = null
    }

    /** Runs the step waiting for confirmation. */
    fun runStep() = answer(Decision.RUN)

    /** Skips the step waiting for confirmation or completion. */
    fun skipStep() = answer(Decision.SKIP)

    /** Marks the interactive step in progress as done. */
    fun completeStep() = answer(Decision.COMPLETE)

    /** Stops the live run; the current step ends as stopped and the run is recorded. */
    fun stop() {
        val current = run ?: return
        if (!active) return
        job?.cancel()
        job = null
        current.steps.filter { it.status in LIVE_STEPS }.forEach { it.status = RunbookStepStatus.STOPPED }
        current.phase = RunbookPhase.STOPPED
        finish(current)
    }

    /** Drops a finished run from view. */
    fun dismiss() {
        if (!active) run = null
    }

    /** Ends everything without recording (the vault is locking). */
    fun close() {
        job?.cancel()
        job = null
        decision = null
        pending = null
        run = null
    }

    private fun answer(value: Decision) {
        decision?.complete(value)
    }

    private suspend fun await(): Decision {
        val waiting = CompletableDeferred<Decision>()
        decision = waiting
        return waiting.await().also { decision = null }
    }

    private fun start(request: RunbookStartRequest, value: (SnippetSegment.Variable) -> String) {
        val current = RunbookSessionRun(request.target, request.runbook.steps, request.runbook.interactive)
        run = current
        runbookId = request.runbook.id
        startedAt = clock()
        val policy = request.runbook.policy
        job = scope.launch {
            var sftp: SftpClient? = null
            try {
                for (state in current.steps) {
                    current.currentIndex = state.index
                    if (state.step.pause) {
                        state.status = RunbookStepStatus.AWAITING_CONFIRM
                        current.phase = RunbookPhase.AWAITING_CONFIRM
                        if (await() == Decision.SKIP) {
                            state.status = RunbookStepStatus.SKIPPED
                            continue
                        }
                    }
                    current.phase = RunbookPhase.RUNNING
                    state.status = RunbookStepStatus.RUNNING
                    state.startedAtMillis = clock()
                    val ok = when (val step = request.script.resolve(state.index, value)) {
                        is ResolvedRunbookStep.Command ->
                            runCommand(current, state, step.line, policy.watchdogMinutes)
                        is ResolvedRunbookStep.Transfer -> {
                            val open = request.target.openSftp
                            if (open == null) {
                                fail(state, RunbookStepFailure.NoSftpChannel)
                            } else {
                                try {
                                    val client = sftp ?: open().also { sftp = it }
                                    transfer(client, step, state)
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    fail(state, failureOf(e))
                                }
                            }
                        }
                        null -> true
                    }
                    state.finishedAtMillis = clock()
                    if (!ok) {
                        current.hadFailures = true
                        if (!state.step.continueOnError && policy.stopOnFailure) {
                            current.phase = RunbookPhase.FAILED
                            break
                        }
                    }
                }
                if (current.phase != RunbookPhase.FAILED) current.phase = RunbookPhase.DONE
                job = null
                finish(current)
            } finally {
                sftp?.let { client -> withContext(NonCancellable) { runCatching { client.close() } } }
            }
        }
    }

    /** Sends [line] and waits for its mark (or, interactively, for the user); true on success. */
    private suspend fun runCommand(current: RunbookSessionRun, state: RunbookStepState, line: String, watchdogMinutes: Int): Boolean {
        val target = current.target
        if (current.interactive) {
            target.send(line + COMMAND_ENTER)
            state.status = RunbookStepStatus.AWAITING_COMPLETE
            current.phase = RunbookPhase.AWAITING_COMPLETE
            state.status = if (await() == Decision.SKIP) RunbookStepStatus.SKIPPED else RunbookStepStatus.SUCCEEDED
            current.phase = RunbookPhase.RUNNING
            return true
        }
        val token = newId()
        val mark = stepMarkCommand(token)
        target.expectStep(token, listOf(mark))
        target.send(line + COMMAND_ENTER + mark + COMMAND_ENTER)
        val begun = clock()
        while (true) {
            val seen = target.takeMark(token)
            if (seen != null) {
                state.exitCode = seen.exitCode
                state.output = seen.output
                val ok = seen.exitCode == 0
                state.status = if (ok) RunbookStepStatus.SUCCEEDED else RunbookStepStatus.FAILED
                return ok
            }
            if (!target.isLive()) {
                state.outputLost = true
                return fail(state, RunbookStepFailure.StatusUnreadable)
            }
            if (watchdogMinutes > 0 && clock() - begun > watchdogMinutes * MILLIS_PER_MINUTE) state.stalled = true
            delay(pollMillis)
        }
    }

    private suspend fun transfer(client: SftpClient, step: ResolvedRunbookStep.Transfer, state: RunbookStepState): Boolean {
        val progress = SftpProgress { done, total ->
            state.transferredBytes = done
            state.totalBytes = total
        }
        when (step.direction) {
            RunbookTransferDirection.UPLOAD -> client.upload(step.localPath, step.remotePath, progress)
            RunbookTransferDirection.DOWNLOAD -> client.download(step.remotePath, step.localPath, progress)
        }
        state.status = RunbookStepStatus.SUCCEEDED
        return true
    }

    private fun fail(state: RunbookStepState, failure: RunbookStepFailure): Boolean {
        state.failure = failure
        state.status = RunbookStepStatus.FAILED
        return false
    }

    private fun finish(current: RunbookSessionRun) {
        runCatching { record(current.runRecord(newId(), runbookId, startedAt, clock() - startedAt, current.phase)) }
    }

    private companion object {
        val LIVE_PHASES = setOf(RunbookPhase.RUNNING, RunbookPhase.AWAITING_CONFIRM, RunbookPhase.AWAITING_COMPLETE)
        val LIVE_STEPS = setOf(RunbookStepStatus.RUNNING, RunbookStepStatus.AWAITING_CONFIRM, RunbookStepStatus.AWAITING_COMPLETE)
        val CONTEXT_KINDS = setOf(SnippetVariableKind.CLIPBOARD, SnippetVariableKind.VAULT, SnippetVariableKind.PARAM)
    }
}
