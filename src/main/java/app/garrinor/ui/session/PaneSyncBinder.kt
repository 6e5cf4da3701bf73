/*
 * Rebuilds every terminal's input listener whenever the tabs, their live terminals or their sync
 * flags change. A listener sends each piece of input to the other live terminals of the same tab
 * as a paste or as typing, with mirror = false on the forwarded copies.
 */
package app.garrinor.ui.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import app.garrinor.ui.terminal.MirroredInput

/**
 * Mirrors input across the panes of every tab with [Tab.syncInput] on: what is typed or pasted
 * into one pane's terminal is repeated into the others. Other panes type alone.
 */
@Composable
fun PaneSyncBinder(sessions: SessionsController?) {
    // This list is the effect key. Panes with no live terminal are left out of their tab's group.
    val groups = sessions?.tabs.orEmpty().map { tab -> tab.syncInput to tab.panes.mapNotNull { it.liveTerminal } }
    DisposableEffect(groups) {
        for ((sync, terminals) in groups) {
            for (terminal in terminals) {
                val others = terminals.filter { it !== terminal }
                // A terminal gets no listener when sync is off or when it is the only live
                // terminal in its tab.
                terminal.inputListener = if (!sync || others.isEmpty()) null else { text, kind ->
                    others.forEach { other ->
                        if (kind == MirroredInput.Pasted) other.paste(text, mirror = false) else other.typeInput(text, mirror = false)
                    }
                }
            }
        }
        // Every listener is cleared on dispose, so a rebuild never keeps a listener that points at
        // old panes.
        onDispose { groups.forEach { (_, terminals) -> terminals.forEach { it.inputListener = null } } }
    }
}
