package app.garrinor.ui.terminal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState

import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_tip_play
import app.garrinor.ui.theme.Garrinor

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource

/**
 * The "play a .cast" toolbar button: opens a recording through [openCastFile] and
 * hands the result to [onOpened].
 *
 * [requests], when given, lets the parent trigger the same open from outside; each
 * emission behaves like a tap on the button.
 */
@Composable
public fun PlayRecordingButton(
    requests: SharedFlow<Unit>? = null,
    onOpened: (CastOpenResult) -> Unit,
) {
    // Only one open runs at a time; while it runs the button is tinted faint.
    val scope = rememberCoroutineScope()
    val opening = remember { mutableStateOf(false) }
    val openAction = remember(scope, onOpened) {
        {
            // Checked and set before launching, so a tap or request that arrives while an open is
            // running is ignored rather than queued.
            if (!opening.value) {
                opening.value = true
                scope.launch {
                    try {
                        onOpened(openCastFile())
                    } finally {
                        // Reset in finally so a failed or cancelled open still re-enables the
                        // button. Otherwise every later tap would be ignored.
                        opening.value = false
                    }
                }
            }
        }
    }
    // The collector below outlives recompositions. Reading through this state makes it call the
    // newest openAction without restarting collection.
    val currentOpen = rememberUpdatedState(openAction)
    LaunchedEffect(requests) { requests?.collect { currentOpen.value() } }
    IconBtn(
        icon = "play_circle",
        label = stringResource(Res.string.shell_tip_play),
        onClick = openAction,
        tint = if (opening.value) Garrinor.colors.faint else Garrinor.colors.dim,
    )
}
