package app.garrinor.ui.vault

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.garrinor.ui.design.Badge
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.vault_badge_file
import app.garrinor.ui.generated.resources.vault_badge_file_missing
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * The badges of a linked key file: "file" always, and "missing" in sunset when the key can't be
 * read or a flagged certificate didn't load. Nothing extra while [state] is still probing (null).
 */
@Composable
fun KeyFileBadges(state: KeyFileState?) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Badge(stringResource(Res.string.vault_badge_file))
        if (state != null && (!state.keyReadable || (state.certificateFlagged && !state.certificateLoaded))) {
            Badge(
                stringResource(Res.string.vault_badge_file_missing),
                bg = Garrinor.colors.sunset.copy(alpha = 0.16f),
                fg = Garrinor.colors.sunset,
            )
        }
    }
}
