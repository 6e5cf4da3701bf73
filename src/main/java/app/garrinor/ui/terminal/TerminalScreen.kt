package app.garrinor.ui.terminal

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.ssh.PtySize
import app.garrinor.shared.terminal.TermCell
import app.garrinor.shared.terminal.TermStyle
import app.garrinor.shared.terminal.TerminalPos
import app.garrinor.shared.terminal.TerminalState
import app.garrinor.shared.terminal.searchTerminal
import app.garrinor.shared.terminal.wrapsToNextRow
import app.garrinor.ui.design.ModalPresence
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.terminal_reverse_search_no_matches
import app.garrinor.ui.generated.resources.terminal_reverse_search_prompt
import app.garrinor.ui.theme.Garrinor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.time.TimeMark
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.Clipboard
import app.garrinor.shared.terminal.MouseButton
import app.garrinor.shared.terminal.MouseEventType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.text.TextMeasurer
import app.garrinor.shared.terminal.CursorShape
import app.garrinor.shared.terminal.TerminalMatch
import app.garrinor.shared.terminal.TerminalSelection
import app.garrinor.shared.terminal.highlight.applyTo

/**
 * Half a blink period; a full on/off cycle takes 1060 ms.
 */
private const val CURSOR_BLINK_MS = 530L
private const val HANDLE_RADIUS_DP = 7
/**
 * Larger than the drawn radius so the handle is easy to hit by touch.
 */
private const val HANDLE_TOUCH_RADIUS_DP = 22
private const val PADDING_DP = 14
private const val REVERSE_SEARCH_ROWS = 6

/**
 * Live terminal surface: draws the screen of [state] on a `Canvas`, forwards keys and pointer
 * input to it, reports the viewport-fit grid size to the PTY, blinks the cursor and hosts the
 * hidden IME field, the search bar and the reverse-search overlay.
 *
 * @param terminal live terminal state rendered by this view.
 * @param modifier the container modifier.
 * @param imeInput keyboard input goes through the hidden IME field instead of hardware keys.
 * @param stickyCtrlTransform applied to IME text before it is sent to the session; passing one
 *        means typing goes through the IME field.
 * @param fixedGrid when non-null, the grid is kept at this size and the font is scaled so that
 *        it fits the viewport; only the pixel size of the viewport is reported to the PTY.
 * @param focused whether the terminal may request keyboard focus.
 * @param autoFit scales the font by [terminalZoom] and steps it down while any row wraps.
 * @param terminalZoom font scale used while [autoFit] is on.
 * @param onZoomChange receives each stepped-down auto-fit scale.
 * @param autoFitOverrideLatched the caller drives [terminalZoom] itself; no automatic step-down.
 * @param typingHint composed on top of the terminal, offset to the cursor position.
 * @param onOpenPath when non-null, detected file paths can be opened through it.
 * @param oneTimeHintsEnabled passed by the mobile screen; the terminal draws no one-time hints.
 */
@Composable
fun TerminalScreen(
    terminal: TerminalScreenState,
    modifier: Modifier = Modifier,
    imeInput: Boolean = false,
    stickyCtrlTransform: ((String) -> String)? = null,
    fixedGrid: PtySize? = null,
    focused: Boolean = true,
    autoFit: Boolean = false,
    terminalZoom: Float = 1f,
    onZoomChange: ((Float) -> Unit)? = null,
    autoFitOverrideLatched: Boolean = false,
    typingHint: (@Composable (Modifier) -> Unit)? = null,
    onOpenPath: ((path: String) -> Unit)? = null,
    @Suppress("UNUSED_PARAMETER") oneTimeHintsEnabled: Boolean = false,
) {
    val state = terminal
    @Suppress("NAME_SHADOWING")
    val imeInput = imeInput || stickyCtrlTransform != null
    val imeTransform = stickyCtrlTransform
    val autoFitScale = terminalZoom
    val onAutoFitScaleChange = onZoomChange
    val autoFitLocked = autoFitOverrideLatched
    val cursorOverlay = typingHint
    val appearance = LocalTerminalAppearance.current
    val theme = LocalTerminalTheme.current
    val cursorColor = theme.cursor
    val cursorTextColor = theme.cursorText
    val selectionColor = theme.selection
    val handleColor = theme.cursor
    val fontFamily = rememberTerminalFontFamily(appearance.font)

    val density = LocalDensity.current
    val measurer = rememberTextMeasurer(cacheSize = 1024)
    val paddingPx = with(density) { PADDING_DP.dp.toPx() }
    val viewportSizeState = remember { mutableStateOf(IntSize.Zero) }
    var viewportSize by viewportSizeState

    val baseStyle = remember(appearance, theme) {
        TextStyle(
            color = theme.foreground,
            fontSize = appearance.fontSizeSp.sp,
            fontFamily = fontFamily,
            // Ligatures off: every glyph must stay in its own cell.
            fontFeatureSettings = "\"liga\" 0, \"calt\" 0, \"dlig\" 0",
            letterSpacing = appearance.letterSpacingSp.sp,
            lineHeight = (appearance.fontSizeSp * appearance.lineHeight).sp,
        )
    }

    val screen = state.screen
    val baseMetrics = remember(baseStyle, density) { terminalMetrics(measurer, baseStyle, density) }
    // A fixed grid wins over auto-fit; baseMetrics come from the unscaled style because
    // fitFontScale derives the scale from them.
    val fontScale = when {
        fixedGrid != null -> fitFontScale(
            viewportSize.width, viewportSize.height, paddingPx, baseMetrics, fixedGrid.cols, fixedGrid.rows,
        )
        autoFit -> autoFitScale
        else -> 1f
    }

    // Auto-fit: while any row wraps, step the font down; two wrap-free passes in a row
    // count as converged. The state is saved per terminal.
    if (autoFit && onAutoFitScaleChange != null) {
        // converged is null until a wrap is first seen, false while stepping down and true once
        // settled; true stops all further steps for this terminal, even after a restore.
        var converged by rememberSaveable(state) { mutableStateOf<Boolean?>(null) }
        var overshot by rememberSaveable(state) { mutableStateOf(false) }
        val floor = autoFitFloor(appearance.fontSizeSp)
        LaunchedEffect(state, screen, autoFitScale, converged, overshot, autoFitLocked) {
            if (converged == true || autoFitLocked) return@LaunchedEffect
            val wraps = screen.any { it.wrapsToNextRow() }
            // Nothing has wrapped since this terminal appeared, so the scale the caller chose is
            // left alone.
            if (converged == null && !wraps) return@LaunchedEffect
            // A wrap clears overshot, so only two wrap-free passes after the last step-down count
            // as converged.
            if (wraps) {
                converged = false
                overshot = false
                // Stepping stops at the floor even if rows still wrap; the effect then waits until
                // screen or scale changes.
                if (autoFitScale > floor) {
                    onAutoFitScaleChange(autoFitStepDown(autoFitScale, floor))
                }
            } else if (!overshot) {
                overshot = true
            } else {
                converged = true
            }
        }
    }

    // At scale 1 the appearance line height is kept; any other auto-fit scale uses 1.2 times the
    // scaled size, e.g. 14 sp at 0.9 gives 12.6 sp with a 15.12 sp line height.
    val style = remember(baseStyle, fontScale, autoFit) {
        if (fontScale == 1f) {
            baseStyle
        } else {
            baseStyle.copy(
                fontSize = baseStyle.fontSize * fontScale,
                letterSpacing = baseStyle.letterSpacing * fontScale,
                lineHeight = if (autoFit) baseStyle.fontSize * fontScale * 1.2f else baseStyle.lineHeight * fontScale,
            )
        }
    }

    val terminalState by state.state.collectAsState()
    val closed = terminalState is TerminalState.Closed
    val scroll = rememberScrollState()
    val focusRequester = remember { FocusRequester() }
    val imeFocusRequester = remember { FocusRequester() }
    // The caret sits after the anchor text, so a backspace removes anchor characters.
    val imeAnchorValue = remember { TextFieldValue(ANCHOR, TextRange(ANCHOR.length)) }
    val imeValue = remember { mutableStateOf(imeAnchorValue) }
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    val textToolbar = LocalTextToolbar.current
    val uriHandler = LocalUriHandler.current
    val keyboardController = LocalSoftwareKeyboardController.current

    val contentCoords = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Keyed by state, so tap and copy counters reset when another terminal is shown.
    val copiedNonce = remember(state) { mutableStateOf(0) }
    var copiedTick by copiedNonce
    // Held as states, so the key and mouse handlers below update them too.
    val hoverPosState = remember { mutableStateOf<TerminalPos?>(null) }
    val linkHoverState = remember { mutableStateOf(false) }
    var linkHover by linkHoverState
    val hoveredPathState = remember { mutableStateOf<HoveredPath?>(null) }
    var hoveredPath by hoveredPathState
    val tapCount = remember(state) { mutableStateOf(0) }
    val lastTapPos = remember(state) { mutableStateOf<TerminalPos?>(null) }
    val lastTapMark = remember(state) { mutableStateOf<TimeMark?>(null) }
    // Hardware keys, on the terminal and on its hidden IME field: the Ctrl+click affordance,
    // reverse search, the find bar, suggestions, clipboard chords and the terminal key mapping.
    val keyHandler = TerminalKeyHandler(
        closed, imeInput, state, textToolbar, hoverPosState, onOpenPath, hoveredPathState, linkHoverState,
        scope, copiedNonce, clipboard,
    )

    val metrics = remember(style, density) { terminalMetrics(measurer, style, density) }
    val handleRadiusPx = with(density) { HANDLE_RADIUS_DP.dp.toPx() }
    val handleTouchRadiusPx = with(density) { HANDLE_TOUCH_RADIUS_DP.dp.toPx() }
    val modalsOpen = ModalPresence.openCount
    val searchOpen = state.search.query != null

    // Focus is taken only when no modal or search bar could want the keyboard, and never in IME
    // mode, where taps focus the hidden field.
    LaunchedEffect(state, modalsOpen, searchOpen, focused) {
        if (focused && !closed && !imeInput && modalsOpen == 0 && !searchOpen) {
            focusRequester.requestFocus()
        }
    }

    // Follows the output to the bottom unless the user scrolled away.
    LaunchedEffect(state, metrics) {
        // The follow threshold is two rows in pixels, e.g. 36 px for 18 px cells.
        val autoScroll = TerminalAutoScroll(state.inputVersion, (2f * metrics.cellHeight).roundToInt())
        // snapshotVersion is read only so that new output re-runs the check.
        snapshotFlow { Triple(state.snapshotVersion, state.inputVersion, scroll.maxValue) }
            .collect { (_, inputVersion, maxValue) ->
                if (autoScroll.shouldSnap(scroll.value, maxValue, inputVersion)) scroll.scrollTo(maxValue)
            }
    }

    // Brings the current search match into view on each navigation step.
    LaunchedEffect(state, metrics, paddingPx) {
        // Only a new navVersion scrolls; changes to the index or viewport height alone leave the
        // scroll where the user put it.
        var lastNav: Int? = null
        snapshotFlow { Triple(state.search.navVersion, state.search.index, viewportSize.height) }
            .collect { (navVersion, _, viewportHeight) ->
                if (navVersion == lastNav) return@collect
                lastNav = navVersion
                val match = state.search.currentMatch ?: return@collect
                val rowTop = match.row * metrics.cellHeight
                val visible = viewportHeight - 2f * paddingPx
                // The match is centred only when partly outside the visible band; e.g. row 40 at
                // 20 px gives rowTop 800, and with 600 px visible the scroll goes to 500.
                if (rowTop < scroll.value || rowTop + metrics.cellHeight > scroll.value + visible) {
                    scroll.scrollTo((rowTop - visible / 2f).roundToInt().coerceIn(0, scroll.maxValue))
                }
            }
    }

    LaunchedEffect(state) {
        state.clipboardCopies.collect { text -> clipboard.setPlainText(text) }
    }

    // Reports the grid to the PTY; after the first report, resizes are debounced by 150 ms.
    var sized by remember(state) { mutableStateOf(false) }
    // A new size restarts this effect and cancels the pending delay, so only the last size within
    // 150 ms reaches the PTY; the first report is immediate.
    LaunchedEffect(state, viewportSize, metrics, paddingPx) {
        // Before the first layout the viewport is zero; reporting then would give the PTY an empty
        // grid.
        if (viewportSize.width == 0 || viewportSize.height == 0) return@LaunchedEffect
        if (sized) delay(150L)
        val grid = gridSizeFor(viewportSize.width, viewportSize.height, paddingPx, metrics)
        // With a fixed grid, cols and rows stay as given and only the pixel size follows the
        // viewport.
        state.resize(fixedGrid?.copy(widthPx = grid.widthPx, heightPx = grid.heightPx) ?: grid)
        sized = true
    }

    var blinkOn by remember { mutableStateOf(true) }
    // Every restart shows the cursor at once; the loop ends only by cancellation.
    LaunchedEffect(state.cursorBlink, state.cursorVisible, closed) {
        blinkOn = true
        if (!state.cursorBlink || !state.cursorVisible || closed) return@LaunchedEffect
        while (true) {
            delay(CURSOR_BLINK_MS)
            blinkOn = false
            delay(CURSOR_BLINK_MS)
            blinkOn = true
        }
    }

    // The cursor stays hidden until the first grid size has been reported.
    val showCursor = sized && !closed && state.cursorVisible && blinkOn
    val cursorRow = state.cursorRow
    val cursorCol = state.cursorCol
    // Space below the last grid row, so the scroll content ends where the grid does.
    val bottomSlack = with(density) {
        (viewportSize.height - 2f * paddingPx - state.rows * metrics.cellHeight).coerceAtLeast(0f).toDp()
    }
    // One cell height per screen row; the Text uses this as its scroll height.
    val contentHeight = with(density) { (screen.size * metrics.cellHeight).toDp() }
    val emptyText = remember { AnnotatedString("") }
    val palette = state.palette
    // A new cache is made when style, palette or theme changes, so stale styles are never reused.
    val cellStyleCache = remember(style, palette, theme) { HashMap<TermStyle, Array<TextStyle?>>() }
    val hiddenTextStyle = remember(style) { style.copy(color = Color.Transparent) }
    val cursorTextStyle = remember(style, theme) { style.copy(color = cursorTextColor) }
    val suggestionStyle = remember(style, theme) { style.copy(color = theme.foreground.copy(alpha = 0.45f)) }
    val underlineEffects = remember(metrics) {
        // Dot length is 1/14 of the cell height, at least 1 px; e.g. 28 px cells give 2 px dots
        // and 8/6 px dashes.
        val dot = (metrics.cellHeight / 14f).coerceAtLeast(1f)
        UnderlineEffects(
            PathEffect.dashPathEffect(floatArrayOf(dot, dot)),
            PathEffect.dashPathEffect(floatArrayOf(4f * dot, 3f * dot)),
        )
    }

    Box(modifier.onSizeChanged { viewportSize = it }.background(theme.background)) {
        if (sized && screen.isNotEmpty()) {
            val selection = state.selection
            val selectionPalette = state.palette
            val currentMatch = state.search.currentMatch
            // Rows currently on screen; search and highlights only look at these.
            val searchWindow by remember(metrics, viewportSize, screen) {
                derivedStateOf { rowWindowFor(scroll, metrics, screen, viewportSizeState) }
            }
            LaunchedEffect(state, searchWindow) {
                // The last visible row is the search anchor, so search navigation starts from the
                // bottom of the view.
                state.search.anchorRow = searchWindow.last
            }
            val query = state.search.query
            val caseSensitive = state.search.caseSensitive
            val regex = state.search.regex
            val matchesByRow = remember(screen, query, caseSensitive, regex, searchWindow) {
                val searchQuery = state.search.query
                if (searchQuery.isNullOrEmpty()) {
                    emptyMap()
                } else {
                    searchTerminal(
                        screen, searchQuery, state.search.caseSensitive, state.search.regex,
                        fromRow = searchWindow.first,
                        toRow = searchWindow.last + 1,
                    ).matches.groupBy { it.row }
                }
            }
            val rowHighlights = rememberRowHighlights(state, screen, searchWindow)
            Canvas(Modifier.fillMaxSize().padding(PADDING_DP.dp).clipToBounds()) {
                drawTerminalRows(
                    scroll.value, metrics, screen, selectionPalette, theme, selection, selectionColor,
                    matchesByRow, rowHighlights, cellStyleCache, style, measurer, underlineEffects,
                    currentMatch, hoveredPath,
                )
            }
        }

        Box(
            Modifier.fillMaxSize()
                .focusRequester(focusRequester)
                .onFocusChanged { state.notifyFocus(it.isFocused) }
                .onPreviewKeyEvent(keyHandler)
                .focusable(),
        ) {
            // An empty, invisible Text of the full content height gives the scroll container its
            // range and hosts the pointer handlers; the Canvas draws with scroll.value.
            Text(
                emptyText,
                Modifier.fillMaxSize()
                    .verticalScroll(scroll)
                    .padding(
                        start = PADDING_DP.dp,
                        top = PADDING_DP.dp,
                        end = PADDING_DP.dp,
                        bottom = PADDING_DP.dp + bottomSlack,
                    )
                    .height(contentHeight)
                    .fillMaxWidth()
                    .onGloballyPositioned { contentCoords.value = it }
                    // Wheel: reported to a tracking program, arrow keys on the alternate screen, else the view scrolls.
                    .pointerInput(state, closed, metrics) { awaitPointerEventScope { handleWheelScroll(closed, state, metrics) } }
                    // Motion without a button, to a program in any-event tracking.
                    .pointerInput(state, closed, metrics) { awaitPointerEventScope { trackMouseHover(closed, state, Ref.ObjectRef(), metrics) } }
                    // The cell under the mouse and, with Ctrl held, the link or path there.
                    .pointerInput(state, metrics, onOpenPath) {
                        awaitPointerEventScope { trackHoverAffordance(hoverPosState, linkHoverState, hoveredPathState, state, metrics, onOpenPath) }
                    }
                    .pointerHoverIcon(if (linkHover) PointerIcon.Hand else PointerIcon.Default)
                    // Touch taps: focus and keyboard, a link or path opens.
                    .pointerInput(
                        state, metrics, onOpenPath,
                        block = TerminalGestureHandler(
                            focusRequester, imeFocusRequester, keyboardController, imeInput, state, metrics, clipboard, uriHandler,
                            textToolbar, lastTapPos, lastTapMark, tapCount, scope, handleTouchRadiusPx, onOpenPath ?: {}, contentCoords, copiedNonce,
                        ),
                    )
                    // Mouse clicks, drags and reports, touch selection; what it takes is consumed before the taps above.
                    .interactiveTerminalPointerHandler(
                        state, metrics, focusRequester, onOpenPath, imeInput, imeFocusRequester, keyboardController, handleTouchRadiusPx, copiedNonce,
                    )
                    // Middle press pastes, right press copies; reported instead while the program
                    // tracks the mouse. Last in the chain, so it takes those presses first.
                    .pointerInput(state, closed, metrics, block = MousePointerHandler(state, metrics, closed, clipboard, copiedNonce, scope)),
                style = hiddenTextStyle,
            )
        }

        if (showCursor && screen.isNotEmpty()) {
            val caretPx = with(density) { 2.dp.toPx() }
            // Null when the cursor sits past the row's cells; only the block is drawn then.
            val cursorText = screen.getOrNull(cursorRow)?.getOrNull(cursorCol)?.text
            Canvas(Modifier.fillMaxSize().padding(PADDING_DP.dp)) {
                val topLeft = Offset(cursorCol * metrics.cellWidth, cursorRow * metrics.cellHeight - scroll.value)
                if (state.cursorBar) {
                    drawRect(cursorColor, topLeft, Size(caretPx, metrics.cellHeight))
                } else {
                    drawRect(cursorColor, topLeft, Size(metrics.cellWidth, metrics.cellHeight))
                    // The block covers the cell, so its glyph is redrawn in the cursor text color.
                    if (!cursorText.isNullOrBlank()) {
                        drawGlyphText(measurer, cursorText, topLeft, cursorTextStyle)
                    }
                }
            }
        }

        // Dimmed completion suggestion after the cursor.
        if (!closed && screen.isNotEmpty()) {
            Canvas(Modifier.fillMaxSize().padding(PADDING_DP.dp).clipToBounds()) {
                // Read during drawing, so a new suggestion only redraws this Canvas.
                val suggestionTail = state.suggestionTail ?: return@Canvas
                val x = state.cursorCol * metrics.cellWidth
                val y = state.cursorRow * metrics.cellHeight - scroll.value
                drawGlyphText(measurer, suggestionTail, Offset(x, y), suggestionStyle)
            }
        }

        val reverseQuery = state.reverseSearch.query
        if (reverseQuery != null && !closed) {
            val results = state.reverseSearch.results
            val shown = results.take(REVERSE_SEARCH_ROWS)
            Column(
                Modifier.align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .background(Garrinor.colors.railBg.copy(alpha = 0.94f))
                    .padding(horizontal = 10.dp, vertical = 6.dp),
            ) {
                Text(
                    stringResource(Res.string.terminal_reverse_search_prompt, reverseQuery),
                    style = style.copy(color = Garrinor.colors.dim),
                )
                if (shown.isEmpty()) {
                    Text(
                        stringResource(Res.string.terminal_reverse_search_no_matches),
                        style = style.copy(color = Garrinor.colors.faint),
                    )
                } else {
                    shown.forEachIndexed { i, entry ->
                        val selected = i == state.reverseSearch.index.mod(results.size.coerceAtLeast(1))
                        val color = if (selected) Garrinor.colors.cyan else Garrinor.colors.textMid
                        Text(
                            entry,
                            maxLines = 1,
                            style = style.copy(
                                color = color,
                                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                            ),
                        )
                    }
                }
            }
        }

        // Selection handles for touch input.
        if (imeInput && !closed) {
            // An empty selection gets no handles.
            val anchors = state.selection
                ?.takeUnless { it.isEmpty() }
                ?.let { selectionHandleAnchors(it, metrics) }
            if (anchors != null) {
                val (start, end) = anchors
                Canvas(Modifier.fillMaxSize().padding(PADDING_DP.dp)) {
                    scroll.drawSelectionHandles(start, end, metrics, handleColor, handleRadiusPx, this)
                }
            }
        }

        // Hidden IME field; typed text is sent and the field is reset to the anchor.
        if (imeInput && !closed && !searchOpen) {
            BasicTextField(
                value = imeValue.value,
                // A composition in progress stays in the field until it is committed.
                onValueChange = { value ->
                    if (value.composition != null) imeValue.value = value else onImeInput(imeTransform, state, textToolbar, imeAnchorValue, imeValue, value)
                },
                modifier = Modifier.size(1.dp).focusRequester(imeFocusRequester).onPreviewKeyEvent(keyHandler),
                textStyle = TextStyle(color = Color.Transparent),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Ascii,
                    imeAction = ImeAction.None,
                ),
                cursorBrush = SolidColor(Color.Transparent),
            )
        }

        cursorOverlay?.let { overlay ->
            val (caretX, caretY) = caretOffsetPx(
                state.cursorRow, state.cursorCol, state.screen.size, metrics, scroll.value,
            )
            overlay(
                Modifier.align(Alignment.TopStart).offset(
                    PADDING_DP.dp + with(density) { caretX.toDp() },
                    PADDING_DP.dp + with(density) { caretY.toDp() },
                ),
            )
        }

        if (searchOpen && !closed) {
            if (imeInput) {
                TerminalSearchBar(
                    state,
                    Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(6.dp),
                    true,
                )
            } else {
                TerminalSearchBar(state, Modifier.align(Alignment.TopEnd).padding(8.dp))
            }
        }

        // Each copy bumps copiedTick, which shows the banner again.
        CopiedBanner(copiedTick, Modifier.align(Alignment.TopCenter))
    }
}

/** Pixel -> cell mapping. */
private fun cellAt(metrics: TerminalMetrics, x: Float, y: Float): TerminalPos =
  cellAtOffset(x, y, metrics)

/**
 * Pixel -> cell, clamped onto the live grid. The column may equal the row's length for a point in
 * the trailing half-cell after the last glyph.
 */
internal fun posAt(
  state: TerminalScreenState,
  metrics: TerminalMetrics,
  x: Float,
  y: Float,
): TerminalPos {
  val raw = cellAt(metrics, x, y)
  val rows = state.screen
  // An empty screen returns the raw cell unclamped, because coerceIn(0, -1) on rows.lastIndex
  // would throw.
  if (rows.isEmpty()) return raw
  val row = raw.row.coerceIn(0, rows.lastIndex)
  // The upper bound is size, not lastIndex, so a click past the last glyph lands one past the
  // row's end.
  val col = raw.col.coerceIn(0, rows[row].size)
  return TerminalPos(row, col)
}

/** Whether the cell under [pos] carries a usable link (OSC 8, then auto-detected). */
private fun TerminalScreenState.linkUnderPos(pos: TerminalPos): Boolean {
  val rows = screen
  val uri =
    rows.getOrNull(pos.row)?.getOrNull(pos.col)?.hyperlink ?: linkAt(rows, pos.row, pos.col)
  return uri != null && isSafeLinkUri(uri)
}

/**
 * The recognised file-path run under [pos], or `null`. Only a session that can open the path
 * ([onOpen] non-null) has one to hover.
 */
internal fun filePathUnderPos(
  onOpen: ((String) -> Unit)?,
  state: TerminalScreenState,
  pos: TerminalPos,
): TextLinkSpan? {
  if (onOpen == null) return null
  val cells = state.screen.getOrNull(pos.row) ?: return null
  return filePathSpanAt(cells, pos.col)
}

/**
 * Refresh the link affordances for [pos]. [hovered] receives the recognised file-path run (or null)
 * on [pos]'s row; [active] is set when either a usable hyperlink or a file path is under the
 * pointer. A hyperlink takes precedence over a file path, and [enabled] false clears both.
 */
internal fun updateHoverAffordance(
  state: TerminalScreenState,
  onOpenPath: ((String) -> Unit)?,
  hoveredPath: MutableState<HoveredPath?>,
  linkHover: MutableState<Boolean>,
  pos: TerminalPos,
  ctrlHeld: Boolean,
) {
  val isLink = ctrlHeld && state.linkUnderPos(pos)
  // The file path is looked up only when there is no link, which gives the hyperlink precedence
  // and skips a needless scan.
  val span = if (ctrlHeld && !isLink) filePathUnderPos(onOpenPath, state, pos) else null
  hoveredPath.value = span?.let { HoveredPath(pos.row, it) }
  linkHover.value = isLink || span != null
}

/**
 * Shared mouse-report pipeline: pixel -> cell (plus the pixel position clamped at zero) ->
 * state.reportMouse, returning its result.
 */
internal fun reportMouseAt(
  state: TerminalScreenState,
  metrics: TerminalMetrics,
  button: MouseButton?,
  type: MouseEventType,
  x: Float,
  y: Float,
  modShift: Boolean = false,
  modAlt: Boolean = false,
  modCtrl: Boolean = false,
): Boolean =
  state.reportMouse(
    button = button,
    type = type,
    pos = posAt(state, metrics, x, y),
    modShift = modShift,
    modAlt = modAlt,
    modCtrl = modCtrl,
    pixelX = x.toInt().coerceAtLeast(0),
    pixelY = y.toInt().coerceAtLeast(0),
  )

/**
 * Copy the selection to the system clipboard. The text is snapshotted on the caller's thread and
 * the copy counter advances right away; the platform write runs off the main thread, and when it
 * does not take the text, the text goes to [clipboard] as a plain-text entry.
 */
internal fun copySelection(
  state: TerminalScreenState,
  scope: CoroutineScope,
  copies: MutableState<Int>,
  clipboard: Clipboard,
) {
  // The snapshot is taken before launching, so a selection change while the write is pending does
  // not alter what is copied.
  val text = state.selectedText() ?: return
  // The counter advances before the write runs, so it counts copies even when the platform write
  // later fails.
  copies.value++
  scope.launch {
    try {
      val written = withContext(Dispatchers.Default) { writeSystemClipboardDirect(text) }
      if (!written) clipboard.setClipEntry(plainTextClipEntry(text))
    } catch (cancellation: CancellationException) {
      // CancellationException is an Exception, so it must be rethrown here or the catch below
      // would swallow cancellation and the coroutine would not stop.
      throw cancellation
    } catch (e: Exception) {
      // Best-effort copy: never let a clipboard failure crash the coroutine scope.
    }
  }
}

/** Read the system clipboard as text, or `null`. */
private suspend fun fetchClipboardText(clipboard: Clipboard): String? =
  fetchSystemClipboardText(clipboard)

/** Paste the system clipboard into the session. */
internal fun pasteFromClipboard(scope: CoroutineScope, clipboard: Clipboard, state: TerminalScreenState) {
  scope.launch {
    try {
      // A null clipboard result pastes nothing.
      val text = fetchClipboardText(clipboard) ?: return@launch
      state.paste(text)
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (e: Exception) {
      // Best-effort paste: never let a clipboard failure crash the coroutine scope.
    }
  }
}

/**
 * Paste for middle-click: prefer the system PRIMARY selection (read off the main thread), falling
 * back to the in-app primary selection, then to the system clipboard. Blank selections are skipped.
 */
internal fun pastePrimaryOrClipboard(scope: CoroutineScope, state: TerminalScreenState, clipboard: Clipboard) {
  scope.launch {
    try {
      val systemPrimary =
        withContext(Dispatchers.Default) { loadPrimarySelection() }?.takeUnless { it.isBlank() }
      val text =
        systemPrimary
          ?: state.primarySelection?.takeUnless { it.isBlank() }
          ?: fetchClipboardText(clipboard)
          ?: return@launch
      state.paste(text)
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (e: Exception) {
      // Best-effort paste: never let a clipboard failure crash the coroutine scope.
    }
  }
}

/**
 * Publishes the in-app primary selection: snapshot on the caller's thread, then the write runs on
 * [Dispatchers.Default] inside one launch.
 */
internal fun publishPrimary(state: TerminalScreenState, scope: CoroutineScope) {
  val text = state.capturePrimarySelection() ?: return
  scope.launch {
    try {
      withContext(Dispatchers.Default) { publishPrimaryText(text) }
    } catch (cancellation: CancellationException) {
      throw cancellation
    } catch (e: Exception) {
      // Best-effort publish: never let a clipboard failure crash the coroutine scope.
    }
  }
}

/**
 * Shows the copy toolbar over the current selection of [state], if there is one with text and the
 * container is attached.
 */
internal fun showCopyMenu(
    state: TerminalScreenState,
    metrics: TerminalMetrics,
    toolbar: TextToolbar,
    coordinatesState: MutableState<LayoutCoordinates?>,
    scope: CoroutineScope,
    copyState: MutableState<Int>,
    clipboard: Clipboard,
) {
    val selection = state.selection ?: return
    // A selection without text shows no menu.
    if (state.selectedText() == null) return
    val coordinates = containerCoordinates(coordinatesState) ?: return
    // localToWindow needs attached coordinates, so a detached container shows nothing.
    if (!coordinates.isAttached) return
    val anchor = selectionAnchorRect(selection, metrics)
    // Both anchor corners are mapped to window coordinates, which is where the toolbar places its
    // menu.
    val topLeft = coordinates.localToWindow(Offset(anchor.left, anchor.top))
    val bottomRight = coordinates.localToWindow(Offset(anchor.right, anchor.bottom))
    toolbar.showMenu(
        rect = Rect(topLeft, bottomRight),
        onCopyRequested = {
            copySelection(state, scope, copyState, clipboard)
            state.clearSelection()
            toolbar.hide()
        },
    )
}

// ── Canvas rendering ──────────────────────────────────────────────────────────

/** The range of rows visible in the viewport at the current scroll position. */
private fun rowWindowFor(
    state: ScrollState,
    metrics: TerminalMetrics,
    list: List<List<TermCell>>,
    viewportState: MutableState<IntSize>,
): IntRange {
    val industry = state.value.toFloat()
    val h = metrics.cellHeight
    // This gives the visible rows for the viewport height at the current scroll offset.
    val topRow = visibleRowWindow(industry, viewportSize(viewportState).height.toFloat(), h, list.size)
    return topRow
}

/**
 * Draws the visible rows of [list]: cell backgrounds (skipping default ones), the selection,
 * search matches, the glyph runs with their underlines, and link underlines for hyperlinks,
 * detected links and the hovered path.
 */
internal fun ScrollState.drawTerminalContent(
    metrics: TerminalMetrics,
    list: List<List<TermCell>>,
    colorOf: Map<Int, Color>,
    theme: TerminalTheme,
    selection: TerminalSelection?,
    selectionColor: Color,
    matchesByRow: Map<Int, List<TerminalMatch>>,
    highlightsByRow: Map<Int, RowHighlight>,
    styleCache: HashMap<TermStyle, Array<TextStyle?>>,
    style: TextStyle,
    measurer: TextMeasurer,
    effects: UnderlineEffects,
    match: TerminalMatch?,
    hoveredState: MutableState<HoveredPath?>,
    canvas: DrawScope,
) {
    val scroll = value.toFloat()
    val w = metrics.cellWidth
    val h = metrics.cellHeight
    // The visible rows come from the canvas height here, not from the viewport state.
    val topRow = visibleRowWindow(scroll, canvas.size.height, h, list.size)

    // Detected link spans for each visible row.
    val paths = linkSpansByRow(list, topRow)

    for (row in topRow) {
        // This converts a content row to a canvas y, e.g. row 10, cell height 20 and scroll 150
        // give 200 − 150 = 50.
        val top = row * h - scroll
        val cells = list[row]
        // Backgrounds: one rect per run of same-coloured cells; the last run reaches the canvas edge.
        var col = 0
        while (col < cells.size) {
            val bg = cellBgColor(cells[col].style, colorOf, theme)
            // A null colour means the default background, which is left to the canvas.
            if (bg == null) { col += 1; continue }
            var end = col + 1
            while (end < cells.size && cellBgColor(cells[end].style, colorOf, theme) == bg) end += 1
            val left = col * w
            // The last run stretches to the canvas width, so a coloured row has no gap past its
            // last whole column.
            val right = if (end >= cells.size) canvas.size.width else end * w
            canvas.drawRect(bg, Offset(left, top), Size(right - left, h))
            col = end
        }
        // Selection: one rect per run of selected columns.
        if (selection != null && !selection.isEmpty) {
            var sCol = 0
            while (sCol < cells.size) {
                if (!selection.contains(row, sCol)) { sCol += 1; continue }
                var sEnd = sCol
                // sEnd stops at the first unselected column, so the rect spans (sEnd − sCol)
                // cells.
                while (sEnd < cells.size && selection.contains(row, sEnd)) sEnd += 1
                canvas.drawRect(selectionColor, Offset(sCol * w, top), Size((sEnd - sCol) * w, h))
                sCol = sEnd
            }
        }
        // Search matches, over the selection and under the glyphs; the current match has its own colour.
        matchesByRow[row]?.forEach { m ->
            val left = m.startCol * w
            // The current match is found by equality with [match], so equal matches share its
            // colour.
            val color = if (m == match) theme.searchCurrentMatch else theme.searchMatch
            canvas.drawRect(color, Offset(left, top), Size((m.endCol - m.startCol) * w, h))
        }
        // Foreground: glyph runs, with text styles cached per cell style and highlight kind.
        glyphRuns(cells, highlightsByRow[row]).forEach { run ->
            val left = run.col * w
            // Blank runs draw no glyphs, but their underline is still drawn below.
            if (run.text.isNotBlank()) {
                // Each cell style maps to an array with one slot per highlight kind, filled
                // lazily. HIGHLIGHT_KIND_COUNT must cover every kind ordinal, or the index below
                // goes out of bounds.
                val styles = styleCache.getOrPut(run.style) { arrayOfNulls(HIGHLIGHT_KIND_COUNT) }
                val glyphStyle = styles[run.kind.ordinal]
                    ?: run.kind.applyTo(run.style).toGlyphStyle(style, colorOf, theme)
                        .also { styles[run.kind.ordinal] = it }
                canvas.drawGlyphText(measurer, run.text, Offset(left, top), glyphStyle)
            }
            if (run.style.underline) {
                drawCellUnderline(canvas, run.style, left, top, run.span * w, h, colorOf, effects, theme)
            }
        }
        // Hyperlinks: underline the parts of each link that aren't underlined already.
        var linkStart = 0
        while (linkStart < cells.size) {
            val link = cells[linkStart].hyperlink
            if (link == null) { linkStart += 1; continue }
            var linkEnd = linkStart
            // Consecutive cells with an equal hyperlink form one link; a different link next to it
            // starts a new run.
            while (linkEnd < cells.size && cells[linkEnd].hyperlink == link) linkEnd += 1
            var segStart = linkStart
            while (segStart < linkEnd) {
                // Already underlined cells keep their own underline, so a link never gets a second
                // line over them.
                if (cells[segStart].style.underline) {
                    segStart += 1
                    continue
                }
                var segEnd = segStart
                while (segEnd < linkEnd && !cells[segEnd].style.underline) segEnd += 1
                drawCellUnderline(canvas, LINK_UNDERLINE_STYLE, segStart * w, top, (segEnd - segStart) * w, h, colorOf, effects, theme)
                segStart = segEnd
            }
            linkStart = linkEnd
        }
        // Detected links: underline cells that are neither hyperlinks nor underlined already.
        (paths[row] ?: emptyList()).forEach { span ->
            var col = span.start
            while (col < span.endExclusive) {
                // Hyperlinks and underlined cells are skipped here, since the passes above already
                // underline them.
                if (cells[col].hyperlink != null || cells[col].style.underline) { col += 1; continue }
                var end = col
                while (end < span.endExclusive && cells[end].hyperlink == null && !cells[end].style.underline) end += 1
                drawCellUnderline(canvas, LINK_UNDERLINE_STYLE, col * w, top, (end - col) * w, h, colorOf, effects, theme)
                col = end
            }
        }
        // Hovered path on this row: underline its cells that aren't underlined already.
        hoveredPath(hoveredState)
            ?.takeIf { it.row == row }?.span?.let { hovered ->
                var col = hovered.start
                // The hovered span is also clamped to this row's cell count.
                while (col < hovered.endExclusive && col < cells.size) {
                    if (cells[col].style.underline) { col += 1; continue }
                    var end = col
                    while (end < hovered.endExclusive && end < cells.size && !cells[end].style.underline) end += 1
                    drawCellUnderline(canvas, LINK_UNDERLINE_STYLE, col * w, top, (end - col) * w, h, colorOf, effects, theme)
                    col = end
                }
            }
    }

}

/**
 * Draws the cursor at ([row], [col]) in the cursor shape of [screenState]: a filled block with
 * [glyph] drawn over it, or a thin underline or bar [bar] pixels thick.
 */
private fun ScrollState.drawCursor(
    row: Int,
    col: Int,
    metrics: TerminalMetrics,
    screenState: TerminalScreenState,
    color: Color,
    glyph: String?,
    measurer: TextMeasurer,
    style: TextStyle,
    bar: Float,
    canvas: DrawScope,
) {
    val x = col * metrics.cellWidth
    val top = row * metrics.cellHeight - value
    val h = metrics.cellHeight
    when (screenState.cursorShape) {
        CursorShape.Block -> {
            canvas.drawRect(color, Offset(x, top), Size(metrics.cellWidth, h))
            // A null or blank glyph leaves only the filled block.
            if (!glyph.isNullOrBlank()) {
                canvas.drawGlyphText(measurer, glyph, Offset(x, top), style)
            }
        }
        CursorShape.Underline ->
            canvas.drawRect(color, Offset(x, top + h - bar), Size(metrics.cellWidth, bar))
        CursorShape.Bar ->
            canvas.drawRect(color, Offset(x, top), Size(bar, h))
    }
}

/**
 * Draws the start and end selection handles at the content positions [start] and [end], shifted
 * by the scroll.
 */
private fun ScrollState.drawSelectionHandles(
    start: Offset,
    end: Offset,
    metrics: TerminalMetrics,
    color: Color,
    glyph: Float,
    canvas: DrawScope,
) {
    // The handle positions are in content coordinates, so subtracting the scroll moves them into
    // view.
    val settledOffset = -value.toFloat()
    drawSelectionHandle(
        canvas,
        start.copy(y = start.y + settledOffset),
        glyph,
        metrics.cellHeight,
        SelectionHandle.START,
        color,
    )
    drawSelectionHandle(
        canvas,
        end.copy(y = end.y + settledOffset),
        glyph,
        metrics.cellHeight,
        SelectionHandle.END,
        color,
    )
}

// ── IME input ─────────────────────────────────────────────────────────────────

/**
 * Handles an IME edit: turns the change against the anchor text into PTY input (passed through
 * [transformInput] when set), feeds it to the open reverse search or types it otherwise, then
 * resets the field to [value].
 */
private fun onImeInput(
    transformInput: ((String) -> String?)?,
    state: TerminalScreenState,
    toolbar: TextToolbar,
    value: TextFieldValue,
    state1: MutableState<TextFieldValue>,
    nv: TextFieldValue,
) {
    val delta = imeDeltaToPty(ANCHOR, nv.text)
    // Empty deltas skip the transform, and a null result from the transform falls back to the raw
    // delta.
    val input = if (delta.isEmpty() || transformInput == null) delta else transformInput(delta) ?: delta
    if (input.isNotEmpty()) {
        state.clearSelection()
        toolbar.hide()
        if (state.reverseSearch.query != null) {
            // Reverse search takes editing keys itself; other control characters are dropped.
            for (c in input) {
                when {
                    // DEL sorts above space, so it must be matched here before the printable
                    // branch would append it.
                    c == '\b' || c == '\u007f' -> state.reverseSearch.backspace()
                    c == '\n' || c == '\r' -> state.reverseSearch.accept()
                    // Every other character below space is dropped.
                    c >= ' ' -> state.reverseSearch.append(c.toString())
                }
            }
        } else {
            state.typeInput(input)
        }
    }
    // The field is reset after every edit, even when nothing was sent, so the next change is again
    // diffed against the anchor.
    state1.value = value
}
