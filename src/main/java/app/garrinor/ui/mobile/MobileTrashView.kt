/*
 * Draws the mobile trash screen in two parts: a fixed push header and a scrolling column below it.
 * The header's back action calls `pop` on the given `MobileDesignState`. The column holds a
 * subtitle and a `TrashList` driven by a controller created in this composable.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_trash_subtitle
import app.garrinor.ui.generated.resources.settings_trash_title
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.vault.TrashList
import app.garrinor.ui.vault.rememberTrashController
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun MobileTrashScreen(state: MobileDesignState) {
    val T = Garrinor.colors
    // Created here and passed only to `TrashList` below.
    val controller = rememberTrashController()

    // The outer `Box` fills the screen with the theme background behind every child.
    Box(Modifier.fillMaxSize().background(T.bg)) {
        Column(Modifier.fillMaxSize()) {
            // Sits outside the scrolling column, so the header stays in place while the content
            // scrolls.
            MobilePushHeader(stringResource(Res.string.settings_trash_title), onBack = state::pop)
            Column(
                Modifier.fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 18.dp),
            ) {
                Txt(
                    stringResource(Res.string.settings_trash_subtitle), Modifier.padding(top = 2.dp, bottom = 12.dp),
                    color = T.dim, size = 12.5.sp, lineHeight = 18.sp,
                )
                TrashList(controller)
                // Adds 96dp of scrollable space below the list, so its last entries can scroll up
                // from the bottom edge.
                Spacer(Modifier.height(96.dp))
            }
        }
    }
}
