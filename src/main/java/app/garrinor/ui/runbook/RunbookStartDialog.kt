/*
 * Driven entirely by runner.pending: while it holds a request, a dialog collects values for the
 * template variables declared by the request's script. Dismissing the surface and pressing Cancel
 * both go to runner.cancelStart. Run hands a lookup of the entered values to runner.confirmStart,
 * then reports through onStarted. Nothing here clears the pending request itself; showing and
 * hiding follow whatever the runner does with pending.
 */
package app.garrinor.ui.runbook

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.snippet.stripUnsafeFormatChars
import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.DialogSurface
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_snippet_vars_recording_note
import app.garrinor.ui.generated.resources.runbook_cancel
import app.garrinor.ui.generated.resources.runbook_run
import app.garrinor.ui.generated.resources.runbook_run_title
import app.garrinor.ui.snippet.TemplateVariableFields
import app.garrinor.ui.snippet.rememberTemplateVariableValues
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Asks for the values a pending runbook start needs, then starts it and calls [onStarted].
 * Shows nothing while no start is pending.
 */
@Composable
fun RunbookStartDialog(runner: RunbookRunner, onStarted: () -> Unit = {}) {
    // The early return draws nothing until a start has been requested.
    val request = runner.pending ?: return
    // Keying on the request throws away the remembered field values when a different request
    // becomes pending, so inputs typed for one runbook never carry over to the next.
    key(request) {
        // Fields start empty (no preset values) and are built from the variables the request's
        // script declares.
        val values = rememberTemplateVariableValues(request, request.script.getVariables(), emptyMap())
        DialogSurface(runner::cancelStart) {
            Txt(stringResource(Res.string.runbook_run_title), color = Garrinor.colors.faint, fontSize = 10.5.sp, fontWeight = FontWeight.SemiBold)
            Txt(
                stripUnsafeFormatChars(request.runbook.label), Modifier.padding(top = 3.dp),
                Garrinor.colors.text, 16.sp, FontWeight.SemiBold,
            )
            // The variable area is capped at 380 dp and scrolls, so a long list of variables
            // cannot push the buttons out of view.
            Column(Modifier.heightIn(max = 380.dp).verticalScroll(rememberScrollState())) {
                TemplateVariableFields(values)
                // The note appears only when the request was made while the terminal was
                // recording; RunbooksView passes terminal.recording into requestStart.
                if (request.recording) {
                    Txt(stringResource(Res.string.lib_snippet_vars_recording_note), Modifier.padding(top = 8.dp), Garrinor.colors.sunset, 11.sp)
                }
            }
            Row(
                Modifier.fillMaxWidth().padding(top = 18.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CancelButton(stringResource(Res.string.runbook_cancel), runner::cancelStart, Modifier.testTag("form.cancel"))
                PrimaryButton(
                    stringResource(Res.string.runbook_run),
                    {
                        // canRun is checked inside the click as well as in enabled, so
                        // confirmStart is only ever reached with values that can run.
                        if (values.canRun) {
                            // confirmStart receives a function that looks up each entry's value,
                            // not a finished map.
                            runner.confirmStart { values.value(it, false) }
                            // onStarted is called only on this path, after confirmStart returns;
                            // cancelling never calls it.
                            onStarted()
                        }
                    },
                    Modifier.testTag("form.save"),
                    enabled = values.canRun,
                )
            }
        }
    }
}
