/*
 * Wraps BasicTextField in the mobile card style: a rounded, bordered box with a placeholder,
 * optional masking and a hook for the keyboard action. The decoration box draws the frame and the
 * placeholder around the inner text, and keyboard options and actions are set from the secure,
 * imeAction and onSubmit parameters.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Txt
import app.garrinor.ui.theme.Garrinor

/**
 * A mobile text field: [placeholder] while empty, masked when [secure], a default port value
 * ([isDefaultPort]) drawn faint; the IME action runs [onSubmit].
 */
@Composable
fun MobileFormInput(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    isDefaultPort: Boolean = false,
    singleLine: Boolean = true,
    minHeight: Int = 0,
    imeAction: ImeAction = ImeAction.Default,
    onSubmit: (() -> Unit)? = null,
    secure: Boolean = false,
) {
    // A default port is drawn faint so it reads as a suggested value, not one the user typed.
    val style = TextStyle(
        color = if (isDefaultPort) Garrinor.colors.faint else Garrinor.colors.text,
        fontSize = 15.sp,
        fontFamily = LocalFonts.current.ui,
    )
    // One shape object serves both the clip and the border, so the outline follows the same 12dp
    // corners as the fill.
    val shape = RoundedCornerShape(12.dp)
    // When secure is set, the Password keyboard overrides any keyboardType passed in. Any IME
    // action, whether Done, Go or another, runs onSubmit; without onSubmit the default handling
    // applies. A minHeight of 0 sets no minimum height, and multi-line fields align to the top
    // instead of centring.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        textStyle = style,
        singleLine = singleLine,
        cursorBrush = SolidColor(Garrinor.colors.cyan),
        visualTransformation = if (secure) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (secure) KeyboardType.Password else keyboardType,
            imeAction = imeAction,
        ),
        keyboardActions = if (onSubmit != null) KeyboardActions(onAny = { onSubmit() }) else KeyboardActions.Default,
        decorationBox = { inner ->
            Box(
                Modifier.fillMaxWidth()
                    .heightIn(min = minHeight.dp)
                    .clip(shape)
                    .background(Garrinor.colors.card)
                    .border(1.dp, Garrinor.colors.cyan08, shape)
                    .padding(horizontal = 14.dp, vertical = 13.dp),
                contentAlignment = if (singleLine) Alignment.CenterStart else Alignment.TopStart,
            ) {
                // The placeholder shows only while the value is empty and is drawn before the
                // inner field, so the cursor draws on top of it.
                if (value.isEmpty()) Txt(placeholder, color = Garrinor.colors.faint, fontSize = 15.sp)
                // The editable text and cursor always render here; without this call nothing could
                // be typed.
                inner()
            }
        },
    )
}
