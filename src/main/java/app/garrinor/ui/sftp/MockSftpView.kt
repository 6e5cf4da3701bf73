/*
 * Draws a static look-alike of the file manager when no sessions controller is available: two
 * fixed sample panes side by side above a disabled F-key bar. Rows are name and is-directory pairs
 * passed through sftpFileIcon, so the icons match the live listing. Nothing here reads or changes
 * any state.
 */
package app.garrinor.ui.sftp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.files.FileItemType
import app.garrinor.ui.design.HLine
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.VLine
import app.garrinor.ui.files.FKeyBar
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.sftp_pane_local
import app.garrinor.ui.generated.resources.sftp_pane_remote
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** Preview of the two panes without a sessions controller: fixed sample folders, inert keys. */
@Composable
fun MockSftpView(mono: FontFamily) {
    Column(Modifier.fillMaxSize().background(Garrinor.colors.bg)) {
        // weight(1f) gives the panes all the height left over, so the F-key bar keeps its natural
        // height at the bottom. Each pane also takes half the width.
        Row(Modifier.weight(1f).fillMaxWidth()) {
            MockPane(stringResource(Res.string.sftp_pane_local), "~/projects", listOf("app" to true, "notes.md" to false), mono, Modifier.weight(1f))
            VLine(Garrinor.colors.line)
            MockPane(stringResource(Res.string.sftp_pane_remote), "/var/www", listOf("html" to true, "deploy.sh" to false, "access.log" to false), mono, Modifier.weight(1f))
        }
        HLine()
        // Each F-key definition is copied with enabled = false and the bar gets an empty handler,
        // so it looks complete but no key acts.
        FKeyBar(PANEL_FKEYS.map { it.copy(enabled = false) }, {}, mono)
    }
}

/**
 * One sample pane: a header with title and path, a rule, then one row per pair. Directories get
 * the bright cyan icon tint and files the faint one. There is no scrolling, cursor or selection.
 */
@Composable
private fun MockPane(title: String, path: String, rows: List<Pair<String, Boolean>>, mono: FontFamily, modifier: Modifier) {
    Column(modifier.fillMaxHeight()) {
        Row(Modifier.padding(horizontal = 10.dp, vertical = 6.dp)) {
            Txt(title, color = Garrinor.colors.text, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            // The leading spaces in the text provide the gap, since the row sets no spacing.
            Txt("  $path", color = Garrinor.colors.faint, fontSize = 11.sp, fontFamily = mono)
        }
        HLine()
        rows.forEach { (name, dir) ->
            Row(Modifier.padding(horizontal = 10.dp, vertical = 3.dp)) {
                Sym(sftpFileIcon(name, if (dir) FileItemType.Directory else FileItemType.File), 14.sp, if (dir) Garrinor.colors.cyanBright else Garrinor.colors.faint)
                Txt("  $name", color = Garrinor.colors.text, fontSize = 12.sp, fontFamily = mono)
            }
        }
    }
}
