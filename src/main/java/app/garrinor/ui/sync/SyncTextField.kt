/*
 * A styled single-line BasicTextField for the sync forms. The caller owns the value and gets each
 * edit back through `onChange`. The decoration box draws the border, an optional leading icon and
 * the hint behind the input. `secret` only changes how the text is displayed, not the value passed
 * back. `mono` switches both the input and the hint to the monospace font.
 */
package app.garrinor.ui.sync

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.fieldName
import app.garrinor.ui.theme.Garrinor

/**
 * The one-line input of the sync forms: a bordered field with an optional [leadingMark] icon and a
 * [hint] while empty; [secret] hides what is typed.
 */
@Composable
internal fun SyncTextField(
    value: String,
    hint: String,
    onChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    secret: Boolean = false,
    leadingMark: String? = null,
    mono: Boolean = false,
) {
    val shape = RoundedCornerShape(7.dp)
    val family = if (mono) LocalFonts.current.mono else LocalFonts.current.ui
    BasicTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth().fieldName(hint),
        textStyle = TextStyle(color = Garrinor.colors.text, fontSize = 13.sp, fontFamily = family),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
        cursorBrush = SolidColor(Garrinor.colors.cyan),
        decorationBox = { inner ->
            Row(
                Modifier.fillMaxWidth().background(Garrinor.colors.card, shape)
                    .border(1.dp, Garrinor.colors.line, shape).padding(horizontal = 11.dp, vertical = 9.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With no mark, no icon is drawn and the field starts right after the padding.
                leadingMark?.let { Sym(it, 15.sp, Garrinor.colors.faint) }
                Box(Modifier.weight(1f)) {
                    // The hint is drawn in the same Box, before the input, and only while the
                    // value is empty. It uses the same font family so it lines up with the text
                    // that will replace it.
                    if (value.isEmpty()) Txt(hint, color = Garrinor.colors.faint, fontSize = 13.sp, fontFamily = family)
                    inner()
                }
            }
        },
    )
}
