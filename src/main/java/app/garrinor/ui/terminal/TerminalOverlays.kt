/*
 * Overlays drawn above the terminal: a generic banner pill, a short-lived copied banner and the
 * find bar. The copied banner is driven only by a counter that goes up, so the caller raises it
 * each time the banner should show again. The find bar keeps no search state of its own. It reads
 * everything from state.search and forwards every edit, toggle, step and close to it, and it takes
 * keyboard focus once when it first appears.
 */
package app.garrinor.ui.terminal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.terminal_search_close
import app.garrinor.ui.generated.resources.terminal_search_counter
import app.garrinor.ui.generated.resources.terminal_search_counter_capped
import app.garrinor.ui.generated.resources.terminal_search_invalid_pattern
import app.garrinor.ui.generated.resources.terminal_search_match_case
import app.garrinor.ui.generated.resources.terminal_search_next
import app.garrinor.ui.generated.resources.terminal_search_no_matches
import app.garrinor.ui.generated.resources.terminal_search_placeholder
import app.garrinor.ui.generated.resources.terminal_search_prev
import app.garrinor.ui.generated.resources.terminal_search_regex
import app.garrinor.ui.theme.Garrinor
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource

/** How long the "copied" banner stays up. */
private const val COPIED_BANNER_MS = 1_200L

/** A pill over the terminal: [icon] and [text] in [textColor] on [backdrop], outlined in [tint]. */
@Composable
fun TerminalOverlayBanner(
    icon: String,
    text: String,
    tint: Color,
    backdrop: Color,
    modifier: Modifier = Modifier,
    textColor: Color = tint,
) {
    // The outer padding comes first, so the top gap sits outside the background and the border;
    // the border is the tint at half alpha.
    Row(
        modifier.padding(top = 10.dp)
            .background(backdrop, RoundedCornerShape(8.dp))
            .border(1.dp, tint.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Sym(icon, size = 15.sp, color = tint)
        Txt(text, color = textColor, fontSize = 12.sp)
    }
}

/** Shows the "copied" banner for a moment each time [tick] goes up. */
@Composable
internal fun CopiedBanner(tick: Int, modifier: Modifier = Modifier) {
    var visible by remember { mutableStateOf(false) }
    // The effect is keyed on tick, so each new value cancels a running delay and starts again;
    // quick repeated copies keep the banner up until 1.2 s after the last one.
    LaunchedEffect(tick) {
        // The initial tick of 0 shows nothing, so the banner does not flash on first composition.
        if (tick == 0) return@LaunchedEffect
        visible = true
        delay(COPIED_BANNER_MS)
        visible = false
    }
    AnimatedVisibility(visible, modifier, enter = fadeIn(), exit = fadeOut(), content = TerminalBanners.copiedBanner)
}

/**
 * The find bar over the terminal: the query, the match counter, case and regex toggles, previous
 * and next, and close. Enter steps to the next match, Shift+Enter to the previous, Escape closes.
 */
@Composable
internal fun TerminalSearchBar(state: TerminalScreenState, modifier: Modifier = Modifier, compact: Boolean = false) {
    val search = state.search
    val focus = remember { FocusRequester() }
    // The effect is keyed on Unit, so focus is requested once when the bar enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) { focus.requestFocus() }
    val colors = Garrinor.colors
    Row(
        modifier.background(colors.surface2, RoundedCornerShape(8.dp))
            .border(1.dp, colors.lineStrong, RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val query = search.query.orEmpty()
        // With compact set, the query takes all the leftover width; otherwise the weight only caps
        // its width, and it is never narrower than 120 dp.
        Row(Modifier.weight(1f, fill = compact).widthIn(min = 120.dp)) {
            // The placeholder shows only while the query is empty, and it sits beside the field
            // rather than inside it.
            if (query.isEmpty()) {
                Txt(stringResource(Res.string.terminal_search_placeholder), color = colors.faint, fontSize = 12.sp)
            }
            // The field is controlled: it displays search.query, so a keystroke appears only once
            // search.update has stored it.
            BasicTextField(
                value = query,
                onValueChange = search::update,
                singleLine = true,
                textStyle = TextStyle(color = colors.text, fontSize = 12.sp),
                cursorBrush = SolidColor(colors.cyan),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { search.next() }),
                modifier = Modifier.focusRequester(focus).onPreviewKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                    // Only key-down is handled, so one press steps once. Returning true consumes
                    // Enter and Escape before the single-line field sees them, while other keys
                    // pass through.
                    when (event.key) {
                        Key.Enter -> { if (event.isShiftPressed) search.prev() else search.next(); true }
                        Key.Escape -> { search.close(); true }
                        else -> false
                    }
                },
            )
        }
        val count = search.matches.size
        // The checks run in order: an invalid pattern wins even over an empty query, an empty
        // query shows nothing, and then comes "no matches". After that the counter shows a 1-based
        // position, so index 2 of 7 reads as 3 and 7, using the capped text when the match list
        // was truncated.
        val counter = when {
            search.invalidPattern -> stringResource(Res.string.terminal_search_invalid_pattern)
            query.isEmpty() -> ""
            count == 0 -> stringResource(Res.string.terminal_search_no_matches)
            search.truncated -> stringResource(Res.string.terminal_search_counter_capped, search.index + 1, count)
            else -> stringResource(Res.string.terminal_search_counter, search.index + 1, count)
        }
        Txt(counter, color = colors.dim, fontSize = 11.sp, maxLines = 1)
        // A toggle shows the accent tint when it is on and the dim tint when it is off.
        IconBtn(
            "match_case", search::toggleCaseSensitive,
            tint = if (search.caseSensitive) colors.cyan else colors.dim,
            tooltip = stringResource(Res.string.terminal_search_match_case),
        )
        IconBtn(
            "regular_expression", search::toggleRegex,
            tint = if (search.regex) colors.cyan else colors.dim,
            tooltip = stringResource(Res.string.terminal_search_regex),
        )
        // Previous and next step through matches exactly as Shift+Enter and Enter do.
        IconBtn("keyboard_arrow_up", search::prev, tooltip = stringResource(Res.string.terminal_search_prev))
        IconBtn("keyboard_arrow_down", search::next, tooltip = stringResource(Res.string.terminal_search_next))
        IconBtn("close", search::close, tooltip = stringResource(Res.string.terminal_search_close))
    }
}
