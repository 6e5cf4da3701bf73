/*
 * Provides a square, rounded, clickable icon button that draws a Material symbol through Sym and
 * can carry an accessible name. Each alias parameter defaults to the one before it in its chain,
 * and the body reads only the last link of each chain, so an alias passed explicitly overrides the
 * canonical value.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.theme.Garrinor

/**
 * A square icon-only button [size] dp wide showing the symbol [icon] at [iconSize] in [tint] on
 * [bg]. [tooltip] names the action for accessibility.
 *
 * Aliases from other revisions: [glyph]/[name] for [icon], [glyphSize] for [iconSize],
 * [color]/[fg] for [tint], and [label], [tip], [description], [desc], [semanticLabel],
 * [contentDescription] for [tooltip].
 */
@Composable
fun IconBtn(
    icon: String = "",
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Int = 28,
    iconSize: TextUnit = 16.sp,
    tint: Color = Garrinor.colors.dim,
    bg: Color = Color.Transparent,
    tooltip: String? = null,
    enabled: Boolean = true,
    glyph: String = icon,
    name: String = glyph,
    glyphSize: TextUnit = iconSize,
    color: Color = tint,
    fg: Color = color,
    label: String? = tooltip,
    tip: String? = label,
    description: String? = tip,
    desc: String? = description,
    semanticLabel: String? = desc,
    contentDescription: String? = semanticLabel,
) {
    // Every alias chain that starts at tooltip ends in contentDescription; when any link is set it
    // becomes the button's accessible name, and otherwise the caller's modifier passes through
    // unchanged.
    val described = if (contentDescription != null) {
        modifier.semantics { this.contentDescription = contentDescription }
    } else {
        modifier
    }
    // Clip comes before background and clickable, so both the fill and the press indication stay
    // inside the 6dp rounded corners; a disabled button is drawn at 45% opacity and ignores taps.
    Box(
        described
            .size(size.dp)
            .alpha(if (enabled) 1f else 0.45f)
            .clip(RoundedCornerShape(6.dp))
            .background(bg)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The symbol gets no description of its own, so Sym hides it and only the Box's label is
        // announced.
        Sym(name, glyphSize, fg)
    }
}
