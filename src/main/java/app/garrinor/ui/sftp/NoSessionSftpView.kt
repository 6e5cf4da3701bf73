/*
 * Fills the screen with an empty-state panel, made of a folder-off icon, a localised title and a
 * hint, plus one back button wired to onBack. It holds no state.
 */
package app.garrinor.ui.sftp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.garrinor.ui.design.EmptyState
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.sftp_no_session
import app.garrinor.ui.generated.resources.sftp_no_session_hint
import app.garrinor.ui.generated.resources.sftp_tip_back
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** Shown while the focused pane has no connected session; [onBack] returns to the terminal. */
@Composable
fun NoSessionSftpView(onBack: () -> Unit) {
    EmptyState(
        icon = "folder_off",
        title = stringResource(Res.string.sftp_no_session),
        modifier = Modifier.fillMaxSize().background(Garrinor.colors.bg),
        hint = stringResource(Res.string.sftp_no_session_hint),
        action = { GhostButton(stringResource(Res.string.sftp_tip_back), onBack, leadingIcon = "arrow_back") },
    )
}
