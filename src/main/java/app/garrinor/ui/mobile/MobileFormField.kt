/*
 * Lays out a form row as a small dim label with 6dp below it, then the caller's content.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Txt
import app.garrinor.ui.theme.Garrinor

/** A form row of a mobile sheet: the small [label] above its [content]. */
@Composable
fun MobileFormField(label: String, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The caller's modifier goes on the column, so it sizes and places the label and content as
    // one unit.
    Column(modifier) {
        // Medium weight at 12sp keeps the label lighter than the 15sp input text below it.
        Txt(label, Modifier.padding(bottom = 6.dp), Garrinor.colors.dim, 12.sp, FontWeight.Medium)
        // Content sits directly under the label's bottom padding and gets no extra spacing.
        content()
    }
}
