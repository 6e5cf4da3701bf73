/*
 * Holds the picker pieces of the mobile new-connection form: serial port chips, folder chips, the
 * tag editor with suggestions, and AI policy pills. The pickers write straight into the shared
 * NewConnectionFormState (address, group, aiPolicy) and light the chip whose value equals the
 * current form value. The tag editor keeps no state of its own; the caller owns the tags, the
 * draft and the suggestion list, and gets every change back through callbacks.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.host.Host
import app.garrinor.shared.serial.listSerialPorts
import app.garrinor.ui.ai.POLICY_OPTIONS
import app.garrinor.ui.design.ChipButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_group_new
import app.garrinor.ui.generated.resources.conn_group_none
import app.garrinor.ui.host.NewConnectionFormState
import app.garrinor.ui.host.serialPortOptions
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The serial ports found on the device; a tap takes one as the form's device. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MobileSerialPortPicker(form: NewConnectionFormState) {
    // The port list is read once when the picker enters composition and is cached after that, so
    // ports plugged in later are not shown until the picker is composed again.
    val ports = remember { serialPortOptions(listSerialPorts()) }
    // With no ports found, the picker draws nothing at all, not even its top padding.
    if (ports.isEmpty()) return
    // Spacing is set both ways so chips that wrap onto new rows keep the same 6dp gap between rows
    // as between chips.
    FlowRow(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Choosing a port stores its system name as the form address, and that same comparison
        // decides which chip is lit.
        ports.forEach { port ->
            ChipButton(
                port.systemName,
                if (form.address == port.systemName) Garrinor.colors.cyanBright else Garrinor.colors.dim,
                onClick = { form.address = port.systemName },
                leadingIcon = "usb",
            )
        }
    }
}

/** The folder chips: none, every group in use, and one to name a new group ([onCreateGroup]). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MobileGroupPicker(form: NewConnectionFormState, hosts: List<Host>, onCreateGroup: () -> Unit) {
    // The form's own group is added so a newly named group that no host uses yet still gets a
    // chip. distinct keeps the first occurrence: host groups "prod", "dev", "prod" and form group
    // "lab" give prod, dev, lab.
    val groups = (hosts.mapNotNull { it.group } + listOfNotNull(form.group)).distinct()
    // A leading null entry becomes the "none" chip, and tapping it clears form.group back to null.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        (listOf<String?>(null) + groups).forEach { group ->
            ChipButton(
                group ?: stringResource(Res.string.conn_group_none),
                if (form.group == group) Garrinor.colors.cyanBright else Garrinor.colors.dim,
                onClick = { form.group = group },
            )
        }
        // Always last, this chip opens group naming through the caller instead of changing the
        // form.
        ChipButton(stringResource(Res.string.conn_group_new), Garrinor.colors.cyan, onClick = onCreateGroup, leadingIcon = "add")
    }
}

/**
 * The tags as removable pills, the [draft] being typed ([onCommitDraft] on Done) and, while it is
 * typed, the matching [suggestions] drawn on [suggestionsSurface].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MobileTagsEditor(
    tags: List<String>,
    onRemove: (String) -> Unit,
    draft: String,
    onDraftChange: (String) -> Unit,
    onCommitDraft: () -> Unit,
    suggestions: List<String>,
    addPlaceholder: String,
    onPickSuggestion: (String) -> Unit,
    suggestionsSurface: Color,
) {
    // Stacks the tag pills, the draft input and the suggestion list with an 8dp gap between them.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // With no tags, the pill row is skipped entirely, so no empty row takes up space.
        if (tags.isNotEmpty()) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // The whole pill is clickable, so a tap anywhere on it removes the tag, not only a
                // tap on the close glyph.
                tags.forEach { tag ->
                    Row(
                        Modifier.clip(RoundedCornerShape(8.dp)).background(Garrinor.colors.cyan10).clickable { onRemove(tag) }
                            .padding(horizontal = 10.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Tags are stored without the hash; it is added only for display.
                        Txt("#$tag", color = Garrinor.colors.cyanBright, fontSize = 12.sp)
                        // The close glyph only marks the pill as removable; the removal itself is
                        // handled by the pill's click.
                        Sym("close", 13.sp, Garrinor.colors.faint)
                    }
                }
            }
        }
        // Done on the keyboard commits the draft through onCommitDraft; the input itself changes
        // nothing but the draft.
        MobileFormInput(draft, onDraftChange, addPlaceholder, imeAction = ImeAction.Done, onSubmit = onCommitDraft)
        // Suggestions appear only while something non-blank is typed and the caller supplied
        // matches; the filtering itself is the caller's.
        if (draft.isNotBlank() && suggestions.isNotEmpty()) {
            // Clipping before the background and border keeps the surface and the 1dp outline
            // inside the same 10dp corners.
            Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(suggestionsSurface).border(1.dp, Garrinor.colors.cyan08, RoundedCornerShape(10.dp))) {
                // Each suggestion fills the row width, so the whole line is a tap target for
                // onPickSuggestion.
                suggestions.forEach { tag ->
                    Txt("#$tag", Modifier.fillMaxWidth().clickable { onPickSuggestion(tag) }.padding(horizontal = 14.dp, vertical = 10.dp), Garrinor.colors.text, 13.sp)
                }
            }
        }
    }
}

/** The host's AI policy as pills; the chosen one is lit. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AiPolicyPills(form: NewConnectionFormState) {
    // Same wrapping chip layout as the other pickers, so the pills line up with them.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // One pill per entry in POLICY_OPTIONS, in that order; each supplies the short label, icon
        // and policy value, and a tap stores the policy in the form.
        POLICY_OPTIONS.forEach { option ->
            ChipButton(
                stringResource(option.short),
                if (form.aiPolicy == option.policy) Garrinor.colors.cyanBright else Garrinor.colors.dim,
                onClick = { form.aiPolicy = option.policy },
                leadingIcon = option.icon,
            )
        }
    }
}
