/*
 * Shows the modal dialog for a pending snippet run. It reads the manager's pending request and
 * collects a value for each template variable. It shows a live preview of the assembled command
 * with secret values masked. On confirm it assembles the command again with the real values and
 * passes it, with the parameter values, to the manager. SnippetRunDialog keys the content on the
 * request, and SnippetRunDialogContent derives its per-request data once but rebuilds the preview
 * on each recomposition.
 */
package app.garrinor.ui.snippet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.snippet.SnippetSegment
import app.garrinor.shared.snippet.SnippetTemplate
import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.FieldLabel
import app.garrinor.ui.design.ModalScrim
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.consumeClicks
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_snippet_vars_preview
import app.garrinor.ui.generated.resources.lib_snippet_vars_recording_note
import app.garrinor.ui.generated.resources.lib_snippet_vars_run
import app.garrinor.ui.generated.resources.lib_snippet_vars_secret_note
import app.garrinor.ui.generated.resources.lib_snippets_run_title
import app.garrinor.ui.generated.resources.lib_snippets_untitled
import app.garrinor.ui.generated.resources.shell_cancel
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

@Composable
fun SnippetRunDialog(manager: SnippetManager) {
    // Nothing is composed while no run is pending, so the dialog appears and disappears only as
    // pendingRun changes.
    val request = manager.pendingRun ?: return
    // Keying on the request drops the remembered field values, scroll state and derived lists when
    // another request replaces this one, so values typed for one snippet never carry over to the
    // next.
    key(request) {
        // The callbacks are remembered per manager, so the bound references keep the same identity
        // across recompositions.
        SnippetRunDialogContent(
            request = request,
            onConfirm = remember(manager) { manager::confirmRun },
            onDismiss = remember(manager) { manager::dismissRun },
        )
    }
}

@Composable
private fun SnippetRunDialogContent(
    request: SnippetRunRequest,
    onConfirm: (String, Map<String, String>) -> Unit,
    onDismiss: () -> Unit,
) {
    val fonts = LocalFonts.current
    // Only Variable segments need user input, and they are filtered once per request rather than
    // on every recomposition.
    val variables = remember(request) {
        request.segments.filterIsInstance<SnippetSegment.Variable>()
    }
    // Machine values come from the segments and the request environment. Both the preview and the
    // executed assembly use this one cached result, so they fill the same non-user placeholders.
    val machine = remember(request) {
        SnippetTemplate.machineValues(request.segments, request.environment)
    }
    // Holds the per-variable input state, seeded from request.initialParams. It supplies the
    // masked and unmasked values, canRun, vaultRefs and paramValues used below.
    val values = rememberTemplateVariableValues(request, variables, request.initialParams)

    // Preview and run share this one lookup and differ only in the mask flag, so they cannot
    // diverge in how a variable resolves.
    fun contextValue(variable: SnippetSegment.Variable, mask: Boolean): String = values.value(variable, mask)

    // The preview masks secrets; the executed command uses the real values.
    val masked = SnippetTemplate.assemble(request.segments, machine) {
        contextValue(it, true)
    }
    // canRun is read at this composition, and onRun is rebuilt each time, so the lambda always
    // checks the current state of the inputs.
    val canRun = values.canRun
    val onRun = {
        if (canRun) {
            // The unmasked command is assembled only here, when Run is clicked, so real secret
            // values never appear in the preview text.
            onConfirm(
                SnippetTemplate.assemble(request.segments, machine) { contextValue(it, false) },
                values.paramValues(),
            )
        }
    }

    // A tap on the scrim calls onDismiss, just as Cancel does.
    ModalScrim(onDismiss) {
        // consumeClicks keeps taps inside the card from reaching the scrim and dismissing it. The
        // padding before clip makes the outer margin and the padding after it makes the inner
        // spacing.
        Column(
            modifier = Modifier
                .widthIn(max = 480.dp)
                .fillMaxWidth()
                .padding(20.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Garrinor.colors.surfaceDeep)
                .border(1.dp, Garrinor.colors.cyan14, RoundedCornerShape(12.dp))
                .consumeClicks()
                .padding(26.dp),
        ) {
            Txt(
                stringResource(Res.string.lib_snippets_run_title),
                size = 10.5.sp,
                weight = FontWeight.SemiBold,
                color = Garrinor.colors.faint,
                letterSpacing = 0.6.sp,
            )
            // A blank snippet label falls back to the localized untitled text.
            Txt(
                request.snippet.label.ifBlank { stringResource(Res.string.lib_snippets_untitled) },
                modifier = Modifier.padding(top = 3.dp),
                size = 16.sp,
                weight = FontWeight.SemiBold,
                color = Garrinor.colors.text,
                letterSpacing = (-0.2).sp,
            )
            // The fields, preview and notes scroll within a 380dp cap, while the title and buttons
            // outside it stay visible.
            Column(
                modifier = Modifier
                    .heightIn(max = 380.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                TemplateVariableFields(values = values)
                FieldLabel(stringResource(Res.string.lib_snippet_vars_preview))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(Garrinor.colors.terminalBg)
                        .padding(horizontal = 11.dp, vertical = 9.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Txt(
                        text = masked,
                        size = 12.sp,
                        lineHeight = 17.sp,
                        color = Garrinor.colors.textBright,
                        family = fonts.mono,
                    )
                }
                // The secret note appears only when at least one value references the vault.
                if (values.vaultRefs.isNotEmpty()) {
                    Txt(
                        stringResource(Res.string.lib_snippet_vars_secret_note),
                        modifier = Modifier.padding(top = 10.dp),
                        size = 11.sp,
                        lineHeight = 15.sp,
                        color = Garrinor.colors.faint,
                    )
                }
                // The recording warning appears only for requests flagged as recording.
                if (request.recording) {
                    Txt(
                        stringResource(Res.string.lib_snippet_vars_recording_note),
                        modifier = Modifier.padding(top = 6.dp),
                        size = 11.sp,
                        lineHeight = 15.sp,
                        color = Garrinor.colors.sunset,
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 18.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CancelButton(
                    label = stringResource(Res.string.shell_cancel),
                    onClick = onDismiss,
                    modifier = Modifier.testTag("form.cancel"),
                )
                // Run reuses the form.save test tag, and its enabled state mirrors canRun.
                PrimaryButton(
                    label = stringResource(Res.string.lib_snippet_vars_run),
                    onClick = onRun,
                    modifier = Modifier.testTag("form.save"),
                    enabled = canRun,
                )
            }
        }
    }
}
