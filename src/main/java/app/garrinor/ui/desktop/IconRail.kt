/*
 * Draws the vertical navigation rail from a fixed item list. It reads DesktopDesignState to pick
 * the highlighted item and calls back into it on a tap. RailTarget tells host sections from
 * app-level views, which decides both the highlight rule and whether a tap calls showSection or
 * showView.
 */
package app.garrinor.ui.desktop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.DesktopView
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_known_title
import app.garrinor.ui.generated.resources.rail_desktops
import app.garrinor.ui.generated.resources.rail_snippets
import app.garrinor.ui.generated.resources.rail_team
import app.garrinor.ui.generated.resources.rail_terminal
import app.garrinor.ui.generated.resources.rail_tunnels
import app.garrinor.ui.generated.resources.rail_vault
import app.garrinor.ui.generated.resources.runbook_section
import app.garrinor.ui.generated.resources.shell_settings
import app.garrinor.ui.host.HostSection
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Sets the top-to-bottom order of the rail; each item pairs a target with an icon name and a
 * tooltip string resource.
 */
private val RAIL_ITEMS = listOf(
    RailItem(RailTarget.Section(HostSection.Terminal), "terminal", Res.string.rail_terminal),
    RailItem(RailTarget.Section(HostSection.RemoteDesktops), "desktop_windows", Res.string.rail_desktops),
    RailItem(RailTarget.View(DesktopView.Ports), "swap_horiz", Res.string.rail_tunnels),
    RailItem(RailTarget.View(DesktopView.Snippets), "bolt", Res.string.rail_snippets),
    RailItem(RailTarget.View(DesktopView.Runbooks), "checklist", Res.string.runbook_section),
    RailItem(RailTarget.View(DesktopView.Vault), "key", Res.string.rail_vault),
    RailItem(RailTarget.View(DesktopView.Known), "verified_user", Res.string.lib_known_title),
    RailItem(RailTarget.View(DesktopView.Teams), "group", Res.string.rail_team),
)

/**
 * The left icon rail: the host sections and the app-level views, the shown one highlighted, and
 * the settings button at the bottom.
 */
@Composable
fun IconRail(state: DesktopDesignState) {
    Column(
        Modifier.width(52.dp).fillMaxHeight().background(Garrinor.colors.railBg).padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RAIL_ITEMS.forEach { item ->
            val target = item.target
            // A section counts as shown only while no app overlay covers it, so opening Vault
            // moves the highlight off Terminal. An overlay that is not in this list leaves every
            // item unlit.
            val active = when (target) {
                is RailTarget.Section -> state.appOverlay == null && state.section == target.section
                is RailTarget.View -> state.appOverlay == target.view
            }
            // The key feeds the test tag, so a name of Ports gives nav.ports.
            val key = when (target) {
                is RailTarget.Section -> target.section.name
                is RailTarget.View -> target.view.name
            }
            // Active and idle items differ only in tint and background; size 38 and icon size 19
            // are the same for every item.
            IconBtn(
                item.icon,
                onClick = {
                    when (target) {
                        is RailTarget.Section -> state.showSection(target.section)
                        is RailTarget.View -> state.showView(target.view)
                    }
                },
                modifier = Modifier.testTag("nav." + key.lowercase()),
                size = 38,
                iconSize = 19.sp,
                tint = if (active) Garrinor.colors.cyan else Garrinor.colors.dim,
                bg = if (active) Garrinor.colors.cyan08 else Color.Transparent,
                tooltip = stringResource(item.label),
            )
        }
        // The weighted spacer takes all leftover height, which pushes the settings button to the
        // bottom edge.
        Spacer(Modifier.weight(1f))
        // Settings opens through openSettings rather than a RailTarget, so it has no highlighted
        // state and keeps IconBtn's default colours.
        IconBtn(
            "settings", { state.openSettings() }, Modifier.testTag("nav.settings"),
            size = 38, iconSize = 19.sp, tooltip = stringResource(Res.string.shell_settings),
        )
    }
}
