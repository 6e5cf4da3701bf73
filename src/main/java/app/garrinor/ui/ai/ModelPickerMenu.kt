/*
 * Shows a searchable list of model names, with favourites sorted to the top and the selected model
 * highlighted. Only the search text is held here; the list, favourites and selection come from the
 * caller, and all changes leave through onToggleFavorite and onSelectModel.
 */
package app.garrinor.ui.ai

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_ai_favorite_model
import app.garrinor.ui.generated.resources.settings_ai_no_matches
import app.garrinor.ui.snippet.PlainField
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * The fetched [models], favourites first, filtered by a search field; a star toggles a
 * favourite, a tap picks the model.
 */
@Composable
fun ModelPickerMenu(
    modifier: Modifier = Modifier,
    models: List<String>,
    selected: String,
    favorites: Set<String>,
    onToggleFavorite: (String) -> Unit,
    onSelectModel: (String) -> Unit,
    emptyText: String,
    searchPlaceholder: String,
    listHeight: Dp = 260.dp,
) {
    // The query lives only here, so it resets to empty whenever the menu leaves the composition.
    var query by remember { mutableStateOf("") }
    val mono = LocalFonts.current.mono
    Column(modifier.background(Garrinor.colors.surface2, RoundedCornerShape(9.dp)).border(1.dp, Garrinor.colors.line, RoundedCornerShape(9.dp)).padding(8.dp)) {
        // With no models there is nothing to search, so only emptyText is shown and the search
        // field is skipped.
        if (models.isEmpty()) {
            Txt(emptyText, Modifier.padding(6.dp), Garrinor.colors.faint, 12.sp)
            return@Column
        }
        PlainField(query, { query = it }, searchPlaceholder)
        // Matching is a case-insensitive substring test on the trimmed query, and an empty query
        // keeps every model. sortedBy on a Boolean puts false first and is stable, so favourites
        // lead in their original order; for models [b, a, c] with favourites {c} and an empty
        // query, the rows are c, b, a.
        val shown = models.filter { it.contains(query.trim(), ignoreCase = true) }.sortedBy { it !in favorites }
        // Grows with the list up to listHeight, then scrolls.
        Column(Modifier.heightIn(max = listHeight).verticalScroll(rememberScrollState()).padding(top = 6.dp)) {
            // Shown when models exist but none match the query.
            if (shown.isEmpty()) Txt(stringResource(Res.string.settings_ai_no_matches), Modifier.padding(6.dp), Garrinor.colors.faint, 12.sp)
            // Keyed by name, so each row keeps its state as filtering and reordering move it.
            for (name in shown) key(name) {
                // The whole row picks the model, and the selected one gets a tinted background.
                Row(
                    Modifier.fillMaxWidth().background(if (name == selected) Garrinor.colors.cyan10 else Garrinor.colors.surface2)
                        .clickable { onSelectModel(name) }.padding(start = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Txt(name, Modifier.weight(1f), if (name == selected) Garrinor.colors.cyanBright else Garrinor.colors.text, 12.sp, fontFamily = mono, maxLines = 1)
                    // The star calls onToggleFavorite instead of selecting; it is filled and amber
                    // when the model is a favourite.
                    IconBtn(
                        if (name in favorites) "star" else "star_outline", { onToggleFavorite(name) }, size = 26, iconSize = 14.sp,
                        tint = if (name in favorites) Garrinor.colors.amber else Garrinor.colors.faint,
                        tooltip = stringResource(Res.string.settings_ai_favorite_model),
                    )
                }
            }
        }
    }
}
