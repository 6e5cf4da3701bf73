/*
 * Renders a runbook run as a card. RunbookRunPanel frames it, RunbookRunBody shows the phase
 * header, the scrolling step list and the action buttons, and StepRow draws one step with its
 * status icon, notes and output. Everything is read from the RunbookSessionRun, and the buttons
 * call back into RunbookRunner, which changes the run; the card only reflects that state.
 */
package app.garrinor.ui.runbook

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.runbook.RunbookStep
import app.garrinor.shared.snippet.stripUnsafeFormatChars
import app.garrinor.ui.design.ChipButton
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.runbook_panel_close
import app.garrinor.ui.generated.resources.runbook_panel_complete_step
import app.garrinor.ui.generated.resources.runbook_panel_done
import app.garrinor.ui.generated.resources.runbook_panel_done_with_failures
import app.garrinor.ui.generated.resources.runbook_panel_exit_code
import app.garrinor.ui.generated.resources.runbook_panel_failed
import app.garrinor.ui.generated.resources.runbook_panel_no_sftp
import app.garrinor.ui.generated.resources.runbook_panel_progress
import app.garrinor.ui.generated.resources.runbook_panel_run_step
import app.garrinor.ui.generated.resources.runbook_panel_running
import app.garrinor.ui.generated.resources.runbook_panel_shell_note
import app.garrinor.ui.generated.resources.runbook_panel_skip_step
import app.garrinor.ui.generated.resources.runbook_panel_stalled
import app.garrinor.ui.generated.resources.runbook_panel_status_unreadable
import app.garrinor.ui.generated.resources.runbook_panel_stop
import app.garrinor.ui.generated.resources.runbook_panel_stopped
import app.garrinor.ui.generated.resources.runbook_panel_transfer_failed
import app.garrinor.ui.generated.resources.runbook_panel_waiting
import app.garrinor.ui.generated.resources.runbook_run_no_output
import app.garrinor.ui.generated.resources.runbook_run_output_lost
import app.garrinor.ui.generated.resources.runbook_step_n
import app.garrinor.ui.generated.resources.runbook_transfer_of
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The live run of the active tab as a floating card over the terminal. */
@Composable
internal fun RunbookRunPanel(runner: RunbookRunner, run: RunbookSessionRun, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(12.dp)
    // The card is capped at 360dp high, and the step list inside scrolls once the card reaches
    // that height.
    Column(
        modifier.padding(horizontal = 12.dp).fillMaxWidth().heightIn(max = 360.dp)
            .background(Garrinor.colors.surfaceDeep, shape).border(1.dp, Garrinor.colors.lineStrong, shape)
            .padding(14.dp),
    ) {
        RunbookRunBody(runner, run)
    }
}

/**
 * A run's phase, its steps with their marks, exit codes and output, and the actions the phase
 * allows: run or skip a step waiting for confirmation, complete an interactive step, stop, close.
 */
@Composable
internal fun ColumnScope.RunbookRunBody(runner: RunbookRunner, run: RunbookSessionRun) {
    // Both waiting phases share one label, and a finished run says whether any step failed.
    val phaseText = when (run.phase) {
        RunbookPhase.RUNNING -> stringResource(Res.string.runbook_panel_running)
        RunbookPhase.AWAITING_CONFIRM, RunbookPhase.AWAITING_COMPLETE -> stringResource(Res.string.runbook_panel_waiting)
        RunbookPhase.DONE -> stringResource(
            if (run.hadFailures) Res.string.runbook_panel_done_with_failures else Res.string.runbook_panel_done,
        )
        RunbookPhase.FAILED -> stringResource(Res.string.runbook_panel_failed)
        RunbookPhase.STOPPED -> stringResource(Res.string.runbook_panel_stopped)
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Sym("checklist", 16.sp, Garrinor.colors.cyanBright)
        Txt(phaseText, Modifier.weight(1f).padding(start = 8.dp), Garrinor.colors.text, 13.sp, FontWeight.SemiBold)
        // Shows finished steps against the total, e.g. 2 and 5 after two of five steps.
        Txt(stringResource(Res.string.runbook_panel_progress, run.finishedCount, run.steps.size), color = Garrinor.colors.faint, fontSize = 11.sp)
    }
    // Interactive runs add the shell note under the header.
    if (run.interactive) Txt(stringResource(Res.string.runbook_panel_shell_note), Modifier.padding(top = 4.dp), Garrinor.colors.faint, 11.sp)
    // weight with fill false lets the list take only the height it needs, yet shrink and scroll so
    // the buttons below stay inside the capped card.
    Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()).padding(top = 8.dp)) {
        // Keying by step index keeps each row's composition attached to its step as the list
        // updates.
        for (state in run.steps) key(state.index) { StepRow(state) }
    }
    Row(Modifier.padding(top = 10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Run and skip, or complete and skip, appear only in the two waiting phases; other phases
        // show no step buttons.
        when (run.phase) {
            RunbookPhase.AWAITING_CONFIRM -> {
                ChipButton(stringResource(Res.string.runbook_panel_run_step), onClick = runner::runStep, leadingIcon = "play_arrow")
                ChipButton(stringResource(Res.string.runbook_panel_skip_step), Garrinor.colors.dim, runner::skipStep)
            }
            RunbookPhase.AWAITING_COMPLETE -> {
                ChipButton(stringResource(Res.string.runbook_panel_complete_step), onClick = runner::completeStep, leadingIcon = "check")
                ChipButton(stringResource(Res.string.runbook_panel_skip_step), Garrinor.colors.dim, runner::skipStep)
            }
            else -> Unit
        }
        // While the runner is active, the last button stops the run; afterwards it becomes close,
        // which calls dismiss.
        if (runner.active) {
            ChipButton(stringResource(Res.string.runbook_panel_stop), Garrinor.colors.sunset, runner::stop, leadingIcon = "stop")
        } else {
            ChipButton(stringResource(Res.string.runbook_panel_close), Garrinor.colors.dim, runner::dismiss)
        }
    }
}

/**
 * Draws one step: a status glyph and tint, its one-based number and title, amber notes for
 * failures, stalls and transfer progress, then its output.
 */
@Composable
private fun StepRow(state: RunbookStepState) {
    val c = Garrinor.colors
    // Every status has its own glyph except the two waiting ones, which share an amber pause
    // glyph.
    val (glyph, tint) = when (state.status) {
        RunbookStepStatus.PENDING -> "radio_button_unchecked" to c.faint
        RunbookStepStatus.AWAITING_CONFIRM, RunbookStepStatus.AWAITING_COMPLETE -> "pause_circle" to c.amber
        RunbookStepStatus.RUNNING -> "progress_activity" to c.cyan
        RunbookStepStatus.SUCCEEDED -> "check_circle" to c.moss
        RunbookStepStatus.FAILED -> "error" to c.sunset
        RunbookStepStatus.SKIPPED -> "skip_next" to c.faint
        RunbookStepStatus.STOPPED -> "stop_circle" to c.faint
    }
    val step = state.step
    // The title is passed through stripUnsafeFormatChars; when that leaves it blank, a command
    // step shows its command and a transfer step shows its local and remote paths.
    val title = stripUnsafeFormatChars(step.title).ifBlank {
        when (step) {
            is RunbookStep.Command -> step.command
            is RunbookStep.Transfer -> "${step.localPath} ⇄ ${step.remotePath}"
        }
    }
    Row(Modifier.fillMaxWidth().padding(vertical = 5.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Sym(glyph, 15.sp, tint, contentDescription = state.status.name)
        Column(Modifier.weight(1f)) {
            // The one-based step number goes in front, and titles longer than two lines are cut.
            Txt(stringResource(Res.string.runbook_step_n, state.index + 1) + " · " + title, color = c.text, fontSize = 12.sp, maxLines = 2)
            val notes = buildList {
                // Exit code 0 adds no note; e.g. exit code 2 adds the exit-code note with 2.
                state.exitCode?.takeIf { it != 0 }?.let { add(stringResource(Res.string.runbook_panel_exit_code, it)) }
                // A step holds at most one failure, and only a transfer failure carries its own
                // message.
                when (val failure = state.failure) {
                    RunbookStepFailure.NoSftpChannel -> add(stringResource(Res.string.runbook_panel_no_sftp))
                    is RunbookStepFailure.Transfer -> add(stringResource(Res.string.runbook_panel_transfer_failed, failure.message))
                    RunbookStepFailure.StatusUnreadable -> add(stringResource(Res.string.runbook_panel_status_unreadable))
                    null -> Unit
                }
                // The stalled note shows only while the step is running, so a flag left over after
                // it ends is hidden.
                if (state.stalled && state.status == RunbookStepStatus.RUNNING) add(stringResource(Res.string.runbook_panel_stalled))
                val total = state.totalBytes
                // Byte progress shows only for a running step with a known total; a missing count
                // reads as 0, e.g. a total of 4096 with no count yet gives 0 of 4096.
                if (total != null && state.status == RunbookStepStatus.RUNNING) {
                    add(stringResource(Res.string.runbook_transfer_of, state.transferredBytes ?: 0L, total))
                }
            }
            for (note in notes) Txt(note, color = c.amber, fontSize = 11.sp)
            val output = state.output
            // Lost output takes precedence over any text; null output shows nothing, blank output
            // shows the no-output note, and other output is shown in mono, up to eight lines.
            when {
                state.outputLost -> Txt(stringResource(Res.string.runbook_run_output_lost), color = c.faint, fontSize = 11.sp)
                output == null -> Unit
                output.isBlank() -> Txt(stringResource(Res.string.runbook_run_no_output), color = c.faint, fontSize = 11.sp)
                else -> Txt(output, color = c.textMid, fontSize = 11.sp, fontFamily = LocalFonts.current.mono, maxLines = 8)
            }
        }
    }
}
