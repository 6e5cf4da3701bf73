/*
 * Wraps BasicText in the design system's default typography, through three overloads that all end
 * in the AnnotatedString version. The String overload resolves its alias chains and forwards
 * positionally, and the font-family overload forwards to the String one by name. The
 * AnnotatedString overload builds the TextStyle, supplying the theme's UI font when no family is
 * set.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import app.garrinor.ui.theme.Garrinor

/**
 * The design system's text: [text] in the UI voice, 13sp, in the theme's text colour unless
 * told otherwise.
 *
 * Call sites from different revisions name the same style under shorter names, so each has an
 * alias that defaults to its canonical parameter and wins when given: [s] for [text], [mx] for
 * [modifier], [fill]/[fg] for [color], [size]/[font]/[sizeSp] for [fontSize], [weight] for
 * [fontWeight], [family]/[mono] for [fontFamily], [lh] for [lineHeight], [ls] for
 * [letterSpacing].
 */
@Composable
fun Txt(
    text: String = "",
    modifier: Modifier = Modifier,
    color: Color = Garrinor.colors.text,
    fontSize: TextUnit = 13.sp,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    textDirection: TextDirection? = null,
    mx: Modifier = modifier,
    fill: Color = color,
    fg: Color = fill,
    size: TextUnit = fontSize,
    font: TextUnit = size,
    sizeSp: TextUnit = font,
    weight: FontWeight? = fontWeight,
    family: FontFamily? = fontFamily,
    mono: FontFamily? = family,
    lh: TextUnit = lineHeight,
    ls: TextUnit = letterSpacing,
    s: String = text,
) {
    // Each chain ends in the alias passed here, so the last link wins: Txt(color = a, fg = b)
    // draws in b, and Txt(fontSize = 13.sp, sizeSp = 11.sp) draws at 11sp. The arguments are
    // positional, so they must stay in the AnnotatedString overload's parameter order.
    Txt(
        AnnotatedString(s), mx, fg, sizeSp, weight, mono, ls, lh, maxLines, overflow, textAlign,
        textDirection,
    )
}

/** [Txt] in a given [font] family (the revision that names the family `font`). */
@Composable
fun Txt(
    text: String,
    font: FontFamily,
    modifier: Modifier = Modifier,
    color: Color = Garrinor.colors.text,
    size: TextUnit = 13.sp,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textDirection: TextDirection? = null,
) {
    // A call with a FontFamily as its second argument, such as Txt(label, mono), resolves to this
    // overload rather than the one that takes a modifier. The family is then passed on by name as
    // fontFamily.
    Txt(text, modifier, color, size, fontFamily = font, lineHeight = lineHeight, textDirection = textDirection)
}

/** [Txt] for styled text, e.g. inline mono spans; [size] is an alias of [fontSize]. */
@Composable
fun Txt(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Garrinor.colors.text,
    fontSize: TextUnit = 13.sp,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    textDirection: TextDirection? = null,
    size: TextUnit = fontSize,
) {
    // size, which defaults to fontSize, is the value actually used. A null alignment or direction
    // falls back to Unspecified, and a null family falls back to the UI font from LocalFonts.
    BasicText(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = size,
            fontWeight = fontWeight,
            fontFamily = fontFamily ?: LocalFonts.current.ui,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            textAlign = textAlign ?: TextAlign.Unspecified,
            textDirection = textDirection ?: TextDirection.Unspecified,
        ),
        overflow = overflow,
        maxLines = maxLines,
    )
}
