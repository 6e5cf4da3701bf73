/*
 * Draws the bottom navigation row of the phone layout, with one equally wide column per MobileTab
 * entry in enum order, each showing the tab's icon and localized label. The tab that
 * mobileActiveTab picks from the state's tab and route is drawn in bright cyan with a semibold
 * label, and the others stay dim. A tap passes the tab to state.select, so the highlight only
 * moves when that state changes and the bar recomposes.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.app.MobileTab
import app.garrinor.ui.app.mobileActiveTab
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.nav_tab_desktops
import app.garrinor.ui.generated.resources.nav_tab_hosts
import app.garrinor.ui.generated.resources.nav_tab_more
import app.garrinor.ui.generated.resources.nav_tab_sessions
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The bottom tabs; the one [mobileActiveTab] names is lit, a tap selects a tab. */
@Composable
fun MobileTabBar(state: MobileDesignState, modifier: Modifier = Modifier) {
    // The active tab is derived from both the tab and the route, so it need not equal state.tab.
    // Each entry is compared to it by equality, so at most one tab is lit.
    val active = mobileActiveTab(state.tab, state.route)
    Row(
        modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp).clip(RoundedCornerShape(22.dp))
            .background(Garrinor.colors.surface2).padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // Every entry gets weight(1f). Adding a constant adds a column, and it also needs a branch
        // in the label when below, which is used as an argument and so must cover every entry.
        MobileTab.entries.forEach { tab ->
            val on = tab == active
            val label = stringResource(
                when (tab) {
                    MobileTab.Hosts -> Res.string.nav_tab_hosts
                    MobileTab.Desktops -> Res.string.nav_tab_desktops
                    MobileTab.Sessions -> Res.string.nav_tab_sessions
                    MobileTab.More -> Res.string.nav_tab_more
                },
            )
            // The testTag comes from the constant's name, for example nav.tab.Hosts, so renaming a
            // constant changes its tag.
            Column(
                Modifier.weight(1f).clip(RoundedCornerShape(16.dp)).clickable { state.select(tab) }
                    .testTag("nav.tab.${tab.name}").padding(vertical = 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon and the label share the on/off colour. Only the label changes weight,
                // and null leaves it unset when the tab is not lit.
                Sym(tab.icon, 22.sp, if (on) Garrinor.colors.cyanBright else Garrinor.colors.dim)
                Txt(label, color = if (on) Garrinor.colors.cyanBright else Garrinor.colors.dim, fontSize = 11.sp, fontWeight = if (on) FontWeight.SemiBold else null)
            }
        }
    }
}
