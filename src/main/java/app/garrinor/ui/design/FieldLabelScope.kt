package app.garrinor.ui.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Establishes the "current field label" context.
 *
 * [FormField] renders the caption and sets [LocalFieldLabel] to the original (not uppercased)
 * string within its own scope, around the provided field content. Controls inside it can pick the
 * label up through [Modifier.fieldName] / [Modifier.fieldValueName] instead of receiving it as a
 * parameter.
 *
 * `null` outside of [FormField].
 */
val LocalFieldLabel: ProvidableCompositionLocal<String?> = compositionLocalOf<String?> { null }

/**
 * Caption plus control: a `FieldLabel` (optionally uppercased via [labelUppercase]) followed by
 * [field], with [LocalFieldLabel] provided to [field].
 *
 * @param uppercase `true` to render the caption through [labelUppercase]; `false` keeps the
 *   label's own case.
 * @param top/[bottom] gaps above the caption / between the caption and the control (forwarded to
 *   `FieldLabel`).
 * @param field the control itself.
 */
@Composable
fun FormField(
    label: String,
    top: Dp = 12.dp,
    bottom: Dp = 5.dp,
    uppercase: Boolean = true,
    field: @Composable () -> Unit,
) {
    // The caption may be uppercased for display, but the original label is what reaches the
    // accessibility name, so screen readers never get the shouted form.
    val shown = if (uppercase) labelUppercase(label) else label
    FieldLabel(shown, top = top, bottom = bottom)
    // Only the field content sees the label; the caption itself is rendered outside the provider,
    // so it cannot pick up its own label.
    CompositionLocalProvider(LocalFieldLabel provides label) {
        field()
    }
}

/**
 * Sets the accessibility name (content description) for a component. Priority: the name from
 * [LocalFieldLabel] (inside [FormField]), otherwise [fallback], otherwise no-op.
 */
@Composable
fun Modifier.fieldName(fallback: String? = null): Modifier {
    // An empty fallback still counts as a name and is applied; only null falls through to the
    // unchanged modifier.
    val name = LocalFieldLabel.current ?: fallback ?: return this
    return semantics { contentDescription = name }
}

/**
 * Variant for controls showing a visible state text, where the name must include the value:
 * "Label, value". Outside a [FormField] ([LocalFieldLabel] `null`) the value is announced alone.
 */
@Composable
fun Modifier.fieldValueName(value: String): Modifier {
    val field = LocalFieldLabel.current
    // Inside a form field labelled "Port" with value "22" this yields "Port, 22"; outside one it
    // yields "22".
    val description = if (field != null) "$field, $value" else value
    return semantics { contentDescription = description }
}
