/*
 * Shows a recorded terminal session being replayed, either in a full-window modal player or inline
 * for the focused pane, and both use the same screen and control bar. The overlay creates its own
 * CastPlayback tied to the composition's coroutine scope, starts it on entry and stops it when it
 * leaves. The inline view only reads a playback the active session already holds. The screen
 * shrinks the terminal font until the recording's columns and rows fit the box, then paints the
 * playback's current screen with the shared terminal row painter. The controls read the playback's
 * playing flag, speed and position while composing and call its play, pause, replay and speed
 * methods.
 */
package app.garrinor.ui.terminal

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.terminal.CastRecording
import app.garrinor.shared.terminal.TermStyle
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.design.EmptyState
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.ModalScrim
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.consumeClicks
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.term_player_close
import app.garrinor.ui.generated.resources.term_player_empty
import app.garrinor.ui.generated.resources.term_player_pause
import app.garrinor.ui.generated.resources.term_player_play
import app.garrinor.ui.generated.resources.term_player_replay
import app.garrinor.ui.generated.resources.term_player_speed
import app.garrinor.ui.generated.resources.term_player_title
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** Plays [record] over the whole window; it starts at once and [onDismiss] closes it. */
@Composable
fun CastPlayerOverlay(record: CastRecording, onDismiss: () -> Unit) {
    // This scope is cancelled when the overlay leaves the composition, which bounds any work the
    // playback launches in it.
    val scope = rememberCoroutineScope()
    // Keyed on record, so recompositions reuse one playback while a different recording gets a new
    // one and re-keys both effects below.
    val playback = remember(record) { CastPlayback(record, scope) }
    // Starts playback once per playback instance, so the overlay plays without a click.
    LaunchedEffect(playback) { playback.play() }
    // Stops the playback when the overlay closes or when a new record replaces it, so it is
    // stopped on both paths.
    DisposableEffect(playback) { onDispose { playback.stop() } }
    // The scrim is given onDismiss, so the player can be closed through it as well as through the
    // close button in the controls.
    ModalScrim(onDismiss = onDismiss) {
        Column(
            Modifier.padding(16.dp).fillMaxSize().consumeClicks()
                .background(Garrinor.colors.surfaceDeep, RoundedCornerShape(10.dp))
                .border(1.dp, Garrinor.colors.lineStrong, RoundedCornerShape(10.dp))
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A recording without a title falls back to the generic player title, on one line.
            Txt(
                record.title ?: stringResource(Res.string.term_player_title),
                color = Garrinor.colors.textBright, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1,
            )
            // Weight 1 gives the screen all the height the title and the controls leave.
            CastScreen(playback, Modifier.weight(1f).fillMaxWidth())
            CastControls(playback, onDismiss)
        }
    }
}

/** The replay of the active tab's recording, or a notice when it has none. */
@Composable
fun CastPlayerView() {
    // Any missing step (no sessions, no active tab, no focused pane, or a pane without playback)
    // ends in the empty notice.
    val playback = LocalSessions.current?.active?.focusedPane?.playback
    if (playback == null) {
        EmptyState("play_circle", stringResource(Res.string.term_player_empty))
        return
    }
    Column(Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        CastScreen(playback, Modifier.weight(1f).fillMaxWidth())
        // The inline view gets no close button because onClose is null.
        CastControls(playback, onClose = null)
    }
}

/** Play or pause, replay, speed and the time, and close when [onClose] is given. */
@Composable
private fun CastControls(playback: CastPlayback, onClose: (() -> Unit)?) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Only one of pause or play is shown, picked from the playback's current state.
        if (playback.playing) {
            IconBtn("pause", playback::pause, tooltip = stringResource(Res.string.term_player_pause))
        } else {
            IconBtn("play_arrow", playback::play, tooltip = stringResource(Res.string.term_player_play))
        }
        IconBtn("replay", playback::replay, tooltip = stringResource(Res.string.term_player_replay))
        // The speed tooltip is formatted with the current speed as its argument.
        IconBtn("speed", playback::cycleSpeed, tooltip = stringResource(Res.string.term_player_speed, playback.speed))
        Txt("${playback.speed}x", color = Garrinor.colors.dim, fontSize = 12.sp)
        // Position and duration are shown in seconds to one decimal, for example 3.14 and 12 show
        // as 3.1 / 12.0 s. Weight 1 pushes the close button to the right end.
        Txt(
            "%.1f / %.1f s".format(playback.position, playback.recording.duration),
            Modifier.weight(1f), color = Garrinor.colors.faint, fontSize = 12.sp,
        )
        if (onClose != null) IconBtn("close", onClose, tooltip = stringResource(Res.string.term_player_close))
    }
}

/** The playback's screen, its font scaled down until the recorded grid fits. */
@Composable
private fun CastScreen(playback: CastPlayback, modifier: Modifier) {
    val appearance = LocalTerminalAppearance.current
    val theme = LocalTerminalTheme.current
    val font = rememberTerminalFontFamily(appearance.font)
    val density = LocalDensity.current
    val measurer = rememberTextMeasurer()
    // The unscaled style, rebuilt only when the appearance, theme or font changes.
    val base = remember(appearance, theme, font) {
        TextStyle(color = theme.foreground, fontSize = appearance.fontSizeSp.sp, fontFamily = font)
    }
    // Cell metrics at the unscaled size, which are the reference fitFontScale fits against the
    // box.
    val baseMetrics = remember(base, density) { terminalMetrics(measurer, base, density) }
    BoxWithConstraints(modifier.background(theme.background).clipToBounds()) {
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        // Capping the scale at 1 means a roomy box never enlarges the font: a computed 1.4 is held
        // at 1, and only boxes too small for the grid shrink it.
        val scale = fitFontScale(width, height, 0f, baseMetrics, playback.recording.columns, playback.recording.rows)
            .coerceAtMost(1f)
        // Keyed on the scale, so a resize that leaves the scale unchanged reuses the same style
        // and its measured metrics.
        val style = remember(base, scale) { base.copy(fontSize = base.fontSize * scale) }
        val metrics = remember(style, density) { terminalMetrics(measurer, style, density) }
        val effects = remember(metrics) {
            // Dot length is 1/14 of the cell height with a floor of 1 px. A 28 px cell gives 2, so
            // the first pattern alternates 2 px on and off and the second runs 8 on and 6 off.
            val dot = (metrics.cellHeight / 14f).coerceAtLeast(1f)
            UnderlineEffects(PathEffect.dashPathEffect(floatArrayOf(dot, dot)), PathEffect.dashPathEffect(floatArrayOf(4f * dot, 3f * dot)))
        }
        // The per-style text cache is replaced whenever the style or theme changes, so entries
        // built for an old size or palette are not reused.
        val cache = remember(style, theme) { HashMap<TermStyle, Array<TextStyle?>>() }
        // The screen is read here during composition, not inside the draw block.
        val screen = playback.screen
        Canvas(Modifier.fillMaxSize()) {
            // Starts at row 0 and passes only the screen, theme, style, cache, measurer and
            // effects for real; the other arguments are empty maps, null or transparent.
            drawTerminalRows(
                0, metrics, screen, emptyMap(), theme, null, Color.Transparent, emptyMap(), emptyMap(),
                cache, style, measurer, effects, null, null,
            )
        }
    }
}
