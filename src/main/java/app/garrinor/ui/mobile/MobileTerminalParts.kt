/*
 * Provides the parts of the phone terminal screen: a header with back, title, status and actions;
 * a strip of session chips; a centred notice; a bar for opening a selected path in Files; and a
 * bar of extra keys. Plain helpers map a ConnectionUiState to a MobileTerminalStatus, turn session
 * Tabs into chips and mark the active one, and apply a sticky Ctrl to typed text. The composables
 * hold no state of their own. The caller owns the sticky-Ctrl and expanded-keys flags and changes
 * them through the callbacks. Key presses are encoded as UTF-8 and sent straight to
 * sendTerminalInput.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.connection.ConnectionController
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.term_header_back
import app.garrinor.ui.generated.resources.term_header_files
import app.garrinor.ui.generated.resources.term_header_menu
import app.garrinor.ui.generated.resources.term_header_monitor
import app.garrinor.ui.generated.resources.term_open_path_in_files
import app.garrinor.ui.session.Tab
import app.garrinor.ui.session.sessionDotColor
import app.garrinor.ui.terminal.ArrowKey
import app.garrinor.ui.terminal.TerminalScreenState
import app.garrinor.ui.terminal.arrowSequence
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** What the header's status line says for a session in [ui]. */
internal fun mobileTerminalStatus(ui: ConnectionUiState?): MobileTerminalStatus = when (ui) {
    is ConnectionUiState.Connected -> MobileTerminalStatus.Connected
    // Connecting is matched as a single object and the other states by type. A Disconnected with
    // cleanExit reads Closed. One without cleanExit, and any Error, read Disconnected. Null or any
    // other state reads NoSession.
    ConnectionUiState.Connecting -> MobileTerminalStatus.Connecting
    is ConnectionUiState.Disconnected -> if (ui.cleanExit) MobileTerminalStatus.Closed else MobileTerminalStatus.Disconnected
    is ConnectionUiState.Error -> MobileTerminalStatus.Disconnected
    else -> MobileTerminalStatus.NoSession
}

/**
 * The terminal's top bar: back, the session [title] over its [subtitle] and status, and the
 * Files, monitor and menu actions (each only when given).
 */
@Composable
fun MobileTerminalHeader(
    title: String,
    subtitle: String,
    ui: ConnectionUiState?,
    connection: ConnectionController?,
    onBack: () -> Unit,
    onFiles: (() -> Unit)?,
    onMonitor: (() -> Unit)?,
    onSheet: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().background(Garrinor.colors.surface).padding(horizontal = 6.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HeaderIcon("arrow_back", stringResource(Res.string.term_header_back), onBack)
        Column(Modifier.weight(1f).padding(horizontal = 4.dp)) {
            Txt(title, color = Garrinor.colors.textBright, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Without a connection controller the ui value is replaced by null, so the status line
            // reads NoSession whatever ui holds.
            val status = mobileTerminalStatusText(mobileTerminalStatus(if (connection == null) null else ui))
            // Blank parts are dropped and the rest are joined with a middle dot. For example, "a"
            // and "b" give "a · b", and a blank subtitle leaves only the status text.
            Txt(
                listOf(subtitle, status).filter { it.isNotBlank() }.joinToString(" · "),
                color = Garrinor.colors.faint, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                fontFamily = LocalFonts.current.mono,
            )
        }
        // The Files and monitor icons appear only when their callbacks are given. The menu icon is
        // always drawn, last.
        onFiles?.let { HeaderIcon("folder", stringResource(Res.string.term_header_files), it) }
        onMonitor?.let { HeaderIcon("monitoring", stringResource(Res.string.term_header_monitor), it) }
        HeaderIcon("more_vert", stringResource(Res.string.term_header_menu), onSheet)
    }
}

@Composable
private fun HeaderIcon(glyph: String, description: String, onClick: () -> Unit) {
    // Each header icon is a circular tap target with 8dp padding around a 21sp glyph. The
    // description is announced in place of the glyph.
    Sym(glyph, 21.sp, Garrinor.colors.text, Modifier.clip(CircleShape).clickable(onClick = onClick).padding(8.dp), contentDescription = description)
}

/** A tab as a strip chip; [mobileTerminalStrip] marks the active one. */
internal fun Tab.toSessionInfo(): MobileStripChip =
    MobileStripChip(id, focusedPane.displayTitle, focusedPane.status, active = false)

/** The strip chips with the tab [activeId] marked active. */
internal fun mobileTerminalStrip(tabs: List<MobileStripChip>, activeId: String?): List<MobileStripChip> =
    tabs.map { it.copy(active = it.tabId == activeId) }

/** The open sessions as chips ([onSelect] switches), then a button back to the hosts ([onAll]). */
@Composable
fun MobileSessionStrip(tabs: List<MobileStripChip>, onSelect: (String) -> Unit, onAll: () -> Unit) {
    // With fewer than two sessions the strip draws nothing at all, including the add button, since
    // there is nothing to switch between.
    if (tabs.size < 2) return
    Row(
        Modifier.fillMaxWidth().background(Garrinor.colors.surface).horizontalScroll(rememberScrollState())
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Chips keep list order. The active one gets the cyan10 fill, a cyan border and normal
        // text colour. The others get the card fill, a transparent border and dim text.
        tabs.forEach { chip ->
            val shape = RoundedCornerShape(8.dp)
            Row(
                Modifier.clip(shape).background(if (chip.active) Garrinor.colors.cyan10 else Garrinor.colors.card)
                    .border(1.dp, if (chip.active) Garrinor.colors.cyan else Color.Transparent, shape)
                    .clickable { onSelect(chip.tabId) }.padding(horizontal = 10.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 7dp dot is coloured from the chip's status by sessionDotColor, the same
                // helper the Sessions list uses for its rows.
                Box(Modifier.size(7.dp).clip(CircleShape).background(sessionDotColor(chip.status)))
                Txt(chip.label, color = if (chip.active) Garrinor.colors.text else Garrinor.colors.dim, fontSize = 12.sp, maxLines = 1)
            }
        }
        // The add button sits inside the horizontal scroll after the last chip, so with many
        // sessions it is reached by scrolling to the end.
        Sym("add", 18.sp, Garrinor.colors.dim, Modifier.clip(CircleShape).clickable(onClick = onAll).padding(6.dp))
    }
}

/** A centred notice in place of the terminal. */
@Composable
fun MobileTerminalNotice(glyph: String, title: String, sub: String, accent: Color = Garrinor.colors.cyan) {
    // Fills all the space it is given and centres both ways. The accent tints only the glyph, and
    // the title and subtitle keep the theme colours.
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Sym(glyph, 36.sp, accent)
        Txt(title, Modifier.padding(top = 12.dp), Garrinor.colors.text, 16.sp, FontWeight.SemiBold, textAlign = TextAlign.Center)
        Txt(sub, Modifier.padding(top = 6.dp), Garrinor.colors.dim, 12.5.sp, lineHeight = 18.sp, textAlign = TextAlign.Center)
    }
}

/** The selected [path] with an action to show it in Files. */
@Composable
fun MobileOpenPathBar(path: String, onOpen: () -> Unit) {
    // Reuses the Files bottom-bar frame. The whole row is one tap target, and a long path is cut
    // to one line with an ellipsis while the action text stays whole.
    MobileFilesChrome.bottomBarFrame {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onOpen),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Sym("folder_open", 17.sp, Garrinor.colors.cyanBright)
            Txt(path, Modifier.weight(1f), Garrinor.colors.text, 12.sp, fontFamily = LocalFonts.current.mono, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Txt(stringResource(Res.string.term_open_path_in_files), color = Garrinor.colors.cyanBright, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/** Sticky Ctrl: turns the first character of [raw] into its control character while [sticky]. */
internal fun applyStickyCtrl(sticky: Boolean, raw: String): String {
    // When Ctrl is not sticky, or the input is empty, the text passes through unchanged.
    if (!sticky || raw.isEmpty()) return raw
    // Uppercasing moves lowercase letters into the '@'..'_' range. For example, 'c' becomes 'C',
    // which is code 67.
    val first = raw[0].uppercaseChar()
    // A character in '@'..'_' maps to its code minus 64, giving 0..31, so 'C' (67) gives 3. A
    // space also gives 0, and '?' gives 127. Anything else, such as a digit or '`', returns raw
    // untouched.
    val control = when (first) {
        in '@'..'_' -> (first.code - '@'.code).toChar()
        ' ' -> '\u0000'
        '?' -> '\u007f'
        else -> return raw
    }
    return control + raw.substring(1)
}

/**
 * The keys a phone keyboard lacks: Esc, Tab, a sticky Ctrl and the arrows; expanded, a second row
 * of symbols. [onToggleKeys] (when given) expands it. [showInset] pads for the gesture bar.
 */
@Composable
fun MobileKeybar(
    terminal: TerminalScreenState,
    stickyCtrlActive: Boolean,
    onStickyCtrlChange: (Boolean) -> Unit,
    keysExpanded: Boolean,
    onToggleKeys: (() -> Unit)?,
    showInset: Boolean,
) {
    // Keys on this bar do not go through applyStickyCtrl. Every key sends its text encoded as
    // UTF-8 to the given terminal.
    val send: (String) -> Unit = { sendTerminalInput(terminal, it.encodeToByteArray()) }
    Column(Modifier.fillMaxWidth().background(Garrinor.colors.surface).padding(horizontal = 6.dp, vertical = 6.dp)) {
        // The symbol row is drawn above the main row only while keysExpanded is set. It scrolls
        // sideways so all ten symbols fit on narrow screens.
        if (keysExpanded) {
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                listOf("|", "~", "/", "-", "_", "\\", "*", "&", ":", ";").forEach { key -> KeyCap(key) { send(key) } }
            }
            Spacer(Modifier.height(6.dp))
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Esc sends ESC, and Tab sends a literal tab character. Both take an equal weighted
            // share of the row, like the other main keys.
            KeyCap("Esc", Modifier.weight(1f)) { send(ESC) }
            KeyCap("Tab", Modifier.weight(1f)) { send("\t") }
            // Ctrl sends nothing itself. It asks the caller to flip the flag, and it is drawn lit
            // while the flag is set.
            KeyCap("Ctrl", Modifier.weight(1f), active = stickyCtrlActive) { onStickyCtrlChange(!stickyCtrlActive) }
            // There is one key per ArrowKey entry. The label when is an expression, so a new entry
            // needs an arrow label here.
            ArrowKey.entries.forEach { arrow ->
                val label = when (arrow) {
                    ArrowKey.Up -> "↑"
                    ArrowKey.Down -> "↓"
                    ArrowKey.Left -> "←"
                    ArrowKey.Right -> "→"
                }
                // applicationCursorKeys is read when the key is tapped, not when the bar is
                // composed, so the sequence follows the terminal's current cursor-key mode.
                KeyCap(label, Modifier.weight(1f)) { send(arrowSequence(arrow, terminal.applicationCursorKeys)) }
            }
            // The toggle shows ▾ and is lit while expanded, and shows ✦ when collapsed. Without
            // onToggleKeys there is no toggle, and the symbol row cannot be opened from this bar.
            onToggleKeys?.let { KeyCap(if (keysExpanded) "▾" else "✦", Modifier.weight(1f), active = keysExpanded, onClick = it) }
        }
        // Adds 14dp of bottom space only when the caller asks for the gesture-bar inset.
        if (showInset) Spacer(Modifier.height(14.dp))
    }
}

/**
 * Draws one key cap: a cyan fill with ink text when active, and the card fill otherwise, with a
 * monospace single-line label. The caller's modifier, for example a weight, comes first in the
 * chain.
 */
@Composable
private fun KeyCap(label: String, modifier: Modifier = Modifier, active: Boolean = false, onClick: () -> Unit) {
    Box(
        modifier.clip(RoundedCornerShape(8.dp)).background(if (active) Garrinor.colors.cyan else Garrinor.colors.card)
            .clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 9.dp),
        contentAlignment = Alignment.Center,
    ) {
        Txt(label, color = if (active) Garrinor.colors.ink else Garrinor.colors.text, fontSize = 13.sp, fontFamily = LocalFonts.current.mono, maxLines = 1)
    }
}
