/*
 * Three public button styles share one private ButtonFrame, which draws the frame, handles clicks
 * and fades a disabled button. Each public function only chooses fill, border, content colour and
 * weight. The aliased parameters form default chains that are resolved at the call. Only the last
 * link of each chain (label, glyph, leadingMark, textColor, lineColor) reaches ButtonFrame.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.theme.Garrinor

/**
 * The main action of a form or panel: accent fill, dark ink label, optional leading icon.
 *
 * Call sites from different revisions name the label [text] or [label] and the icon [icon],
 * [leadingIcon], [leading] or [glyph]; each alias defaults to the previous name and the last one
 * given wins.
 */
@Composable
fun PrimaryButton(
    text: String = "",
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: String? = null,
    label: String = text,
    leadingIcon: String? = icon,
    leading: String? = leadingIcon,
    glyph: String? = leading,
) {
    // Only label and glyph are read here. text and the icon aliases matter only as defaults that
    // feed them, so a call passing both text and label shows label.
    ButtonFrame(
        label, glyph, onClick, modifier, enabled,
        fill = Garrinor.colors.cyan, border = Color.Transparent, content = Garrinor.colors.ink,
        weight = FontWeight.SemiBold,
    )
}

/**
 * A secondary action: outlined, no fill. [color] tints the label and icon, [border] the outline
 * (defaults: body text on the strong hairline).
 *
 * Aliases as in [PrimaryButton]: [label] for [text]; [leadingIcon], [leading], [leadingMark] for
 * [icon]; [textColor] for [color]; [borderColor], [lineColor] for [border].
 */
@Composable
fun GhostButton(
    text: String = "",
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: String? = null,
    color: Color = Garrinor.colors.text,
    border: Color = Garrinor.colors.lineStrong,
    label: String = text,
    leadingIcon: String? = icon,
    leading: String? = leadingIcon,
    leadingMark: String? = leading,
    textColor: Color = color,
    borderColor: Color = border,
    lineColor: Color = borderColor,
) {
    // Reads the end of each chain. For example, border = X with lineColor unset reaches lineColor
    // as X through borderColor.
    ButtonFrame(
        label, leadingMark, onClick, modifier, enabled,
        fill = Color.Transparent, border = lineColor, content = textColor, weight = FontWeight.Medium,
    )
}

/** The dismissive action beside a [PrimaryButton]: a dim label with no outline. */
@Composable
fun CancelButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Always enabled and never given an icon.
    ButtonFrame(
        label, null, onClick, modifier, enabled = true,
        fill = Color.Transparent, border = Color.Transparent, content = Garrinor.colors.dim,
        weight = FontWeight.Medium,
    )
}

/** Shared button body: rounded frame, optional [icon] glyph, label; disabled draws at 45 %. */
@Composable
private fun ButtonFrame(
    label: String,
    icon: String?,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    fill: Color,
    border: Color,
    content: Color,
    weight: FontWeight,
) {
    // Modifier order matters. alpha comes first, so the fill, border and label fade together. clip
    // comes before background, so the fill follows the 7 dp corners. clickable comes before
    // padding, so the padded area is part of the tap target.
    Row(
        modifier = modifier
            .alpha(if (enabled) 1f else 0.45f)
            .clip(ButtonShape)
            .background(fill)
            .border(1.dp, border, ButtonShape)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) Sym(icon, 15.sp, content)
        // One line only, so a long label never makes the button taller.
        Txt(label, color = content, fontSize = 13.sp, fontWeight = weight, maxLines = 1)
    }
}

/**
 * Shared so that the clip and the border outline trace the same rounded shape.
 */
private val ButtonShape = RoundedCornerShape(7.dp)
