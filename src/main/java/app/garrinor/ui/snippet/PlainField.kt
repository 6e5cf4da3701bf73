package app.garrinor.ui.snippet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.fieldName
import app.garrinor.ui.theme.Garrinor

/**
 * The library forms' text input: a bordered field with a [placeholder] while empty; [onDone]
 * runs on the keyboard's action key.
 */
@Composable
internal fun PlainField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    family: FontFamily? = null,
    singleLine: Boolean = true,
    onDone: (() -> Unit)? = null,
) {
    val shape = RoundedCornerShape(7.dp)
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().fieldName(placeholder),
        textStyle = TextStyle(color = Garrinor.colors.text, fontSize = 13.sp, fontFamily = family ?: LocalFonts.current.ui),
        singleLine = singleLine,
        minLines = if (singleLine) 1 else 3,
        keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }, onSend = { onDone?.invoke() }),
        cursorBrush = SolidColor(Garrinor.colors.cyan),
        decorationBox = { inner ->
            Box(
                Modifier.fillMaxWidth().background(Garrinor.colors.card, shape)
                    .border(1.dp, Garrinor.colors.line, shape).padding(horizontal = 11.dp, vertical = 9.dp),
            ) {
                if (value.isEmpty()) Txt(placeholder, color = Garrinor.colors.faint, fontSize = 13.sp, fontFamily = family)
                inner()
            }
        },
    )
}
