/*
 * Shows the runbook run going on in the active tab, or a prompt to pick or create one when there
 * is none. The back button always sits on top and switches the active tab back to its terminal
 * view. The sessions controller and the runner both come from composition locals, and either may
 * be absent.
 */
package app.garrinor.ui.runbook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.LocalRunbookRunner
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.runbook_run_back
import app.garrinor.ui.generated.resources.runbook_select_or_create
import app.garrinor.ui.session.SessionView
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The desktop session view of the active tab's runbook run, with a way back to its terminal. */
@Composable
fun RunbookRunView(state: DesktopDesignState) {
    val sessions = LocalSessions.current
    val runner = LocalRunbookRunner.current
    Column(Modifier.fillMaxSize().background(Garrinor.colors.bg).padding(20.dp)) {
        // With no sessions controller in the composition, the back button does nothing.
        GhostButton(stringResource(Res.string.runbook_run_back), { sessions?.setActiveView(SessionView.Terminal) }, icon = "arrow_back")
        // The run is null when there is no runner, no sessions controller, or no active terminal
        // tab, or when none of the active tab's panes has a run; every one of these cases shows
        // the prompt instead.
        val run = runner?.let { runInActiveTab(it, sessions) }
        if (runner == null || run == null) {
            Txt(stringResource(Res.string.runbook_select_or_create), Modifier.padding(top = 16.dp), Garrinor.colors.faint, 12.5.sp)
        } else {
            Column(Modifier.padding(top = 14.dp)) { RunbookRunBody(runner, run) }
        }
    }
}
