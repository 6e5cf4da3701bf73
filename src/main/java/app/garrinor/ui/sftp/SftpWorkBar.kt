package app.garrinor.ui.sftp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.sftp_tip_back
import app.garrinor.ui.terminal.WorkBar
import app.garrinor.ui.terminal.WorkBarLabel
import app.garrinor.ui.terminal.WorkBarLeading

/** The file manager's work bar: a back button to the terminal, the session's [label], [actions]. */
@Composable
fun SftpWorkBar(label: WorkBarLabel, onQuit: () -> Unit, actions: @Composable RowScope.() -> Unit) =
    WorkBar(label, null, WorkBarLeading("arrow_back", onQuit, Res.string.sftp_tip_back), null, actions)
