/*
 * Provides the fixed rows of the command palette list as shared item lambdas: a bold title, a
 * faint no-match line and a small hint followed by a gap. Each lambda takes a LazyItemScope
 * receiver so a LazyColumn can pass it straight to item, and the texts come from string resources
 * resolved when the item composes.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.term_palette_empty
import app.garrinor.ui.generated.resources.term_palette_hint
import app.garrinor.ui.generated.resources.term_palette_title
import app.garrinor.ui.theme.Garrinor

import org.jetbrains.compose.resources.stringResource

/**
 * These lambdas capture nothing, so each is built once and shared, which keeps the same instance
 * across recompositions.
 */
@Suppress("unused")
internal object MobileCommandPaletteItems {
  /**
   * Header item for the palette list; bold 18sp sets the title apart from the 13sp and 11sp rows
   * below.
   */
  internal val titleItem: @Composable LazyItemScope.() -> Unit = @Composable {
    // The title and its colour come from the current theme and resources each time the item
    // composes, so sharing one lambda does not fix the text or colour.
    Txt(
    	text = stringResource(Res.string.term_palette_title),
    	color = Garrinor.colors.text,
    	fontSize = 18.sp,
    	fontWeight = FontWeight.Bold)
  }

  /**
   * Shown as a list item when no command matches; faint color marks it as status text, not a
   * selectable row.
   */
  internal val noMatchesItem: @Composable LazyItemScope.() -> Unit = @Composable {
    // Caller decides when this row appears; nothing here checks the match count.
    Txt(
    	text = stringResource(Res.string.term_palette_empty),
    	color = Garrinor.colors.faint,
    	fontSize = 13.sp)
  }

  /**
   * Last of the three rows, and the smallest at 11sp, so the hint reads as secondary to both the
   * title and the empty-state line.
   */
  internal val hintItem: @Composable LazyItemScope.() -> Unit = @Composable {
    // Text first, then the spacer, so the 4dp gap always lands below the hint and never above it.
    Txt(
    	text = stringResource(Res.string.term_palette_hint),
    	color = Garrinor.colors.faint,
    	fontSize = 11.sp)
    // Gives 4dp of space under the hint so it does not sit flush against whatever item follows.
    Spacer(modifier = Modifier.height(4.dp))
  }

}
