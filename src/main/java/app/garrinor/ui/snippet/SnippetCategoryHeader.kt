package app.garrinor.ui.snippet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.theme.Garrinor

/** A foldable group header: chevron, the group's tag and its item [count]. */
@Composable
fun SnippetCategoryHeader(name: String, count: Int, collapsed: Boolean, onToggle: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Sym(if (collapsed) "chevron_right" else "expand_more", 14.sp, Garrinor.colors.faint)
        Txt(name.snippetChipLabel(), Modifier.weight(1f), Garrinor.colors.dim, 11.sp, FontWeight.SemiBold)
        Txt(count.toString(), color = Garrinor.colors.faint, fontSize = 10.5.sp)
    }
}
