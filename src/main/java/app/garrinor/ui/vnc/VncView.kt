package app.garrinor.ui.vnc

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.utf16CodePoint
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.graphics.RemoteDesktopQuality
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.remoteChromeHidden
import app.garrinor.ui.design.EmptyState
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.rd_no_session
import app.garrinor.ui.generated.resources.rd_pick_to_connect
import app.garrinor.ui.generated.resources.vnc_connecting
import app.garrinor.ui.generated.resources.vnc_connection_lost
import app.garrinor.ui.generated.resources.vnc_quality_auto
import app.garrinor.ui.generated.resources.vnc_quality_high
import app.garrinor.ui.generated.resources.vnc_quality_low
import app.garrinor.ui.generated.resources.vnc_quality_medium
import app.garrinor.ui.generated.resources.vnc_session_closed
import app.garrinor.ui.remote.RemoteBarState
import app.garrinor.ui.remote.RemoteDesktopBar
import app.garrinor.ui.remote.RemoteDesktopScreenState
import app.garrinor.ui.remote.RemoteDesktopUiState
import app.garrinor.ui.remote.ReportOutputVisibility
import app.garrinor.ui.remote.rememberClipboardActions
import app.garrinor.ui.remote.rememberScreenshotAction
import app.garrinor.ui.remote.remoteKeyEvent
import app.garrinor.ui.remote.REMOTE_BAR_EDGE
import app.garrinor.ui.terminal.HostsSidebar
import app.garrinor.ui.terminal.SidebarReopenHandle
import app.garrinor.ui.terminal.readPlainText
import app.garrinor.ui.terminal.plainTextClipEntry
import app.garrinor.ui.theme.Garrinor
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource

/**
 * Hosts sidebar + remote-desktop detail: the active desktop session's surface,
 * or an empty state when no desktop session is active.
 */
@Composable
fun RemoteDesktopsView(state: DesktopDesignState) {
    val sessions = LocalSessions.current
    // Chrome is hidden only through remoteChromeHidden, which also considers whether a desktop
    // exists and whether an app overlay is open.
    val immersive = remoteChromeHidden(
        immersive = state.remoteImmersive,
        hasDesktop = sessions?.activeDesktop != null,
        hasAppOverlay = state.appOverlay != null,
    )
    Row(
        Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Hosts sidebar, hidden by the sidebar toggle or while the remote chrome is hidden.
        AnimatedVisibility(
            visible = !state.sidebarHidden && !immersive,
            enter = expandHorizontally(expandFrom = Alignment.End),
            exit = shrinkHorizontally(shrinkTowards = Alignment.End),
        ) {
            // Both sidebar and re-open handle are hidden while immersive. At most one of them
            // shows at a time.
            HostsSidebar(state, state.section)
        }
        // Re-open handle shown while the sidebar is hidden.
        AnimatedVisibility(
            visible = state.sidebarHidden && !immersive,
            enter = fadeIn() + expandHorizontally(expandFrom = Alignment.Start),
            exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.Start),
        ) {
            // Same reason: the click lambda stays stable while state is unchanged.
            SidebarReopenHandle(onClick = remember(state) { { state.openSidebar() } })
        }

        Box(
            Modifier.weight(1f).fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Checked again here because the active desktop can go away while the row stays
            // composed.
            if (sessions?.activeDesktop != null) {
                VncView(state)
            } else {
                EmptyState(
                    icon = "desktop_windows",
                    title = stringResource(Res.string.rd_no_session),
                    hint = stringResource(Res.string.rd_pick_to_connect),
                    color = Garrinor.colors.dim,
                )
            }
        }
    }
}

/**
 * The live remote-desktop view for the active desktop tab. Picks the render
 * branch from the controller's [RemoteDesktopUiState] and hosts the
 * auto-hiding remote bar.
 */
@Composable
fun VncView(state: DesktopDesignState) {
    // With no sessions, no active desktop tab or no VNC controller on the focused pane, this
    // composes nothing.
    val sessions = LocalSessions.current ?: return
    val tab = sessions.activeDesktop ?: return
    val viewModel = tab.focusedPane.vncController ?: return

    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        when (val uiState = viewModel.uiState) {
            is RemoteDesktopUiState.Connecting -> CenterNotice(
                icon = "hourglass_empty",
                message = stringResource(Res.string.vnc_connecting),
            )
            is RemoteDesktopUiState.Connected -> {
              // Keyed on the active tab id so each desktop tab gets its own branch state.
              key(tab.id) {
                // Clip the live screen to the pane bounds.
                Box(Modifier.fillMaxSize().clipToBounds(), contentAlignment = Alignment.TopStart) {
                // Report that this remote output is on screen.
                ReportOutputVisibility(uiState.screen)

                // Clean up when this branch leaves composition.
                DisposableEffect(Unit) { onDispose { releaseVncState(state) } }

                // Remembered on state so the bar receives the same lambda across
                // recompositions.
                val toggleImmersive = remember(state) { { state.toggleRemoteImmersive() } }
                RemoteScreenWithBar(uiState.screen, state.remoteImmersive, toggleImmersive) { state.requestCloseSession(tab.id) }
              } }
            }
            is RemoteDesktopUiState.Error -> CenterNotice(
                icon = "error",
                message = vncFailureText(uiState.failure),
                color = Garrinor.colors.sunset,
            )
            // Keeps the last frame visible under the notice.
            is RemoteDesktopUiState.Disconnected -> Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Non-interactive: no pointer or key handling, no focus request and no clipboard
                // bridge. The last frame is only painted.
                VncSurface(uiState.screen, interactive = false)
                CenterNotice(
                    icon = "link_off",
                    message = stringResource(
                        if (uiState.cleanExit) Res.string.vnc_session_closed
                        else Res.string.vnc_connection_lost,
                    ),
                    color = Garrinor.colors.sunset,
                )
            }
        }
    }
}

/**
 * A live remote [screen] under the auto-hiding [RemoteDesktopBar]; with a [trackpad] (the phone)
 * touches steer its cursor.
 */
@Composable
internal fun BoxScope.RemoteScreenWithBar(
    screen: RemoteDesktopScreenState,
    immersive: Boolean,
    onToggleImmersive: () -> Unit,
    trackpad: VncTrackpad? = null,
    onEndSession: () -> Unit,
) {
    // Bar state lives inside the caller's key(tab.id), so each desktop tab starts with a fresh bar.
    val bar = remember { RemoteBarState() }
    val screenshot = rememberScreenshotAction(screen)
    val clipboard = rememberClipboardActions(screen)
    // Converted from dp with the current density, so the edge reveal zone matches the
    // screen's pixel density.
    val edgePx = with(LocalDensity.current) { REMOTE_BAR_EDGE.toPx() }

    // Hide the bar after a grace period -- restarted on every show
    // (revealCount keys the effect), so a stale timer never fires early.
    LaunchedEffect(bar.autoHides, bar.revealCount) {
        // When autoHides is false, the effect does nothing and the bar stays until
        // hidden some other way.
        if (bar.autoHides) {
            // Grace period is 3.5 seconds after each reveal.
            delay(3500)
            bar.hide()
        }
    }
    // Reveal the bar whenever a screenshot note appears.
    LaunchedEffect(screenshot.note) {
        // A note turning null does not hide the bar. Only a new non-null note reveals
        // it.
        if (screenshot.note != null) bar.reveal()
    }

    // The pointer's Y position drives the bar's edge reveal.
    VncSurface(
        screen = screen,
        onPointerY = { y -> bar.onPointerY(y, edgePx) },
        trackpad = trackpad,
    )

    // Remote bar overlay, sliding in from the top edge.
    AnimatedVisibility(
        visible = bar.visible,
        modifier = Modifier.align(Alignment.TopCenter),
        enter = slideInVertically(initialOffsetY = { -it }) + fadeIn(),
        exit = slideOutVertically(targetOffsetY = { -it }) + fadeOut(),
    ) {
        RemoteDesktopBar(
            screen = screen,
            bar = bar,
            screenshot = screenshot,
            clipboard = clipboard,
            immersive = immersive,
            onToggleImmersive = onToggleImmersive,
            onEndSession = onEndSession,
        )
    }
}

/**
 * Paints the remote framebuffer and, when [interactive], wires local input back to the host:
 * - **Mouse** — pointer events are handled on the canvas; [onPointerY] receives the pointer's Y.
 * - **Keyboard** — while the canvas is focused, key downs/ups map to a
 *   [remoteKeyEvent] → [RemoteDesktopScreenState.onKey]. The canvas requests focus on
 *   connect so input works without an extra click.
 * - **Clipboard** — bridged in both directions by [VncClipboardBridge].
 * - **Local cursor** — the remote cursor sprite is drawn over the framebuffer and the
 *   OS pointer may be hidden.
 * - **Trackpad** — with a [trackpad] (the phone) touches steer its cursor instead
 *   ([vncTrackpadPointerHandler]); the sprite is drawn at its pixel.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun VncSurface(
    screen: RemoteDesktopScreenState,
    interactive: Boolean = true,
    onPointerY: (Float) -> Unit = {},
    trackpad: VncTrackpad? = null,
) {
    val frame = screen.frame

    var canvasSize by remember { mutableStateOf(IntSize.Zero) }
    val focusRequester = remember { FocusRequester() }
    var isFocused by remember { mutableStateOf(false) }
    // Local pointer position, for drawing the custom cursor. Null until the pointer enters.
    var pointerPos by remember { mutableStateOf<Offset?>(null) }

    // canvasSize stays IntSize.Zero until first layout. Every resize is also reported to the
    // screen as the viewport size.
    val baseModifier = Modifier.fillMaxSize().clipToBounds().background(Color.Black).onSizeChanged {
        canvasSize = it
        screen.onViewportSize(it)
    }
    // The OS pointer is hidden only when shouldHideLocalCursor agrees. If hiddenPointerIcon gives
    // no icon, the default pointer stays.
    val withCursor = if (shouldHideLocalCursor(interactive, screen.viewOnly, isFocused, screen.systemCursor)) {
        hiddenPointerIcon()?.let { baseModifier.pointerHoverIcon(it) } ?: baseModifier
    } else {
        baseModifier
    }

    // Read via rememberUpdatedState so pointer handling always calls the latest lambda.
    val currentOnPointerY by rememberUpdatedState(onPointerY)
    val interactiveModifier = if (!interactive) {
        withCursor
    } else {
        // The handler is remembered per screen and is the pointerInput key, so it is rebuilt only
        // when the screen changes. Canvas size and the Y callback are passed as lambdas so it
        // always sees the current values.
        withCursor
            // Mouse input, hover included, or the trackpad's touches are handled directly on the canvas.
            .pointerInput(screen, remember(screen) {
                if (trackpad != null) vncTrackpadPointerHandler(trackpad, screen, focusRequester, { currentOnPointerY(it) }, { canvasSize })
                else vncSurfacePointerHandler({ currentOnPointerY(it) }, focusRequester, screen, { isFocused = it }, { pointerPos = it }, { canvasSize })
            }) // canvasSize is read at invoke time.
            .focusRequester(focusRequester)
            .onPreviewKeyEvent { event ->
                val sym = when (event.type) {
                    // Only key down and key up reach the host. Any other event type returns false
                    // and stays local.
                    KeyEventType.KeyDown -> true
                    KeyEventType.KeyUp -> false
                    else -> return@onPreviewKeyEvent false
                }
                // Keys with no remote mapping return false, so they are not consumed and local
                // shortcuts and focus handling still see them.
                val remote = event.key.remoteKeyEvent(event.utf16CodePoint)
                    ?: return@onPreviewKeyEvent false
                // Returning true after forwarding consumes the event, so the same key press does
                // not also act locally.
                screen.onKey(remote, sym)
                true
            }
            .focusable()
    }
    // The custom cursor is drawn only for interactive, non-view-only sessions.
    val customCursor = if (interactive && !screen.viewOnly) screen.cursor else null
    Box(interactiveModifier, contentAlignment = Alignment.TopStart) {
        Canvas(Modifier.fillMaxSize()) {
            // Reading the frame counter ties this draw lambda to framebuffer updates.
            frame
            drawFramebuffer(screen)
        }
        if (customCursor != null) {
            Canvas(Modifier.fillMaxSize()) {
                // At the trackpad's cursor; without one, nothing is drawn until the pointer has entered the
                // canvas and set pointerPos.
                val fit = fitGeometry(size.width, size.height, screen.desktopSize.width, screen.desktopSize.height, screen.userScale, screen.userOffset.x, screen.userOffset.y)
                (trackpad?.canvasPosition(fit) ?: pointerPos)?.let { drawCursor(screen, customCursor, it) }
            }
        }
    }
    if (interactive) {
        // Take focus right away so typing reaches the host without an extra click.
        // LaunchedEffect only re-runs when the screen changes.
        LaunchedEffect(screen) { focusRequester.requestFocus() }
        VncClipboardBridge(screen)
    }
    // A resized remote desktop re-clamps the trackpad's cursor.
    if (trackpad != null) LaunchedEffect(trackpad, screen.desktopSize) { trackpad.onDesktopSize(screen.desktopSize) }
}

/**
 * Syncs the local and server clipboards for one connection.
 *
 * - **Local → server:** on attach, reads the current local clipboard and
 *   sends its plain text to [screen].
 * - **Server → local:** whenever [RemoteDesktopScreenState.serverClipboard]
 *   changes, writes it to the local clipboard as plain text.
 */
@Composable
fun VncClipboardBridge(screen: RemoteDesktopScreenState) {
    val clipboard = LocalClipboard.current
    // Clipboard access may fail; failures are ignored.
    LaunchedEffect(screen) {
        // Runs once per screen. A missing clip entry, no plain text, or a thrown read all leave
        // the server clipboard unchanged.
        runCatching { clipboard.getClipEntry()?.readPlainText() }.getOrNull()?.let(screen::onLocalClipboard)
    }
    val serverText = screen.serverClipboard
    // Keyed on the text value, so the same server text arriving again does not rewrite the local
    // clipboard.
    LaunchedEffect(serverText) {
        // Null server text means nothing to copy, so the local clipboard is left as it is.
        val text = screen.serverClipboard ?: return@LaunchedEffect
        // Write failures are swallowed, so a refused clipboard write never cancels the view.
        runCatching { clipboard.setClipEntry(plainTextClipEntry(text)) }
    }
}

/** Fits and paints the remote framebuffer. */
fun DrawScope.drawFramebuffer(screen: RemoteDesktopScreenState) {
    val image = screen.imageBitmap
    val g = fitGeometry(
        size.width, size.height, image.width, image.height,
        screen.userScale, screen.userOffset.x, screen.userOffset.y,
    )
    // A scale of zero or less means nothing fits, for example a zero-size canvas before first
    // layout, so nothing is drawn.
    if (g.scale > 0f) {
        drawImage(
            image,
            dstOffset = IntOffset(g.offsetX.toInt(), g.offsetY.toInt()),
            dstSize = IntSize(g.dstWidth, g.dstHeight),
            filterQuality = framebufferFilterQuality(g.scale),
        )
    }
}

/**
 * Draws [sprite] with its hotspot at [pointerPos]. Nothing is drawn when
 * [cursorTopLeft] gives no position for the pointer.
 */
fun DrawScope.drawCursor(
    screen: RemoteDesktopScreenState,
    sprite: VncCursorImage,
    pointerPos: Offset,
) {
    // The cursor uses the same fitGeometry inputs as the framebuffer, built from desktopSize, so
    // the sprite lines up with the scaled remote pixels.
    val g = fitGeometry(
        size.width, size.height, screen.desktopSize.width, screen.desktopSize.height,
        screen.userScale, screen.userOffset.x, screen.userOffset.y,
    )
    // Same guard as drawFramebuffer: no drawing when the fit gives no usable scale.
    if (g.scale <= 0f) return
    // A null top-left means no position for this pointer, so the cursor is skipped for this frame.
    val topLeft = cursorTopLeft(g, pointerPos.x, pointerPos.y, sprite.hotspotX, sprite.hotspotY) ?: return
    // The sprite is scaled by the framebuffer scale. For example, a 32×32 sprite at scale 0.5 is
    // drawn at 16×16, and its hotspot offset shrinks with it.
    drawImage(
        sprite.bitmap,
        dstOffset = IntOffset(topLeft.x.roundToInt(), topLeft.y.roundToInt()),
        dstSize = IntSize(
            (sprite.width * g.scale).roundToInt(),
            (sprite.height * g.scale).roundToInt(),
        ),
        filterQuality = framebufferFilterQuality(g.scale),
    )
}

/** Localized label for a remote-desktop quality setting. */
@Composable
fun RemoteDesktopQuality.label(): String = stringResource(
    when (this) {
        // The when covers every quality value, so adding a new one fails to compile until it gets
        // a label.
        RemoteDesktopQuality.Auto -> Res.string.vnc_quality_auto
        RemoteDesktopQuality.Low -> Res.string.vnc_quality_low
        RemoteDesktopQuality.Medium -> Res.string.vnc_quality_medium
        RemoteDesktopQuality.High -> Res.string.vnc_quality_high
    },
)

/** Centered icon + message placeholder for the connecting / disconnected / error states. */
@Composable
private fun CenterNotice(icon: String, message: String, color: Color = Garrinor.colors.dim) {
    // A black fill matches the framebuffer background, so switching between states does not flash.
    Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Sym(icon, 28.sp, color)
            Txt(message, color = color, fontSize = 13.sp)
        }
    }
}
