/*
 * Lets the user choose between keeping data on this device and storing it on a sync server.
 * Choosing local or "not now" calls `onDone` at once. Choosing server only flips `server`, which
 * reveals the intro text and an embedded SyncSetupForm. That form calls `onDone` once its own
 * connect brings sync online. The choice lives only in remembered state and is not stored here.
 */
package app.garrinor.ui.sync

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.sync_mobile_intro
import app.garrinor.ui.generated.resources.sync_not_now
import app.garrinor.ui.generated.resources.sync_storage_choice_desc
import app.garrinor.ui.generated.resources.sync_storage_choice_title
import app.garrinor.ui.generated.resources.sync_storage_local_sub
import app.garrinor.ui.generated.resources.sync_storage_local_title
import app.garrinor.ui.generated.resources.sync_storage_server_sub
import app.garrinor.ui.generated.resources.sync_storage_server_title
import app.garrinor.ui.generated.resources.sync_switch_later
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Shown once after the vault is created: keep data on this device only, or store it on a sync
 * server through the [SyncSetupForm]. [onDone] runs on "local", "not now", or once sync is online.
 */
@Composable
fun SyncOnboardingScreen(sync: SyncCoordinator, onDone: () -> Unit) {
    // Starts out false, so the local option is drawn as selected until the server option is
    // tapped.
    var server by remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxSize().background(Garrinor.colors.bg).verticalScroll(rememberScrollState())
            .padding(horizontal = 22.dp, vertical = 28.dp).testTag("screen.syncOnboarding"),
    ) {
        Txt(stringResource(Res.string.sync_storage_choice_title), color = Garrinor.colors.text, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        Txt(stringResource(Res.string.sync_storage_choice_desc), Modifier.padding(top = 8.dp), Garrinor.colors.dim, 13.sp, lineHeight = 19.sp)
        // Tapping the local option finishes onboarding straight away instead of only selecting it.
        StorageChoice("smartphone", stringResource(Res.string.sync_storage_local_title), stringResource(Res.string.sync_storage_local_sub), !server, onDone)
        StorageChoice("cloud", stringResource(Res.string.sync_storage_server_title), stringResource(Res.string.sync_storage_server_sub), server) { server = true }
        if (server) {
            Txt(stringResource(Res.string.sync_mobile_intro), Modifier.padding(top = 18.dp), Garrinor.colors.dim, 12.sp, lineHeight = 17.sp)
            // The form uses its default scope, which belongs to this screen's composition. It only
            // calls `onDone` after the status is Online, not while the connect is still busy.
            SyncSetupForm(sync, onConnected = onDone)
        }
        Txt(stringResource(Res.string.sync_switch_later), Modifier.padding(top = 18.dp), Garrinor.colors.faint, 11.5.sp)
        // "Not now" calls `sync.cancelPasswordReplace()` before leaving, as the set-up dialog does
        // on each of its ways out.
        CancelButton(stringResource(Res.string.sync_not_now), { sync.cancelPasswordReplace(); onDone() }, Modifier.padding(top = 8.dp))
    }
}

/**
 * A bordered, clickable option row. When `selected`, the border turns cyan and the icon bright
 * cyan. Otherwise they use the line and dim colours.
 */
@Composable
private fun StorageChoice(icon: String, title: String, sub: String, selected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(10.dp)
    Row(
        Modifier.fillMaxWidth().padding(top = 14.dp).clip(shape)
            .border(1.dp, if (selected) Garrinor.colors.cyan else Garrinor.colors.line, shape)
            .clickable(onClick = onClick).padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Sym(icon, 22.sp, if (selected) Garrinor.colors.cyanBright else Garrinor.colors.dim)
        // The weight lets the title and subtitle take the width left after the icon and wrap
        // within it.
        Column(Modifier.weight(1f)) {
            Txt(title, color = Garrinor.colors.text, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            Txt(sub, Modifier.padding(top = 2.dp), Garrinor.colors.faint, 12.sp, lineHeight = 16.sp)
        }
    }
}
