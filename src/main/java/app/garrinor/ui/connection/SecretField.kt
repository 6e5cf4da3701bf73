/*
 * A single-line text field drawn in the app's style, used for passwords and challenge answers.
 * echo decides whether the text shows plainly and which keyboard type is requested. The IME Done
 * action and Enter both run onDone.
 */
package app.garrinor.ui.connection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Txt
import app.garrinor.ui.theme.Garrinor

/** A one-line answer field, its text hidden unless [echo]; Enter runs [onDone]. */
@Composable
internal fun SecretField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    echo: Boolean,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once and used for text, cursor, background and border.
    val colors = Garrinor.colors
    // The test tag lets UI tests find this field.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        singleLine = true,
        textStyle = TextStyle(color = colors.text, fontSize = 13.sp),
        cursorBrush = SolidColor(colors.cyan),
        visualTransformation = if (echo) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = if (echo) KeyboardType.Text else KeyboardType.Password,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        modifier = modifier.fillMaxWidth().testTag("secret.field"),
        decorationBox = { inner ->
            Box(
                Modifier.fillMaxWidth()
                    .background(colors.bg, RoundedCornerShape(7.dp))
                    .border(1.dp, colors.cyan14, RoundedCornerShape(7.dp))
                    .padding(horizontal = 11.dp, vertical = 9.dp),
            ) {
                // The placeholder shows only while the value is empty. It is drawn first, so the
                // input text sits above it in the same box.
                if (value.isEmpty()) Txt(placeholder, color = colors.faint, fontSize = 13.sp)
                // The actual editable text, placed inside the styled box.
                inner()
            }
        },
    )
}
