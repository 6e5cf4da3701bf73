/*
 * Renders the RDP audio part of the new-connection form: a redirect toggle and, only while it is
 * on, an output-device dropdown. Both controls read and write the shared form state through
 * rdpAudioOutput and rdpAudioDeviceId, so flipping the toggle recomposes the section and reruns
 * the remembered device lookup. Devices come from LocalAudioOutputs, which may be null.
 */
package app.garrinor.ui.host

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.app.LocalAudioOutputs
import app.garrinor.ui.design.DropdownField
import app.garrinor.ui.design.Toggle
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_audio_device_default
import app.garrinor.ui.generated.resources.conn_audio_output_device
import app.garrinor.ui.generated.resources.conn_audio_redirect
import app.garrinor.ui.generated.resources.conn_audio_redirect_desc
import app.garrinor.ui.theme.Garrinor

import org.jetbrains.compose.resources.stringResource

@Composable
fun RdpAudioSection(
    form: NewConnectionFormState,
) {
    val outputs = LocalAudioOutputs.current
    // Devices are only enumerated while RDP audio is switched on; the list is remembered
    // until the outputs provider or the toggle changes.
    val devices = remember(outputs, form.rdpAudioOutput) {
        // A null outputs provider yields an empty list, leaving the dropdown with just the default
        // entry plus any saved ID.
        if (form.rdpAudioOutput) outputs?.devices().orEmpty() else emptyList()
    }

    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Column(Modifier.weight(1f)) {
                Txt(stringResource(Res.string.conn_audio_redirect), color = Garrinor.colors.text, fontSize = 12.5.sp, fontWeight = FontWeight.Medium)
                Txt(
                    stringResource(Res.string.conn_audio_redirect_desc),
                    Modifier.padding(top = 3.dp),
                    color = Garrinor.colors.dim,
                    fontSize = 11.sp,
                    lineHeight = 15.sp,
                )
            }
            // The callback ignores the value it receives and inverts the current state, so each
            // change is a plain flip.
            Toggle(
                checked = form.rdpAudioOutput,
                onCheckedChange = { form.rdpAudioOutput = !form.rdpAudioOutput },
                modifier = Modifier.align(Alignment.CenterVertically),
                contentDescription = stringResource(Res.string.conn_audio_redirect),
            )
        }

        // Switching audio off only hides the picker; rdpAudioDeviceId keeps whatever was selected.
        if (form.rdpAudioOutput) {
            // Fixed 12dp gap between the toggle row and the device label.
            Box(Modifier.size(12.dp))
            Txt(
                stringResource(Res.string.conn_audio_output_device).uppercase(),
                Modifier.padding(bottom = 5.dp),
                color = Garrinor.colors.faint,
                fontSize = 10.5.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.6.sp,
            )
            val defaultLabel = stringResource(Res.string.conn_audio_device_default)
            // The saved ID may correspond to a device that's no longer connected (or wasn't
            // enumerated on this machine) — keep it in the option list so it renders as a
            // readable label instead of an empty/transparent field.
            val options = buildList {
                // The empty ID is listed first and is labelled with the default-device text below.
                add("")
                addAll(devices.map { it.id })
                // Example: devices a and b with saved ID c give "", a, b, c; a saved "" or a or b
                // adds nothing.
                if (form.rdpAudioDeviceId !in this) add(form.rdpAudioDeviceId)
            }.distinct()
            // Labels come from the remembered device list; an ID with no matching device is shown
            // as the raw ID itself.
            DropdownField(
                value = form.rdpAudioDeviceId,
                options = options,
                labelOf = { id ->
                    when (id) {
                        "" -> defaultLabel
                        else -> devices.firstOrNull { it.id == id }?.name ?: id
                    }
                },
                onValueChange = { form.rdpAudioDeviceId = it },
            )
        }
    }
}
