/*
 * A generic select box built on AnchoredDropdown. The anchor row shows the current value and
 * toggles a local open flag, and the menu lists every option with the current one highlighted. The
 * component owns only the open flag. The selected value stays with the caller, who must feed each
 * choice from onValueChange back in as value.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.theme.Garrinor

/**
 * A select box: shows [labelOf] of [value]; a tap opens a menu of [options] and picking one
 * reports it through [onValueChange] and closes the menu.
 */
@Composable
fun <T> DropdownField(
    value: T,
    options: List<T>,
    labelOf: (T) -> String = { it.toString() },
    onValueChange: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Local to each field, so every field starts closed and tracks its own menu.
    var open by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(7.dp)
    // A tap on the row toggles open, and a tap outside the popup clears it through onDismiss.
    AnchoredDropdown(
        expanded = open,
        onDismiss = { open = false },
        modifier = modifier,
        anchor = {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(Garrinor.colors.bg)
                    .border(1.dp, Garrinor.colors.cyan14, shape)
                    .fieldValueName(labelOf(value))
                    .clickable(role = Role.DropdownList) { open = !open }
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Txt(
                    labelOf(value), Modifier.weight(1f), Garrinor.colors.text, 12.5.sp,
                    maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
                Sym(if (open) "expand_less" else "expand_more", 16.sp, Garrinor.colors.faint)
            }
        },
        menu = { width ->
            MenuPanel(Modifier.width(width)) {
                // Options are matched to value with ==, so equality decides the highlight; two
                // equal options would both be highlighted.
                for (option in options) {
                    MenuItem(
                        labelOf(option),
                        if (option == value) Garrinor.colors.cyanBright else Garrinor.colors.text,
                    ) {
                        // The menu closes before the change is reported, so a caller that
                        // recomposes on the new value already sees open as false.
                        open = false
                        onValueChange(option)
                    }
                }
            }
        },
    )
}
