/*
 * Lays out the runbook editor as a single column bound to a RunbookFormState. Every field and
 * switch writes straight into the form's Compose state, and each step card calls the form's
 * addStep, moveStep and removeStep with its own index. StepFields draws one card per step and
 * shows either the command fields or the transfer fields, depending on the step's kind. Nothing
 * here validates or saves; the form decides whether it can be saved and builds the draft.
 */
package app.garrinor.ui.runbook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.runbook.RunbookTransferDirection
import app.garrinor.ui.design.ChipButton
import app.garrinor.ui.design.FieldLabel
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.ToggleRow
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.runbook_direction_download
import app.garrinor.ui.generated.resources.runbook_direction_upload
import app.garrinor.ui.generated.resources.runbook_field_description
import app.garrinor.ui.generated.resources.runbook_field_name
import app.garrinor.ui.generated.resources.runbook_field_tags
import app.garrinor.ui.generated.resources.runbook_interactive
import app.garrinor.ui.generated.resources.runbook_interactive_sub
import app.garrinor.ui.generated.resources.runbook_kind_command
import app.garrinor.ui.generated.resources.runbook_kind_transfer
import app.garrinor.ui.generated.resources.runbook_ph_description
import app.garrinor.ui.generated.resources.runbook_ph_local
import app.garrinor.ui.generated.resources.runbook_ph_name
import app.garrinor.ui.generated.resources.runbook_ph_remote
import app.garrinor.ui.generated.resources.runbook_ph_tags
import app.garrinor.ui.generated.resources.runbook_policy
import app.garrinor.ui.generated.resources.runbook_policy_stop
import app.garrinor.ui.generated.resources.runbook_policy_watchdog
import app.garrinor.ui.generated.resources.runbook_policy_watchdog_off
import app.garrinor.ui.generated.resources.runbook_policy_watchdog_value
import app.garrinor.ui.generated.resources.runbook_step_add
import app.garrinor.ui.generated.resources.runbook_step_command
import app.garrinor.ui.generated.resources.runbook_step_confirm
import app.garrinor.ui.generated.resources.runbook_step_continue_on_error
import app.garrinor.ui.generated.resources.runbook_step_down
import app.garrinor.ui.generated.resources.runbook_step_local
import app.garrinor.ui.generated.resources.runbook_step_n
import app.garrinor.ui.generated.resources.runbook_step_remote
import app.garrinor.ui.generated.resources.runbook_step_remove
import app.garrinor.ui.generated.resources.runbook_step_title
import app.garrinor.ui.generated.resources.runbook_step_up
import app.garrinor.ui.generated.resources.runbook_steps
import app.garrinor.ui.generated.resources.runbook_vars_hint
import app.garrinor.ui.snippet.PlainField
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** Watchdog choices offered, in minutes; 0 is off. */
private val WATCHDOG_MINUTES = listOf(0, 5, 15, 30, 60)

/**
 * The runbook form's fields: name, description, tags, the steps (command or transfer, each with
 * its confirm and continue-on-error switches, reorderable), the run policy and the interactive
 * switch. [pad] is the horizontal inset.
 */
@Composable
internal fun RunbookEditorFields(form: RunbookFormState, family: FontFamily, pad: Dp) {
    Column(Modifier.fillMaxWidth().padding(horizontal = pad)) {
        FieldLabel(stringResource(Res.string.runbook_field_name))
        PlainField(form.label, { form.label = it }, stringResource(Res.string.runbook_ph_name))
        FieldLabel(stringResource(Res.string.runbook_field_description))
        // Description is the only top-level field allowed to wrap onto several lines.
        PlainField(form.description, { form.description = it }, stringResource(Res.string.runbook_ph_description), singleLine = false)
        FieldLabel(stringResource(Res.string.runbook_field_tags))
        // Tags stay one comma-separated string while editing; the form splits and normalizes it
        // only when a draft is built.
        PlainField(form.tags, { form.tags = it }, stringResource(Res.string.runbook_ph_tags))

        FieldLabel(stringResource(Res.string.runbook_steps), top = 18.dp)
        Txt(stringResource(Res.string.runbook_vars_hint), color = Garrinor.colors.faint, fontSize = 11.sp, lineHeight = 15.sp)
        // Each card gets its position so its move and remove buttons act on the right entry;
        // because the list is Compose state, adding, removing or moving steps recomposes these
        // cards.
        form.steps.forEachIndexed { index, step -> StepFields(form, index, step, family) }
        // New steps are appended blank; steps that are not filled are dropped when the draft is
        // built.
        GhostButton(stringResource(Res.string.runbook_step_add), { form.addStep() }, Modifier.padding(top = 10.dp), icon = "add")

        FieldLabel(stringResource(Res.string.runbook_policy), top = 18.dp)
        // The switch flips the form's flag, which toDraft passes into RunbookPolicy.
        ToggleRow(stringResource(Res.string.runbook_policy_stop), form.stopOnFailure, { form.stopOnFailure = !form.stopOnFailure })
        Txt(stringResource(Res.string.runbook_policy_watchdog), Modifier.padding(top = 10.dp), Garrinor.colors.text, 12.5.sp)
        Row(Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // There is one chip per preset, so from here the watchdog can only be set to one of
            // these minute values.
            for (minutes in WATCHDOG_MINUTES) {
                // 0 shows the off label; any other value is filled into the formatted label, e.g.
                // 15 gives the value string with 15 in it.
                val label = if (minutes == 0) {
                    stringResource(Res.string.runbook_policy_watchdog_off)
                } else {
                    stringResource(Res.string.runbook_policy_watchdog_value, minutes)
                }
                // The chip that matches the form's current minutes is tinted bright and the rest
                // dim; a loaded value outside the list leaves no chip highlighted.
                ChipButton(
                    label,
                    if (form.watchdogMinutes == minutes) Garrinor.colors.cyanBright else Garrinor.colors.dim,
                    onClick = { form.watchdogMinutes = minutes },
                    compact = true,
                )
            }
        }
        // The interactive switch sits apart from the policy, carries a subtitle, and maps to the
        // draft's interactive flag.
        ToggleRow(
            stringResource(Res.string.runbook_interactive), form.interactive, { form.interactive = !form.interactive },
            Modifier.padding(top = 10.dp), subtitle = stringResource(Res.string.runbook_interactive_sub),
        )
    }
}

/**
 * Draws one step as a card: a header with its one-based number and its move and remove buttons, a
 * kind selector, the fields for that kind, and the confirm and continue-on-error switches. Edits
 * to fields write to the step's draft directly, while reordering and removal go through the form
 * because they change the list.
 */
@Composable
private fun StepFields(form: RunbookFormState, index: Int, step: RunbookStepDraft, family: FontFamily) {
    Column(
        Modifier.padding(top = 10.dp).fillMaxWidth()
            .background(Garrinor.colors.surface2, RoundedCornerShape(8.dp)).padding(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Txt(
                stringResource(Res.string.runbook_step_n, index + 1), Modifier.weight(1f),
                Garrinor.colors.dim, 11.sp, FontWeight.SemiBold,
            )
            // Up is disabled on the first step; moveStep would ignore it there anyway, since index
            // 0 minus 1 is out of range.
            IconBtn("arrow_upward", { form.moveStep(index, -1) }, size = 24, iconSize = 14.sp, enabled = index > 0,
                tooltip = stringResource(Res.string.runbook_step_up))
            // Down is disabled on the last step, read from the live list size so it updates as
            // steps are added or removed.
            IconBtn("arrow_downward", { form.moveStep(index, 1) }, size = 24, iconSize = 14.sp,
                enabled = index < form.steps.lastIndex, tooltip = stringResource(Res.string.runbook_step_down))
            // Remove is always enabled; removing the only step leaves the list empty, and canSave
            // stays false until a filled step is added.
            IconBtn("delete", { form.removeStep(index) }, size = 24, iconSize = 14.sp,
                tooltip = stringResource(Res.string.runbook_step_remove))
        }
        Row(Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // There is one chip for every RunbookStepKind, and the chip for the step's current
            // kind is tinted bright.
            for (kind in RunbookStepKind.entries) {
                val label = stringResource(
                    if (kind == RunbookStepKind.COMMAND) Res.string.runbook_kind_command else Res.string.runbook_kind_transfer,
                )
                ChipButton(label, if (step.kind == kind) Garrinor.colors.cyanBright else Garrinor.colors.dim,
                    onClick = { step.kind = kind }, compact = true)
            }
        }
        FieldLabel(stringResource(Res.string.runbook_step_title))
        PlainField(step.title, { step.title = it }, stringResource(Res.string.runbook_step_title))
        // Only the current kind's fields are shown; switching kind does not clear the hidden
        // fields' values in the draft here.
        if (step.kind == RunbookStepKind.COMMAND) {
            FieldLabel(stringResource(Res.string.runbook_step_command))
            // The command field uses the passed font family and may wrap.
            PlainField(step.command, { step.command = it }, stringResource(Res.string.runbook_step_command), family = family, singleLine = false)
        } else {
            Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // There is one chip per RunbookTransferDirection; only UPLOAD gets the upload
                // label, and every other direction gets the download label.
                for (direction in RunbookTransferDirection.entries) {
                    val label = stringResource(
                        if (direction == RunbookTransferDirection.UPLOAD) Res.string.runbook_direction_upload else Res.string.runbook_direction_download,
                    )
                    ChipButton(label, if (step.direction == direction) Garrinor.colors.cyanBright else Garrinor.colors.dim,
                        onClick = { step.direction = direction }, compact = true)
                }
            }
            FieldLabel(stringResource(Res.string.runbook_step_local))
            // Both path fields use the passed font family, like the command field.
            PlainField(step.localPath, { step.localPath = it }, stringResource(Res.string.runbook_ph_local), family = family)
            FieldLabel(stringResource(Res.string.runbook_step_remote))
            PlainField(step.remotePath, { step.remotePath = it }, stringResource(Res.string.runbook_ph_remote), family = family)
        }
        // When the form is built, confirm is filled from the stored step's pause flag.
        ToggleRow(stringResource(Res.string.runbook_step_confirm), step.confirm, { step.confirm = !step.confirm }, Modifier.padding(top = 8.dp))
        // Continue-on-error is kept per step, alongside the runbook-wide stop-on-failure switch.
        ToggleRow(stringResource(Res.string.runbook_step_continue_on_error), step.continueOnError,
            { step.continueOnError = !step.continueOnError }, Modifier.padding(top = 6.dp))
    }
}
