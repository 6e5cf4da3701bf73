package app.garrinor.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_trash_empty_hint
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.vault.TrashList
import app.garrinor.ui.vault.rememberTrashController

import org.jetbrains.compose.resources.stringResource

/**
 * The "Trash" section body: a hint (shown only while the trash has items) followed by [TrashList].
 * [rememberTrashController] may return null, in which case only the list is composed.
 */
@Composable
internal fun TrashSection() {
  val trash = rememberTrashController()
  val items = trash?.items
  Column(Modifier.fillMaxWidth()) {
    // The hint needs a non-null controller and at least one item, so a null controller, null items
    // or an empty trash all hide it.
    if (trash != null && items != null && items.isNotEmpty()) {
      Txt(
        stringResource(Res.string.settings_trash_empty_hint),
        Modifier.padding(bottom = 14.dp),
        Garrinor.colors.dim,
        12.sp,
        lineHeight = 18.sp,
      )
    }
    // TrashList is always composed, even when the controller is null, so it must accept a null
    // controller.
    TrashList(trash)
  }
}
