/*
 * Turns a jump-chain problem into text and shows it in a notice dialog. The connection test's
 * failure text also uses jumpProblemText, so both places say the same thing.
 */
package app.garrinor.ui.connection

import androidx.compose.runtime.Composable
import app.garrinor.ui.design.NoticeDialog
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_jump_error_cycle
import app.garrinor.ui.generated.resources.conn_jump_error_missing
import app.garrinor.ui.generated.resources.conn_jump_error_no_credential
import app.garrinor.ui.generated.resources.conn_jump_error_not_ssh
import app.garrinor.ui.generated.resources.conn_jump_error_ok
import app.garrinor.ui.generated.resources.conn_jump_error_title
import org.jetbrains.compose.resources.stringResource

/** Why the jump chain cannot be built, as text. */
@Composable
internal fun jumpProblemText(problem: JumpChainProblem): String = stringResource(
    when (problem) {
        // The `when` is an expression over the enum and must be exhaustive, so a new
        // JumpChainProblem does not compile until it gets a string here.
        JumpChainProblem.MISSING_HOST -> Res.string.conn_jump_error_missing
        JumpChainProblem.NOT_SSH -> Res.string.conn_jump_error_not_ssh
        JumpChainProblem.NO_CREDENTIAL -> Res.string.conn_jump_error_no_credential
        JumpChainProblem.CYCLE -> Res.string.conn_jump_error_cycle
    },
)

/** Tells why a connect did not start: its jump chain has [problem]. */
@Composable
internal fun JumpErrorDialog(problem: JumpChainProblem, onDismiss: () -> Unit) {
    // The dialog only informs: its single button calls onDismiss.
    NoticeDialog(
        title = stringResource(Res.string.conn_jump_error_title),
        message = jumpProblemText(problem),
        dismissLabel = stringResource(Res.string.conn_jump_error_ok),
        onDismiss = onDismiss,
    )
}
