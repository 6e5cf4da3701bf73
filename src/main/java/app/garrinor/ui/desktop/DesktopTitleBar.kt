/*
 * Draws the desktop window's top bar as one gradient row of three groups: the brand mark, a
 * weighted strip of session tabs with a `+` button, and the lock button with optional window
 * buttons. `TitleBar` decides whether the row sits inside the chrome's drag area. The tab strip
 * reads `LocalSessions`: with a controller, one remembered `TabDragState` is shared by every chip,
 * so all chips share one drag and one insert position, and dropped tabs go back through
 * `sessions.moveTab`. Without a controller it shows the demo tabs from `DesktopDesignState` by
 * index. `SessionTabChip` draws one tab and handles hover, click and middle-click close, while
 * `TabInsertLine` marks where a dragged tab will land.
 */
package app.garrinor.ui.desktop

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isTertiaryPressed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.SessionDot
import app.garrinor.ui.design.BrandMark
import app.garrinor.ui.design.Dot
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_lock
import app.garrinor.ui.generated.resources.shell_tip_close_tab
import app.garrinor.ui.generated.resources.shell_tip_new_tab
import app.garrinor.ui.generated.resources.shtail_new_tab
import app.garrinor.ui.host.HostSection
import app.garrinor.ui.host.isProdHostId
import app.garrinor.ui.session.TabDragState
import app.garrinor.ui.session.draggableTab
import app.garrinor.ui.session.sessionDotColor
import app.garrinor.ui.session.tabBoundsAnchor
import app.garrinor.ui.theme.Garrinor

import org.jetbrains.compose.resources.stringResource

/**
 * Верхний бар окна: логотип, полоса вкладок сессий, замок и кнопки окна.
 *
 * [windowChrome] задан → бар оборачивается в [WindowChrome.dragArea], справа
 * появляются [WindowButtons], правый отступ уже. Замок вызывает [onLock],
 * а без него — [DesktopDesignState.lock].
 *
 * Вкладки из [LocalSessions]: перестановка перетаскиванием, средний клик
 * закрывает. Кнопка `+` при контроллере открывает новую вкладку терминала;
 * без контроллера — демо-вкладки из [DesktopDesignState] и модалка.
 */
@Composable
fun TitleBar(
    state: DesktopDesignState,
    onLock: (() -> Unit)?,
    windowChrome: WindowChrome? = null,
) {
    // Both branches draw the same row; passing the chrome on is what adds the window buttons and
    // narrows the right padding.
    if (windowChrome != null) windowChrome.dragArea { TitleBarRow(state, onLock, windowChrome) }
    else TitleBarRow(state, onLock, null)
}

@Composable
private fun TitleBarRow(
    state: DesktopDesignState,
    onLock: (() -> Unit)?,
    windowChrome: WindowChrome?,
) {
    // The middle row takes all leftover width through `weight(1f)`, so the brand group and the
    // lock group keep their natural widths at the ends.
    Row(
        Modifier
            .fillMaxWidth()
            .height(TITLEBAR_HEIGHT)
            .background(
                Brush.verticalGradient(
                    listOf(Garrinor.colors.titleTop, Garrinor.colors.titleBottom),
                ),
            )
            .padding(start = 14.dp, end = if (windowChrome != null) 8.dp else 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Нажатие на логотип поглощается, чтобы не дойти до родительской зоны перетаскивания.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            modifier = Modifier.pointerInput(Unit) {
                // Only the first press of each gesture is consumed here; later moves and the
                // release of that gesture are left for other handlers.
                awaitEachGesture { awaitFirstDown().consume() }
            },
        ) {
            BrandMark(size = 28.dp)
            Txt("Garrinor", color = Garrinor.colors.text, size = 14.5.sp, weight = FontWeight.Bold, letterSpacing = (-0.2).sp)
        }

        Row(
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .testTag("nav.sessionTabs"),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null value means there is no session controller, and the strip falls back to the
            // demo tabs in `state`.
            val sessions = LocalSessions.current
            // The string is read here because the `+` click lambda is not composable; the label is
            // captured for `openBlank`.
            val newTabLabel = stringResource(Res.string.shtail_new_tab)
            if (sessions != null) {
                // Remembered without keys, so the drag state lives as long as this strip stays in
                // composition.
                val tdrag = remember { TabDragState() }
                val entryIds = sessions.tabs.map { it.id }
                // `entryIds` is rebuilt on every composition, but the State object stays the same,
                // so the `tabIds` lambda always reads the latest order.
                val entryIdsState = rememberUpdatedState(entryIds)
                // The insert line is drawn before the chip whose index equals `insertLineIndex`;
                // with three tabs, an index of 0 puts it before the first tab and 3 puts it after
                // the last.
                sessions.tabs.forEachIndexed { index, e ->
                    if (tdrag.insertLineIndex == index) TabInsertLine()
                    val focused = e.focusedPane
                    // This flag only affects the accent color; the chip itself has no read-only
                    // behavior.
                    val readOnly = isProdHostId(focused.hostId)
                    val title = focused.tabTitle(state.settings.showTerminalTitleOnTabs)
                    // Player tabs always get a sunset dot; every other tab takes its dot color
                    // from the focused pane's status.
                    val tint = when {
                        e.isPlayer -> Garrinor.colors.sunset
                        else -> sessionDotColor(focused.status)
                    }
                    // A non-player tab on a prod host keeps its status-colored dot but gets a
                    // sunset accent, while ordinary tabs get cyan.
                    val accent = when {
                        e.isPlayer || readOnly -> Garrinor.colors.sunset
                        else -> Garrinor.colors.cyan
                    }
                    // In `onClose`, `tdrag.tabClosed` runs before `sessions.close`, so the drag
                    // state hears about the id while the tab is still in the controller's list.
                    SessionTabChip(
                        name = title,
                        dot = tint,
                        active = e.id == sessions.activeId,
                        onClick = { sessions.activate(e.id) },
                        onClose = {
                            tdrag.tabClosed(e.id)
                            sessions.close(e.id)
                        },
                        split = e.isSplit,
                        dragging = tdrag.draggingTabId == e.id,
                        accent = accent,
                        modifier = Modifier.tabBoundsAnchor(tdrag, e.id)
                            // Список id берётся на момент перетаскивания.
                            .draggableTab(
                                drag = tdrag,
                                tabId = e.id,
                                tabIds = { entryIdsState.value },
                                onReorder = { from, to -> sessions.moveTab(from, to) },
                            ),
                    )
                }
                // The last possible insert position, equal to the tab count, puts the line after
                // the final chip.
                if (tdrag.insertLineIndex == sessions.tabs.size) TabInsertLine()
            } else {
                // Demo chips are addressed by position and have no drag handling, split icon or
                // custom accent.
                state.tabs.forEachIndexed { i, t ->
                    SessionTabChip(
                        name = t.name,
                        dot = tint(t.dot),
                        active = i == state.activeTab,
                        onClick = { state.setTab(i) },
                        onClose = { state.closeTab(i) },
                    )
                }
            }
            // The button sits inside the weighted strip, right after the last tab.
            IconBtn(
                glyph = "add",
                // С контроллером — новая вкладка терминала, иначе модалка.
                onClick = {
                    if (sessions != null) {
                        // The new tab's title is the localized label read earlier in composition.
                        sessions.openBlank(newTabLabel)
                        // After adding the tab, the host section is switched to Terminal.
                        state.showSection(HostSection.Terminal)
                    } else {
                        state.openModal()
                    }
                },
                modifier = Modifier.padding(start = 4.dp),
                size = 26,
                tip = stringResource(Res.string.shell_tip_new_tab),
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Без [onLock] замок вызывает [DesktopDesignState.lock].
            val shape = RoundedCornerShape(6.dp)
            // `remember(state)` returns the same bound reference on each recomposition until
            // `state` changes, so `clickable` gets a stable lambda; a given `onLock` is used
            // directly.
            val lockAction = onLock ?: remember(state) { state::lock }
            Row(
                Modifier
                    .clip(shape)
                    .background(Garrinor.colors.cyan08)
                    .border(1.dp, Garrinor.colors.cyan20, shape)
                    .clickable(onClick = lockAction)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Sym("lock_open", size = 14.sp, color = Garrinor.colors.cyan)
                Txt(stringResource(Res.string.shell_lock), size = 11.sp, weight = FontWeight.Medium, color = Garrinor.colors.cyan)
            }
            // Window buttons appear only when chrome is given, after the lock button.
            if (windowChrome != null) WindowButtons(windowChrome, Modifier.padding(start = 8.dp))
        }
    }
}

/**
 * This maps the three demo dot states to theme colors; the `when` covers every case, so it has no
 * fallback branch.
 */
@Composable
private fun tint(dot: SessionDot): Color = when (dot) {
    SessionDot.On -> Garrinor.colors.moss
    SessionDot.Warn -> Garrinor.colors.amber
    SessionDot.Off -> Garrinor.colors.faint
}

/** Вкладка сессии: цветная точка, значок разделения при [split], имя и крестик.
 * Средний клик по чипу закрывает вкладку. [dragging] — вкладку сейчас
 * перетаскивают (она полупрозрачна). [accent] — цвет фона, рамки и значка
 * разделения у активной вкладки. */
@Composable
fun SessionTabChip(
    name: String,
    dot: Color,
    active: Boolean,
    onClick: () -> Unit,
    onClose: () -> Unit,
    split: Boolean = false,
    dragging: Boolean = false,
    accent: Color = Garrinor.colors.cyan,
    modifier: Modifier = Modifier,
) {
    val chipShape = RoundedCornerShape(8.dp)
    // The same interaction source is given to `clickable`, so `hovered` follows the pointer over
    // the whole chip.
    val interaction = remember { MutableInteractionSource() }
    val hovered by interaction.collectIsHoveredAsState()
    // Крестик виден у активной вкладки и у вкладки под курсором.
    val showClose = active || hovered
    // Свежий onClose для корутины pointerInput, ключ которой Unit.
    val closeState = rememberUpdatedState(onClose)
    Row(
        modifier
            .alpha(if (dragging) 0.5f else 1f)
            .height(28.dp)
            .clip(chipShape)
            .background(
                when {
                    // Being active wins over hover: an active tab under the cursor keeps a 10%
                    // accent fill and a 20% accent border instead of the hover color.
                    active -> accent.copy(alpha = 0.1f)
                    hovered -> Garrinor.colors.hover
                    else -> Garrinor.colors.card
                },
            )
            .border(1.dp, if (active) accent.copy(alpha = 0.2f) else Garrinor.colors.line, chipShape)
            .clickable(interactionSource = interaction, indication = null, onClick = onClick)
            .pointerInput(Unit) {
                // Средний клик: нажатие запоминается, закрытие — при отпускании внутри чипа.
                awaitPointerEventScope {
                    // The flag lives in this coroutine, which runs once for the chip's lifetime
                    // because the key is `Unit`.
                    var tertiaryDown = false
                    while (true) {
                        val e = awaitPointerEvent()
                        when {
                            // A press counts only when the middle button is down; left and right
                            // presses leave the flag unchanged.
                            e.type == PointerEventType.Press && e.buttons.isTertiaryPressed ->
                                tertiaryDown = true
                            // The flag is cleared on any qualifying release, even outside the
                            // chip, so moving off the chip before releasing cancels the close.
                            e.type == PointerEventType.Release && tertiaryDown && !e.buttons.isTertiaryPressed -> {
                                tertiaryDown = false
                                // Only the first pointer change is checked for the release
                                // position.
                                val at = e.changes.first().position
                                // The bounds are in the chip's own coordinates; on a 120×28 chip,
                                // a release at x=125 or y=−1 does not close.
                                if (at.x >= 0f && at.y >= 0f && at.x < size.width && at.y < size.height) {
                                    // The call goes through `closeState`, so the coroutine uses
                                    // the newest `onClose` rather than the one captured at start.
                                    closeState.value()
                                }
                            }
                        }
                    }
                }
            }
            .padding(start = 11.dp, end = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Dot(dot)
        if (split) {
            // The split icon takes the accent color only on the active tab; otherwise it is faint.
            val icon = if (active) accent else Garrinor.colors.faint
            Sym("splitscreen_right", size = 13.sp, color = icon)
        }
        // Long names are cut to one line with an ellipsis at 150dp, which limits how wide one chip
        // can grow.
        Txt(
            name,
            size = 12.sp,
            weight = if (active) FontWeight.SemiBold else FontWeight.Medium,
            color = if (active) Garrinor.colors.text else Garrinor.colors.dim,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.widthIn(max = 150.dp),
        )
        // Без крестика — пустое место той же ширины, чтобы чип не менял ширину.
        if (showClose) {
            // The close button calls `onClose` directly, because this lambda is rebuilt on each
            // recomposition; its tooltip includes the tab name.
            IconBtn(
                glyph = "close",
                onClick = onClose,
                tip = stringResource(Res.string.shell_tip_close_tab, name),
                size = 16,
                glyphSize = 14.sp,
                tint = if (active) Garrinor.colors.dim else Garrinor.colors.faint,
            )
        } else {
            Box(Modifier.width(16.dp))
        }
    }
}

/** Полоса-указатель места, куда встанет перетаскиваемая вкладка. */
@Composable
private fun TabInsertLine() {
    // The 2×22dp cyan bar is shorter than the 28dp chips, so it reads as a marker between them.
    Box(
        Modifier.width(2.dp).height(22.dp).clip(RoundedCornerShape(1.dp)).background(Garrinor.colors.cyan),
    )
}
